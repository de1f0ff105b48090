/*
 * Configures Vert.x from the Vert.x settings in NORMAL mode with the ShutdownContext and stores
 * the configureVertx result under "proxykey295". The router, socket and runtime bean tasks read
 * that key, and the typed ones cast it to Supplier, so this task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$build132 implements StartupTask {

    public VertxCoreProcessor$build132() {}

    public void deploy_0(StartupContext context, Object[] locals) {
        // This is the same settings object that VertxCoreProcessor$eventLoopCount131 reads.
        VertxConfiguration vertxConfiguration = Config.VertxConfiguration_2;
        locals[1] = vertxConfiguration;

        VertxCoreRecorder recorder = new VertxCoreRecorder();
        locals[0] = recorder;

        Object config = locals[1];
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey295", ((VertxCoreRecorder) locals[0]).configureVertx(((VertxConfiguration) config), launchMode, ((ShutdownContext) shutdownContext)));
    }

    public void deploy(StartupContext context) {
        // Two slots: 0 the recorder, 1 the Vert.x configuration.
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }
}
