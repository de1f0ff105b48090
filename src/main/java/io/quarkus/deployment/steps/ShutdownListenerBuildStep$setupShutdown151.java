/*
 * Puts the single listener stored under "proxykey336" into a list and passes that list, with the
 * shutdown settings, to a new ShutdownRecorder's setListeners.
 * VertxHttpProcessor$finalizeRouter150 stores that listener, so it must run before this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown151 implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown151() {}

    public void deploy_0(StartupContext context, Object[] locals) {
        ArrayList listeners = new ArrayList();
        // locals[1] and locals[2] hold the same list object; the listener is added to it in place
        // rather than to a copy.
        locals[1] = listeners;

        Object listenerList = locals[1];
        // The listener goes in as an untyped Object, and setListeners receives it through the raw
        // List cast below.
        Object listener = context.getValue("proxykey336");
        ((Collection) listenerList).add(listener);
        locals[2] = listenerList;

        ShutdownConfig shutdownConfig = Config.ShutdownConfig_2;
        locals[3] = shutdownConfig;

        ShutdownRecorder recorder = new ShutdownRecorder();
        locals[0] = recorder;

        Object listenersArg = locals[2];
        Object configArg = locals[3];
        ((ShutdownRecorder) locals[0]).setListeners(((List) listenersArg), ((ShutdownConfig) configArg));
    }

    public void deploy(StartupContext context) {
        // Four slots: 0 the recorder, 1 and 2 the listener list, 3 the shutdown config.
        Object[] locals = new Object[4];
        deploy_0(context, locals);
    }
}
