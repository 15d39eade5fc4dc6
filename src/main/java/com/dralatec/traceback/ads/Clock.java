package com.dralatec.traceback.ads;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;

/** Time helpers, the start of HTTP tasks and a few small string helpers. */
public final class Clock {
    private Clock() {
    }

    /** Wall-clock milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    public static Long currentTime() {
        return now();
    }

    public static long nowMillis() {
        return now();
    }

    public static long wallTime() {
        return now();
    }

    /** Milliseconds since boot, deep sleep included. */
    public static long monotonicTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Milliseconds since boot, deep sleep not included. */
    public static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    /** Runs a request task off the main thread with its handler and request. */
    static void runTask(AsyncTask<Object, Object, Object> task, ResponseHandler callback,
                        RemoteFetcher.ResultProvider provider) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, callback, provider);
    }

    /**
     * Stands where the value fetcher turns a fetched value with a key. The maker's transform is not
     * to be had; the value is handed on as it came.
     */
    static String applyTransform(String value, String key, String transform, String id) {
        return value;
    }

    /** value put into pattern where pattern has a place for it, else value itself. */
    public static String format(String value, String pattern) {
        if (pattern == null || !pattern.contains("%s")) {
            return value;
        }
        return String.format(pattern, value);
    }

    /** value without suffix at its end. */
    public static String stripSuffix(String value, String suffix) {
        if (value != null && !TextUtils.isEmpty(suffix) && value.endsWith(suffix)) {
            return value.substring(0, value.length() - suffix.length());
        }
        return value;
    }

    /** The app package an app-store link points at, or null. */
    public static String extractPackageName(String url) {
        Uri uri = parse(url);
        if (uri == null) {
            return null;
        }
        String host = uri.getHost();
        if ("market".equals(uri.getScheme()) || (host != null && host.endsWith("play.google.com"))) {
            return uri.getQueryParameter("id");
        }
        return null;
    }

    /** The Amazon app id an Amazon store link points at, or null. */
    public static String extractAmazonId(String url) {
        Uri uri = parse(url);
        if (uri == null) {
            return null;
        }
        String host = uri.getHost();
        if ("amzn".equals(uri.getScheme()) || (host != null && host.contains("amazon."))) {
            String asin = uri.getQueryParameter("asin");
            return asin != null ? asin : uri.getQueryParameter("p");
        }
        return null;
    }

    /** The host of a link, or null. */
    public static String extractDomain(String url) {
        Uri uri = parse(url);
        return uri == null ? null : uri.getHost();
    }

    private static Uri parse(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(url);
            return uri.isHierarchical() ? uri : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
