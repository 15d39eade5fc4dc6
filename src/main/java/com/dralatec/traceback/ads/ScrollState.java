package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dralatec.traceback.IViewAdListener;
import com.dralatec.traceback.ViewFilter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A view ad registered with {@link AdListenerManager#registerViewAd}: finds the shown views of a
 * class the ad's config names (and that its {@link ViewFilter} keeps) in the window root views,
 * again when a RecyclerView holding one scrolls, and reports each as displayed once and as closed
 * when its window goes away.
 */
final class ScrollState implements ViewChangeListener {
    private JSONObject config;
    private ViewFilter filter;
    private IViewAdListener listener;
    private final Map<View, Boolean> shownViews = new WeakHashMap<View, Boolean>();
    private final Map<Object, Boolean> watchedLists = new WeakHashMap<Object, Boolean>();
    private boolean cleared;

    ScrollState(JSONObject config, ViewFilter filter) {
        this.config = config;
        this.filter = filter;
        ViewTracker.getInstance().addListener(this);
    }

    final void update(JSONObject config, ViewFilter filter) {
        this.config = config;
        this.filter = filter;
    }

    final void setListener(IViewAdListener listener) {
        this.listener = listener;
    }

    final void clear() {
        ViewTracker.getInstance().removeListener(this);
        cleared = true;
        shownViews.clear();
    }

    @Override
    public final void onViewAdded(View view) {
        scan(view);
    }

    @Override
    public final void onViewRemoved(View view) {
        for (View shown : new ArrayList<View>(shownViews.keySet())) {
            if (shown.getRootView() == view) {
                shownViews.remove(shown);
                if (listener != null) {
                    listener.onAdClosed(config, shown, WindowAdHolder.activityOf(shown));
                }
            }
        }
    }

    final void scan(View root) {
        if (cleared) {
            return;
        }
        List<View> found = new ArrayList<View>();
        collect(root, found);
        for (View view : found) {
            if (!shownViews.containsKey(view) && view.isShown()) {
                shownViews.put(view, Boolean.TRUE);
                watchList(view);
                if (listener != null) {
                    listener.onAdDisplayed(config, view, WindowAdHolder.activityOf(view));
                }
            }
        }
    }

    private void collect(View view, List<View> found) {
        if (WindowAdHolder.isNamedIn(config, view.getClass().getName())
                && (filter == null || filter.shouldKeep(view))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    // Adds a scroll listener to the RecyclerView that holds the view, if any, to scan again on scroll.
    private void watchList(View view) {
        Class<?> listClass = ListenerReflector.findTargetClass();
        if (listClass == null) {
            return;
        }
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (listClass.isInstance(parent)) {
                if (!watchedLists.containsKey(parent)) {
                    ListenerReflector.ScrollCallback callback = ListenerReflector.createListener();
                    if (callback != null) {
                        watchedLists.put(parent, Boolean.TRUE);
                        callback.onScrollState(this);
                        ListenerReflector.invokeWithArg(parent, callback);
                    }
                }
                return;
            }
        }
    }

    /**
     * Held by the RecyclerView scroll listeners of {@link ListenerReflector}: scans the scrolled
     * list's window again for the state it was given.
     */
    static final class ScrollDelegate {
        private ScrollState state;

        final void handleScrollState(ScrollState state) {
            this.state = state;
        }

        final void handleScroll(Object recyclerView) {
            if (state != null && recyclerView instanceof View) {
                state.scan(((View) recyclerView).getRootView());
            }
        }
    }
}
