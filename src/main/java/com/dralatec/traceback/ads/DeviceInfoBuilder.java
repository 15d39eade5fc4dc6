/*
 * Fills a JSON body in a fixed order: first the cached device facts, then the screen metrics, then
 * the session's id fields if they were asked for, then consent and country. Every step reads live
 * session state, so each call reflects that state at the moment of the call.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Adds the device and screen facts, and the session's ids, consent and country, to a request or event body. */
public class DeviceInfoBuilder {
    protected final Context context;
    protected final SessionState sessionState;

    public DeviceInfoBuilder(Context context, SessionState sessionState) {
        this.context = context.getApplicationContext();
        this.sessionState = sessionState;
    }

    public JSONObject buildDeviceInfo(JSONObject bundle, boolean includeDevice, boolean needsId, boolean isAd)
            throws JSONException {
        // A null bundle is replaced with a new one, so callers always get a non-null object back.
        if (bundle == null) {
            bundle = new JSONObject();
        }
        JSONObject device = DeviceInfo.getInstance(context).getDeviceInfo();
        for (Iterator<String> keys = device.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Keys the caller already set take precedence over device facts with the same name.
            if (!bundle.has(key)) {
                bundle.put(key, device.get(key));
            }
        }
        DeviceInfo2.addTo(bundle);
        // The app key and user id come from the session's getText and getTitle, and are added only
        // when needsId is true.
        if (needsId) {
            bundle.put(EventKeys.APP_KEY, sessionState.getText());
            bundle.put(EventKeys.USER_ID, sessionState.getTitle());
        }
        // Consent is written only as false; a visible session adds no consent key at all.
        if (!sessionState.isVisible()) {
            bundle.put(EventKeys.CONSENT, false);
        }
        // The country code is omitted while the session's getUrl is null.
        if (sessionState.getUrl() != null) {
            bundle.put(EventKeys.COUNTRY_CODE, sessionState.getUrl());
        }
        return bundle;
    }
}
