/*
 * Keeps static screen metrics from the latest activity passed to updateScreenMetrics, and addTo
 * copies them into outgoing JSON. The lock on the class keeps the three values consistent with one
 * another.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/** The screen size of the app's latest activity, for the device info sent with events. */
public final class DeviceInfo2 {
    private static int width;
    private static int height;
    private static float density;

    private DeviceInfo2() {
    }

    /**
     * A null activity leaves the previous metrics in place.
     */
    public static synchronized void updateScreenMetrics(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        density = metrics.density;
    }

    static synchronized void addTo(JSONObject bundle) throws JSONException {
        // A width of zero means no update has run yet, so nothing is added. Otherwise all three
        // keys are written together and replace any values already in the bundle.
        if (width > 0) {
            bundle.put("screen_width", width);
            bundle.put("screen_height", height);
            bundle.put("screen_density", density);
        }
    }
}
