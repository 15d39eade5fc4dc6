/*
 * Performs the resumed step for an ad activity: forwards the event, clears stateSaved, marks the
 * activity visible and, when needed, reports the ad displayed.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityAdResumedRunnable extends SafeRunnable {
    private ActivityAdHolder holder;
    private Activity activity;

    ActivityAdResumedRunnable(ActivityAdHolder holder, Activity activity) {
        super();
        this.holder = holder;
        this.activity = activity;
    }

 @Override
 public final void safeRun() {
      if(ActivityAdHolder.isAdActivity(this.holder, this.activity)) {
         ActivityAdHolder.getCallbacks(this.holder).onActivityResumed(this.activity);
         ActivityAdHolder.setStateSaved(this.holder, false);
         ActivityAdHolder.setVisible(this.holder, true);
         // First resume after a plain create: displayed is false, so it is reported. A later
         // resume: displayed is true and recreated is false, so nothing is reported. After
         // rotation with saved state, recreated is true, so it is reported again.
         if((!ActivityAdHolder.isDisplayed(this.holder) || ActivityAdHolder.isRecreated(this.holder)) && !this.activity.isFinishing()) {
            this.holder.handleActivityResumed(this.activity, ActivityAdHolder.decorViewOf(this.activity));
         }

         ActivityAdHolder.setRecreated(this.holder, false);
      }
   }
}
