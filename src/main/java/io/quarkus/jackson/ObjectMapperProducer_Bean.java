package io.quarkus.jackson;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @ApplicationScoped bean of ObjectMapperProducer, the declaring bean of the ObjectMapper
 * producer method.
 */
public class ObjectMapperProducer_Bean implements InjectableBean<ObjectMapperProducer>, Supplier<InjectableBean<ObjectMapperProducer>> {

    private static final Set<Type> TYPES = Set.of(ObjectMapperProducer.class, Object.class);

    @Override
    public String getIdentifier() {
        return "7f01717766ad602cbb8025e03fed6aba9823b38b";
    }

    @Override
    public Set<Type> getTypes() {
        return TYPES;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return ObjectMapperProducer.class;
    }

    @Override
    public ObjectMapperProducer create(CreationalContext<ObjectMapperProducer> creationalContext) {
        return new ObjectMapperProducer();
    }

    @Override
    public ObjectMapperProducer get(CreationalContext<ObjectMapperProducer> creationalContext) {
        return Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    @Override
    public InjectableBean<ObjectMapperProducer> get() {
        return this;
    }
}
