/*
 * Creates the HTTP router from the Vert.x supplier and ShutdownContext and stores it under
 * "proxykey333", then adds a blocking route at "/openapi" served by an OpenApiHandler. The router
 * is read back from the context for addRoute and later by VertxHttpProcessor$finalizeRouter150, so
 * this task must follow VertxCoreProcessor$build132 and precede router finalization.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter149 implements StartupTask {

    public VertxHttpProcessor$initializeRouter149() {}

    public void deploy_0(StartupContext context, Object[] locals) {
        VertxHttpRecorder recorder = new VertxHttpRecorder();
        locals[0] = recorder;

        Object vertx = context.getValue("proxykey295");
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object recorderRef = locals[0];
        RuntimeValue router = ((VertxHttpRecorder) recorderRef).initializeRouter(((Supplier) vertx), launchMode, ((ShutdownContext) shutdownContext));
        // The router must be stored before the route is added, because the later lookup under this
        // key supplies addRoute's router argument.
        context.putValue("proxykey333", router);

        BasicRoute route = new BasicRoute();
        locals[1] = route;

        Object routeRef = locals[1];
        ((BasicRoute) routeRef).setPath("/openapi");
        // The BasicRoute is passed to addRoute cast to Function, so it must be usable as one or
        // the cast fails.
        locals[2] = routeRef;

        OpenApiHandler openApiHandler = new OpenApiHandler();
        locals[3] = openApiHandler;

        Object handlerRef = locals[3];
        // OpenApiHandler sets the Allow and CORS headers of an OPTIONS request but does not end that
        // response, so it is ended here.
        locals[4] = (Handler<RoutingContext>) event -> {
            ((OpenApiHandler) handlerRef).handle(event);
            // For any other method nothing more is done after handle returns, and the response is
            // left as OpenApiHandler leaves it.
            if (event.request().method() == HttpMethod.OPTIONS) {
                event.response().end();
            }
        };

        Object routerValue = context.getValue("proxykey333");
        Object routeFunction = locals[2];
        Object handler = locals[4];
        // The route is registered with the handler type fixed to BLOCKING.
        HandlerType handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder) recorderRef).addRoute(((RuntimeValue) routerValue), ((Function) routeFunction), ((Handler) handler), handlerType);
    }

    public void deploy(StartupContext context) {
        // Five slots: 0 the recorder, 1 and 2 the route, 3 the OpenApiHandler, 4 the wrapping
        // handler.
        Object[] locals = new Object[5];
        deploy_0(context, locals);
    }
}
