package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Built by {@link AbstractConnectorAdapter#replaceOnClickListener}: wraps the view's click listener
 * so that a click reaches the connector's listener first and then the view's own listener.
 */
final class OnClickReplacementTask extends SafeRunnable {
    private final AbstractConnectorAdapter adapter;
    private final View view;
    private final View.OnClickListener listener;

    OnClickReplacementTask(AbstractConnectorAdapter adapter, View view, View.OnClickListener listener) {
        this.adapter = adapter;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        View.OnClickListener original = ViewReflection.getClickListener(view);
        if (original instanceof ClickListenerWrapper) {
            original = ((ClickListenerWrapper) original).getListener();
        }
        view.setOnClickListener(new ClickListenerWrapper(original, new ClickListenerWrapper.ClickHandler() {
            @Override
            public void handle(ClickListenerWrapper wrapper, View clicked) {
                listener.onClick(clicked);
            }
        }));
    }
}
