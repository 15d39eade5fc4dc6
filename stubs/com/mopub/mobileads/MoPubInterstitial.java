// Stand-in for the MoPub SDK (com.mopub.mobileads): only the members the SDK's bridge uses; no ad logic.
package com.mopub.mobileads;

public class MoPubInterstitial {
    private MoPubInterstitial.InterstitialAdListener interstitialAdListener;

    public void setInterstitialAdListener(MoPubInterstitial.InterstitialAdListener interstitialAdListener) {
        this.interstitialAdListener = interstitialAdListener;
    }

    public interface InterstitialAdListener {
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialShown(MoPubInterstitial interstitial);
    }
}
