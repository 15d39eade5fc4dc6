package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Receives the events that a bridge's listener wrappers forward from an ad SDK: the event name and
 * its arguments, the wrapper itself first.
 */
public interface CallContext {
    void onEvent(String eventName, List<Object> args);
}
