/*
 * Starts standalone RESTEasy through ResteasyStandaloneRecorder.start and stores the result under
 * proxykey330. start receives the supplier under proxykey295, the shutdown context, the bean
 * container under proxykey321, two fixed flags, the executor under proxykey285 and the HTTP
 * configuration. Every context key it reads must be set by earlier tasks.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$boot148 implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        results[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        Object supplier = context.getValue("proxykey295");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object beanContainer = context.getValue("proxykey321");
        Boolean isVirtual = false;
        Boolean isDefaultResourcesPath = true;
        // The executor task casts this same context value to ExecutorService, while this task
        // takes it as an Executor. Since ExecutorService extends Executor, one stored object
        // satisfies both casts.
        Object executor = context.getValue("proxykey285");
        Object httpConfiguration = results[1];
        context.putValue("proxykey330", ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) results[0]).start((java.util.function.Supplier) supplier, (io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.arc.runtime.BeanContainer) beanContainer, isVirtual, isDefaultResourcesPath, (java.util.concurrent.Executor) executor, (io.quarkus.vertx.http.runtime.HttpConfiguration) httpConfiguration));
    }

}
