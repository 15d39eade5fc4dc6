/*
 * Performs the save-state step for an ad activity: forwards the event and stores the holder's
 * displayed flag so that ActivityAdCreatedRunnable can restore it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityAdSaveStateRunnable extends SafeRunnable {
    private ActivityAdHolder holder;
    private Activity activity;
    private Bundle bundle;

    ActivityAdSaveStateRunnable(ActivityAdHolder holder, Activity activity, Bundle bundle) {
        super();
        this.holder = holder;
        this.activity = activity;
        this.bundle = bundle;
    }

 @Override
 public final void safeRun() {
      if(ActivityAdHolder.isAdActivity(this.holder, this.activity)) {
         ActivityAdHolder.getCallbacks(this.holder).onActivitySaveInstanceState(this.activity, this.bundle);
         if(this.bundle != null) {
            // Saved under the holder's class-name key, which the created step reads back with
            // getBoolean (false if absent).
            this.bundle.putBoolean(ActivityAdHolder.getStateKey(), ActivityAdHolder.isDisplayed(this.holder));
         }

         ActivityAdHolder.setStateSaved(this.holder, true);
      }
   }
}
