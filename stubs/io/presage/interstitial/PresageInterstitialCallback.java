// Stand-in for the Presage (Ogury) SDK (io.presage.interstitial): only the members the SDK's bridge uses; no ad logic.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdAvailable();
    void onAdClosed();
    void onAdDisplayed();
    void onAdError(int error);
    void onAdLoaded();
    void onAdNotAvailable();
    void onAdNotLoaded();
}
