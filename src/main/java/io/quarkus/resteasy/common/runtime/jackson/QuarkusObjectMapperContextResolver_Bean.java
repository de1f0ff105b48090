/*
 * Registers QuarkusObjectMapperContextResolver as an application-scoped
 * ContextResolver<ObjectMapper>. create builds the resolver and sets its objectMapper field from
 * the container's instance of the ObjectMapper bean reached through the supplier. The resolver
 * therefore hands back the same singleton mapper that direct lookups receive.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.ComponentBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.ext.ContextResolver;

/**
 * The @ApplicationScoped ContextResolver&lt;ObjectMapper&gt;. Its objectMapper field comes from the
 * ObjectMapper producer-method bean handed to the constructor.
 */
public class QuarkusObjectMapperContextResolver_Bean extends ComponentBean<QuarkusObjectMapperContextResolver> {

    private final Supplier<InjectableBean<ObjectMapper>> objectMapperBean;

    public QuarkusObjectMapperContextResolver_Bean(Supplier<InjectableBean<ObjectMapper>> objectMapperBean) {
        // ContextResolver<ObjectMapper> is given as a parameterised type so that a lookup by
        // TypeLiteral<ContextResolver<ObjectMapper>> matches this bean.
        super("cbba353b3c7a0af2446e2b6ef595047923f869bd", QuarkusObjectMapperContextResolver.class, ApplicationScoped.class,
                QuarkusObjectMapperContextResolver.class, new ParameterizedTypeImpl(ContextResolver.class, ObjectMapper.class),
                Object.class);
        this.objectMapperBean = objectMapperBean;
    }

    @Override
    public QuarkusObjectMapperContextResolver create(CreationalContext<QuarkusObjectMapperContextResolver> creationalContext) {
        QuarkusObjectMapperContextResolver resolver = new QuarkusObjectMapperContextResolver();
        // The supplier is only asked here, at creation, not in the constructor.
        resolver.objectMapper = Arc.container().instance(objectMapperBean.get()).get();
        return resolver;
    }
}
