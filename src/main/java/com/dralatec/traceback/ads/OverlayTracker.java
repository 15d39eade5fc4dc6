package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records the app's last touch: attached at start, it puts an {@link InterceptingTouchListener}
 * on every window root view that {@link ViewTracker} finds.
 */
public final class OverlayTracker implements ViewChangeListener, InterceptingTouchListener.TouchInterceptor {
    private static OverlayTracker instance;

    private boolean attached;
    private Frame lastTouch = new Frame();

    private OverlayTracker() {
    }

    public static synchronized OverlayTracker getInstance() {
        if (instance == null) {
            instance = new OverlayTracker();
        }
        return instance;
    }

    public final synchronized void attach() {
        if (!attached) {
            attached = true;
            ViewTracker.getInstance().addListener(this);
        }
    }

    /**
     * @return the last touch: x and y as width and height, the down and event times as start and end.
     */
    public final synchronized Frame getLastTouch() {
        return lastTouch;
    }

    @Override
    public final void onViewAdded(View view) {
        View.OnTouchListener current = ViewReflection.getTouchListener(view);
        if (!(current instanceof InterceptingTouchListener)) {
            view.setOnTouchListener(new InterceptingTouchListener(current, this));
        }
    }

    @Override
    public final void onViewRemoved(View view) {
    }

    @Override
    public final boolean intercept(InterceptingTouchListener listener, View view, MotionEvent event) {
        synchronized (this) {
            lastTouch = new Frame((int) event.getRawX(), (int) event.getRawY(), event.getDownTime(), event.getEventTime());
        }
        return false;
    }
}
