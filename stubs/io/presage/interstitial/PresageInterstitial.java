// Stand-in for the Presage (Ogury) SDK (io.presage.interstitial): only the members the SDK's bridge uses; no ad logic.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }
}
