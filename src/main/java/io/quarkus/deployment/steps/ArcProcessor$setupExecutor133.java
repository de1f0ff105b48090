/*
 * Passes the executor stored under proxykey285 to ArcRecorder.initExecutor, so that key must be
 * set before this task runs.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$setupExecutor133 implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // The value is cast to ExecutorService, which fails with ClassCastException for any other
        // non-null type.
        Object executor = context.getValue("proxykey285");
        Object recorder = results[0];
        ((io.quarkus.arc.runtime.ArcRecorder) recorder).initExecutor((java.util.concurrent.ExecutorService) executor);
    }

}
