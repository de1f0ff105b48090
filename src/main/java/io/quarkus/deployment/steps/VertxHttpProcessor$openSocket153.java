/*
 * Starts the HTTP server with startServer, using the Vert.x supplier from "proxykey295", the
 * ShutdownContext, the HTTP settings and the event loop count from "proxykey293", in NORMAL mode.
 * Any Throwable raised during setup is rethrown unchanged through sneakyThrow, so deploy needs no
 * throws clause even if startServer throws checked exceptions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket153 implements StartupTask {

    public VertxHttpProcessor$openSocket153() {}

    public void deploy(StartupContext context) {
        // Two slots: 0 the recorder, 1 the HTTP config.
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // The try covers the whole setup, so a failed config read or cast is rethrown the same way
        // as a startServer failure.
        try {
            HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
            locals[1] = httpConfiguration;

            VertxHttpRecorder recorder = new VertxHttpRecorder();
            locals[0] = recorder;

            Object vertx = context.getValue("proxykey295");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object config = locals[1];
            LaunchMode launchMode = LaunchMode.NORMAL;
            // The flags are fixed: startVirtual is false, startSocket is true, and the last
            // argument is an empty string.
            Boolean startVirtual = false;
            Boolean startSocket = true;
            // This value comes from VertxCoreProcessor$eventLoopCount131, so that task must run
            // before this one.
            Object ioThreads = context.getValue("proxykey293");
            ((VertxHttpRecorder) locals[0]).startServer(((Supplier) vertx), ((ShutdownContext) shutdownContext), ((HttpConfiguration) config), launchMode, startVirtual, startSocket, ((Supplier) ioThreads), "");
        } catch (Throwable thrown) {
            // The original throwable keeps its type and stack trace; for example, a checked
            // exception from startServer reaches the caller of deploy as that same exception, not
            // wrapped.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws that same object. The RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
