package com.dralatec.traceback.ads;

import org.json.JSONObject;

class EventReloadListener implements EventGenerator.EventCallback {
  EventReloadListener(EventTracker eventtracker) {
    tracker = eventtracker;
  }

  @Override
  public void onEventGenerated(JSONObject jsonobject) {
    EventTracker.getSettings(tracker).accept(jsonobject);
    EventTracker.sendThen(tracker, jsonobject, new ReloadTask(this));
  }

  final EventTracker tracker;
}
