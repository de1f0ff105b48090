/*
 * Boots the application in this JVM with two arguments and an ephemeral HTTP port, then checks
 * through the container that Vertx, Router, ObjectMapper, the ContextResolver, the command-line
 * arguments, the lifecycle runner, the request-scoped beans and the request-context interceptor
 * resolve and behave. The finally block stops the application and clears the port property even
 * when an assertion fails.
 */
package io.quarkus.arc.setup;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.LifecycleEventRunner;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.inject.spi.Interceptor;
import javax.enterprise.util.AnnotationLiteral;
import javax.enterprise.util.TypeLiteral;
import javax.interceptor.InvocationContext;
import javax.ws.rs.ext.ContextResolver;

import org.junit.jupiter.api.Test;

/**
 * Starts ApplicationImpl in this JVM, as GeneratedMain does, and resolves each registered bean
 * through the container.
 */
class BeansTest {

    @Test
    @SuppressWarnings({ "unchecked", "rawtypes" })
    void eachRegisteredBeanResolvesAndWorks() throws Exception {
        // Port 0 lets the server choose a free port; it is set before start so that reading the
        // configuration sees it.
        System.setProperty("quarkus.http.port", "0");
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[] { "first", "second" });
        try {
            ArcContainer container = Arc.container();
            // A non-empty deployment list shows the Vertx bean is the running instance.
            assertFalse(container.instance(Vertx.class).get().deploymentIDs().isEmpty());
            Router router = container.instance(Router.class).get();
            // The /openapi route shows the Router bean is the router being served.
            assertTrue(router.getRoutes().stream().anyMatch(route -> "/openapi".equals(route.getPath())));

            ObjectMapper mapper = container.instance(ObjectMapper.class).get();
            // Both lookups return one object because the mapper bean is a singleton.
            assertSame(mapper, container.instance(ObjectMapper.class).get());
            // Shows the customizer ran: Optional.of("x") is written as the plain string and the
            // LocalDate as a year, month, day array.
            assertEquals("[\"x\",[2020,1,2]]", mapper.writeValueAsString(List.of(Optional.of("x"), LocalDate.of(2020, 1, 2))));
            ContextResolver<ObjectMapper> resolver = container.instance(new TypeLiteral<ContextResolver<ObjectMapper>>() {
            }).get();
            // The resolver returns the same mapper for any type, here Object.
            assertSame(mapper, resolver.getContext(Object.class));

            // The qualifier literal selects the @CommandLineArguments String[] bean, whose array
            // matches what start received.
            assertArrayEquals(new String[] { "first", "second" },
                    container.instance(String[].class, new CommandLineArgumentsLiteral()).get());
            // Firing the startup event checks that LifecycleEventRunner's event fields were set in
            // create.
            container.instance(LifecycleEventRunner.class).get().fireStartupEvent();

            // No request context is active yet, so resolving the request-scoped bean fails.
            assertThrows(ContextNotActiveException.class, () -> container.instance(CurrentVertxRequest.class).get());
            // A dynamic proxy whose every method returns null gives a RoutingContext object to
            // compare by identity.
            RoutingContext request = (RoutingContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] { RoutingContext.class }, (proxy, method, args) -> null);
            container.requestContext().activate();
            try {
                // setCurrent has to precede the RoutingContext lookup, which calls getCurrent once
                // per request context.
                container.instance(CurrentVertxRequest.class).get().setCurrent(request);
                assertSame(request, container.instance(RoutingContext.class).get());
            } finally {
                // Terminating in finally keeps the later checks, which expect no active request
                // context, meaningful.
                container.requestContext().terminate();
            }

            List<Interceptor<?>> interceptors = container.beanManager().resolveInterceptors(InterceptionType.AROUND_INVOKE,
                    new ActivateRequestContextLiteral());
            // Exactly one interceptor is bound to @ActivateRequestContext for around-invoke.
            assertEquals(1, interceptors.size());
            Interceptor interceptor = interceptors.get(0);
            // proceed reports whether a request context is active at the moment of the call, so a
            // true result from intercept shows the interceptor activated one.
            InvocationContext target = (InvocationContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] { InvocationContext.class },
                    (proxy, method, args) -> method.getName().equals("proceed") ? container.requestContext().isActive() : null);
            // The interceptor is itself a bean, so the container creates its instance.
            Object instance = container.instance((InjectableBean) interceptor).get();
            assertEquals(true, interceptor.intercept(InterceptionType.AROUND_INVOKE, instance, target));
            // After the call the context the interceptor activated has been ended again.
            assertFalse(container.requestContext().isActive());
        } finally {
            application.stop();
            System.clearProperty("quarkus.http.port");
        }
    }

    private static final class CommandLineArgumentsLiteral extends AnnotationLiteral<CommandLineArguments>
            implements CommandLineArguments {
    }

    private static final class ActivateRequestContextLiteral extends AnnotationLiteral<ActivateRequestContext>
            implements ActivateRequestContext {
    }
}
