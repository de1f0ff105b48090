package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The @ApplicationScoped bean of CommandLineArgumentsProducer. ArcRecorder.initCommandLineArgs hands
 * its instance the arguments given to main.
 */
public class CommandLineArgumentsProducer_Bean
        implements InjectableBean<CommandLineArgumentsProducer>, Supplier<InjectableBean<CommandLineArgumentsProducer>> {

    private static final Set<Type> TYPES = Set.of(CommandLineArgumentsProducer.class, Object.class);

    @Override
    public String getIdentifier() {
        return "64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe";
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
        return CommandLineArgumentsProducer.class;
    }

    @Override
    public CommandLineArgumentsProducer create(CreationalContext<CommandLineArgumentsProducer> creationalContext) {
        return new CommandLineArgumentsProducer();
    }

    @Override
    public CommandLineArgumentsProducer get(CreationalContext<CommandLineArgumentsProducer> creationalContext) {
        return Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    @Override
    public InjectableBean<CommandLineArgumentsProducer> get() {
        return this;
    }
}
