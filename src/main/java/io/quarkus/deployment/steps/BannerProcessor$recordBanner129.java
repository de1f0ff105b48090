/*
 * Creates the banner supplier from a fixed multi-line text and the runtime banner configuration
 * and stores it under proxykey305. The runtime logging setup task picks it up from there.
 */
package io.quarkus.deployment.steps;

public class BannerProcessor$recordBanner129 implements io.quarkus.runtime.StartupTask
{

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = io.quarkus.runtime.generated.Config.BannerRuntimeConfig_2;
        results[0] = new io.quarkus.runtime.BannerRecorder();
        Object bannerConfig = results[1];
        Object recorder = results[0];
        // The runtime logging task casts the stored result to RuntimeValue, so whatever
        // provideBannerSupplier returns must be of that type.
        context.putValue("proxykey305", ((io.quarkus.runtime.BannerRecorder) recorder).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n", (io.quarkus.runtime.BannerRuntimeConfig) bannerConfig));
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

}
