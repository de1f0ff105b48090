/*
 * Calls LoggingSetupRecorder.initializeLoggingForImageBuild with no inputs and stores nothing, so
 * it neither depends on nor feeds any context entry.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingStaticInit122 implements io.quarkus.runtime.StartupTask
{

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) results[0]).initializeLoggingForImageBuild();
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[1]);
    }

}
