/*
 * Performs the created step for an ad activity: forwards the event, then rebuilds the holder's
 * display state from the saved instance state.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityAdCreatedRunnable extends SafeRunnable {
    private ActivityAdHolder holder;
    private Activity activity;
    private Bundle bundle;

    ActivityAdCreatedRunnable(ActivityAdHolder holder, Activity activity, Bundle bundle) {
        super();
        this.holder = holder;
        this.activity = activity;
        this.bundle = bundle;
    }

 @Override
 public final void safeRun() {
      if(ActivityAdHolder.isAdActivity(this.holder, this.activity)) {
         ActivityAdHolder.getCallbacks(this.holder).onActivityCreated(this.activity, this.bundle);
         // A new instance starts out not closed, so a later finishing destroy can report closed
         // again.
         ActivityAdHolder.resetClosed(this.holder);
         ActivityAdHolder.setVisible(this.holder, false);
         // A bundle means the activity was re-created. Displayed is restored from the flag written
         // by ActivityAdSaveStateRunnable (false if it is missing), and setting recreated makes
         // the next resume report the ad again.
         if(this.bundle != null) {
            ActivityAdHolder.setDisplayed(this.holder, this.bundle.getBoolean(ActivityAdHolder.getStateKey()));
            if(ActivityAdHolder.isDisplayed(this.holder)) {
               ActivityAdHolder.setVisible(this.holder, true);
            }

            ActivityAdHolder.setRecreated(this.holder, true);
         } else {
            ActivityAdHolder.setDisplayed(this.holder, false);
         }
      }
   }
}
