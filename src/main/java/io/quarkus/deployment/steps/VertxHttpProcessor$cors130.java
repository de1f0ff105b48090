/*
 * Builds the CORS handler from the HTTP settings and stores it under "proxykey292".
 * VertxHttpProcessor$finalizeRouter150 wraps it in a filter, so this task must run before router
 * finalization.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors130 implements StartupTask {

    public VertxHttpProcessor$cors130() {}

    public void deploy(StartupContext context) {
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        locals[1] = httpConfiguration;

        CORSRecorder recorder = new CORSRecorder();
        locals[0] = recorder;

        Object config = locals[1];
        // The stored value is cast to Handler when it is read back, so corsHandler must return
        // one.
        context.putValue("proxykey292", ((CORSRecorder) locals[0]).corsHandler(((HttpConfiguration) config)));
    }
}
