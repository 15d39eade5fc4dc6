package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches, while started, whether the app's process is in the foreground and tells its
 * {@link AppStateCallbacks} each time that changes. {@link ActivityTracker} starts it when an
 * activity pauses and stops it when one resumes or stops.
 */
abstract class ForegroundMonitor {
    private static final long CHECK_INTERVAL = 1000L;

    final Context context;
    private final AppStateCallbacks callbacks;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private boolean foreground = true;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            boolean now = isForeground();
            synchronized (ForegroundMonitor.this) {
                if (!running) {
                    return;
                }
                if (now != foreground) {
                    foreground = now;
                    if (now) {
                        callbacks.notifyForeground();
                    } else {
                        callbacks.notifyBackground();
                    }
                }
                handler.postDelayed(this, CHECK_INTERVAL);
            }
        }
    };

    ForegroundMonitor(Context context, AppStateCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public final synchronized void start() {
        if (!running) {
            running = true;
            handler.postDelayed(check, CHECK_INTERVAL);
        }
    }

    public final synchronized void stop() {
        running = false;
        foreground = true;
        handler.removeCallbacks(check);
    }

    abstract boolean isForeground();
}
