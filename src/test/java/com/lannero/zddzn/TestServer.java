package com.lannero.zddzn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The app server for tests, on the port of zddzn.server: it records every request and answers each
 * path as the test set it (404 for a path it was not given).
 */
public class TestServer implements AutoCloseable {

    /**
     * One recorded request; params merges form-body and query values.
     */
    public static final class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public String userAgent;

        Request(String path) {
            this.path = path;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private record Answer(int status, String body) {
    }

    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final HttpServer server;

    public TestServer() throws IOException {
        int port = URI.create(System.getProperty("zddzn.server")).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public TestServer answer(String path, int status, String body) {
        answers.put(path, new Answer(status, body));
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Drops the leading slash, so "/login.php" is stored as "login.php", the key form answer
        // expects.
        String path = exchange.getRequestURI().getPath().substring(1);
        Request request = new Request(path);
        request.userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        // Form and query are joined with "&"; pairs lacking "=" are skipped, only values are
        // decoded, and a query key overrides a form key.
        for (String pair : (form + "&" + (query == null ? "" : query)).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                request.params.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        Answer answer = answers.getOrDefault(path, new Answer(404, "not found"));
        byte[] body = answer.body().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer.status(), body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        // Recording only after the reply is written means a seen request already has its response
        // sent.
        requests.add(request);
    }

    /** Runs the main looper until the condition holds, for 10 s at the most. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Sleeps 20 ms per round, then runs queued main-looper tasks such as deliver; the assert
        // after the loop fails on timeout.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until a request to this path is answered, and gives the answer time to reach the main thread. */
    public Request awaitRequest(String path) throws InterruptedException {
        await(() -> requests.stream().anyMatch(r -> r.path.equals(path)));
        // The client still reads the reply and posts deliver after the record, so the looper idles
        // ten more times, 30 ms apart.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the latest request to that path when several were made.
        return requests.stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b).get();
    }

    @Override
    public void close() {
        // Stopping with no delay frees the port so the next server can bind it.
        server.stop(0);
    }
}
