/*
 * Keeps one app-wide registry of frame listeners and drives a frame loop on the main thread. start
 * registers, only once, for background and foreground events from ActivityTracker. Going to the
 * background resets the scheduling flag, and returning to the foreground schedules again. Adding a
 * listener also schedules, and scheduleFrame posts at most one FrameLoopTask until the flag is
 * reset.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.FrameListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * Singleton that notifies registered listeners of frames.
 */
public final class FrameMonitor {


    private static FrameMonitor instance;

    /**
     * Created lazily on the first call; the static lock makes concurrent first callers share one
     * instance.
     */
    public static synchronized FrameMonitor getInstance() {
        if (instance == null) {
            instance = new FrameMonitor();
        }

        return instance;
    }

    private FrameMonitor() {
    }

    private ActivityLifecycleCallbacks lifecycleListener;
    Choreographer.FrameCallback frameCallback;
    /**
     * Set when a FrameLoopTask is posted and cleared only by clearScheduled.
     */
    boolean scheduled;
    Set<FrameListener> listeners = new HashSet<FrameListener>();
    /**
     * Bound to the main looper, so listener changes and the loop task all run on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public final synchronized void start() {
        // The null check makes start idempotent, so repeated calls register nothing more.
        if (lifecycleListener == null) {
            lifecycleListener = new ActivityLifecycleCallbacks() {
                @Override
                public final void onAppSentToBackground(Activity activity) {
                    clearScheduled();
                }

                @Override
                public final void onAppReturnedToForeground(Activity activity) {
                    scheduleFrame();
                }
            };

            ActivityTracker.getInstance().addListener(lifecycleListener);
            // With no listeners yet, this posts nothing, and the first addListener starts the loop
            // instead.
            scheduleFrame();
        }
    }

    /**
     * Adds a frame listener on the main thread and schedules a frame.
     * @param listener The listener to register.
     */
    public final void addListener(final FrameListener listener) {
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Takes the same lock as the synchronized methods, so the listener set and the
                // flag change together.
                synchronized (FrameMonitor.this) {
                    listeners.add(listener);
                    scheduleFrame();
                }
            }
        });
    }


    /**
     * Removes a frame listener on the main thread.
     * @param listener The listener to remove.
     */
    public final void removeListener(final FrameListener listener) {
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (FrameMonitor.this) {
                    listeners.remove(listener);
                }
            }
        });
    }

    private synchronized void scheduleFrame() {
        // For example, a second addListener while scheduled is true posts nothing.
        if (!scheduled && !listeners.isEmpty()) {
            scheduled = true;
            handler.post(new FrameLoopTask(this));
        }
    }

    private synchronized void clearScheduled() {
        scheduled = false;
    }
}
