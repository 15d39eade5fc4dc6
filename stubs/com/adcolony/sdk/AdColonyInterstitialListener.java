// Stand-in for the AdColony SDK (com.adcolony.sdk): only the members the SDK's bridge uses; no ad logic.
package com.adcolony.sdk;

public class AdColonyInterstitialListener {
    public void onAudioStarted(AdColonyInterstitial adColonyInterstitial) {
    }

    public void onAudioStopped(AdColonyInterstitial adColonyInterstitial) {
    }

    public void onClicked(AdColonyInterstitial adColonyInterstitial) {
    }

    public void onClosed(AdColonyInterstitial adColonyInterstitial) {
    }

    public void onExpiring(AdColonyInterstitial adColonyInterstitial) {
    }

    public void onIAPEvent(AdColonyInterstitial adColonyInterstitial, String productId, int engagementType) {
    }

    public void onLeftApplication(AdColonyInterstitial adColonyInterstitial) {
    }

    public void onOpened(AdColonyInterstitial adColonyInterstitial) {
    }

    public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
    }

    public void onRequestNotFilled(AdColonyZone adColonyZone) {
    }
}
