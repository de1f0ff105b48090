/*
 * Sets up RESTEasy injection from the bean container stored under proxykey321 and a list holding
 * one new ClientProxyUnwrapper. The result of ResteasyInjectorFactoryRecorder.setup is stored
 * under proxykey326.
 */
package io.quarkus.deployment.steps;

import java.util.ArrayList;
import java.util.Collection;

public class ResteasyCommonProcessor$setupResteasyInjection145 implements io.quarkus.runtime.StartupTask
{

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[3] = new ArrayList();
        results[1] = new io.quarkus.arc.runtime.ClientProxyUnwrapper();
        results[2] = results[1];
        Object unwrappers = results[3];
        Object unwrapper = results[2];
        ((Collection)unwrappers).add(unwrapper);
        // Slots 3 and 4 hold the same list, and slots 1 and 2 the same unwrapper, so the list
        // passed to setup contains exactly that one instance.
        results[4] = unwrappers;
        results[0] = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
        // This task must run after the bean-container task that writes proxykey321.
        Object beanContainer = context.getValue("proxykey321");
        Object unwrappersArg = results[4];
        context.putValue("proxykey326", ((io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder) results[0]).setup((io.quarkus.arc.runtime.BeanContainer) beanContainer, (java.util.List) unwrappersArg));
    }

}
