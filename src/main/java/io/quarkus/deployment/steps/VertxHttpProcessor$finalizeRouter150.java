/*
 * Finishes the HTTP router. It creates a graceful shutdown handler, wraps the CORS handler from
 * "proxykey292" in a single filter, then calls finalizeRouter with the bean container, router
 * consumer, Vert.x supplier, router, executor and both configs read from the startup context. It
 * reads keys stored by the CORS, Vert.x, executor and initializeRouter tasks, so it must follow
 * them. It must also precede ShutdownListenerBuildStep$setupShutdown151, which reads the shutdown
 * handler this task stores under "proxykey336".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter150 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter150() {}

    public void deploy_0(StartupContext context, Object[] locals) {
        VertxHttpRecorder recorder = new VertxHttpRecorder();
        locals[0] = recorder;

        Object recorderRef = locals[0];
        Object shutdownHandler = ((VertxHttpRecorder) recorderRef).createGracefulShutdownHandler();
        // The handler is published before finalizeRouter runs, so the shutdown task can register
        // it as a listener. It is read back below under the same key as the GracefulShutdownFilter
        // argument.
        context.putValue("proxykey336", shutdownHandler);

        ArrayList filters = new ArrayList();
        locals[3] = filters;

        // The CORS handler is wrapped in a SimpleFilter with priority 300, and that filter is the
        // only entry in the list passed to finalizeRouter.
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        locals[1] = corsFilter;

        Object filter = locals[1];
        Object corsHandler = context.getValue("proxykey292");
        ((Filters.SimpleFilter) filter).setHandler((Handler) corsHandler);
        Integer priority = 300;
        ((Filters.SimpleFilter) filter).setPriority(priority);
        locals[2] = filter;

        Object filterList = locals[3];
        Object filterEntry = locals[2];
        ((Collection) filterList).add(filterEntry);
        // locals[3] and locals[4] hold the same list, which now contains one filter.
        locals[4] = filterList;

        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        locals[5] = httpConfiguration;

        ShutdownConfig shutdownConfig = Config.ShutdownConfig_2;
        locals[6] = shutdownConfig;

        Object beanContainer = context.getValue("proxykey321");
        Object routerConsumer = context.getValue("proxykey330");
        Object filterArg = locals[4];
        Object vertx = context.getValue("proxykey295");
        Object router = context.getValue("proxykey333");
        // The root path "/", NORMAL mode and requireBodyHandler false are fixed values, and the
        // argument after them is passed as null.
        String rootPath = "/";
        LaunchMode launchMode = LaunchMode.NORMAL;
        Boolean requireBodyHandler = false;
        Object httpConfig = locals[5];
        Object gracefulShutdownFilter = context.getValue("proxykey336");
        Object shutdownConfigArg = locals[6];
        // This executor was stored by ThreadPoolSetup$createExecutor127; the cast to Executor
        // fails if that task has not run.
        Object executor = context.getValue("proxykey285");
        ((VertxHttpRecorder) recorderRef).finalizeRouter((BeanContainer) beanContainer, (Consumer) routerConsumer, ((List) filterArg), (Supplier) vertx, (RuntimeValue) router, rootPath, launchMode, requireBodyHandler, null, (HttpConfiguration) httpConfig, (GracefulShutdownFilter) gracefulShutdownFilter, ((ShutdownConfig) shutdownConfigArg), (Executor) executor);
    }

    public void deploy(StartupContext context) {
        // Seven slots: 0 the recorder, 1 and 2 the filter, 3 and 4 the filter list, 5 the HTTP
        // config, 6 the shutdown config.
        Object[] locals = new Object[7];
        deploy_0(context, locals);
    }
}
