package com.dralatec.traceback.ads;

import org.json.JSONObject;

class EventReloadListener implements EventDispatcher2.EventListener {
  EventReloadListener(EventTracker eventtracker) {
    tracker = eventtracker;
  }

  @Override
  public void onEventGenerated(JSONObject jsonobject) {
    EventTracker.getSettings(tracker).mergeJson(jsonobject);
    EventTracker.sendThen(tracker, jsonobject, new ReloadTask(this));
  }

  final EventTracker tracker;
}
