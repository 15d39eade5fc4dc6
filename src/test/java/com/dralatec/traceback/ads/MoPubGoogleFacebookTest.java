/*
 * Checks, for three ad SDKs, that a bridge obtained through connectorOf turns an original listener
 * into its forwarding wrapper and installs that wrapper on the SDK object. It does this through
 * two handlers reached by callMethod. Each test first calls the factory handler with the original
 * listener alone, then calls the setter handler with the SDK object and the wrapper. It then fires
 * one SDK callback on the listener the SDK object now holds. The shared calls list must show
 * "dispatch" before the original listener's entry, and the first recorded dispatch must hold the
 * wrapper followed by the callback's argument.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * MoPub (MoPubBridge), Google Mobile Ads (AdMobBridge) and Facebook Audience Network
 * (AudienceNetworkAdapter): the spec registered in AdNetworkRegistry creates its bridge with the
 * agent, the bridge's factory handler builds the listener wrapper, its setter handler installs the
 * wrapper on the SDK object, and an SDK callback reaches the CallContext before the original listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MoPubGoogleFacebookTest extends BridgeTestBase {

    @Test
    public void moPubBannerCallbackReachesContextThenListener() throws Exception {
        MoPubBridge bridge = (MoPubBridge) connectorOf(new MoPubAdapter());
        // A one-slot array lets the anonymous subclass record the listener that the setter handler
        // passes to setBannerAdListener, since the inner class cannot reassign a captured local
        // variable.
        final MoPubView.BannerAdListener[] installed = new MoPubView.BannerAdListener[1];
        MoPubView view = new MoPubView() {
            @Override public void setBannerAdListener(MoPubView.BannerAdListener listener) {
                super.setBannerAdListener(listener);
                installed[0] = listener;
            }
        };
        // Each callback writes a distinct entry, so the calls list shows which method the wrapper
        // forwarded to; only onBannerLoaded writes "listener", the entry the test expects.
        MoPubView.BannerAdListener original = new MoPubView.BannerAdListener() {
            @Override public void onBannerClicked(MoPubView banner) { calls.add("clicked"); }
            @Override public void onBannerCollapsed(MoPubView banner) { calls.add("collapsed"); }
            @Override public void onBannerExpanded(MoPubView banner) { calls.add("expanded"); }
            @Override public void onBannerFailed(MoPubView banner, MoPubErrorCode code) { calls.add("failed"); }
            @Override public void onBannerLoaded(MoPubView banner) { calls.add("listener"); }
        };

        // the BannerForwarder factory, then setBannerAdListener
        Object wrapper = bridge.callMethod(handlerName(MoPubBridge.class, "decryptString", 1710, 24, '\u4c52'),
                Collections.singletonList(original), context, null);
        // The factory handler must return the bridge's BannerForwarder rather than the original
        // listener, so the callback below goes through the forwarder's path.
        assertTrue(wrapper instanceof MoPubBridge.BannerForwarder);
        bridge.callMethod(handlerName(MoPubBridge.class, "decryptString", 1734, 19, '\0'),
                Arrays.asList(view, wrapper), context, null);
        // Identity is checked, not equality: the setter handler must hand the wrapper object
        // itself, its second argument, to the SDK view.
        assertSame(wrapper, installed[0]);

        // Firing the callback on the installed listener stands in for the SDK reporting a loaded
        // banner.
        installed[0].onBannerLoaded(view);
        // The order matters: "dispatch" must be recorded before "listener", so the forwarder
        // reports to the context before it calls the original listener.
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        // The first dispatch holds the wrapper as element 0 and the banner view, the callback's
        // own argument, as element 1.
        assertSame(wrapper, dispatched.get(0).get(0));
        assertSame(view, dispatched.get(0).get(1));
    }

    @Test
    public void googleAdListenerCallbackReachesContextThenListener() throws Exception {
        AdMobBridge bridge = (AdMobBridge) connectorOf(new GoogleAdsAdapter());
        // The Google AdView needs no subclass, because getAdListener returns whatever the setter
        // handler installed, so the test reads it back directly.
        AdView view = new AdView();
        // Only onAdFailedToLoad is overridden; it records the error code so the test can see the
        // integer reach the listener unchanged.
        AdListener original = new AdListener() {
            @Override public void onAdFailedToLoad(int errorCode) { calls.add("listener " + errorCode); }
        };

        // the AdListenerForwarder factory, then AdView.setAdListener
        Object wrapper = bridge.callMethod(handlerName(AdMobBridge.class, "decodeString", 1176, 24, '\u88f4'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof AdMobBridge.AdListenerForwarder);
        bridge.callMethod(handlerName(AdMobBridge.class, "decodeString", 1157, 19, '\u127c'),
                Arrays.asList(view, wrapper), context, null);
        // The view must hold the wrapper object itself, not a copy or the original listener.
        assertSame(wrapper, view.getAdListener());

        // Error code 3 goes in; the expected entries are "dispatch" then "listener 3", and the
        // dispatch's second element is the Integer 3, compared by value.
        view.getAdListener().onAdFailedToLoad(3);
        assertEquals(Arrays.asList("dispatch", "listener 3"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        assertEquals(3, dispatched.get(0).get(1));
    }

    @Test
    public void facebookInterstitialCallbackReachesContextThenListener() throws Exception {
        // The bridge for this network is an AudienceNetworkAdapter obtained through a
        // FacebookAdSettingsAdapter spec.
        AudienceNetworkAdapter bridge = (AudienceNetworkAdapter) connectorOf(new FacebookAdSettingsAdapter());
        final InterstitialAdListener[] installed = new InterstitialAdListener[1];
        InterstitialAd ad = new InterstitialAd() {
            @Override public void setAdListener(InterstitialAdListener listener) {
                super.setAdListener(listener);
                installed[0] = listener;
            }
        };
        // Only onInterstitialDismissed writes "listener"; the other five callbacks write their own
        // entries, so a forward to the wrong method breaks the list assertion.
        InterstitialAdListener original = new InterstitialAdListener() {
            @Override public void onAdClicked(Ad ad) { calls.add("clicked"); }
            @Override public void onAdLoaded(Ad ad) { calls.add("loaded"); }
            @Override public void onError(Ad ad, AdError error) { calls.add("error"); }
            @Override public void onInterstitialDismissed(Ad ad) { calls.add("listener"); }
            @Override public void onInterstitialDisplayed(Ad ad) { calls.add("displayed"); }
            @Override public void onLoggingImpression(Ad ad) { calls.add("impression"); }
        };
        // A separate Ad instance lets the test tell the callback's argument apart from the
        // InterstitialAd on which the listener was set.
        Ad shown = new Ad();

        // the InterstitialAdListenerWrapper factory, then InterstitialAd.setAdListener
        Object wrapper = bridge.callMethod(handlerName(AudienceNetworkAdapter.class, "decode", 605, 30, '\0'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof AudienceNetworkAdapter.InterstitialAdListenerWrapper);
        bridge.callMethod(handlerName(AudienceNetworkAdapter.class, "decode", 635, 24, '\ud2e7'),
                Arrays.asList(ad, wrapper), context, null);
        assertSame(wrapper, installed[0]);

        // Firing onInterstitialDismissed on the installed listener stands in for the SDK reporting
        // a closed interstitial.
        installed[0].onInterstitialDismissed(shown);
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        // The dispatch's second element must be the very Ad passed to the callback.
        assertSame(shown, dispatched.get(0).get(1));
    }
}
