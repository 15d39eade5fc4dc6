package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dralatec.traceback.IActivityAdListener;

import org.json.JSONObject;

/**
 * An activity ad registered with {@link AdListenerManager#registerActivityAd}: follows the lifecycle
 * of the activities whose class the ad's config names, passes each event to its callbacks, and
 * reports the ad as displayed when such an activity resumes and as closed when it finishes. The
 * displayed state survives the activity's re-creation through its saved instance state.
 */
final class ActivityAdHolder implements ActivityLifecycleListener {
    private static final String STATE_KEY = ActivityAdHolder.class.getName();

    private JSONObject config;
    private IActivityAdListener listener;
    private ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
    };

    private boolean displayed;
    private boolean stateSaved;
    private boolean visible;
    private boolean recreated;
    private boolean closed;

    ActivityAdHolder(JSONObject config) {
        this.config = config;
        ActivityTracker.getInstance().addListener(this);
    }

    final void update(JSONObject config) {
        this.config = config;
    }

    final void setListener(IActivityAdListener listener) {
        this.listener = listener;
    }

    final void setCallbacks(ActivityLifecycleCallbacks callbacks) {
        if (callbacks != null) {
            this.callbacks = callbacks;
        }
    }

    final void handleActivityResumed(Activity activity, View view) {
        displayed = true;
        closed = false;
        if (listener != null) {
            listener.onAdDisplayed(config, view, activity);
        }
    }

    final void handleActivityFinishing(Activity activity) {
        if (!closed) {
            closed = true;
            if (listener != null) {
                listener.onAdClosed(config, access$7600(activity), activity);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ThreadHelper.runOnMainThread(new ActivityAdHolderRunnable4(this, activity, savedInstanceState));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdHolderRunnable5(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdHolderRunnable2(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdHolderRunnable9(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdHolderRunnable8(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ThreadHelper.runOnMainThread(new ActivityAdHolderRunnable7(this, activity, outState));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdHolderRunnable6(this, activity));
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdHolderRunnable1(this, activity));
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdHolderRunnable3(this, activity));
    }

    // Accessors the lifecycle runnables use.

    static boolean access$6400(ActivityAdHolder holder) {
        return holder.stateSaved;
    }

    static boolean access$6500(ActivityAdHolder holder) {
        return holder.displayed;
    }

    static boolean access$6600(ActivityAdHolder holder) {
        return holder.visible;
    }

    static void access$6700(ActivityAdHolder holder, boolean stateSaved) {
        holder.stateSaved = stateSaved;
    }

    static void access$6800(ActivityAdHolder holder, boolean visible) {
        holder.visible = visible;
    }

    static boolean access$6900(ActivityAdHolder holder) {
        return holder.recreated;
    }

    static void access$7000(ActivityAdHolder holder, boolean recreated) {
        holder.recreated = recreated;
    }

    static String access$7100() {
        return STATE_KEY;
    }

    static void access$7200(ActivityAdHolder holder) {
        holder.closed = false;
    }

    static void access$7300(ActivityAdHolder holder, boolean displayed) {
        holder.displayed = displayed;
    }

    static boolean access$7400(ActivityAdHolder holder, Activity activity) {
        return WindowAdHolder.isNamedIn(holder.config, activity.getClass().getName());
    }

    static ActivityLifecycleCallbacks access$7500(ActivityAdHolder holder) {
        return holder.callbacks;
    }

    static View access$7600(Activity activity) {
        return activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
    }
}
