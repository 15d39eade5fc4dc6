package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * Callbacks for the events of one kind of ad: K is the ad (a view, a web view), T its container.
 */
public interface IAdListener<K, T> {
    void onAdDisplayed(JSONObject config, K ad, T container);

    void onAdDisplayedExtra(JSONObject config, K ad, T container);

    void onAdClickedFromJs(JSONObject config, K ad, Object clicked, T container);

    void onAdClicked(JSONObject config, K ad, Object clicked, T container);

    void onAdClosed(JSONObject config, K ad, T container);

    void onViewAttached(JSONObject config, K ad, T container);

    void onWebChromeClientEvent(JSONObject config, K ad, Object event, T container);

    void onCustomEvent(JSONObject config, K ad, T container);
}
