/*
 * Fans each ad event out to two listeners. For each of the eight callbacks, the pinned listener is
 * called at once on the caller's thread, and then a SafeRunnable is handed to the adapter's
 * runOnConnectorThread that makes the same call on the other listener with the same arguments. The
 * pinned listener therefore sees an event before the connector listener does, and the connector
 * listener's timing depends on the adapter. There is no catch around the pinned call, so if it
 * throws, the connector listener is not scheduled for that event.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAdListener;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * What {@link ActivityAdListenerAdapter} and {@link WindowViewAdListenerAdapter} share: each event reaches the pinned listener
 * at once and the connector's listener on the connector thread.
 */
abstract class ConnectorThreadAdListener implements IAdListener<Object, Object> {
    /**
     * Supplies runOnConnectorThread, the only path by which events reach the second listener.
     */
    private final AbstractConnectorAdapter adapter;
    /**
     * Called synchronously, so any work it does delays the return of each callback.
     */
    private final IAdListener<Object, Object> pinnedListener;
    /**
     * Called only from runnables given to the adapter, never on the caller's thread.
     */
    private final IAdListener<Object, Object> listener;

    ConnectorThreadAdListener(AbstractConnectorAdapter adapter, IAdListener<Object, Object> pinnedListener, IAdListener<Object, Object> listener) {
        this.adapter = adapter;
        this.pinnedListener = pinnedListener;
        this.listener = listener;
    }

    @Override
    public final void onViewAttached(final JSONObject config, final Object view, final Object container) {
        // Must run first: if it throws, the runnable below is never created and the event is lost
        // to the second listener.
        pinnedListener.onViewAttached(config, view, container);
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.onViewAttached(config, view, container);
            }
        });
    }

    @Override
    public final void onAdDisplayed(final JSONObject config, final Object view, final Object container) {
        pinnedListener.onAdDisplayed(config, view, container);
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.onAdDisplayed(config, view, container);
            }
        });
    }

    @Override
    public final void onAdDisplayedExtra(final JSONObject config, final Object view, final Object container) {
        pinnedListener.onAdDisplayedExtra(config, view, container);
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.onAdDisplayedExtra(config, view, container);
            }
        });
    }

    @Override
    public final void onAdClosed(final JSONObject config, final Object view, final Object container) {
        pinnedListener.onAdClosed(config, view, container);
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.onAdClosed(config, view, container);
            }
        });
    }

    @Override
    public final void onCustomEvent(final JSONObject config, final Object view, final Object container) {
        pinnedListener.onCustomEvent(config, view, container);
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.onCustomEvent(config, view, container);
            }
        });
    }

    @Override
    public final void onAdClicked(final JSONObject config, final Object view, final Object clickedView, final Object container) {
        pinnedListener.onAdClicked(config, view, clickedView, container);
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.onAdClicked(config, view, clickedView, container);
            }
        });
    }

    @Override
    public final void onAdClickedFromJs(final JSONObject config, final Object view, final Object clickedView, final Object container) {
        pinnedListener.onAdClickedFromJs(config, view, clickedView, container);
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.onAdClickedFromJs(config, view, clickedView, container);
            }
        });
    }

    @Override
    public final void onWebChromeClientEvent(final JSONObject config, final Object view, final Object name, final Object message) {
        pinnedListener.onWebChromeClientEvent(config, view, name, message);
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.onWebChromeClientEvent(config, view, name, message);
            }
        });
    }
}
