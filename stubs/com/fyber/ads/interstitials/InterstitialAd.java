// Stand-in for the Fyber SDK (com.fyber.ads.interstitials): only the members the SDK's bridge uses; no ad logic.
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
