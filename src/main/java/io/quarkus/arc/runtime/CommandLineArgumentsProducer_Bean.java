/*
 * Registers CommandLineArgumentsProducer as an application-scoped bean, so get returns the one
 * instance held by the active application context; the String[] producer-method bean reads the
 * arguments from that same instance.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.setup.ComponentBean;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @ApplicationScoped bean of CommandLineArgumentsProducer. ArcRecorder.initCommandLineArgs hands
 * its instance the arguments given to main.
 */
public class CommandLineArgumentsProducer_Bean extends ComponentBean<CommandLineArgumentsProducer> {

    public CommandLineArgumentsProducer_Bean() {
        super("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe", CommandLineArgumentsProducer.class, ApplicationScoped.class,
                CommandLineArgumentsProducer.class, Object.class);
    }

    @Override
    public CommandLineArgumentsProducer create(CreationalContext<CommandLineArgumentsProducer> creationalContext) {
        return new CommandLineArgumentsProducer();
    }
}
