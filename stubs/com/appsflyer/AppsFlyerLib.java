// Stand-in for the AppsFlyer attribution SDK's entry class (com.appsflyer.AppsFlyerLib): only the members
// the code calls; the setters store.
package com.appsflyer;

import android.content.Context;

import java.util.HashMap;

public class AppsFlyerLib {

    private static AppsFlyerLib instance;

    private AppsFlyerConversionListener conversionListener;
    private HashMap<String, Object> additionalData;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
    }

    public void setAdditionalData(HashMap<String, Object> customData) {
        additionalData = customData;
    }
}
