// Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk): only the members the SDK's bridge uses; no ad logic.
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
    void onClickInterstitialAd(Object interstitialListener);
    void onDestroyCustomEventAdapter(String className);
    void onDismissInterstitialScreen(Object interstitialListener);
    void onFailedToReceiveInterstitialAd(Object interstitialListener);
    void onLeaveApplicationInterstitial(Object interstitialListener);
    void onPresentInterstitialScreen(Object interstitialListener);
    void onReceiveCustomMethod(String arg0, String arg1) throws AdapterException;
    void onReceiveInterstitialAd(Object interstitialListener);
}
