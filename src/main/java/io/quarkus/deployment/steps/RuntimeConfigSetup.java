package io.quarkus.deployment.steps;

/**
 * Reads the run-time config roots from the configuration that BootstrapConfigSetup built, before
 * any later task reads them. A value that cannot be converted fails the start here.
 */
public class RuntimeConfigSetup implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        io.quarkus.runtime.generated.Config.readConfig();
    }

}
