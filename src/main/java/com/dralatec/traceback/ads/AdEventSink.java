package com.dralatec.traceback.ads;

/**
 * A wrapper of an ad SDK listener that forwards the SDK's events; scripts reach the wrapped listener.
 */
public interface AdEventSink {
    Object getListener();
}
