package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * A handler registered for a local event.
 */
public interface LocalEvent {
    void onEvent(JSONObject config, Object target, Object container);

    void onEvent(JSONObject config, Object target, Object extra, Object container);
}
