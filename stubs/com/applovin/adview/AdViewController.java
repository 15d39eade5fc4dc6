// Stand-in for the AppLovin SDK (com.applovin.adview): only the members the SDK's bridge uses; no ad logic.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewController {
    private AppLovinAdDisplayListener adDisplayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener adDisplayListener) {
        this.adDisplayListener = adDisplayListener;
    }
}
