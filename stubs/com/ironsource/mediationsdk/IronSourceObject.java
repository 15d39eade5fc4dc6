// Stand-in for the ironSource SDK (com.ironsource.mediationsdk): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSourceObject {
    public Object advertiserId;
    public Object existingAdapter;
    public static IronSourceObject instance;
    public Object ironSourceAppKey;

    public static IronSourceObject getInstance() {
        return instance;
    }

    public Object getAdvertiserId(Context context) {
        return advertiserId;
    }

    public Object getExistingAdapter(String providerName) {
        return existingAdapter;
    }

    public Object getIronSourceAppKey() {
        return ironSourceAppKey;
    }
}
