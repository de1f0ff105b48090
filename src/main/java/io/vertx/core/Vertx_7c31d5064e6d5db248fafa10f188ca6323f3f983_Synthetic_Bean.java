/*
 * Registers the runtime Vertx instance as a singleton bean typed Vertx and Measured. create looks
 * up the supplier stored under a fixed key in ArcRecorder.supplierMap and calls it, and the
 * singleton context keeps that one result.
 */
package io.vertx.core;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.setup.ComponentBean;
import io.vertx.core.metrics.Measured;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * The @Singleton synthetic Vertx bean. Its instance comes from the supplier that
 * SyntheticBeansProcessor$initRuntime141 registers with ArcRecorder.initRuntimeSupplierBeans.
 */
public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean extends ComponentBean<Vertx> {

    public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
        super("7c31d5064e6d5db248fafa10f188ca6323f3f983", Vertx.class, Singleton.class, Vertx.class, Measured.class,
                Object.class);
    }

    @Override
    public Vertx create(CreationalContext<Vertx> creationalContext) {
        // The supplier must be registered before Vertx is first resolved; when the map has no
        // entry, get on the null result throws NullPointerException.
        return (Vertx) ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }
}
