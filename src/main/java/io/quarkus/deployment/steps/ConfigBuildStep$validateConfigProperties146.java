/*
 * Runs ConfigRecorder.validateConfigProperties with a new, empty map.
 */
package io.quarkus.deployment.steps;

import java.util.HashMap;

public class ConfigBuildStep$validateConfigProperties146 implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = new HashMap();
        // Slots 1 and 2 share one HashMap and no entries are added, so the recorder receives an
        // empty map.
        results[2] = results[1];
        results[0] = new io.quarkus.arc.runtime.ConfigRecorder();
        Object properties = results[2];
        ((io.quarkus.arc.runtime.ConfigRecorder) results[0]).validateConfigProperties((java.util.Map) properties);
    }

}
