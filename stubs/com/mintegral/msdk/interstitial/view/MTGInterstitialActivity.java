// Stand-in for the Mintegral SDK (com.mintegral.msdk.interstitial.view): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
