/*
 * Builds an executor with ExecutorRecorder.setupRunTime from the thread pool settings, the
 * ShutdownContext and NORMAL launch mode. It stores the result under "proxykey285", where
 * VertxHttpProcessor$finalizeRouter150 reads it and casts it to Executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor127 implements StartupTask {

    public ThreadPoolSetup$createExecutor127() {}

    public void deploy(StartupContext context) {
        // Two slots: 0 the recorder, 1 the thread pool config.
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig_2;
        locals[1] = threadPoolConfig;

        ExecutorRecorder recorder = new ExecutorRecorder();
        locals[0] = recorder;

        // The ShutdownContext is stored under its class name rather than a numbered key and is
        // passed to setupRunTime unchanged.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object config = locals[1];
        LaunchMode launchMode = LaunchMode.NORMAL;
        context.putValue("proxykey285", ((ExecutorRecorder) locals[0]).setupRunTime(((ShutdownContext) shutdownContext), ((ThreadPoolConfig) config), launchMode));
    }
}
