/*
 * Checks how `Config` maps dotted property names and string values onto the fields of its static
 * root objects. Each test puts JVM system properties in place, calls `Config.createConfig()` and
 * then `Config.readConfig()`, and reads the filled roots. Keys that are not set show their
 * defaults. Private nested fields are read through reflection.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.vertx.core.http.HttpMethod;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The naming and type rules by which Config fills the roots, read from system properties.
 */
class ConfigTest {

    /**
     * Property names need not match field names: `quarkus.http.cors` fills `corsEnabled` and
     * `use-async-dns` fills `useAsyncDNS`. The quoted category name ends up as a map key without
     * its quotes.
     */
    private static final Map<String, String> SETTINGS = Map.of(
            "quarkus.thread-pool.max-threads", "7",
            "quarkus.http.cors", "true",
            "quarkus.http.cors.methods", "GET,post",
            "quarkus.http.auth.session.encryption-key", "secret",
            "quarkus.http.insecure-requests", "redirect",
            "quarkus.vertx.use-async-dns", "true",
            "quarkus.vertx.eventbus.soLinger", "3",
            "quarkus.log.console.async", "true",
            "quarkus.log.category.\"io.vertx\".level", "WARN",
            "quarkus.log.category.plain.use-parent-handlers", "false");

    @AfterEach
    void clear() {
        // System properties are JVM-wide, so both tests' keys are removed to keep later tests
        // unaffected.
        SETTINGS.keySet().forEach(System::clearProperty);
        System.clearProperty("quarkus.http.port");
    }

    @Test
    void namesAndTypesFollowTheAnnotations() throws Exception {
        System.getProperties().putAll(SETTINGS);
        Config.createConfig();
        Config.readConfig();

        HttpConfiguration http = Config.HttpConfiguration_2;
        // Port and idle timeout are not set, so these are the defaults.
        assertEquals(8080, http.port);
        assertEquals(Duration.ofMinutes(30), http.idleTimeout);
        assertEquals(List.of("TLSv1.3", "TLSv1.2"), http.ssl.protocols);
        assertEquals(Optional.empty(), http.cors.origins);
        assertTrue(http.corsEnabled);
        // "GET,post" is split on the comma, and each item is matched to the enum regardless of
        // case.
        assertEquals(Optional.of(List.of(HttpMethod.GET, HttpMethod.POST)), http.cors.methods);
        assertEquals(Optional.of("secret"), http.encryptionKey);
        assertEquals(HttpConfiguration.InsecureRequests.REDIRECT, http.insecureRequests);
        assertEquals(7, Config.ThreadPoolConfig_2.maxThreads.getAsInt());
        assertTrue(Config.VertxConfiguration_2.useAsyncDNS);
        assertEquals(3, Config.VertxConfiguration_2.eventbus.soLinger.getAsInt());
        // `async` is a nested object whose `enable` field is private, so it is read reflectively.
        assertEquals(true, field(field(Config.LogConfig_2.console, "async"), "enable"));
        assertEquals(Set.of("io.vertx", "plain"), Config.LogConfig_2.categories.keySet());
        assertEquals("WARN", field(Config.LogConfig_2.categories.get("io.vertx"), "level").toString());
        assertEquals(false, field(Config.LogConfig_2.categories.get("plain"), "useParentHandlers"));
        // Only `use-parent-handlers` was set for "plain", so its level stays at the value shown as
        // "inherited".
        assertEquals("inherited", field(Config.LogConfig_2.categories.get("plain"), "level").toString());
    }

    @Test
    void aValueThatCannotBeConvertedNamesTheProperty() {
        System.setProperty("quarkus.http.port", "abc");
        Config.createConfig();
        // "abc" cannot become an int, and the thrown message must name the key.
        ConfigurationException e = assertThrows(ConfigurationException.class, Config::readConfig);
        assertTrue(e.getMessage().contains("quarkus.http.port"), e.getMessage());
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        // `getDeclaredField` searches only the target's own class, not its superclasses.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
