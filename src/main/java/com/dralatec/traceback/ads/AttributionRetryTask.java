package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

/**
 * Retry mechanism when attribution fails on the first attempt.
 */
final class AttributionRetryTask extends SafeRunnable {
  private SingularAttribution owner;
  private AttributionCallback callback;

  AttributionRetryTask(final SingularAttribution owner,
      final AttributionCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void safeRun() {
    if (!owner.singularChecked || owner.attributionDone) {
      return;
    }

    try {
      owner.retryCount++;
      SingularAttribution.attemptAttribution(owner, callback);
    } catch (Exception e) {
      // retry runtime failures every 5 seconds, up to 20 attempts
      if (e instanceof RuntimeException && owner.retryCount < 20) {
        new Handler().postDelayed(this, 5000L);
      }
    }
  }
}
