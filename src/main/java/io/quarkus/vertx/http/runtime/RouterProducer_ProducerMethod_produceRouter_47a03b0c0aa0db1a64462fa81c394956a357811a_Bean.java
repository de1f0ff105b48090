package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Router;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @ApplicationScoped Router, produced by the declaring bean's produceRouter(): the router that
 * finalizeRouter handed to RouterProducer.initialize.
 */
public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean
        implements InjectableBean<Router>, Supplier<InjectableBean<Router>> {

    private static final Set<Type> TYPES = Set.of(Router.class, new ParameterizedTypeImpl(Handler.class, HttpServerRequest.class),
            Object.class);

    private final Supplier<InjectableBean<RouterProducer>> declaringBean;

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(
            Supplier<InjectableBean<RouterProducer>> declaringBean) {
        this.declaringBean = declaringBean;
    }

    @Override
    public String getIdentifier() {
        return "2f4cbcc73234827699a8552d22b09a89e86fc75b";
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
        return RouterProducer.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringBean.get();
    }

    @Override
    public Router create(CreationalContext<Router> creationalContext) {
        return Arc.container().instance(declaringBean.get()).get().produceRouter();
    }

    @Override
    public Router get(CreationalContext<Router> creationalContext) {
        return Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    @Override
    public InjectableBean<Router> get() {
        return this;
    }
}
