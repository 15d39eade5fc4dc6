package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Unity Ads (UnityAdsBridge.LegacyAdsBridge / ServicesBridge), ironSource (IronSourceBridge),
 * AdColony (AdColonyBridge), InMobi (InMobiAdapter) and Flurry (FlurryAdapter): the spec registered
 * in AdNetworkRegistry creates its bridge with the agent, the bridge's factory handler builds the
 * listener wrapper, its setter handler (where it has one) installs the wrapper on the SDK object,
 * and an SDK callback reaches the CallContext before the original listener.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityIronSourceAdColonyInMobiFlurryTest extends BridgeTestBase {
    @Test
    public void unityListenerCallbackReachesContextThenListener() throws Exception {
        assertTrue(connectorOf(new UnityAdsNetwork.ServicesNetwork()) instanceof UnityAdsBridge.ServicesBridge);
        UnityAdsBridge bridge = (UnityAdsBridge) connectorOf(new UnityAdsNetwork.LegacyNetwork());
        assertTrue(bridge instanceof UnityAdsBridge.LegacyAdsBridge);
        IUnityAdsListener original = new IUnityAdsListener() {
            @Override public void onUnityAdsError(UnityAds.UnityAdsError error, String s) { calls.add("error"); }
            @Override public void onUnityAdsFinish(String s, UnityAds.FinishState state) { calls.add("finish"); }
            @Override public void onUnityAdsReady(String s) { calls.add("listener " + s); }
            @Override public void onUnityAdsStart(String s) { calls.add("start"); }
        };

        // the ExtendedListenerProxy factory, then UnityAds.setListener
        Object wrapper = bridge.callMethod(handlerName(UnityAdsBridge.class, "decryptString3", 229, 32, '\0'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof UnityAdsBridge.ExtendedListenerProxy);
        bridge.callMethod(handlerName(UnityAdsBridge.class, "decryptString3", 261, 19, '\0'),
                Collections.singletonList(wrapper), context, null);
        assertSame(wrapper, UnityAds.getListener());

        UnityAds.getListener().onUnityAdsReady("video");
        assertEquals(Arrays.asList("dispatch", "listener video"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        assertEquals("video", dispatched.get(0).get(1));
    }

    @Test
    public void ironSourceVideoEventReachesContextThenListener() throws Exception {
        IronSourceBridge bridge = (IronSourceBridge) connectorOf(new IronSourceProvider());
        final VideoEventsListener[] installed = new VideoEventsListener[1];
        IronSourceWebView webView = new IronSourceWebView() {
            @Override public void setVideoEventsListener(VideoEventsListener listener) {
                super.setVideoEventsListener(listener);
                installed[0] = listener;
            }
        };
        VideoEventsListener original = new VideoEventsListener() {
            @Override public void onVideoEnded() { calls.add("ended"); }
            @Override public void onVideoPaused() { calls.add("paused"); }
            @Override public void onVideoResumed() { calls.add("resumed"); }
            @Override public void onVideoStarted() { calls.add("listener"); }
            @Override public void onVideoStopped() { calls.add("stopped"); }
        };

        // the VideoEventsProxy factory, then IronSourceWebView.setVideoEventsListener
        Object wrapper = bridge.callMethod(handlerName(IronSourceBridge.class, "decode", 715, 27, '\0'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof IronSourceBridge.VideoEventsProxy);
        bridge.callMethod(handlerName(IronSourceBridge.class, "decode", 596, 22, '\uf17c'),
                Arrays.asList(webView, wrapper), context, null);
        assertSame(wrapper, installed[0]);

        installed[0].onVideoStarted();
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
    }

    @Test
    public void adColonyInterstitialCallbackReachesContextThenListener() throws Exception {
        AdColonyBridge bridge = (AdColonyBridge) connectorOf(new AdColonyAdapter());
        AdColonyInterstitial ad = new AdColonyInterstitial();
        AdColonyInterstitialListener original = new AdColonyInterstitialListener() {
            @Override public void onOpened(AdColonyInterstitial interstitial) { calls.add("listener"); }
        };

        // the InterstitialListenerBridge factory, then AdColonyInterstitial.setListener
        Object wrapper = bridge.callMethod(handlerName(AdColonyBridge.class, "decrypt", 345, 16, '\0'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof AdColonyBridge.InterstitialListenerBridge);
        bridge.callMethod(handlerName(AdColonyBridge.class, "decrypt", 361, 11, '\u8d96'),
                Arrays.asList(ad, wrapper), context, null);
        assertSame(wrapper, ad.getListener());

        ad.getListener().onOpened(ad);
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        assertSame(ad, dispatched.get(0).get(1));
    }

    @Test
    public void inMobiBannerCallbackReachesContextThenListener() throws Exception {
        InMobiAdapter bridge = (InMobiAdapter) connectorOf(new InMobiAdapter2());
        InMobiBanner banner = new InMobiBanner();
        InMobiBanner.BannerAdListener original = new InMobiBanner.BannerAdListener() {
            @Override public void onAdDismissed(InMobiBanner b) { calls.add("dismissed"); }
            @Override public void onAdDisplayed(InMobiBanner b) { calls.add("displayed"); }
            @Override public void onAdInteraction(InMobiBanner b, Map<Object, Object> params) { calls.add("interaction"); }
            @Override public void onAdLoadFailed(InMobiBanner b, InMobiAdRequestStatus status) { calls.add("failed"); }
            @Override public void onAdLoadSucceeded(InMobiBanner b) { calls.add("listener"); }
            @Override public void onAdRewardActionCompleted(InMobiBanner b, Map<Object, Object> rewards) { calls.add("reward"); }
            @Override public void onUserLeftApplication(InMobiBanner b) { calls.add("left"); }
        };

        // the BannerListener factory (InMobiAdapter has no setter handler)
        Object wrapper = bridge.callMethod(handlerName(InMobiAdapter.class, "decode", 367, 24, '\0'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof InMobiAdapter.BannerListener);

        ((InMobiBanner.BannerAdListener) wrapper).onAdLoadSucceeded(banner);
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        assertSame(banner, dispatched.get(0).get(1));
    }

    @Test
    public void flurryBannerCallbackReachesContextThenListener() throws Exception {
        FlurryAdapter bridge = (FlurryAdapter) connectorOf(new FlurryNetwork());
        final FlurryAdBannerListener[] installed = new FlurryAdBannerListener[1];
        FlurryAdBanner banner = new FlurryAdBanner() {
            @Override public void setListener(FlurryAdBannerListener listener) {
                super.setListener(listener);
                installed[0] = listener;
            }
        };
        FlurryAdBannerListener original = new FlurryAdBannerListener() {
            @Override public void onAppExit(FlurryAdBanner b) { calls.add("exit"); }
            @Override public void onClicked(FlurryAdBanner b) { calls.add("listener"); }
            @Override public void onCloseFullscreen(FlurryAdBanner b) { calls.add("close"); }
            @Override public void onError(FlurryAdBanner b, FlurryAdErrorType type, int code) { calls.add("error"); }
            @Override public void onFetched(FlurryAdBanner b) { calls.add("fetched"); }
            @Override public void onRendered(FlurryAdBanner b) { calls.add("rendered"); }
            @Override public void onShowFullscreen(FlurryAdBanner b) { calls.add("show"); }
            @Override public void onVideoCompleted(FlurryAdBanner b) { calls.add("completed"); }
        };

        // the BannerListenerHandler factory, then FlurryAdBanner.setListener
        Object wrapper = bridge.callMethod(handlerName(FlurryAdapter.class, "decryptString", 856, 30, (char) 59476),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof FlurryAdapter.BannerListenerHandler);
        bridge.callMethod(handlerName(FlurryAdapter.class, "decryptString", 635, 17, (char) 13982),
                Arrays.asList(banner, wrapper), context, null);
        assertSame(wrapper, installed[0]);

        installed[0].onClicked(banner);
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        assertSame(banner, dispatched.get(0).get(1));
    }
}
