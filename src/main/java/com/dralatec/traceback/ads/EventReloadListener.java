/*
 * When an event is generated, it first merges the tracker's time-sync data into that event and
 * then sends it through the tracker. A ReloadTask that restores the tracker's state runs
 * afterwards.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

class EventReloadListener implements EventDispatcher2.EventListener {
  EventReloadListener(EventTracker eventTracker) {
    tracker = eventTracker;
  }

  @Override
  public void onEventGenerated(JSONObject event) {
    EventTracker.getTimeSync(tracker).mergeJson(event);
    EventTracker.sendThen(tracker, event, new ReloadTask(this));
  }

  final EventTracker tracker;
}
