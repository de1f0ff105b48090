/*
 * Exposes the main arguments as an injectable String[] qualified by @CommandLineArguments. The
 * declaring bean arrives as a Supplier and is only resolved when needed. create asks the container
 * for the declaring bean's instance and calls getCommandLineArgs on it, and because the scope is
 * @Dependent each lookup runs create again.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.ComponentBean;
import io.quarkus.runtime.annotations.CommandLineArguments;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

/**
 * The @Dependent String[] qualified @CommandLineArguments, produced by the declaring bean's
 * getCommandLineArgs().
 */
public class CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean
        extends ComponentBean<String[]> {

    private static final Set<Annotation> QUALIFIERS = Set.of(new CommandLineArgumentsLiteral(), Any.Literal.INSTANCE);

    private final Supplier<InjectableBean<CommandLineArgumentsProducer>> declaringBean;

    public CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(
            Supplier<InjectableBean<CommandLineArgumentsProducer>> declaringBean) {
        // The bean class is the declaring class rather than String[]; the types are the array type
        // and Object.
        super("f447fdf257d3038385b5feaae4eab95076bb7b59", CommandLineArgumentsProducer.class, Dependent.class,
                String[].class, Object.class);
        this.declaringBean = declaringBean;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return QUALIFIERS;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringBean.get();
    }

    @Override
    public String[] create(CreationalContext<String[]> creationalContext) {
        // The declaring bean is application-scoped, so this reaches the shared instance that
        // ArcRecorder filled, not a new empty one.
        return Arc.container().instance(declaringBean.get()).get().getCommandLineArgs();
    }

    private static final class CommandLineArgumentsLiteral extends AnnotationLiteral<CommandLineArguments>
            implements CommandLineArguments {
    }
}
