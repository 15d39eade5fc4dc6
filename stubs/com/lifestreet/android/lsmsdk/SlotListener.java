// Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk): only the members the SDK's bridge uses; no ad logic.
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {
    void onClick(BannerAdapter<?> adapter, View v);
    void onClickInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object interstitialListener);
    void onClose(BannerAdapter<?> adapter, View v);
    void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String className);
    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitialAdapter, String className);
    void onDismissInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object interstitialListener);
    void onDismissScreen(BannerAdapter<?> adapter, View v);
    void onFailedToLoadSlotView(SlotView slotview);
    void onFailedToReceiveAd(BannerAdapter<?> adapter, View v);
    void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object interstitialListener);
    void onLeaveApplication(BannerAdapter<?> adapter, View v);
    void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitialAdapter, Object interstitialListener);
    void onPresentInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object interstitialListener);
    void onPresentScreen(BannerAdapter<?> adapter, View v);
    void onReceiveAd(BannerAdapter<?> adapter, View view);
    void onReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object interstitialListener);
}
