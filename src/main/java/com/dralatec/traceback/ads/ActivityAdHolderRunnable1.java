package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityAdHolderRunnable1 extends SafeRunnable {
    private ActivityAdHolder val$holder;
    private Activity val$activity;

    ActivityAdHolderRunnable1(ActivityAdHolder holder, Activity activity) {
        super();
        this.val$holder = holder;
        this.val$activity = activity;
    }

 @Override
 public final void safeRun() {
      if(ActivityAdHolder.access$7400(this.val$holder, this.val$activity)) {
         ActivityAdHolder.access$7500(this.val$holder).onAppSentToBackground(this.val$activity);
      }
   }
}
