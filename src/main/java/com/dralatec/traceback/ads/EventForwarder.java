/*
 * Rebroadcasts each received event object through the local event manager under a fixed
 * forwarded-event key, using the owner's context.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class EventForwarder implements EventListener {

    private StartRunnable outer;

    EventForwarder(StartRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onEventReceived(JSONObject event) {
        LocalEventManager.post(outer.outer.context, EventKeys.FORWARDED_EVENT, event);
    }
}
