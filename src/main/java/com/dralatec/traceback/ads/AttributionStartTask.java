/*
 * Runs the first attribution attempt on the main thread, where initialize posts it. It posts the
 * hook task, reports any attribution already available, and then counts the attempt. A follow-up
 * DelayedAttributionTask is scheduled five seconds later while retries stay enabled.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * attribution start task
 */
final class AttributionStartTask extends SafeRunnable {

    private AttributionManager2 manager;
    private AttributionCallback callback;

    AttributionStartTask(AttributionManager2 owner, AttributionCallback callback) {
        this.manager = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        try {
            // The plain Handler binds to the current thread's looper, which is the main one here.
            new Handler().post(new AttributionHookTask(manager, callback));
            manager.reportAttribution(callback);
            // Locking on the class object guards attemptCount and retryEnabled, which
            // DelayedAttributionTask also updates.
            synchronized (AttributionManager2.class) {
                manager.attemptCount++;
                // On the first run the count becomes 1, so a retry is scheduled.
                if ((!manager.retryEnabled) || (manager.attemptCount >= 5)) {
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    DelayedAttributionTask delayedTask = new DelayedAttributionTask(manager, callback);
                    handler.postDelayed(delayedTask, 5000L);
                }
            }
        } catch (Throwable t) {
            synchronized (AttributionManager2.class) {
                // Any throw, for example from reportAttribution, stops all further retries.
                manager.retryEnabled = false;
                return;
            }
        }
    }

}
