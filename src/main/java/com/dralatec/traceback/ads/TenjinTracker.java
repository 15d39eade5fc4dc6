package com.dralatec.traceback.ads;

import android.content.Context;

import com.tenjin.android.Callback;
import com.tenjin.android.TenjinSDK;

import java.util.Map;

/**
 * Reads the deep link data of the Tenjin SDK that the app has set up.
 */
final class TenjinTracker implements AttributionInitializer {

    private static final String NAME = "tenjin";

    @Override
    public final void initialize(Context context, final AttributionCallback callback) {
        // The app set the SDK up with its key; this only reads from that instance.
        TenjinSDK.getInstance(context, null).getDeeplink(new Callback() {
            @Override
            public void onSuccess(boolean clickedTenjinLink, boolean isFirstSession, Map<String, String> data) {
                callback.onAttribution(NAME, data, null);
            }
        });
    }
}
