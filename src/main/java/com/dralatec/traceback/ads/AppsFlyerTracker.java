/*
 * Gets install conversion data from the AppsFlyer SDK in one of two directions. initialize
 * registers a conversion listener that passes install data to the callback under NAME, logs both
 * kinds of failure at debug level and drops app-open attribution. sendEvent goes the other way and
 * copies a JSON object's properties into the data the SDK attaches to its own events.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the install conversion data of the AppsFlyer SDK, and hands the SDK's app info to it.
 */
final class AppsFlyerTracker implements AttributionInitializer {

    private static final String TAG = "AppsFlyerTracker";
    private static final String NAME = "appsflyer";

    @Override
    public final void initialize(Context context, final AttributionCallback callback) {
        AppsFlyerLib.getInstance().registerConversionListener(context, new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                // The third argument is null because this source has no id to go with the data.
                callback.onAttribution(NAME, conversionData, null);
            }

            @Override
            public void onInstallConversionFailure(String errorMessage) {
                LogUtils.LogDebug(TAG, errorMessage);
            }

            // App-open attribution is dropped, so only the install conversion ever reaches the
            // callback.
            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                LogUtils.LogDebug(TAG, errorMessage);
            }
        });
    }

    /**
     * Attaches the properties to the data the AppsFlyer SDK sends with its own events.
     */
    static void sendEvent(Context context, JSONObject properties) {
        HashMap<String, Object> data = new HashMap<>();
        Iterator<String> keys = properties.keys();
        // Each top-level key is copied with opt, so {"a":1,"b":"x"} becomes a map of a to 1 and b
        // to "x", with nested objects kept as JSON.
        while (keys.hasNext()) {
            String key = keys.next();
            data.put(key, properties.opt(key));
        }
        AppsFlyerLib.getInstance().setAdditionalData(data);
    }
}
