/*
 * Sends each generated event to an endpoint chosen by the tracker's source tag, after merging in
 * time-sync data. SendResponseHandler reads the fields below back through this listener to finish
 * the batch.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventSendListener implements EventDispatcher2.EventListener {
  final EventTracker tracker;

  EventSendListener(EventTracker tracker, JSONArray array, List list, ResponseHandler responseHandler) {
    this.tracker = tracker;
    this.array = array;
    this.list = list;
    handler = responseHandler;
  }

  @Override
  public void onEventGenerated(JSONObject event) {
    EventTracker.getTimeSync(tracker).mergeJson(event);
    EventTracker.getFetcher(tracker).fetch(EventTracker.getUrlBuilder(tracker).getEndpoint(EventTracker.getSourceTag(tracker)), event, new SendResponseHandler(this));
  }

  /**
   * Logged when the send succeeds.
   */
  final JSONArray array;
  /**
   * Holds EventRecords that are removed from storage once the server accepts them.
   */
  final List list;
  final ResponseHandler handler;
}
