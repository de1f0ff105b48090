package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.runtime.annotations.CommandLineArguments;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

/**
 * The @Dependent String[] qualified @CommandLineArguments, produced by the declaring bean's
 * getCommandLineArgs().
 */
public class CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean
        implements InjectableBean<String[]>, Supplier<InjectableBean<String[]>> {

    private static final Set<Type> TYPES = Set.of(String[].class, Object.class);
    private static final Set<Annotation> QUALIFIERS = Set.of(new CommandLineArgumentsLiteral(), Any.Literal.INSTANCE);

    private final Supplier<InjectableBean<CommandLineArgumentsProducer>> declaringBean;

    public CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(
            Supplier<InjectableBean<CommandLineArgumentsProducer>> declaringBean) {
        this.declaringBean = declaringBean;
    }

    @Override
    public String getIdentifier() {
        return "f447fdf257d3038385b5feaae4eab95076bb7b59";
    }

    @Override
    public Set<Type> getTypes() {
        return TYPES;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return QUALIFIERS;
    }

    @Override
    public Class<?> getBeanClass() {
        return CommandLineArgumentsProducer.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringBean.get();
    }

    @Override
    public String[] create(CreationalContext<String[]> creationalContext) {
        return Arc.container().instance(declaringBean.get()).get().getCommandLineArgs();
    }

    @Override
    public String[] get(CreationalContext<String[]> creationalContext) {
        return create(creationalContext);
    }

    @Override
    public InjectableBean<String[]> get() {
        return this;
    }

    private static final class CommandLineArgumentsLiteral extends AnnotationLiteral<CommandLineArguments>
            implements CommandLineArguments {
    }
}
