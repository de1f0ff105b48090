/*
 * Hands the shutdown context and the bean container stored under proxykey321 to
 * ArcRecorder.handleLifecycleEvents.
 */
package io.quarkus.deployment.steps;

public class LifecycleEventsBuildStep$startupEvent152 implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // proxykey321 is written by the bean-container initialization task, so this task must run
        // after it; the value is cast to BeanContainer.
        Object beanContainer = context.getValue("proxykey321");
        ((io.quarkus.arc.runtime.ArcRecorder) results[0]).handleLifecycleEvents((io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.arc.runtime.BeanContainer) beanContainer);
    }

}
