/*
 * Forwards the start event to the holder's callbacks, but only for an activity whose class the
 * ad's config names; starting changes no display flag.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityAdStartedRunnable extends SafeRunnable {
    private ActivityAdHolder holder;
    private Activity activity;

    ActivityAdStartedRunnable(ActivityAdHolder holder, Activity activity) {
        super();
        this.holder = holder;
        this.activity = activity;
    }

 @Override
 public final void safeRun() {
      if(ActivityAdHolder.isAdActivity(this.holder, this.activity)) {
         ActivityAdHolder.getCallbacks(this.holder).onActivityStarted(this.activity);
      }
   }
}
