/*
 * Enables native SSL by calling SslContextConfigurationRecorder.setSslNativeEnabled with a fixed
 * true value.
 */
package io.quarkus.deployment.steps;

public class NativeImageConfigBuildStep$build140 implements io.quarkus.runtime.StartupTask
{

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.runtime.ssl.SslContextConfigurationRecorder();
        // The literal true is autoboxed to a Boolean before the call; no configuration is read
        // here.
        Boolean sslNativeEnabled = true;
        ((io.quarkus.runtime.ssl.SslContextConfigurationRecorder) results[0]).setSslNativeEnabled(sslNativeEnabled);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[1]);
    }

}
