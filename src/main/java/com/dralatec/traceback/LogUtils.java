/*
 * Wraps android.util.Log so that debug, info, warning and error output all depend on one switch,
 * while the two Ext methods ignore it. Most messages pass through String.valueOf, so a null
 * message is logged as the text null.
 */
package com.dralatec.traceback;

import android.util.Log;

/**
 * The SDK's log. The Ext methods write the messages meant for the app developer and always log;
 * the others log only while {@link #logDebug} is on.
 */
public final class LogUtils {

    /**
     * Public and mutable, so changing it at run time takes effect on the next call of the gated
     * methods.
     */
    public static boolean logDebug = false;

    private LogUtils() {
    }

    public static void LogDebug(String tag, String message) {
        if (logDebug) {
            Log.d(tag, String.valueOf(message));
        }
    }

    /**
     * Joins message and data with no separator: message "count=" and data 3 log count=3.
     */
    public static void LogDebug(String tag, String message, Object data) {
        if (logDebug) {
            Log.d(tag, message + data);
        }
    }

    public static void LogInfo(String tag, String message) {
        if (logDebug) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void LogWarning(String tag, String message) {
        if (logDebug) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void LogError(String tag, String message) {
        if (logDebug) {
            Log.e(tag, String.valueOf(message));
        }
    }

    /**
     * Passes the throwable on, so Log prints its stack trace after the message.
     */
    public static void LogError(String tag, String message, Throwable throwable) {
        if (logDebug) {
            Log.e(tag, String.valueOf(message), throwable);
        }
    }

    public static void ExtLogInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
