/*
 * Runs as a task that wraps one view's touch listener, so the connector's listener is called
 * inside the wrapper installed on the view. It reads the view's current listener by reflection and
 * unwraps any earlier wrapper first.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Built by {@link AbstractConnectorAdapter#replaceOnTouchListener}: wraps the view's touch listener
 * so that a touch reaches the connector's listener first and then the view's own listener.
 */
final class TouchListenerTask extends SafeRunnable {
    private final AbstractConnectorAdapter adapter;
    private final View view;
    private final View.OnTouchListener listener;

    TouchListenerTask(AbstractConnectorAdapter adapter, View view, View.OnTouchListener listener) {
        this.adapter = adapter;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        View.OnTouchListener original = ViewReflection.getTouchListener(view);
        // Unwrapping first means that running the task again replaces the wrapper instead of
        // nesting one wrapper inside another.
        if (original instanceof InterceptingTouchListener) {
            original = ((InterceptingTouchListener) original).getListener();
        }
        view.setOnTouchListener(new InterceptingTouchListener(original, new InterceptingTouchListener.TouchInterceptor() {
            @Override
            public boolean intercept(InterceptingTouchListener wrapper, View touched, MotionEvent event) {
                // The interceptor returns whatever the connector's listener returns.
                return listener.onTouch(touched, event);
            }
        }));
    }
}
