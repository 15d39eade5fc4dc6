/*
 * Robolectric tests, one for each ad network here, that take the bridge which connectorOf builds
 * from the network's spec and ask it, through callMethod and a handler name built by handlerName,
 * for a wrapper around a recording listener. Where the network sets its listener on an SDK object,
 * a second handler call installs the wrapper there, and the test checks it was installed. The test
 * then fires an SDK callback through the wrapper and checks the shared calls list: the dispatch
 * entry must come before the original listener's entry. It also checks that the first list in
 * dispatched starts with the wrapper and carries the callback's arguments.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.fyber.ads.AdFormat;
import com.fyber.requesters.RequestCallback;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdListener;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.lifestreet.android.lsmsdk.SlotListener;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Fyber, Fyber Marketplace/Inneractive, HyprMX, Amazon, LifeStreet and Presage: the spec
 * registered in AdNetworkRegistry creates its bridge with the agent, the bridge's factory handler builds the
 * listener wrapper, and an SDK callback reaches the CallContext before the original listener.
 */
@RunWith(RobolectricTestRunner.class)
public class FyberHyprMXAmazonLifestreetPresageTest extends BridgeTestBase {
    @Test
    public void fyberRequestCallbackReachesContextThenListener() throws Exception {
        // connectorOf turns the spec into its bridge, and the cast pins which bridge class this
        // spec produces.
        FyberBridge bridge = (FyberBridge) connectorOf(new FyberNetwork());
        // Each callback records a different entry, so the calls list shows which one the wrapper
        // forwarded to.
        RequestCallback original = new RequestCallback() {
            @Override public void onAdAvailable(android.content.Intent intent) { calls.add("available"); }
            @Override public void onAdNotAvailable(AdFormat format) { calls.add("listener " + format); }
            @Override public void onRequestError(com.fyber.requesters.RequestError error) { calls.add("error"); }
        };

        // wrapRequestCallback
        Object wrapper = bridge.callMethod(handlerName(FyberBridge.class, "decodeString", 710, 23, '\0'),
                Collections.singletonList(original), context, null);
        // callMethod passes the original listener as the handler's only argument and returns the
        // wrapper that handler builds.
        assertTrue(wrapper instanceof FyberBridge.RequestCallbackWrapper);

        ((RequestCallback) wrapper).onAdNotAvailable(AdFormat.INTERSTITIAL);
        // The order matters: dispatch first, then the listener's entry, including the format it
        // received.
        assertEquals(Arrays.asList("dispatch", "listener " + AdFormat.INTERSTITIAL), calls);
        // The first recorded dispatch lists the wrapper itself, followed by the callback's
        // arguments in order.
        assertSame(wrapper, dispatched.get(0).get(0));
        assertSame(AdFormat.INTERSTITIAL, dispatched.get(0).get(1));
    }

