/*
 * Marks the owning ResumeDetector as backgrounded and then reports the activity's stop to the
 * detector's listener, if one is set.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class BackgroundedTask extends SafeRunnable {
    private Activity activity;
    private ResumeDetector owner;

    BackgroundedTask(ResumeDetector detector, Activity activity) {
        super();
        owner = detector;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        // The flag is set apart from the listener check, so it changes even when no listener is
        // registered.
        this.owner.backgrounded = true;
        if (this.owner.listener != null) {
            this.owner.listener.onActivityStopped(this.activity);
        }
    }
}
