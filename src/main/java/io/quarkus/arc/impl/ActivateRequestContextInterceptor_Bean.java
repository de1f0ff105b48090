/*
 * Describes the @ActivateRequestContext interceptor to the container as a @Dependent bean. The
 * container matches BINDINGS against a method's bindings, asks intercepts whether it handles the
 * kind of call, and orders interceptors by getPriority. It obtains the instance through get, which
 * for @Dependent calls create directly, and then passes that instance to intercept.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.setup.ComponentBean;

import java.lang.annotation.Annotation;
import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.util.AnnotationLiteral;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * The around-invoke interceptor for @ActivateRequestContext. intercept runs the interceptor's
 * aroundInvoke, which activates a request context for the call when none is active.
 */
public class ActivateRequestContextInterceptor_Bean extends ComponentBean<ActivateRequestContextInterceptor>
        implements InjectableInterceptor<ActivateRequestContextInterceptor> {

    /**
     * Built once and shared by every call; Set.of yields an immutable set, so callers cannot alter
     * the bindings.
     */
    private static final Set<Annotation> BINDINGS = Set.of(new ActivateRequestContextLiteral());

    public ActivateRequestContextInterceptor_Bean() {
        // The bean class and the first bean type are the interceptor class itself, and Object
        // completes the type set.
        super("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", ActivateRequestContextInterceptor.class, Dependent.class,
                ActivateRequestContextInterceptor.class, Object.class);
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        return BINDINGS;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Returns false for lifecycle callbacks and around-construct, so only around-invoke calls
        // are claimed.
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, ActivateRequestContextInterceptor instance, InvocationContext ctx) throws Exception {
        // The type argument is not consulted, since intercepts admits only around-invoke; whatever
        // aroundInvoke returns is passed back unchanged.
        return instance.aroundInvoke(ctx);
    }

    @Override
    public int getPriority() {
        // The @Priority on ActivateRequestContextInterceptor.
        return Interceptor.Priority.PLATFORM_BEFORE + 100;
    }

    @Override
    public ActivateRequestContextInterceptor create(CreationalContext<ActivateRequestContextInterceptor> creationalContext) {
        return new ActivateRequestContextInterceptor();
    }

    private static final class ActivateRequestContextLiteral extends AnnotationLiteral<ActivateRequestContext>
            implements ActivateRequestContext {
    }
}
