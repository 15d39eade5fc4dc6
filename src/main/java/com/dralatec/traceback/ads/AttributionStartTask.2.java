package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * The AttributionStartTask is responsible for trying the start of attribution on the main
 * thread.
 */
final class AttributionStartTask extends SafeRunnable {
  private SingularAttribution owner;
  private AttributionCallback callback;

  AttributionStartTask(final SingularAttribution owner,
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
