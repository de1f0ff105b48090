/*
 * Stores the recorder's detector result under "proxykey301"; it reads nothing from the context, so
 * it does not depend on any other task here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector121 implements StartupTask {

    public VertxCoreProcessor$ioThreadDetector121() {}

    public void deploy(StartupContext context) {
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        locals[0] = recorder;

        Object detector = ((VertxCoreRecorder) locals[0]).detector();
        context.putValue("proxykey301", detector);
    }
}
