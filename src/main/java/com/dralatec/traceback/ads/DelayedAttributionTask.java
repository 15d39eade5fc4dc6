/*
 * Together with the start task this gives at most five attempts. The start task counts 1, and
 * delayed runs count 2 to 5, so four delayed runs happen about twenty seconds apart in total. Each
 * run re-posts the hook, reports again, and bumps the shared counter.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Repeats the attribution start work five seconds later, up to five
 * attempts in total, until an error disables the retries
 */
final class DelayedAttributionTask extends SafeRunnable {

    private AttributionManager2 manager;
    private AttributionCallback callback;

    DelayedAttributionTask(AttributionManager2 owner, AttributionCallback callback) {
        this.manager = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        try {
            Handler handler = new Handler();
            AttributionHookTask attributionHookTask = new AttributionHookTask(manager, callback);
            handler.post(attributionHookTask);
            manager.reportAttribution(callback);
            synchronized (AttributionManager2.class) {
                manager.attemptCount++;
                // A run that raises the count to 5 posts no further task.
                if (manager.retryEnabled && (manager.attemptCount < 5)) {
                    Handler delayedHandler = new Handler(Looper.getMainLooper());
                    DelayedAttributionTask delayedTask = new DelayedAttributionTask(manager, callback);
                    delayedHandler.postDelayed(delayedTask, 5000);
                }
            }
        } catch (Throwable t) {
            synchronized (AttributionManager2.class) {
                // Once cleared, later runs stop rescheduling, and initialize never resets this
                // flag.
                manager.retryEnabled = false;
            }
        }
    }
}
