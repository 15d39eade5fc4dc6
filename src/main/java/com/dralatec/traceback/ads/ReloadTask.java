/*
 * Task that calls EventTracker.restoreState on the tracker of the EventReloadListener it was
 * created for.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReloadTask extends SafeRunnable {

  ReloadTask(EventReloadListener eventReloadListener) {
    outer = eventReloadListener;
  }

  @Override
  public final void safeRun() {
    EventTracker.restoreState(outer.tracker);
  }

  private EventReloadListener outer;
}
