/*
 * Gives each of the nine listener events an empty body, so a subclass overrides only the events it
 * needs and the rest are ignored.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * An {@link ActivityLifecycleListener} that does nothing; extend it and override the events needed.
 */
public abstract class ActivityLifecycleCallbacks implements ActivityLifecycleListener {

    /**
     * Overrides need not call super, since every body here is empty.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The two app-wide switches default to no-ops just like the per-activity events, so a subclass
     * that ignores them sees nothing.
     */
    @Override
    public void onAppSentToBackground(Activity activity) {
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }
}
