/*
 * Creates the bean container and initializes it in one startup step. An ArcRecorder builds the
 * container from the shutdown context and stores it under proxykey319. The step then puts the
 * listener stored under proxykey280 into a one-element list and collects a set of fully qualified
 * type names. It passes the container, the list and the set to initBeanContainer and stores the
 * result under proxykey321 for later steps. Any throwable raised on the way is passed up
 * unchanged.
 */
package io.quarkus.deployment.steps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class ArcProcessor$generateResources143 implements io.quarkus.runtime.StartupTask
{

    /**
     * The results array is scratch storage shared by the steps: slot 0 holds the recorder, slots 1
     * and 2 the same listener list, and slots 3 and 4 the same type-name set.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        try {
            results[0] = new io.quarkus.arc.runtime.ArcRecorder();
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object recorder = results[0];
            // The container is written to the context and later read back under the same key, so
            // any step reading proxykey319 sees exactly this instance.
            context.putValue("proxykey319", ((io.quarkus.arc.runtime.ArcRecorder) recorder).getContainer((io.quarkus.runtime.ShutdownContext) shutdownContext));
            results[1] = new ArrayList();
            Object listeners = results[1];
            // proxykey280 must already be in the context, so the command-line-arguments task has
            // to run before this one.
            Object argsListener = context.getValue("proxykey280");
            ((Collection)listeners).add(argsListener);
            results[2] = listeners;
            // Because this is a HashSet, a repeated name would be kept only once, and iteration
            // order is unrelated to the order of the add calls below.
            results[3] = new HashSet();
            Object typeNames = results[3];
            ((Collection)typeNames).add("java.lang.Float");
            ((Collection)typeNames).add("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentProducer");
            ((Collection)typeNames).add("java.lang.Double");
            ((Collection)typeNames).add("java.util.OptionalDouble");
            ((Collection)typeNames).add("io.quarkus.runtime.LaunchMode");
            ((Collection)typeNames).add("java.lang.Integer");
            ((Collection)typeNames).add("java.util.OptionalInt");
            ((Collection)typeNames).add("java.lang.Iterable");
            ((Collection)typeNames).add("java.util.OptionalLong");
            ((Collection)typeNames).add("java.lang.Enum");
            ((Collection)typeNames).add("java.lang.Character");
            ((Collection)typeNames).add("java.lang.Long");
            ((Collection)typeNames).add("java.lang.Short");
            ((Collection)typeNames).add("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism");
            ((Collection)typeNames).add("java.lang.Boolean");
            ((Collection)typeNames).add("io.quarkus.arc.impl.InjectableRequestContextController");
            ((Collection)typeNames).add("java.lang.String");
            ((Collection)typeNames).add("java.lang.Number");
            ((Collection)typeNames).add("java.lang.Byte");
            ((Collection)typeNames).add("javax.enterprise.context.control.RequestContextController");
            ((Collection)typeNames).add("io.smallrye.config.inject.ConfigProducer");
            ((Collection)typeNames).add("io.smallrye.openapi.api.OpenApiDocument");
            ((Collection)typeNames).add("io.netty.channel.EventLoopGroup");
            ((Collection)typeNames).add("java.lang.CharSequence");
            ((Collection)typeNames).add("java.util.Collection");
            ((Collection)typeNames).add("java.util.Set");
            ((Collection)typeNames).add("org.eclipse.microprofile.config.Config");
            ((Collection)typeNames).add("java.io.Serializable");
            ((Collection)typeNames).add("java.util.List");
            ((Collection)typeNames).add("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism");
            ((Collection)typeNames).add("java.util.Optional");
            ((Collection)typeNames).add("java.lang.Object");
            ((Collection)typeNames).add("java.lang.Comparable");
            ((Collection)typeNames).add("io.quarkus.arc.runtime.LaunchModeProducer");
            results[4] = typeNames;
            Object container = context.getValue("proxykey319");
            Object listenersArg = results[2];
            Object typeNamesArg = results[4];
            // The value returned by initBeanContainer is published under proxykey321. The
            // lifecycle-event, RESTEasy injection and RESTEasy boot tasks read that key, so they
            // must run after this task.
            context.putValue("proxykey321", ((io.quarkus.arc.runtime.ArcRecorder) recorder).initBeanContainer((io.quarkus.arc.ArcContainer) container, (java.util.List) listenersArg, (java.util.Collection) typeNamesArg));
        } catch (java.lang.Throwable thrown) {
            // rethrow never returns normally. The throw keyword only lets this catch block end
            // without a return value, and the original checked or unchecked throwable reaches the
            // caller unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Five slots match the highest index deploy_0 writes, which is 4; a smaller array would
        // cause ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[5]);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the same throwable
        // object is thrown as is.
        throw (T)t;
    }

}
