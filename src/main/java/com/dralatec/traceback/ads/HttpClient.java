/*
 * Sends one HTTP request per call and wraps the result in an HttpResponse. request turns a JSON
 * object into UTF-8 and POSTs it, using an empty object for null. fetch sends no body, so the
 * connection's default GET is used. Both go through send, which times the exchange, reads the
 * whole body and always disconnects. IOExceptions are rethrown as UncheckedIOException, so callers
 * see failures as runtime exceptions.
 */
package com.dralatec.traceback.ads;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Plain HTTP over HttpURLConnection. Failures to connect or read are thrown unchecked. */
public final class HttpClient {
    /**
     * Applies separately to connecting and to each read, so one call can take longer than 30
     * seconds in total.
     */
    private static final int TIMEOUT_MILLIS = 30000;

    private HttpClient() {
    }

    /** Posts params as a JSON body to url. */
    public static HttpResponse request(JSONObject params, String url) {
        byte[] body = (params == null ? new JSONObject() : params).toString().getBytes(StandardCharsets.UTF_8);
        return send(url, body);
    }

    /** Gets url. */
    public static HttpResponse fetch(String url) {
        return send(url, null);
    }

    public static String readBody(HttpResponse response) {
        return response.getBody();
    }

    private static HttpResponse send(String url, byte[] body) {
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setUseCaches(false);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Fixed-length streaming sends the body unbuffered with a Content-Length header,
                // so writing a different byte count fails.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream. That stream can be null,
            // which gives an empty body.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readAll(in);
            // The duration covers connecting, sending and reading the whole body, measured on a
            // clock that does not jump with wall-time changes.
            return new HttpResponse(code, connection.getResponseMessage(), text,
                    SystemClock.elapsedRealtime() - start);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        // The stream it was given is closed on both success and failure.
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = stream.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            // Bytes are collected first and decoded once, so a UTF-8 character split across two
            // chunks still decodes correctly.
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
