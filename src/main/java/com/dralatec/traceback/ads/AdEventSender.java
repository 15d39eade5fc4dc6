package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Receives the ad events of the connectors and of the host's own ad reports and sends them on
 * (implemented by {@link AdEventTracker}, the agent's ad event sender).
 */
public interface AdEventSender {
    void onAdLoaded(JSONObject data);

    void onAdDisplayed(JSONObject data);

    void onAdHidden(JSONObject data);

    void onAdClosed(JSONObject data);

    void onAdClicked(JSONObject data);

    void onAdVideoCompleted(JSONObject data);

    void postEvent(String eventName, JSONObject data);
}
