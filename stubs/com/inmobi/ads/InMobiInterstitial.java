// Stand-in for the InMobi SDK (com.inmobi.ads): only the members the SDK's bridge uses; no ad logic.
package com.inmobi.ads;

import java.util.Map;

public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
        void onAdDismissed(InMobiInterstitial interstitial);
        void onAdDisplayFailed(InMobiInterstitial interstitial);
        void onAdDisplayed(InMobiInterstitial interstitial);
        void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> params);
        void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status);
        void onAdLoadSucceeded(InMobiInterstitial interstitial);
        void onAdReceived(InMobiInterstitial interstitial);
        void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> rewards);
        void onAdWillDisplay(InMobiInterstitial interstitial);
        void onUserLeftApplication(InMobiInterstitial interstitial);
    }
}
