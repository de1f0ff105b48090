package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.ComponentBean;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * The @Singleton bean of RouterProducer. VertxHttpRecorder.finalizeRouter hands its instance the
 * router being served.
 */
public class RouterProducer_Bean extends ComponentBean<RouterProducer> {

    public RouterProducer_Bean() {
        super("9668042d4e9a29d5b4421f8667371f65e67c4c7a", RouterProducer.class, Singleton.class, RouterProducer.class,
                Object.class);
    }

    @Override
    public RouterProducer create(CreationalContext<RouterProducer> creationalContext) {
        return new RouterProducer();
    }
}
