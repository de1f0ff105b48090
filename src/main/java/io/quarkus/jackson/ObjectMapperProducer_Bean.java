/*
 * Registers ObjectMapperProducer as an application-scoped bean; its single instance, taken from
 * the active application context, is what the ObjectMapper producer-method bean calls objectMapper
 * on.
 */
package io.quarkus.jackson;

import io.quarkus.arc.setup.ComponentBean;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @ApplicationScoped bean of ObjectMapperProducer, the declaring bean of the ObjectMapper
 * producer method.
 */
public class ObjectMapperProducer_Bean extends ComponentBean<ObjectMapperProducer> {

    public ObjectMapperProducer_Bean() {
        super("7f01717766ad602cbb8025e03fed6aba9823b38b", ObjectMapperProducer.class, ApplicationScoped.class,
                ObjectMapperProducer.class, Object.class);
    }

    @Override
    public ObjectMapperProducer create(CreationalContext<ObjectMapperProducer> creationalContext) {
        return new ObjectMapperProducer();
    }
}
