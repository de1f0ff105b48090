/*
 * Stores the recorder's main and boss suppliers under "proxykey310" and "proxykey312".
 * SyntheticBeansProcessor$initStatic142 reads both keys to register them as event loop group
 * beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoop137 implements StartupTask {

    public VertxCoreProcessor$eventLoop137() {}

    public void deploy_0(StartupContext context, Object[] locals) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        locals[0] = recorder;

        Object recorderRef = locals[0];
        // Both suppliers come from the same recorder instance, the one held in locals[0].
        Object mainSupplier = ((VertxCoreRecorder) recorderRef).mainSupplier();
        context.putValue("proxykey310", mainSupplier);
        Object bossSupplier = ((VertxCoreRecorder) recorderRef).bossSupplier();
        context.putValue("proxykey312", bossSupplier);
    }

    public void deploy(StartupContext context) {
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }
}
