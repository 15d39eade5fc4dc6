/*
 * Declares seven per-activity lifecycle events and two app-wide switches between foreground and
 * background, each of which names one activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the activity lifecycle events and the app's foreground/background switches
 * that {@link ActivityTracker} dispatches.
 */
public interface ActivityLifecycleListener {

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    /**
     * Unlike the seven events above, these two mark the whole app changing state rather than a
     * single activity.
     */
    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);
}
