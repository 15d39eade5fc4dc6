/*
 * Singleton that keeps a list of the views returned by ViewReflection.getAllViews and updates it
 * each time FrameMonitor reports a frame change. Each view that appears or disappears is reported
 * to the registered ViewChangeListeners. The frame listener is attached when a listener is added
 * and detached once the last listener is removed. A newly added listener is first sent the views
 * already known, posted to the main thread.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.MainThread;

import com.dralatec.traceback.FrameListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {
    private static ViewTracker instance;
    private List<View> currentViews = new ArrayList<View>();
    private FrameListener frameListener;
    private List<ViewChangeListener> listeners = new ArrayList<ViewChangeListener>();
    /**
     * A reusable buffer that, during one frame pass, holds the views known before the frame that
     * have not yet been seen in it.
     */
    private List<View> scratchViews = new ArrayList<View>();

    private ViewTracker() {
        super();
        this.frameListener = new FrameListener() {
            public final void onFrameChanged() {
                List<View> views = ViewReflection.getAllViews();
                // Example: current [A, B] and a frame with [B, C]; scratch starts as [A, B], B is
                // removed from it, and C is added and dispatched. Scratch is left as [A], so A is
                // removed from current and dispatched, leaving current [B, C].
                scratchViews.clear();
                scratchViews.addAll(currentViews);

                for(int i = 0; i < views.size(); ++i) {
                    View view = views.get(i);
                    scratchViews.remove(view);
                    if(!currentViews.contains(view)) {
                        currentViews.add(view);
                        dispatchViewAdded(view);
                    }
                }

                for(int i = 0; i < scratchViews.size(); ++i) {
                    View view = scratchViews.get(i);
                    currentViews.remove(view);
                    dispatchViewRemoved(view);
                }

                scratchViews.clear();
            }
        };
    }

    public static synchronized ViewTracker getInstance() {
        if(instance == null) {
            instance = new ViewTracker();
        }

        return instance;
    }

    public final void addListener(ViewChangeListener listener) {
        synchronized(this) {
            this.listeners.add(listener);
        }

        // Registers the frame listener every time a listener is added, not only for the first one.
        FrameMonitor.getInstance().addListener(this.frameListener);

        ThreadHelper.runOnMainThread(new SafeRunnable() {
            public final void safeRun() {
                for(View view: currentViews) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    public final void removeListener(ViewChangeListener listener) {
        synchronized(this) {
            listeners.remove(listener);
            // The frame listener is detached only when the list becomes empty; currentViews is
            // kept, so a later addListener replays the last known views.
            if(listeners.size() == 0) {
                FrameMonitor.getInstance().removeListener(this.frameListener);
            }
        }
    }

    /**
     * Synchronized on the same monitor as addListener and removeListener, so the listener list
     * cannot be changed through those methods while it is being iterated.
     */
    @MainThread
    private synchronized void dispatchViewAdded(View view) {
        for(ViewChangeListener listener: listeners) {
            listener.onViewAdded(view);
        }
    }

    @MainThread
    private synchronized void dispatchViewRemoved(View view) {
        for(ViewChangeListener listener: listeners) {
            listener.onViewRemoved(view);
        }
    }
}
