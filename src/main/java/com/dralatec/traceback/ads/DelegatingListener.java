package com.dralatec.traceback.ads;

/**
 * Base of the listener wrappers: holds the original listener that a wrapper calls after its handler.
 *
 * @param <T> the listener type wrapped.
 */
public abstract class DelegatingListener<T> implements AdEventSink {
    private final T listener;

    protected DelegatingListener(T listener) {
        this.listener = listener;
    }

    public final T getListener() {
        return listener;
    }

    public final T getDelegate() {
        return listener;
    }
}
