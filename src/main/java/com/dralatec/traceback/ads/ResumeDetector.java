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
        this.handler = new Handler(Looper.getMainLooper());
        final ResumeDetector detector = this;
        this.callbacks = new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                detector.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                detector.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (detector.backgrounded) {
                    detector.backgrounded = false;
                    if (detector.listener != null) {
                        detector.listener.onActivityStarted(activity);
                    }
                }
                detector.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                detector.handler.postDelayed(new BackgroundedTask(detector, activity), 500);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                detector.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                detector.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                detector.handler.removeCallbacksAndMessages(null);
            }
        };
        ActivityTracker.getInstance().addListener(this.callbacks);
    }

    private Handler handler;

    public final void stop() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.callbacks != null) {
            ActivityTracker.getInstance().removeListener(this.callbacks);
            this.callbacks = null;
        }
    }
}
