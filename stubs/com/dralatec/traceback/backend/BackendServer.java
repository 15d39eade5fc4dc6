// Stands in for the SDK's back end (its config and event server): a plain HTTP server on 127.0.0.1,
// on a free port, that records every request it receives and answers each path with the status and
// body set for it (200 and "{}" unless set). Started by the tests and the start example, which point
// the SDK at it through the base URL setting (storeExtraUserId). JDK only.
package com.dralatec.traceback.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BackendServer {

    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final Map<String, Answer> answers = new LinkedHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private final LinkedBlockingQueue<Request> arrivals = new LinkedBlockingQueue<>();
    private HttpServer server;

    /** Starts the server on 127.0.0.1 and a free port. */
    public synchronized BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL to hand to the SDK, e.g. http://127.0.0.1:40123 */
    public synchronized String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers requests whose path starts with pathPrefix with this status and body. */
    public synchronized void answer(String pathPrefix, int status, String body) {
        answers.put(pathPrefix, new Answer(status, body));
    }

    /** All requests received so far. */
    public synchronized List<Request> getRequests() {
        return new ArrayList<>(requests);
    }

    /** Waits up to timeoutMillis for the next request not yet taken; null if none came. */
    public Request takeRequest(long timeoutMillis) throws InterruptedException {
        return arrivals.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = readAll(exchange.getRequestBody());
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().toString(), body);
        Answer answer = new Answer(200, "{}");
        synchronized (this) {
            requests.add(request);
            for (Map.Entry<String, Answer> entry : answers.entrySet()) {
                if (request.path.startsWith(entry.getKey())) {
                    answer = entry.getValue();
                }
            }
        }
        byte[] out = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        }
        exchange.close();
        arrivals.add(request);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
