package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @RequestScoped RoutingContext, produced by the request's CurrentVertxRequest.getCurrent().
 */
public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean
        implements InjectableBean<RoutingContext>, Supplier<InjectableBean<RoutingContext>> {

    private static final Set<Type> TYPES = Set.of(RoutingContext.class, Object.class);

    private final Supplier<InjectableBean<CurrentVertxRequest>> declaringBean;

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
            Supplier<InjectableBean<CurrentVertxRequest>> declaringBean) {
        this.declaringBean = declaringBean;
    }

    @Override
    public String getIdentifier() {
        return "829d4c411ba464dc4404d780931853771c3a2740";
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
    public InjectableBean<?> getDeclaringBean() {
        return declaringBean.get();
    }

    @Override
    public RoutingContext create(CreationalContext<RoutingContext> creationalContext) {
        return Arc.container().instance(declaringBean.get()).get().getCurrent();
    }

    @Override
    public RoutingContext get(CreationalContext<RoutingContext> creationalContext) {
        InjectableContext context = Arc.container().getActiveContext(getScope());
        if (context == null) {
            throw new ContextNotActiveException("No active request context for " + RoutingContext.class.getName());
        }
        return context.get(this, creationalContext);
    }

    @Override
    public InjectableBean<RoutingContext> get() {
        return this;
    }
}
