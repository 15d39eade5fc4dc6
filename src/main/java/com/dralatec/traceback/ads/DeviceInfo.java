/*
 * Holds one process-wide set of device and app facts. getInstance creates the object once, and the
 * first context passed in wins. getDeviceInfo returns the stored JSON and builds it on first use
 * if init has not run yet.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/** Facts about the device and the app, read once at start. */
public final class DeviceInfo {
    private static DeviceInfo instance;
    private final Context context;
    private JSONObject info;

    private DeviceInfo(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity that
        // passes in its own context.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; contexts passed in
     * later calls are ignored.
     */
    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    /**
     * Each call builds a fresh object and replaces the stored one at the end, so readers never see
     * a half-filled map.
     */
    public final synchronized void init() {
        JSONObject json = new JSONObject();
        try {
            json.put("os", "android");
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("api_level", Build.VERSION.SDK_INT);
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("locale", Locale.getDefault().toString());
            json.put("package", context.getPackageName());
            // A failed package lookup omits only "app_version"; the other keys are still stored.
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                json.put("app_version", packageInfo.versionName);
            } catch (Exception ignored) {
            }
        } catch (JSONException ignored) {
        }
        // Runs even after a JSONException, so whatever keys were added before the failure are
        // kept.
        info = json;
    }

    /** The facts read by init(), read now if init() has not run. */
    public final synchronized JSONObject getDeviceInfo() {
        if (info == null) {
            init();
        }
        return info;
    }
}
