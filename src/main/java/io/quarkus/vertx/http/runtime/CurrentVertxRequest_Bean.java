/*
 * Registers CurrentVertxRequest as a request-scoped bean: get asks the active request context,
 * which creates one instance per context, and throws ContextNotActiveException when no request
 * context is active.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.ComponentBean;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @RequestScoped bean of CurrentVertxRequest: one instance for each active request context.
 */
public class CurrentVertxRequest_Bean extends ComponentBean<CurrentVertxRequest> {

    public CurrentVertxRequest_Bean() {
        super("9260aa608251c44230eeb9b234f605844a7622bf", CurrentVertxRequest.class, RequestScoped.class,
                CurrentVertxRequest.class, Object.class);
    }

    @Override
    public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
        return new CurrentVertxRequest();
    }
}
