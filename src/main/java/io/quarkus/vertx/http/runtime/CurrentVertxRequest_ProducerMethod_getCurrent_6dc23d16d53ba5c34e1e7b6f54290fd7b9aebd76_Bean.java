/*
 * Exposes the current RoutingContext as a request-scoped bean. create looks up the declaring
 * CurrentVertxRequest within the same request context and returns what its getCurrent gives, so
 * the value reflects the setCurrent call made in that request.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.ComponentBean;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @RequestScoped RoutingContext, produced by the request's CurrentVertxRequest.getCurrent().
 */
public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean
        extends ComponentBean<RoutingContext> {

    private final Supplier<InjectableBean<CurrentVertxRequest>> declaringBean;

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
            Supplier<InjectableBean<CurrentVertxRequest>> declaringBean) {
        super("829d4c411ba464dc4404d780931853771c3a2740", CurrentVertxRequest.class, RequestScoped.class,
                RoutingContext.class, Object.class);
        this.declaringBean = declaringBean;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringBean.get();
    }

    @Override
    public RoutingContext create(CreationalContext<RoutingContext> creationalContext) {
        // Runs once per request context, on the first RoutingContext lookup, so setCurrent has to
        // come before that lookup, as BeansTest does.
        return Arc.container().instance(declaringBean.get()).get().getCurrent();
    }
}
