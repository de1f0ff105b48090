/*
 * Calls HttpSecurityRecorder.setupBasicAuth with the HTTP build-time configuration and stores the
 * result under proxykey299.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$initBasicAuth128 implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // The configuration comes from a static field of io.quarkus.runtime.generated.Config, so
        // this task reads no earlier context entry.
        results[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig_2;
        results[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
        Object buildTimeConfig = results[1];
        context.putValue("proxykey299", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) results[0]).setupBasicAuth((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) buildTimeConfig));
    }

}
