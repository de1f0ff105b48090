package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.ext.ContextResolver;

/**
 * The @ApplicationScoped ContextResolver&lt;ObjectMapper&gt;. Its objectMapper field comes from the
 * ObjectMapper producer-method bean handed to the constructor.
 */
public class QuarkusObjectMapperContextResolver_Bean
        implements InjectableBean<QuarkusObjectMapperContextResolver>, Supplier<InjectableBean<QuarkusObjectMapperContextResolver>> {

    private static final Set<Type> TYPES = Set.of(QuarkusObjectMapperContextResolver.class,
            new ParameterizedTypeImpl(ContextResolver.class, ObjectMapper.class), Object.class);

    private final Supplier<InjectableBean<ObjectMapper>> objectMapperBean;

    public QuarkusObjectMapperContextResolver_Bean(Supplier<InjectableBean<ObjectMapper>> objectMapperBean) {
        this.objectMapperBean = objectMapperBean;
    }

    @Override
    public String getIdentifier() {
        return "cbba353b3c7a0af2446e2b6ef595047923f869bd";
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
        return QuarkusObjectMapperContextResolver.class;
    }

    @Override
    public QuarkusObjectMapperContextResolver create(CreationalContext<QuarkusObjectMapperContextResolver> creationalContext) {
        QuarkusObjectMapperContextResolver resolver = new QuarkusObjectMapperContextResolver();
        resolver.objectMapper = Arc.container().instance(objectMapperBean.get()).get();
        return resolver;
    }

    @Override
    public QuarkusObjectMapperContextResolver get(CreationalContext<QuarkusObjectMapperContextResolver> creationalContext) {
        return Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    @Override
    public InjectableBean<QuarkusObjectMapperContextResolver> get() {
        return this;
    }
}
