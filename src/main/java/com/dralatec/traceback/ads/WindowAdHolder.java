package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.dralatec.traceback.IWindowViewAdListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A window ad registered with {@link AdListenerManager#registerWindowAd}: watches the window root
 * views through {@link ViewTracker} and reports a root view whose tree holds a view of a class the
 * ad's config names as attached and displayed, and as closed when its window goes away.
 */
final class WindowAdHolder implements ViewChangeListener {
    private JSONObject config;
    private IWindowViewAdListener listener;
    private View adRoot;

    WindowAdHolder(JSONObject config) {
        this.config = config;
        ViewTracker.getInstance().addListener(this);
    }

    final void update(JSONObject config) {
        this.config = config;
    }

    final void setListener(IWindowViewAdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onViewAdded(View view) {
        if (adRoot == null && listener != null && findNamedView(view, config) != null) {
            adRoot = view;
            Activity activity = activityOf(view);
            listener.onViewAttached(config, view, activity);
            listener.onAdDisplayed(config, view, activity);
        }
    }

    @Override
    public final void onViewRemoved(View view) {
        if (view == adRoot) {
            adRoot = null;
            if (listener != null) {
                listener.onAdClosed(config, view, activityOf(view));
            }
        }
    }

    /**
     * @return the first view in the tree of {@code view} whose class the config names, or null.
     */
    static View findNamedView(View view, JSONObject config) {
        if (isNamedIn(config, view.getClass().getName())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findNamedView(group.getChildAt(i), config);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * @return whether the name is one of the config's values, or an item of one of its arrays.
     */
    static boolean isNamedIn(JSONObject config, String name) {
        if (config == null) {
            return false;
        }
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            Object value = config.opt(keys.next());
            if (name.equals(value)) {
                return true;
            }
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    if (name.equals(array.opt(i))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return the activity the view's context belongs to, else the tracker's current activity.
     */
    static Activity activityOf(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ActivityTracker.getInstance().getCurrentActivity();
    }
}
