package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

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
public class ActivateRequestContextInterceptor_Bean
        implements InjectableInterceptor<ActivateRequestContextInterceptor>, Supplier<InjectableBean<ActivateRequestContextInterceptor>> {

    private static final Set<Type> TYPES = Set.of(ActivateRequestContextInterceptor.class, Object.class);
    private static final Set<Annotation> BINDINGS = Set.of(new ActivateRequestContextLiteral());

    @Override
    public String getIdentifier() {
        return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def";
    }

    @Override
    public Set<Type> getTypes() {
        return TYPES;
    }

    @Override
    public Class<?> getBeanClass() {
        return ActivateRequestContextInterceptor.class;
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        return BINDINGS;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, ActivateRequestContextInterceptor instance, InvocationContext ctx) throws Exception {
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

    @Override
    public ActivateRequestContextInterceptor get(CreationalContext<ActivateRequestContextInterceptor> creationalContext) {
        return create(creationalContext);
    }

    @Override
    public InjectableBean<ActivateRequestContextInterceptor> get() {
        return this;
    }

    private static final class ActivateRequestContextLiteral extends AnnotationLiteral<ActivateRequestContext>
            implements ActivateRequestContext {
    }
}
