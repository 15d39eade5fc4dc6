// Stand-in for the AppLovin SDK (com.applovin.adview): only the members the SDK's bridge uses; no ad logic.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdClickListener adClickListener;
    private AppLovinAdVideoPlaybackListener adVideoPlaybackListener;

    public void setAdClickListener(AppLovinAdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener adVideoPlaybackListener) {
        this.adVideoPlaybackListener = adVideoPlaybackListener;
    }
}
