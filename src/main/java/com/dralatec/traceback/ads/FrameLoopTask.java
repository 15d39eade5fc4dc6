/*
 * Under the monitor's lock, creates one shared Choreographer frame callback the first time it
 * runs, then posts it if the monitor is still scheduled; Choreographer.getInstance needs a thread
 * with a Looper. On each frame the callback copies the listeners under the lock and calls them
 * outside it, so a throwing listener is logged and the rest still run. It reposts itself while
 * scheduled stays set. An empty listener list clears scheduled and ends the loop.
 */
package com.dralatec.traceback.ads;

import android.view.Choreographer;

import com.dralatec.traceback.FrameListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted by {@link FrameMonitor#scheduleFrame()}: starts the Choreographer frame loop that calls
 * every {@link FrameListener} on each frame until {@code FrameMonitor.scheduled} is cleared.
 */
final class FrameLoopTask implements Runnable {
    private final FrameMonitor monitor;

    FrameLoopTask(FrameMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        synchronized (monitor) {
            // The callback is built once and kept on the monitor, so later runs post the same
            // object again instead of creating new ones.
            if (monitor.frameCallback == null) {
                monitor.frameCallback = new Choreographer.FrameCallback() {
                    @Override
                    public void doFrame(long frameTimeNanos) {
                        List<FrameListener> current;
                        synchronized (monitor) {
                            if (!monitor.scheduled) {
                                return;
                            }
                            if (monitor.listeners.isEmpty()) {
                                monitor.scheduled = false;
                                return;
                            }
                            // Listeners may be added or removed while this frame's calls run, and
                            // the copy keeps the loop from seeing a changing list.
                            current = new ArrayList<FrameListener>(monitor.listeners);
                        }
                        for (FrameListener listener : current) {
                            try {
                                listener.onFrameChanged();
                            } catch (Throwable t) {
                                Reporter2.logError(FrameMonitor.class.getSimpleName(), t.toString(), t, false);
                            }
                        }
                        // Scheduled may have been cleared while listeners ran, so it is checked
                        // again before the next frame is requested.
                        synchronized (monitor) {
                            if (monitor.scheduled) {
                                Choreographer.getInstance().postFrameCallback(this);
                            }
                        }
                    }
                };
            }
            if (monitor.scheduled) {
                Choreographer.getInstance().postFrameCallback(monitor.frameCallback);
            }
        }
    }
}
