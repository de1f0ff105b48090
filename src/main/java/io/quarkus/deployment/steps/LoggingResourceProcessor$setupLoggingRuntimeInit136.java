/*
 * Initializes runtime logging from the log configuration, two new empty lists of extra handlers
 * and possible formatters, and the banner supplier stored under proxykey305.
 */
package io.quarkus.deployment.steps;

import java.util.ArrayList;

public class LoggingResourceProcessor$setupLoggingRuntimeInit136 implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = io.quarkus.runtime.generated.Config.LogConfig_2;
        results[2] = new ArrayList();
        // Each list sits in two slots that refer to the same object, so the lists passed on are
        // the ones created here, still empty.
        results[3] = results[2];
        results[4] = new ArrayList();
        results[5] = results[4];
        results[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        Object logConfig = results[1];
        Object additionalHandlers = results[3];
        Object possibleFormatters = results[5];
        // proxykey305 is set by the banner task, which must therefore run first; the value is cast
        // to RuntimeValue.
        Object bannerSupplier = context.getValue("proxykey305");
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) results[0]).initializeLogging((io.quarkus.runtime.logging.LogConfig) logConfig, (java.util.List) additionalHandlers, (java.util.List) possibleFormatters, (io.quarkus.runtime.RuntimeValue) bannerSupplier);
    }

}
