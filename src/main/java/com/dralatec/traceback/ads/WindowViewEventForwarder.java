/*
 * Forwards window view ad events to local events registered on the adapter; the deprecated
 * setupWindowViewListener creates it. Each callback casts the view to WebView and the container
 * argument to View, not Activity. It then calls dispatchIntegrationEvent with a fixed event-name
 * constant and the suffix given at construction. When no LocalEvent is registered under the joined
 * key, nothing happens.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.IWindowViewAdListener;

import org.json.JSONObject;

final class WindowViewEventForwarder implements IWindowViewAdListener {
    private AbstractConnectorAdapter outer;
    /**
     * Suffix appended after a separator to each event-name constant; setupWindowViewListener reads
     * it from the call config.
     */
    private String eventName;

    WindowViewEventForwarder(AbstractConnectorAdapter outer, String eventName) {
        this.outer = outer;
        this.eventName = eventName;
    }

    @Override
    public final void onAdClicked(final JSONObject config, final Object view, final Object clickedView, final Object container) {
        // If the view is not a WebView or the container is not a View, these casts throw
        // ClassCastException before dispatch.
        final WebView webView = (WebView) view;
        final View containerView = (View) container;
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_AD_CLICKED, eventName, config, webView, clickedView, containerView);
    }

    @Override
    public final void onAdClickedFromJs(final JSONObject config, final Object view, final Object clickedView, final Object container) {
        final WebView webView = (WebView) view;
        final View containerView = (View) container;
        // Uses the same clicked key as onAdClicked, so one local event handles both native and
        // JavaScript clicks.
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_AD_CLICKED, eventName, config, webView, clickedView, containerView);
    }

    @Override
    public final void onAdClosed(final JSONObject config, final Object view, final Object container) {
        final WebView webView = (WebView) view;
        final View containerView = (View) container;
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_AD_CLOSED, eventName, config, webView, containerView);
    }

    @Override
    public final void onAdDisplayed(final JSONObject config, final Object view, final Object container) {
        final WebView webView = (WebView) view;
        final View containerView = (View) container;
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_AD_DISPLAYED, eventName, config, webView, containerView);
    }

    @Override
    public final void onAdDisplayedExtra(final JSONObject config, final Object view, final Object container) {
        final WebView webView = (WebView) view;
        final View containerView = (View) container;
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_AD_DISPLAYED_EXTRA, eventName, config, webView, containerView);
    }

    @Override
    public final void onCustomEvent(final JSONObject config, final Object view, final Object container) {
        final WebView webView = (WebView) view;
        final View containerView = (View) container;
        outer.dispatchIntegrationEvent(outer.EVENT_CUSTOM, eventName, config, webView, containerView);
    }

    @Override
    public final void onViewAttached(final JSONObject config, final Object view, final Object container) {
        final WebView webView = (WebView) view;
        final View containerView = (View) container;
        outer.dispatchIntegrationEvent(outer.EVENT_INTG_WEBVIEW_ATTACHED, eventName, config, webView, containerView);
    }

    @Override
    public final void onWebChromeClientEvent(final JSONObject config, final Object view, final Object name, final Object message) {
        final WebView webView = (WebView) view;
        // By position the third argument, named name, is the event passed on as extra, and the
        // fourth, named message, is the container cast to View.
        final View container = (View) message;
        outer.dispatchIntegrationEvent(outer.EVENT_WEB_CHROME_CLIENT, eventName, config, webView, name, container);
    }
}
