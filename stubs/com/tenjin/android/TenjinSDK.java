// Stand-in for the Tenjin attribution SDK's entry class (com.tenjin.android.TenjinSDK): only the members
// the code calls; getDeeplink stores the callback.
package com.tenjin.android;

import android.content.Context;

public class TenjinSDK {

    private static TenjinSDK instance;

    private Callback deeplinkCallback;

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void getDeeplink(Callback callback) {
        deeplinkCallback = callback;
    }
}
