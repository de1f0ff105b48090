/*
 * Exposes the served Router as an application-scoped bean, which can also be looked up as
 * Handler<HttpServerRequest>. create asks the container for the singleton RouterProducer and
 * returns what produceRouter gives. The application context keeps that result after the first
 * call.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.ComponentBean;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Router;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @ApplicationScoped Router, produced by the declaring bean's produceRouter(): the router that
 * finalizeRouter handed to RouterProducer.initialize.
 */
public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean
        extends ComponentBean<Router> {

    private final Supplier<InjectableBean<RouterProducer>> declaringBean;

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(
            Supplier<InjectableBean<RouterProducer>> declaringBean) {
        // The parameterised Handler type is listed so the router can be resolved as a handler of
        // server requests.
        super("2f4cbcc73234827699a8552d22b09a89e86fc75b", RouterProducer.class, ApplicationScoped.class, Router.class,
                new ParameterizedTypeImpl(Handler.class, HttpServerRequest.class), Object.class);
        this.declaringBean = declaringBean;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringBean.get();
    }

    @Override
    public Router create(CreationalContext<Router> creationalContext) {
        // Because the application context caches the result, a router handed to RouterProducer
        // after the first lookup is not seen through this bean.
        return Arc.container().instance(declaringBean.get()).get().produceRouter();
    }
}
