/*
 * Builds a map from bean identifiers to supplier objects read from the startup context and passes
 * it to ArcRecorder.initRuntimeSupplierBeans. The Vert.x entry comes from "proxykey295", which
 * VertxCoreProcessor$build132 stores, so that task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime141 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime141() {}

    public void deploy_0(StartupContext context, Object[] locals) {
        HashMap beans = new HashMap();
        locals[1] = beans;

        Object beanMap = locals[1];
        Object vertxSupplier = context.getValue("proxykey295");
        ((Map) beanMap).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertxSupplier);
        Object basicAuthSupplier = context.getValue("proxykey299");
        ((Map) beanMap).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthSupplier);
        // locals[1] and locals[2] are the same map, so the recorder receives it only once both
        // entries have been added.
        locals[2] = beanMap;

        ArcRecorder recorder = new ArcRecorder();
        locals[0] = recorder;

        Object suppliers = locals[2];
        ((ArcRecorder) locals[0]).initRuntimeSupplierBeans(((Map) suppliers));
    }

    public void deploy(StartupContext context) {
        // Three slots: 0 the recorder, 1 and 2 the bean map.
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }
}
