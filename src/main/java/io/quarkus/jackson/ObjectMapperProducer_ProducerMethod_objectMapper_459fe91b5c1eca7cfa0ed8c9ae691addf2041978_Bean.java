/*
 * Supplies the application's ObjectMapper as a singleton default bean. create builds an Instance
 * over the ObjectMapperCustomizer beans, bound to a child creational context, and hands it to
 * objectMapper on the declaring bean's instance. Because the scope is Singleton, get asks the
 * singleton context, so create runs once and later lookups receive the same mapper.
 */
package io.quarkus.jackson;

import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.TreeCodec;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.setup.ComponentBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

/**
 * The @Singleton default ObjectMapper, made by the declaring bean's objectMapper over every
 * ObjectMapperCustomizer bean.
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean
        extends ComponentBean<ObjectMapper> {

    /**
     * The required type Instance<ObjectMapperCustomizer>, built once for the injection point
     * created in create.
     */
    private static final Type CUSTOMIZERS = new ParameterizedTypeImpl(Instance.class, ObjectMapperCustomizer.class);

    private final Supplier<InjectableBean<ObjectMapperProducer>> declaringBean;

    public ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean(
            Supplier<InjectableBean<ObjectMapperProducer>> declaringBean) {
        // ObjectMapper is listed with its supertypes and interfaces, so a lookup by any of them,
        // such as ObjectCodec, finds this bean.
        super("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2", ObjectMapperProducer.class, Singleton.class,
                ObjectMapper.class, ObjectCodec.class, TreeCodec.class, Versioned.class, Serializable.class, Object.class);
        this.declaringBean = declaringBean;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringBean.get();
    }

    @Override
    public boolean isDefaultBean() {
        // As a default bean it gives way when the application declares its own ObjectMapper bean.
        return true;
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public ObjectMapper create(CreationalContext<ObjectMapper> creationalContext) {
        // Uses the default qualifiers with this bean as owner; the child creational context ties
        // dependent customizer instances to the mapper's own creational context.
        Instance<ObjectMapperCustomizer> customizers = new InstanceProvider<ObjectMapperCustomizer>(CUSTOMIZERS,
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.emptySet(), null, 0)
                        .get((CreationalContext) CreationalContextImpl.child(creationalContext));
        return Arc.container().instance(declaringBean.get()).get().objectMapper(customizers);
    }
}
