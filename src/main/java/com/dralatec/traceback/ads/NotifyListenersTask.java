package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class NotifyListenersTask extends SafeRunnable {
  /**
   * Creates a task that passes an event to a list of listeners.
   *
   * @param eventTracker the owning tracker
   * @param listeners the listeners to notify
   * @param event the event to pass to the listeners
   */
  NotifyListenersTask(EventTracker eventTracker, List listeners, JSONObject event)
  {
    this.owner = eventTracker;
    this.listeners = listeners;
    this.event = event;
  }

  /**
   * Passes the event to every listener.
   */
  @Override
  public final void safeRun()
  {
    for(Iterator listenerIterator = listeners.iterator(); listenerIterator.hasNext(); ((EventListener)listenerIterator.next()).onEventReceived(event)) { }
  }

  private JSONObject event;
  private List listeners;
  private EventTracker owner;
}
