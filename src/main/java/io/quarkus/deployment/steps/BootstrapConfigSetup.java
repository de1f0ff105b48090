package io.quarkus.deployment.steps;

/**
 * Builds the configuration again from its sources at start, so that settings given to this run
 * (system properties, environment, files) are the ones that RuntimeConfigSetup reads.
 */
public class BootstrapConfigSetup implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        io.quarkus.runtime.generated.Config.createConfig();
    }

}
