/*
 * Passes the raw command-line arguments supplier from the startup context to
 * ArcRecorder.initCommandLineArgs and stores the returned value under proxykey280.
 */
package io.quarkus.deployment.steps;

public class CommandLineArgumentsProcessor$commandLineArgs124 implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object rawArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        // The bean-container task adds this stored value to its listener list, so this task must
        // run first.
        context.putValue("proxykey280", ((io.quarkus.arc.runtime.ArcRecorder) results[0]).initCommandLineArgs((java.util.function.Supplier) rawArgs));
    }

}
