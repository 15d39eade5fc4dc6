/*
 * Forwards view ad events to local events registered on the adapter; the deprecated
 * setupViewListeners creates it and registers it with an optional ViewFilter. Each callback casts
 * the view to View and the container to Activity. It then calls dispatchIntegrationEvent with a
 * fixed event-name constant and the suffix held here. A missing LocalEvent for the resulting key
 * makes the call a no-op. It is handed to setupViewAdsHandler as the view listener, with no pinned
 * listener.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.IViewAdListener;

import org.json.JSONObject;

final class ViewEventForwarder implements IViewAdListener {
    private AbstractConnectorAdapter outer;
    /**
     * Suffix joined to each event-name constant to build the localEvents key; setupViewListeners
     * reads it from the call config.
     */
    private String eventName;

    ViewEventForwarder(AbstractConnectorAdapter outer, String eventName) {
        this.outer = outer;
        this.eventName = eventName;
    }

    @Override
    public final void onAdClicked(final JSONObject config, final Object view, final Object clickedView, final Object container) {
        // Any View subclass passes this cast despite the local's name, but a container that is not
        // an Activity throws ClassCastException.
        final View webView = (View) view;
        final Activity activity = (Activity) container;
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_AD_CLICKED, eventName, config, webView, clickedView, activity);
    }

    @Override
    public final void onAdClickedFromJs(final JSONObject config, final Object view, final Object clickedView, final Object container) {
        final View webView = (View) view;
        final Activity activity = (Activity) container;
        // Clicks reported from JavaScript share the clicked key with onAdClicked, so the local
        // event cannot tell them apart by key.
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_AD_CLICKED, eventName, config, webView, clickedView, activity);
    }

    @Override
    public final void onAdClosed(final JSONObject config, final Object view, final Object container) {
        final View webView = (View) view;
        final Activity activity = (Activity) container;
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_AD_CLOSED, eventName, config, webView, activity);
    }

    @Override
    public final void onAdDisplayed(final JSONObject config, final Object view, final Object container) {
        final View webView = (View) view;
        final Activity activity = (Activity) container;
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_AD_DISPLAYED, eventName, config, webView, activity);
    }

    @Override
    public final void onAdDisplayedExtra(final JSONObject config, final Object view, final Object container) {
        final View webView = (View) view;
        final Activity activity = (Activity) container;
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_AD_DISPLAYED_EXTRA, eventName, config, webView, activity);
    }

    @Override
    public final void onCustomEvent(final JSONObject config, final Object view, final Object container) {
        final View webView = (View) view;
        final Activity activity = (Activity) container;
        outer.dispatchIntegrationEvent(outer.EVENT_CUSTOM, eventName, config, webView, activity);
    }

    @Override
    public final void onViewAttached(final JSONObject config, final Object view, final Object container) {
        final View webView = (View) view;
        final Activity activity = (Activity) container;
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_WEBVIEW_ATTACHED, eventName, config, webView, activity);
    }

    /**
     * The parameters are named name and message, but by position the third is the event, which is
     * forwarded as extra. The fourth is the container, which is cast to Activity.
     */
    @Override
    public final void onWebChromeClientEvent(final JSONObject config, final Object view, final Object name, final Object message) {
        final View webView = (View) view;
        final Activity container = (Activity) message;
        outer.dispatchIntegrationEvent(outer.EVENT_WEB_CHROME_CLIENT, eventName, config, webView, name, container);
    }
}
