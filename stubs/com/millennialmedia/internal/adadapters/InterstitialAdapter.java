// Stand-in for the Millennial Media SDK (com.millennialmedia.internal.adadapters): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia.internal.adadapters;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;

public class InterstitialAdapter {
    public interface InterstitialAdapterListener {
        void initSucceeded();
        void initFailed();
        void shown();
        void onAdLeftApplication();
        void onClicked();
        void onClosed();
        void onExpired();
        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent);
        void onUnload();
        void showFailed(InterstitialAd.InterstitialErrorStatus errorStatus);
    }
}
