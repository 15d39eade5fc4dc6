/*
 * Forwards a WebChromeClient event for an ad view to an IViewAdListener when run as a
 * SafeRunnable. It passes on the config, the view, the extra object and the activity exactly as
 * they were given to the constructor.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.IViewAdListener;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Calls {@link IViewAdListener#onWebChromeClientEvent} on the connector thread for the view ad listener that
 * {@link AbstractConnectorAdapter} wraps, paired with its {@link AbstractConnectorAdapter.WebChromeClientEventTask}.
 */
final class WebChromeClientEventRunner extends SafeRunnable {
    private final AbstractConnectorAdapter.WebChromeClientEventTask<View, ?> task;
    private final IViewAdListener listener;
    private final JSONObject config;
    private final View adView;
    /**
     * Event payload passed through as an untyped Object; nothing here checks or converts it.
     */
    private final Object extra;
    private final Activity activity;

    WebChromeClientEventRunner(AbstractConnectorAdapter.WebChromeClientEventTask<View, ?> task, IViewAdListener listener, JSONObject config, View adView, Object extra, Activity activity) {
        this.task = task;
        this.listener = listener;
        this.config = config;
        this.adView = adView;
        this.extra = extra;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        // No null check here: a null listener makes this call throw NullPointerException, and what
        // follows depends on SafeRunnable.
        listener.onWebChromeClientEvent(config, adView, extra, activity);
    }
}
