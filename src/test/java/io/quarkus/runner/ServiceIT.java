/*
 * Runs the packaged service jar in its own JVM for each test and checks it from outside, through
 * its combined console log and over HTTP on localhost. `launch` builds the `java` command line and
 * sends stdout and stderr into a fresh temporary log file. `start` then polls that file until the
 * started line appears, while `failedStart` waits for the JVM to exit. The fields `process`,
 * `output` and `port` are shared by these helpers within one test, and `stop` kills the JVM after
 * each test.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the packaged jar with java -jar, one JVM per start, as a user would.
 */
class ServiceIT {

    /**
     * Absolute, because the child's working directory may be set to a temporary directory, where a
     * relative jar path would not resolve.
     */
    private static final Path JAR = Paths.get("target/explainability-service-0.11.1.jar").toAbsolutePath();

    /**
     * Null until `launch` runs.
     */
    private Process process;
    private Path output;
    /**
     * Zero means no port chosen yet, and `launch` then picks a free one; a test sets it beforehand
     * to force a port.
     */
    private int port;

    @AfterEach
    void stop() throws InterruptedException {
        if (process != null) {
            // Waiting for the exit frees the port and the log file before the next test.
            process.destroyForcibly().waitFor();
        }
    }

    @Test
    void startsAndServesTheOpenApiDocument() throws Exception {
        // An empty environment makes `launch` pass the port as `-Dquarkus.http.port`.
        start(Paths.get("."), Map.of());
        String log = log();
        assertTrue(log.contains("/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/"), log);
        assertTrue(log.contains("explainability-service 0.11.1 (powered by Quarkus 1.4.1.Final) started in "), log);
        assertTrue(log.contains("Listening on: http://0.0.0.0:" + port), log);
        assertTrue(log.contains("Profile prod activated."), log);
        assertTrue(log.contains("Installed features: [cdi, resteasy, resteasy-jackson, smallrye-openapi]"), log);

        HttpResponse<String> yaml = request("GET", "/openapi");
        assertEquals("application/yaml;charset=UTF-8", header(yaml, "Content-Type"));
        assertTrue(yaml.body().contains("title: explainability-service"));
        assertTrue(request("GET", "/openapi?format=json").body().contains("\"title\" : \"explainability-service\""));
        HttpResponse<String> accept = request("GET", "/openapi", "Accept", "application/json");
        assertEquals("application/json;charset=UTF-8", header(accept, "Content-Type"));

        // An OPTIONS request without an Origin header, with CORS left at its default.
        HttpResponse<String> options = request("OPTIONS", "/openapi");
        assertEquals(200, options.statusCode());
        assertEquals("GET, HEAD, OPTIONS", header(options, "Allow"));
        assertEquals("*", header(options, "Access-Control-Allow-Origin"));
        assertEquals("GET, HEAD, OPTIONS", header(options, "Access-Control-Allow-Methods"));
    }

    @Test
    void servesTheSwaggerUiFilesAndNothingElse() throws Exception {
        start(Paths.get("."), Map.of());
        assertTrue(request("GET", "/webjars/swagger-ui/3.25.0/index.html").body().contains("swagger-ui"));
        assertEquals(200, request("GET", "/webjars/swagger-ui/3.25.0/swagger-ui.js.gz").statusCode());
        assertEquals(404, request("GET", "/webjars/swagger-ui/3.25.0/unknown.js").statusCode());
        assertEquals(404, request("GET", "/other").statusCode());
    }

    @Test
    void systemPropertiesReachTheConfigRoots() throws Exception {
        // These come before `-jar`, so they are JVM system properties. The category name is quoted
        // because it contains dots.
        start(Paths.get("."), Map.of(), "-Dquarkus.banner.enabled=false", "-Dquarkus.http.cors=true",
                "-Dquarkus.http.cors.origins=http://client.test", "-Dquarkus.log.category.\"org.jboss.threads\".level=WARN");
        String log = log();
        assertFalse(log.contains("/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/"), log);
        assertFalse(log.contains("JBoss Threads version"), log);

        HttpResponse<String> preflight = request("OPTIONS", "/openapi", "Origin", "http://client.test",
                "Access-Control-Request-Method", "GET");
        assertEquals(200, preflight.statusCode());
        assertEquals("http://client.test", header(preflight, "Access-Control-Allow-Origin"));
        assertEquals("GET", header(preflight, "Access-Control-Allow-Methods"));
        assertEquals(null, header(preflight, "Allow"));
    }

