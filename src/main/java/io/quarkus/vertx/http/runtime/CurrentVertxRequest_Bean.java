package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @RequestScoped bean of CurrentVertxRequest: one instance for each active request context.
 */
public class CurrentVertxRequest_Bean implements InjectableBean<CurrentVertxRequest>, Supplier<InjectableBean<CurrentVertxRequest>> {

    private static final Set<Type> TYPES = Set.of(CurrentVertxRequest.class, Object.class);

    @Override
    public String getIdentifier() {
        return "9260aa608251c44230eeb9b234f605844a7622bf";
    }

    @Override
    public Set<Type> getTypes() {
        return TYPES;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return CurrentVertxRequest.class;
    }

    @Override
    public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
        return new CurrentVertxRequest();
    }

    @Override
    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
        InjectableContext context = Arc.container().getActiveContext(getScope());
        if (context == null) {
            throw new ContextNotActiveException("No active request context for " + CurrentVertxRequest.class.getName());
        }
        return context.get(this, creationalContext);
    }

    @Override
    public InjectableBean<CurrentVertxRequest> get() {
        return this;
    }
}
