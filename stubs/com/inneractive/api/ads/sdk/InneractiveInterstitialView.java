// Stand-in for the Inneractive SDK (com.inneractive.api.ads.sdk): only the members the SDK's bridge uses; no ad logic.
package com.inneractive.api.ads.sdk;

/**
 * Only stores the listener and never calls it, unlike the Inneractive SDK, which notifies it as
 * the interstitial loads, shows and is dismissed.
 */
public class InneractiveInterstitialView {
    private InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener;
    public String helperValue;

    public InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener) {
        this.interstitialAdListener = interstitialAdListener;
    }

    public interface InneractiveInterstitialAdListener {
        void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView);
        void inneractiveInternalBrowserDismissed(InneractiveAdView inneractiveAdView);
        void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView);
        void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView);
        void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode);
        void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView);
        void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView);
        void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView inneractiveInterstitialView);
    }
}
