/*
 * Starts the application in two phases that share one StartupContext. The static initializer runs
 * once, when the class is first initialized. It sets system properties, initializes config, gets
 * the logger, then deploys a fixed list of static-init steps into STARTUP_CONTEXT. doStart stores
 * the command-line arguments in that same context and deploys the runtime steps, opening the
 * socket last. doStop closes the context. On any Throwable, each phase closes the context and
 * rethrows the error wrapped in a RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.ArcProcessor$generateResources143;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor133;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner129;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP135;
import io.quarkus.deployment.steps.BootstrapConfigSetup;
import io.quarkus.deployment.steps.CommandLineArgumentsProcessor$commandLineArgs124;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties146;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth128;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent152;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit136;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit122;
import io.quarkus.deployment.steps.NativeImageConfigBuildStep$build140;
import io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass123;
import io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection145;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot148;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit147;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown151;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime141;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic142;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor127;
import io.quarkus.deployment.steps.VertxCoreProcessor$build132;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoop137;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount131;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector121;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler126;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors130;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter150;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter149;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket153;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.Timing;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.InitialConfigurator;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;
import org.jboss.logmanager.handlers.DelayedHandler;

public class ApplicationImpl
        extends Application
{
    /**
     * Assigned in the static block only after Config.ensureInitialized(), so it is null until that
     * call returns.
     */
    static Logger LOG;
    /**
     * Shared by the static initializer, doStart and doStop: doStart reads this instance instead of
     * creating one, so values left by static-init steps are visible to the runtime steps.
     */
    public static StartupContext STARTUP_CONTEXT;
    
    static {
        // These run before any logging is touched, because the JDK reads java.util.logging.manager
        // once, when java.util.logging.LogManager first initializes; setting it after that point
        // has no effect.
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        // Timing starts before config and the steps, so the reported startup time includes the
        // whole static phase.
        Timing.staticInitStarted();

        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        STARTUP_CONTEXT = new StartupContext();
        // Every step receives the same context and runs in the listed order, so a step sees
        // whatever the steps before it placed there.
        try {
            new LoggingResourceProcessor$setupLoggingStaticInit122().deploy(STARTUP_CONTEXT);
            new CommandLineArgumentsProcessor$commandLineArgs124().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$ioThreadDetector121().deploy(STARTUP_CONTEXT);
            new BlockingOperationControlBuildStep$blockingOP135().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$eventLoop137().deploy(STARTUP_CONTEXT);
            new NativeImageConfigBuildStep$build140().deploy(STARTUP_CONTEXT);
            new SyntheticBeansProcessor$initStatic142().deploy(STARTUP_CONTEXT);
            new ArcProcessor$generateResources143().deploy(STARTUP_CONTEXT);
            new ResteasyCommonProcessor$setupResteasyInjection145().deploy(STARTUP_CONTEXT);
            new ResteasyStandaloneBuildStep$staticInit147().deploy(STARTUP_CONTEXT);
        }
        catch (Throwable e) {
            // A Throwable thrown here escapes the static initializer, so the JVM reports an
            // ExceptionInInitializerError and any later use of the class fails with
            // NoClassDefFoundError.
            ApplicationStateNotification.notifyStartupFailed(e);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }
    
    @Override
    protected final void doStart(final String[] args) {
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // Runtime-only properties are applied before Timing.mainStarted(), so the measured main
        // phase starts after them.
        NativeImageRuntimePropertiesRecorder.doRuntime();
        Timing.mainStarted();
        final StartupContext context = ApplicationImpl.STARTUP_CONTEXT;
        // Stored before the first runtime step, so any step can read the arguments from the
        // context.
        context.setCommandLineArguments(args);
        try {
            // Bootstrap config is deployed before RuntimeConfigSetup, and every later step runs
            // after both.
            new BootstrapConfigSetup().deploy(context);
            new NettyProcessor$eagerlyInitClass123().deploy(context);
            new RuntimeConfigSetup().deploy(context);
            new ThreadPoolSetup$createExecutor127().deploy(context);
            new VertxHttpProcessor$cors130().deploy(context);
            new VertxCoreProcessor$eventLoopCount131().deploy(context);
            new ArcProcessor$setupExecutor133().deploy(context);
            new VertxCoreProcessor$build132().deploy(context);
            new HttpSecurityProcessor$initBasicAuth128().deploy(context);
            new VertxHttpProcessor$bodyHandler126().deploy(context);
            new BannerProcessor$recordBanner129().deploy(context);
            new LoggingResourceProcessor$setupLoggingRuntimeInit136().deploy(context);
            new SyntheticBeansProcessor$initRuntime141().deploy(context);
            new ConfigBuildStep$validateConfigProperties146().deploy(context);
            new ResteasyStandaloneBuildStep$boot148().deploy(context);
            // The router is initialized and then finalized before the shutdown listener, the
            // startup event and the socket.
            new VertxHttpProcessor$initializeRouter149().deploy(context);
            new VertxHttpProcessor$finalizeRouter150().deploy(context);
            new ShutdownListenerBuildStep$setupShutdown151().deploy(context);
            new LifecycleEventsBuildStep$startupEvent152().deploy(context);
            // The socket opens only after the router is finalized and the startup event step has
            // run.
            new VertxHttpProcessor$openSocket153().deploy(context);
            // Reached only if every step above returned normally; the name passed here is the same
            // one that getName() returns.
            Timing.printStartupTime("explainability-service", "0.11.1", "1.4.1.Final", "cdi, resteasy, resteasy-jackson, smallrye-openapi", ProfileManager.getActiveProfile(), false);
        }
        catch (Throwable e) {
            ApplicationImpl.LOG.error("Failed to start application", e);
            // DelayedHandler holds log records until it is activated, so the error logged above
            // could stay unprinted if logging setup failed first.
            final DelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
            if (!delayedHandler.isActivated()) {
                // A plain ConsoleHandler is attached only when no handlers were activated, so the
                // held records reach the console; handlers that are already active are left
                // unchanged.
                delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // Closed before rethrowing, matching the static-phase failure path.
            context.close();
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }
    
    @Override
    protected final void doStop() {
        // Closes the same context instance that both start phases filled.
        ApplicationImpl.STARTUP_CONTEXT.close();
    }
    
    @Override
    public String getName() {
        return "explainability-service";
    }
}
