// Stand-in for the AppLovin SDK (com.applovin.sdk): only the members the SDK's bridge uses; no ad logic.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
