package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.IViewAdListener;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Calls {@link IViewAdListener#onCustomEvent} on the connector thread for the view ad listener that
 * {@link AbstractConnectorAdapter} wraps, paired with its {@link AbstractConnectorAdapter.CustomEventTask}.
 */
final class CustomEventRunner extends SafeRunnable {
    private final AbstractConnectorAdapter.CustomEventTask<View, ?> task;
    private final IViewAdListener listener;
    private final JSONObject config;
    private final View adView;
    private final Activity activity;

    CustomEventRunner(AbstractConnectorAdapter.CustomEventTask<View, ?> task, IViewAdListener listener, JSONObject config, View adView, Activity activity) {
        this.task = task;
        this.listener = listener;
        this.config = config;
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        listener.onCustomEvent(config, adView, activity);
    }
}
