package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityAdHolderRunnable7 extends SafeRunnable {
    private ActivityAdHolder val$holder;
    private Activity val$activity;
    private Bundle val$bundle;

    ActivityAdHolderRunnable7(ActivityAdHolder holder, Activity activity, Bundle bundle) {
        super();
        this.val$holder = holder;
        this.val$activity = activity;
        this.val$bundle = bundle;
    }

 @Override
 public final void safeRun() {
      if(ActivityAdHolder.access$7400(this.val$holder, this.val$activity)) {
         ActivityAdHolder.access$7500(this.val$holder).onActivitySaveInstanceState(this.val$activity, this.val$bundle);
         if(this.val$bundle != null) {
            this.val$bundle.putBoolean(ActivityAdHolder.access$7100(), ActivityAdHolder.access$6500(this.val$holder));
         }

         ActivityAdHolder.access$6700(this.val$holder, true);
      }
   }
}
