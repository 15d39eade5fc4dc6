package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * The SingularAttributionStartTask is responsible for trying the start of attribution on the main
 * thread.
 */
final class SingularAttributionStartTask extends SafeRunnable {
  private SingularAttribution owner;
  private AttributionCallback callback;

  SingularAttributionStartTask(final SingularAttribution owner,
      final AttributionCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void safeRun() {
    SingularAttribution.attemptAttribution(owner, callback);
    new Handler(Looper.getMainLooper()).postDelayed(new AttributionRetryTask(owner, callback), 5000L);
  }
}
