/*
 * Maps two event loop group bean identifiers to the suppliers stored under "proxykey312" and
 * "proxykey310" by VertxCoreProcessor$eventLoop137 and passes the map to
 * ArcRecorder.initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic142 implements StartupTask {

    public SyntheticBeansProcessor$initStatic142() {}

    public void deploy_0(StartupContext context, Object[] locals) {
        HashMap beans = new HashMap();
        locals[1] = beans;

        Object beanMap = locals[1];
        // "proxykey312" holds the bossSupplier result and "proxykey310" the mainSupplier result;
        // the two bean keys differ only in their trailing identifiers, so swapping the lookups
        // would bind each supplier to the other bean.
        Object bossSupplier = context.getValue("proxykey312");
        ((Map) beanMap).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossSupplier);
        Object mainSupplier = context.getValue("proxykey310");
        ((Map) beanMap).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainSupplier);
        locals[2] = beanMap;

        ArcRecorder recorder = new ArcRecorder();
        locals[0] = recorder;

        Object suppliers = locals[2];
        ((ArcRecorder) locals[0]).initStaticSupplierBeans(((Map) suppliers));
    }

    public void deploy(StartupContext context) {
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }
}
