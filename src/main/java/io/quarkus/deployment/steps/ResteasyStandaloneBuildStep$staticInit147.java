/*
 * Prepares static RESTEasy serving by collecting a fixed set of swagger-ui resource paths. It
 * passes the set to ResteasyStandaloneRecorder.staticInit with null as the first argument and "/"
 * as the second. Nothing is read from or written to the startup context, so this task has no
 * ordering link to the others.
 */
package io.quarkus.deployment.steps;

import java.util.Collection;
import java.util.HashSet;

public class ResteasyStandaloneBuildStep$staticInit147 implements io.quarkus.runtime.StartupTask
{

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // The set receives 18 distinct paths, all under one versioned swagger-ui directory below
        // /webjars. Six files appear both plain and with a .gz suffix, each counted as its own
        // entry, and a repeated add would not grow the set.
        results[1] = new HashSet();
        Object resources = results[1];
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/oauth2-redirect.html.gz");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui-standalone-preset.js.map");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/favicon-32x32.png");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui-bundle.js.map");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui.css");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui.js");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui.css.gz");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/oauth2-redirect.html");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/index.html");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui-bundle.js");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui.css.map");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/favicon-16x16.png");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/index.html.gz");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui.js.gz");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui-standalone-preset.js");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui.js.map");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui-standalone-preset.js.gz");
        ((Collection)resources).add("/webjars/swagger-ui/3.25.0/swagger-ui-bundle.js.gz");
        results[2] = resources;
        results[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        // Slots 1 and 2 hold the same set, so staticInit receives the very set filled above.
        Object resourcesArg = results[2];
        ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) results[0]).staticInit(null, "/", (java.util.Set) resourcesArg);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Three slots are needed: the recorder in slot 0 and the shared set in slots 1 and 2.
        deploy_0(context, new Object[3]);
    }

}
