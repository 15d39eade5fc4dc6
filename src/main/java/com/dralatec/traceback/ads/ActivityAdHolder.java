/*
 * Each lifecycle callback from ActivityTracker is wrapped in a runnable and handed to
 * ThreadHelper.runOnMainThread. Those runnables filter by activity class and read or write the
 * flags through the static accessors below. Display is reported from the resumed step when the ad
 * is not yet displayed or was just re-created. Closed is reported from the destroyed step at most
 * once per opening.
 */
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
    /**
     * Key under which the displayed flag is stored in, and read back from, the saved instance
     * state.
     */
    private static final String STATE_KEY = ActivityAdHolder.class.getName();

    private JSONObject config;
    private IActivityAdListener listener;
    /**
     * Starts as an anonymous instance that overrides nothing, so the runnables can call it before
     * setCallbacks; because setCallbacks ignores null, it is never null.
     */
    private ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
    };

    /**
     * displayed: the ad has been reported shown. visible: cleared on create, set on resume or when
     * restored as displayed. recreated: set when created from saved state, cleared by the next
     * resume. closed: close was reported, cleared on create and on display.
     */
    private boolean displayed;
    /**
     * Set by the save-state step and cleared by the resumed step.
     */
    private boolean stateSaved;
    private boolean visible;
    private boolean recreated;
    private boolean closed;

    ActivityAdHolder(JSONObject config) {
        this.config = config;
        // Registering here means the holder receives lifecycle events from the moment it is
        // constructed.
        ActivityTracker.getInstance().addListener(this);
    }

    /**
     * Replaces the config used by the class check and passed to the listener; the next event uses
     * it.
     */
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

    /**
     * Sets displayed and clears closed before calling the listener, so the state is already
     * updated if the listener throws and SafeRunnable catches it.
     */
    final void handleActivityResumed(Activity activity, View view) {
        displayed = true;
        closed = false;
        if (listener != null) {
            listener.onAdDisplayed(config, view, activity);
        }
    }

    /**
     * The closed flag limits this to once per opening: a second finishing destroy before the next
     * create or display reports nothing.
     */
    final void handleActivityFinishing(Activity activity) {
        if (!closed) {
            closed = true;
            if (listener != null) {
                listener.onAdClosed(config, decorViewOf(activity), activity);
            }
        }
    }

    /**
     * Each lifecycle method only hands a runnable to ThreadHelper.runOnMainThread; all checks and
     * state changes happen inside those runnables.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ThreadHelper.runOnMainThread(new ActivityAdCreatedRunnable(this, activity, savedInstanceState));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdStartedRunnable(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdResumedRunnable(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdPausedRunnable(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdStoppedRunnable(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ThreadHelper.runOnMainThread(new ActivityAdSaveStateRunnable(this, activity, outState));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdDestroyedRunnable(this, activity));
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdBackgroundRunnable(this, activity));
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        ThreadHelper.runOnMainThread(new ActivityAdForegroundRunnable(this, activity));
    }

    // Accessors the lifecycle runnables use.

    static boolean isStateSaved(ActivityAdHolder holder) {
        return holder.stateSaved;
    }

    static boolean isDisplayed(ActivityAdHolder holder) {
        return holder.displayed;
    }

    static boolean isVisible(ActivityAdHolder holder) {
        return holder.visible;
    }

    static void setStateSaved(ActivityAdHolder holder, boolean stateSaved) {
        holder.stateSaved = stateSaved;
    }

    static void setVisible(ActivityAdHolder holder, boolean visible) {
        holder.visible = visible;
    }

    static boolean isRecreated(ActivityAdHolder holder) {
        return holder.recreated;
    }

    static void setRecreated(ActivityAdHolder holder, boolean recreated) {
        holder.recreated = recreated;
    }

    static String getStateKey() {
        return STATE_KEY;
    }

    static void resetClosed(ActivityAdHolder holder) {
        holder.closed = false;
    }

    static void setDisplayed(ActivityAdHolder holder, boolean displayed) {
        holder.displayed = displayed;
    }

    /**
     * Compares the activity's fully qualified class name with the config through
     * WindowAdHolder.isNamedIn; every runnable does nothing when this is false.
     */
    static boolean isAdActivity(ActivityAdHolder holder, Activity activity) {
        return WindowAdHolder.isNamedIn(holder.config, activity.getClass().getName());
    }

    static ActivityLifecycleCallbacks getCallbacks(ActivityAdHolder holder) {
        return holder.callbacks;
    }

    /**
     * An activity without a window yields a null view, which is then passed to the listener.
     */
    static View decorViewOf(Activity activity) {
        return activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
    }
}
