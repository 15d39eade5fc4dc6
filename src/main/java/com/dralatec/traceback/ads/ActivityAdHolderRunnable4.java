package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityAdHolderRunnable4 extends SafeRunnable {
    private ActivityAdHolder val$holder;
    private Activity val$activity;
    private Bundle val$bundle;

    ActivityAdHolderRunnable4(ActivityAdHolder holder, Activity activity, Bundle bundle) {
        super();
        this.val$holder = holder;
        this.val$activity = activity;
        this.val$bundle = bundle;
    }

 @Override
 public final void safeRun() {
      if(ActivityAdHolder.access$7400(this.val$holder, this.val$activity)) {
         ActivityAdHolder.access$7500(this.val$holder).onActivityCreated(this.val$activity, this.val$bundle);
         ActivityAdHolder.access$7200(this.val$holder);
         ActivityAdHolder.access$6800(this.val$holder, false);
         if(this.val$bundle != null) {
            ActivityAdHolder.access$7300(this.val$holder, this.val$bundle.getBoolean(ActivityAdHolder.access$7100()));
            if(ActivityAdHolder.access$6500(this.val$holder)) {
               ActivityAdHolder.access$6800(this.val$holder, true);
            }

            ActivityAdHolder.access$7000(this.val$holder, true);
         } else {
            ActivityAdHolder.access$7300(this.val$holder, false);
         }
      }
   }
}
