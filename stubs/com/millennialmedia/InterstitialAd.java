// Stand-in for the Millennial Media SDK (com.millennialmedia): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia;

public class InterstitialAd {
    private InterstitialAd.InterstitialListener listener;

    /**
     * The listener is only stored and never called in this stub, whereas the real SDK's
     * InterstitialAd calls it back on load, show, click and close events.
     */
    public void setListener(InterstitialAd.InterstitialListener listener) {
        this.listener = listener;
    }

    public static class InterstitialErrorStatus {
    }

    public interface InterstitialListener {
        void onAdLeftApplication(InterstitialAd interstitialAd);
        void onClicked(InterstitialAd interstitialAd);
        void onClosed(InterstitialAd interstitialAd);
        void onExpired(InterstitialAd interstitialAd);
        void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus);
        void onLoaded(InterstitialAd interstitialAd);
        void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus);
        void onShown(InterstitialAd interstitialAd);
    }
}
