/*
 * Matches ViewAdListener body for body, but the two stay separate types. IWindowViewAdListener and
 * IViewAdListener each extend IAdListener<Object, Object> and not each other, so a handler that
 * expects one cannot be given the other. As with ViewAdListener, every argument is an untyped
 * Object that a subclass has to cast.
 */
package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * An {@link IWindowViewAdListener} that ignores every event; extend it to handle some of them.
 */
public class WindowViewAdListener implements IWindowViewAdListener {

    public WindowViewAdListener() {
    }

    @Override
    public void onAdDisplayed(JSONObject config, Object ad, Object container) {
    }

    @Override
    public void onAdDisplayedExtra(JSONObject config, Object ad, Object container) {
    }

    @Override
    public void onAdClickedFromJs(JSONObject config, Object ad, Object clicked, Object container) {
    }

    @Override
    public void onAdClicked(JSONObject config, Object ad, Object clicked, Object container) {
    }

    @Override
    public void onAdClosed(JSONObject config, Object ad, Object container) {
    }

    @Override
    public void onViewAttached(JSONObject config, Object ad, Object container) {
    }

    @Override
    public void onWebChromeClientEvent(JSONObject config, Object ad, Object event, Object container) {
    }

    @Override
    public void onCustomEvent(JSONObject config, Object ad, Object container) {
    }
}
