package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

/**
 * What the beans that Default_ComponentsProvider registers share: identifier, bean class, scope and
 * types, and get, which answers from the scope. A normal-scoped bean answers with the contextual
 * instance of its active context, not with a client proxy. Each bean is its own Supplier, which is
 * how a producer-method bean receives its declaring bean.
 */
public abstract class ComponentBean<T> implements InjectableBean<T>, Supplier<InjectableBean<T>> {

    private final String identifier;
    private final Class<?> beanClass;
    private final Class<? extends Annotation> scope;
    private final Set<Type> types;

    protected ComponentBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope, Type... types) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        this.scope = scope;
        this.types = Set.of(types);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        if (scope == Dependent.class) {
            return create(creationalContext);
        }
        InjectableContext context = Arc.container().getActiveContext(scope);
        if (context == null) {
            throw new ContextNotActiveException("No active context for " + scope.getName());
        }
        return context.get(this, creationalContext);
    }

    @Override
    public InjectableBean<T> get() {
        return this;
    }
}
