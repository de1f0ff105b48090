package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * The @Dependent bean of LifecycleEventRunner, with the startup and shutdown events injected.
 */
public class LifecycleEventRunner_Bean implements InjectableBean<LifecycleEventRunner>, Supplier<InjectableBean<LifecycleEventRunner>> {

    private static final Set<Type> TYPES = Set.of(LifecycleEventRunner.class, Object.class);

    @Override
    public String getIdentifier() {
        return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02";
    }

    @Override
    public Set<Type> getTypes() {
        return TYPES;
    }

    @Override
    public Class<?> getBeanClass() {
        return LifecycleEventRunner.class;
    }

    @Override
    public LifecycleEventRunner create(CreationalContext<LifecycleEventRunner> creationalContext) {
        LifecycleEventRunner runner = new LifecycleEventRunner();
        // EventImpl adds @Any to the set it is given, so each event gets a set of its own.
        runner.startup = new EventProvider<StartupEvent>(StartupEvent.class, new HashSet<>(Qualifiers.IP_DEFAULT_QUALIFIERS))
                .get(null);
        runner.shutdown = new EventProvider<ShutdownEvent>(ShutdownEvent.class, new HashSet<>(Qualifiers.IP_DEFAULT_QUALIFIERS))
                .get(null);
        return runner;
    }

    @Override
    public LifecycleEventRunner get(CreationalContext<LifecycleEventRunner> creationalContext) {
        return create(creationalContext);
    }

    @Override
    public InjectableBean<LifecycleEventRunner> get() {
        return this;
    }
}
