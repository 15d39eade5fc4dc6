// Stand-in for the AppLovin SDK (com.applovin.impl.adview): only the members the SDK's bridge uses; no ad logic.
package com.applovin.impl.adview;

public class AppLovinOrientationAwareInterstitialActivity {
}
