package com.dralatec.traceback;

/**
 * A JavaScript context whose functions can be called.
 */
public interface JsContext {
    void callFunction(JsCallback callback, String functionName, Object... args);
}
