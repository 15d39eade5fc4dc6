/*
 * Holds one click that a script reported, with its config, ad view, extra value and activity, from
 * the time it is queued until it runs, and then passes the four to the wrapped listener.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.IViewAdListener;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Calls {@link IViewAdListener#onAdClickedFromJs} on the connector thread for the view ad listener that
 * {@link AbstractConnectorAdapter} wraps, paired with its {@link AbstractConnectorAdapter.AdClickedFromJsTask}.
 */
final class AdClickedFromJsRunner extends SafeRunnable {
    private final AbstractConnectorAdapter.AdClickedFromJsTask<View, ?> task;
    private final IViewAdListener listener;
    private final JSONObject config;
    private final View adView;
    private final Object extra;
    private final Activity activity;

    /**
     * The fields keep the references given here, so the listener later gets these same objects
     * even if the caller has since moved on.
     */
    AdClickedFromJsRunner(AbstractConnectorAdapter.AdClickedFromJsTask<View, ?> task, IViewAdListener listener, JSONObject config, View adView, Object extra, Activity activity) {
        this.task = task;
        this.listener = listener;
        this.config = config;
        this.adView = adView;
        this.extra = extra;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        // Only the listener and the four event values are used when the click is delivered.
        listener.onAdClickedFromJs(config, adView, extra, activity);
    }
}
