/*
 * Wraps the single detector stored under proxykey301 in a new list and hands that list to
 * BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import java.util.ArrayList;
import java.util.Collection;

public class BlockingOperationControlBuildStep$blockingOP135 implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = new ArrayList();
        Object detectors = results[1];
        Object detector = context.getValue("proxykey301");
        ((Collection)detectors).add(detector);
        // Slots 1 and 2 refer to the same list, so control receives the list the detector was
        // added to, holding exactly one element.
        results[2] = detectors;
        results[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        Object detectorsArg = results[2];
        ((io.quarkus.runtime.BlockingOperationRecorder) results[0]).control((java.util.List) detectorsArg);
    }

}
