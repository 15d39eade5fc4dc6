/*
 * Forwards the destroy event for an ad activity and, when appropriate, reports the ad closed
 * through the holder.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityAdDestroyedRunnable extends SafeRunnable {
    private ActivityAdHolder holder;
    private Activity activity;

    ActivityAdDestroyedRunnable(ActivityAdHolder holder, Activity activity) {
        super();
        this.holder = holder;
        this.activity = activity;
    }

 @Override
 public final void safeRun() {
      if(ActivityAdHolder.isAdActivity(this.holder, this.activity)) {
         ActivityAdHolder.getCallbacks(this.holder).onActivityDestroyed(this.activity);
         // Closed is reported only when an activity that was shown is finishing. A destroy caused
         // by rotation, where isFinishing is false, reports nothing.
         if(ActivityAdHolder.isVisible(this.holder) && ActivityAdHolder.isDisplayed(this.holder) && this.activity.isFinishing()) {
            this.holder.handleActivityFinishing(this.activity);
         }

      }
   }
}