    @Test
    void environmentAndConfigDirectoryReachTheConfigRoots() throws Exception {
        Path dir = Files.createTempDirectory("service");
        Files.createDirectories(dir.resolve("config"));
        // The `%prod.` prefix limits the key to the prod profile, which the first test shows is
        // active.
        Files.write(dir.resolve("config/application.properties"), "%prod.quarkus.banner.enabled=false\n".getBytes());
        // The port is chosen here and passed through the environment, because `launch` adds no
        // `-D` port when `env` is non-empty.
        port = freePort();
        start(dir, Map.of("QUARKUS_HTTP_PORT", String.valueOf(port)));
        assertFalse(log().contains("/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/"));
        assertEquals(200, request("GET", "/openapi").statusCode());
    }

    @Test
    void aValueThatCannotBeConvertedStopsTheStart() throws Exception {
        // `launch` still adds its own `-Dquarkus.http.port` before this one; the later definition
        // on the command line takes effect, so the JVM sees "abc".
        String log = failedStart("-Dquarkus.http.port=abc");
        assertTrue(log.contains("Failed to start application"), log);
        assertTrue(log.contains("quarkus.http.port"), log);
    }

    @Test
    void sigtermStopsTheService() throws Exception {
        start(Paths.get("."), Map.of(), "-Dquarkus.shutdown.timeout=5");
        // `destroy` asks for normal termination, unlike `destroyForcibly` in `stop`, so the
        // shutdown path runs and logs its stopped line.
        process.destroy();
        assertTrue(process.waitFor(20, TimeUnit.SECONDS));
        assertTrue(log().contains("explainability-service stopped in "), log());
        // Connecting must fail once the JVM is gone, which shows the listening socket was closed.
        assertThrows(IOException.class, () -> new Socket("localhost", port).close());
    }

    @Test
    void aTakenPortFailsTheStart() throws Exception {
        // The socket stays bound for the whole failed start, so the child's bind collides with it.
        try (ServerSocket taken = new ServerSocket(0)) {
            port = taken.getLocalPort();
            String log = failedStart();
            assertTrue(log.contains("Failed to start application"), log);
            assertTrue(log.contains("java.net.BindException: Address already in use"), log);
        }
    }

    private void start(Path dir, Map<String, String> env, String... properties) throws Exception {
        launch(dir, env, properties);
        // At most 300 polls of 100 ms, about 30 s; the loop exits early if the JVM dies, so the
        // assert below shows its log.
        for (int i = 0; i < 300 && !log().contains("started in") && process.isAlive(); i++) {
            Thread.sleep(100);
        }
        // The started line is logged after the socket has opened.
        assertTrue(log().contains("started in"), log());
    }

    private String failedStart(String... properties) throws Exception {
        launch(Paths.get("."), Map.of(), properties);
        // `waitFor` returns false if the JVM is still running after 30 s; the log becomes the
        // failure message.
        assertTrue(process.waitFor(30, TimeUnit.SECONDS), log());
        return log();
    }

    private void launch(Path dir, Map<String, String> env, String... properties) throws IOException {
        if (port == 0) {
            port = freePort();
        }
        List<String> command = new ArrayList<>(List.of("java"));
        // Tests that pass an environment supply the port through it themselves.
        if (env.isEmpty()) {
            command.add("-Dquarkus.http.port=" + port);
        }
        command.addAll(Arrays.asList(properties));
        command.addAll(List.of("-jar", JAR.toString()));
        // Each launch gets a fresh file. `redirectErrorStream` merges stderr into it, so startup
        // failures show up in `log()`.
        output = Files.createTempFile("service", ".log");
        ProcessBuilder builder = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true)
                .redirectOutput(output.toFile());
        // Adds to the inherited environment rather than replacing it.
        builder.environment().putAll(env);
        process = builder.start();
    }

    /**
     * Rereads the whole file on every call, which makes repeated polling in `start` possible.
     */
    private String log() throws IOException {
        return new String(Files.readAllBytes(output), StandardCharsets.UTF_8);
    }

    private HttpResponse<String> request(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody()).timeout(Duration.ofSeconds(10));
        // Headers come as name/value pairs; an odd count throws at `headers[i + 1]`.
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static String header(HttpResponse<?> response, String name) {
        return response.headers().firstValue(name).orElse(null);
    }

    private static int freePort() throws IOException {
        // Port 0 lets the OS pick one. The socket closes on return, so the port is free but not
        // reserved until the child binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