    /**
     * Presage takes two handler calls: one builds the forwarder, the other sets it on an
     * interstitial.
     */
    @Test
    public void presageInterstitialCallbackIsSetAndReachesContextThenListener() throws Exception {
        PresageBridge bridge = (PresageBridge) connectorOf(new PresageProvider());
        final PresageInterstitialCallback[] installed = new PresageInterstitialCallback[1];
        // The subclass calls super, so the SDK's own setter still runs, and keeps the callback it
        // was given for the test to inspect.
        PresageInterstitial interstitial = new PresageInterstitial() {
            @Override public void setInterstitialCallback(PresageInterstitialCallback callback) {
                super.setInterstitialCallback(callback);
                installed[0] = callback;
            }
        };
        PresageInterstitialCallback original = new PresageInterstitialCallback() {
            @Override public void onAdAvailable() { calls.add("available"); }
            @Override public void onAdClosed() { calls.add("listener"); }
            @Override public void onAdDisplayed() { calls.add("displayed"); }
            @Override public void onAdError(int error) { calls.add("error"); }
            @Override public void onAdLoaded() { calls.add("loaded"); }
            @Override public void onAdNotAvailable() { calls.add("notAvailable"); }
            @Override public void onAdNotLoaded() { calls.add("notLoaded"); }
        };

        // wrap the interstitial callback, then set it on the interstitial
        Object wrapper = bridge.callMethod(handlerName(PresageBridge.class, "decodeText", 374, 26, '\u2f51'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof PresageBridge.InterstitialForwarder);
        // The set handler takes the target object first and the wrapper second.
        bridge.callMethod(handlerName(PresageBridge.class, "decodeText", 330, 23, '\0'),
                Arrays.asList(interstitial, wrapper), context, null);
        // Installation is checked by identity: the interstitial must hold the wrapper, not the
        // original.
        assertSame(wrapper, installed[0]);

        // The callback is fired through what the interstitial holds, as the SDK would fire it.
        installed[0].onAdClosed();
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
    }

    @Test
    public void inneractiveVideoListenerIsSetAndReachesContextThenListener() throws Exception {
        // This spec yields the forwarder nested in AdEventsBridge, whose factory handler builds a
        // VideoContentProxy.
        AdEventsBridge.AdEventForwarder bridge =
                (AdEventsBridge.AdEventForwarder) connectorOf(new InneractiveAdapters.FyberInneractiveAdapter());
        final VideoContentListener[] installed = new VideoContentListener[1];
        // Records the listener passed to setEventsListener, while still calling the SDK's own
        // setter.
        InneractiveContentController controller = new InneractiveContentController() {
            @Override public void setEventsListener(VideoContentListener listener) {
                super.setEventsListener(listener);
                installed[0] = listener;
            }
        };
        VideoContentListener original = new VideoContentListener() {
            @Override public void onCompleted() { calls.add("completed"); }
            @Override public void onPlayerError() { calls.add("error"); }
            @Override public void onProgress(int position, int duration) { calls.add("listener " + position); }
        };

        // wrap the video content listener, then set it on the content controller
        Object wrapper = bridge.callMethod(
                handlerName(AdEventsBridge.AdEventForwarder.class, "decodeString2", 1445, 28, '\0'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof AdEventsBridge.AdEventForwarder.VideoContentProxy);
        bridge.callMethod(handlerName(AdEventsBridge.AdEventForwarder.class, "decodeString2", 1303, 17, '\0'),
                Arrays.asList(controller, wrapper), context, null);
        assertSame(wrapper, installed[0]);

        // Both ints reach the listener unchanged; the listener records only the position.
        installed[0].onProgress(3, 10);
        assertEquals(Arrays.asList("dispatch", "listener 3"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        // The whole argument list is checked: the wrapper, then position 3 and duration 10, boxed,
        // in call order.
        assertEquals(Arrays.<Object>asList(wrapper, 3, 10), dispatched.get(0));
    }

    @Test
    public void legacyInneractiveInterstitialListenerIsSetAndReachesContextThenListener() throws Exception {
        // The legacy spec yields the AdBridgeHelper bridge rather than the AdEventForwarder used
        // by the newer Inneractive spec.
        AdEventsBridge.AdBridgeHelper bridge =
                (AdEventsBridge.AdBridgeHelper) connectorOf(new InneractiveAdapters.LegacyInneractiveAdapter());
        InneractiveInterstitialView view = new InneractiveInterstitialView();
        // A dynamic proxy stands in for the listener interface and records the name of any method
        // called, so none of its methods has to be written out.
        InneractiveInterstitialView.InneractiveInterstitialAdListener original =
                (InneractiveInterstitialView.InneractiveInterstitialAdListener) Proxy.newProxyInstance(
                        InneractiveInterstitialView.class.getClassLoader(),
                        new Class<?>[] {InneractiveInterstitialView.InneractiveInterstitialAdListener.class},
                        (proxy, method, args) -> {
                            calls.add("listener " + method.getName());
                            return null;
                        });

        // wrap the interstitial listener, then set it on the interstitial view
        Object wrapper = bridge.callMethod(handlerName(AdEventsBridge.AdBridgeHelper.class, "decode", 171, 41, '\u2bff'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof AdEventsBridge.AdBridgeHelper.AdListenerBridge);
        bridge.callMethod(handlerName(AdEventsBridge.AdBridgeHelper.class, "decode", 127, 25, '\u1056'),
                Arrays.asList(view, wrapper), context, null);
        // The view returns the wrapper through its getter, which shows that the set handler
        // installed it there.
        assertSame(wrapper, view.getInterstitialAdListener());

        view.getInterstitialAdListener().inneractiveInterstitialDismissed(view);
        assertEquals(Arrays.asList("dispatch", "listener inneractiveInterstitialDismissed"), calls);
        // The dismiss callback's only argument, the view, follows the wrapper in the dispatched
        // list.
        assertEquals(Arrays.<Object>asList(wrapper, view), dispatched.get(0));
    }

    @Test
    public void hyprMXSkipListenerReachesContextThenListener() throws Exception {
        // This spec's bridge is the DependencyAdapter variant of HyprMXAdapter, which the next
        // line checks.
        HyprMXAdapter bridge = (HyprMXAdapter) connectorOf(new PlacementProviders.PlacementProvider());
        assertTrue(bridge instanceof HyprMXAdapter.DependencyAdapter);
        // The skip listener has a single method, so a lambda can serve as the original listener.
        HyprMXSkipController.Listener original = () -> calls.add("listener");

        // wrap the skip controller's listener
        Object wrapper = bridge.callMethod(handlerName(HyprMXAdapter.class, "decodeString", 955, 36, '\0'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof HyprMXAdapter.SkipListenerProxy);

        ((HyprMXSkipController.Listener) wrapper).onSkipOffsetReached();
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
    }

    @Test
    public void amazonAdListenerIsSetAndReachesContextThenListener() throws Exception {
        // The Amazon spec is AmazonAdsAdapter2, while the bridge it creates is an
        // AmazonAdsAdapter.
        AmazonAdsAdapter bridge = (AmazonAdsAdapter) connectorOf(new AmazonAdsAdapter2());
        final AdListener[] installed = new AdListener[1];
        // Records the listener set on the ad, while still calling the SDK's own setListener.
        Ad ad = new Ad() {
            @Override public void setListener(AdListener listener) {
                super.setListener(listener);
                installed[0] = listener;
            }
        };
        AdListener original = new AdListener() {
            @Override public void onAdCollapsed(Ad collapsed) { calls.add("listener"); }
            @Override public void onAdDismissed(Ad dismissed) { calls.add("dismissed"); }
            @Override public void onAdExpanded(Ad expanded) { calls.add("expanded"); }
            @Override public void onAdFailedToLoad(Ad failed, com.amazon.device.ads.AdError error) { calls.add("failed"); }
            @Override public void onAdLoaded(Ad loaded, com.amazon.device.ads.AdProperties properties) { calls.add("loaded"); }
        };

        // wrap the ad listener, then set it on the ad
        Object wrapper = bridge.callMethod(handlerName(AmazonAdsAdapter.class, "unscrambleText", 263, 18, '\u8b05'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof AmazonAdsAdapter.AdListenerWrapper);
        // The set handler takes the ad first and the wrapper second, mirroring the call that
        // installs it.
        bridge.callMethod(handlerName(AmazonAdsAdapter.class, "unscrambleText", 250, 13, '\0'),
                Arrays.asList(ad, wrapper), context, null);
        assertSame(wrapper, installed[0]);

        installed[0].onAdCollapsed(ad);
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        // The collapsed ad passed to the callback follows the wrapper in the dispatched list.
        assertEquals(Arrays.<Object>asList(wrapper, ad), dispatched.get(0));
    }

    @Test
    public void lifestreetSlotListenerReachesContextThenListener() throws Exception {
        // The LifeStreet bridge comes from the SlotControllerProvider spec.
        LifestreetAdapter bridge = (LifestreetAdapter) connectorOf(new SlotControllerProvider());
        // The dynamic proxy records every slot listener method by name, so the test can see which
        // one the wrapper forwarded.
        SlotListener original = (SlotListener) Proxy.newProxyInstance(SlotListener.class.getClassLoader(),
                new Class<?>[] {SlotListener.class}, (proxy, method, args) -> {
                    calls.add("listener " + method.getName());
                    return null;
                });

        // wrap the slot listener
        Object wrapper = bridge.callMethod(handlerName(LifestreetAdapter.class, "decode", 1408, 20, '\ub737'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof LifestreetAdapter.SlotListenerWrapper);

        ((SlotListener) wrapper).onClick(null, null);
        assertEquals(Arrays.asList("dispatch", "listener onClick"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
    }
}
