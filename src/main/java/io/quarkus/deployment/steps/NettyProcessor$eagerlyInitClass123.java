/*
 * Calls NettyRecorder.eagerlyInitChannelId once at startup, with no inputs and no value stored in
 * the startup context.
 */
package io.quarkus.deployment.steps;

public class NettyProcessor$eagerlyInitClass123 implements io.quarkus.runtime.StartupTask
{

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.netty.runtime.NettyRecorder();
        ((io.quarkus.netty.runtime.NettyRecorder) results[0]).eagerlyInitChannelId();
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[1]);
    }

}
