/*
 * Detects a return to the foreground from activity lifecycle events supplied by the shared
 * ActivityTracker. Pausing an activity schedules a BackgroundedTask after 500 ms, and creating,
 * starting or resuming any activity cancels all pending handler messages, so a quick switch
 * between activities doesn't count as leaving. stop() cancels pending work and unregisters the
 * callbacks.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Class that detects if application in foreground or background.
 */
public final class ResumeDetector {
    boolean backgrounded = false;
    private ActivityLifecycleListener callbacks;
    ActivityEvents listener;

    public ResumeDetector(ActivityEvents listener) {
        this.listener = listener;
        // The main looper keeps the delayed task on the same thread as the lifecycle callbacks.
        this.handler = new Handler(Looper.getMainLooper());
        this.callbacks = new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only the first resume after backgrounded was set reaches the listener; clearing
                // the flag keeps later resumes silent.
                if (backgrounded) {
                    backgrounded = false;
                    if (ResumeDetector.this.listener != null) {
                        ResumeDetector.this.listener.onActivityStarted(activity);
                    }
                }
                // A pause at 0 ms followed by a resume at 200 ms cancels the task due at 500 ms.
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                handler.postDelayed(new BackgroundedTask(ResumeDetector.this, activity), 500);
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
        };
        ActivityTracker.getInstance().addListener(this.callbacks);
    }

    private Handler handler;

    public final void stop() {
        this.handler.removeCallbacksAndMessages(null);
        // Nulling callbacks means a second stop() only clears messages and skips removeListener.
        if (this.callbacks != null) {
            ActivityTracker.getInstance().removeListener(this.callbacks);
            this.callbacks = null;
        }
    }
}
