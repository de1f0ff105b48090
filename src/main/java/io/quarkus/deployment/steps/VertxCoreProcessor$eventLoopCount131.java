/*
 * Computes the event loop thread count from the Vert.x settings with calculateEventLoopThreads. It
 * stores the result under "proxykey293", which VertxHttpProcessor$openSocket153 reads and casts to
 * Supplier as its I/O thread argument.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount131 implements StartupTask {

    public VertxCoreProcessor$eventLoopCount131() {}

    public void deploy(StartupContext context) {
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        VertxConfiguration vertxConfiguration = Config.VertxConfiguration_2;
        locals[1] = vertxConfiguration;

        VertxCoreRecorder recorder = new VertxCoreRecorder();
        locals[0] = recorder;

        Object config = locals[1];
        // The value is stored without a cast, so its type is checked only when the socket task
        // casts it.
        context.putValue("proxykey293", ((VertxCoreRecorder) locals[0]).calculateEventLoopThreads(((VertxConfiguration) config)));
    }
}
