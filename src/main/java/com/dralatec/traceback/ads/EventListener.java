package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Told of every event the {@link EventTracker} sends. */
interface EventListener {
    void onEventReceived(JSONObject event);
}
