package io.quarkus.arc.runtime;

import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.setup.ComponentBean;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.util.HashSet;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @Dependent bean of LifecycleEventRunner, with the startup and shutdown events injected.
 */
public class LifecycleEventRunner_Bean extends ComponentBean<LifecycleEventRunner> {

    public LifecycleEventRunner_Bean() {
        super("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", LifecycleEventRunner.class, Dependent.class,
                LifecycleEventRunner.class, Object.class);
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
}
