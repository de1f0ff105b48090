package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * The @Singleton bean of RouterProducer. VertxHttpRecorder.finalizeRouter hands its instance the
 * router being served.
 */
public class RouterProducer_Bean implements InjectableBean<RouterProducer>, Supplier<InjectableBean<RouterProducer>> {

    private static final Set<Type> TYPES = Set.of(RouterProducer.class, Object.class);

    @Override
    public String getIdentifier() {
        return "9668042d4e9a29d5b4421f8667371f65e67c4c7a";
    }

    @Override
    public Set<Type> getTypes() {
        return TYPES;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return RouterProducer.class;
    }

    @Override
    public RouterProducer create(CreationalContext<RouterProducer> creationalContext) {
        return new RouterProducer();
    }

    @Override
    public RouterProducer get(CreationalContext<RouterProducer> creationalContext) {
        return Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    @Override
    public InjectableBean<RouterProducer> get() {
        return this;
    }
}
