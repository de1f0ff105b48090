/*
 * Builds a request body handler from the HTTP settings with createBodyHandler and stores it under
 * "proxykey304" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler126 implements StartupTask {

    public VertxHttpProcessor$bodyHandler126() {}

    public void deploy_0(StartupContext context, Object[] locals) {
        // This is the same settings object that the CORS, router and socket tasks read.
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        locals[1] = httpConfiguration;

        VertxHttpRecorder recorder = new VertxHttpRecorder();
        locals[0] = recorder;

        Object config = locals[1];
        context.putValue("proxykey304", ((VertxHttpRecorder) locals[0]).createBodyHandler(((HttpConfiguration) config)));
    }

    public void deploy(StartupContext context) {
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }
}
