package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityAdHolderRunnable2 extends SafeRunnable {
    private ActivityAdHolder val$holder;
    private Activity val$activity;

    ActivityAdHolderRunnable2(ActivityAdHolder holder, Activity activity) {
        super();
        this.val$holder = holder;
        this.val$activity = activity;
    }

 @Override
 public final void safeRun() {
      if(ActivityAdHolder.access$7400(this.val$holder, this.val$activity)) {
         ActivityAdHolder.access$7500(this.val$holder).onActivityResumed(this.val$activity);
         ActivityAdHolder.access$6700(this.val$holder, false);
         ActivityAdHolder.access$6800(this.val$holder, true);
         if((!ActivityAdHolder.access$6500(this.val$holder) || ActivityAdHolder.access$6900(this.val$holder)) && !this.val$activity.isFinishing()) {
            this.val$holder.handleActivityResumed(this.val$activity, ActivityAdHolder.access$7600(this.val$activity));
         }

         ActivityAdHolder.access$7000(this.val$holder, false);
      }
   }
}
