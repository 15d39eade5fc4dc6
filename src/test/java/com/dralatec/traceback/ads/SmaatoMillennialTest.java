/*
 * Checks, for Smaato and Millennial Media, that a bridge obtained through connectorOf sends SDK
 * callbacks through its listener wrapper to the dispatch record before the original listener. Here
 * the wrappers come from static factory methods on the bridge class. Only the setter handler is
 * reached through callMethod, with the SDK object and the wrapper as its two arguments. The last
 * test builds two Millennial wrappers over one reflective proxy listener. It checks that each
 * callback dispatches first, and that a boolean answer from the listener gets back to the caller.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.FullScreenBanner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Smaato (AdBridge) and Millennial Media (AdController2): the spec registered in AdNetworkRegistry
 * creates its bridge with the agent, a handler reached through callMethod sets the bridge's
 * listener wrapper on the SDK object, and an SDK callback reaches the CallContext before the
 * original listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SmaatoMillennialTest extends BridgeTestBase {

    @Test
    public void smaatoAlertBannerCallbackReachesContextThenListener() throws Exception {
        // The Smaato bridge is an AdBridge obtained through a ValuesProvider spec.
        AdBridge bridge = (AdBridge) connectorOf(new ValuesProvider());
        // Only onWillLeaveActivity writes "listener"; the other two callbacks write their own
        // entries.
        AlertBannerStateListener original = new AlertBannerStateListener() {
            @Override public void onWillCancelAlert() { calls.add("cancel"); }
            @Override public void onWillLeaveActivity() { calls.add("listener"); }
            @Override public void onWillShowBanner() { calls.add("show"); }
        };
        // The wrapper comes from the static createAlertBannerAdapter, given the bridge, the
        // original listener and the test's context.
        AdBridge.AlertBannerAdapter wrapper = AdBridge.createAlertBannerAdapter(bridge, original, context);
        FullScreenBanner banner = new FullScreenBanner();

        // setAlertBannerStateListener
        bridge.callMethod(handlerName(AdBridge.class, "decodeString", 1284, 27, (char) 12645),
                Arrays.asList(banner, wrapper), context, null);
        // The banner must now hold the wrapper object itself.
        assertSame(wrapper, banner.getAlertBannerStateListener());

        // Firing the callback through the banner's current listener stands in for the SDK.
        banner.getAlertBannerStateListener().onWillLeaveActivity();
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        // onWillLeaveActivity takes no arguments, so only the dispatch's first element, the
        // wrapper, is checked.
        assertSame(wrapper, dispatched.get(0).get(0));
    }

    @Test
    public void millennialInterstitialCallbackReachesContextThenListener() throws Exception {
        AdController2 bridge = (AdController2) connectorOf(new MillennialProvider());
        // A one-slot array captures the listener passed to setListener, since the anonymous
        // subclass cannot assign a local variable.
        final InterstitialAd.InterstitialListener[] installed = new InterstitialAd.InterstitialListener[1];
        InterstitialAd ad = new InterstitialAd() {
            @Override public void setListener(InterstitialAd.InterstitialListener listener) {
                super.setListener(listener);
                installed[0] = listener;
            }
        };
        // Only onLoadFailed writes "listener"; each of the other seven callbacks writes a distinct
        // entry.
        InterstitialAd.InterstitialListener original = new InterstitialAd.InterstitialListener() {
            @Override public void onAdLeftApplication(InterstitialAd a) { calls.add("left"); }
            @Override public void onClicked(InterstitialAd a) { calls.add("clicked"); }
            @Override public void onClosed(InterstitialAd a) { calls.add("closed"); }
            @Override public void onExpired(InterstitialAd a) { calls.add("expired"); }
            @Override public void onLoadFailed(InterstitialAd a, InterstitialAd.InterstitialErrorStatus s) {
                calls.add("listener");
            }
            @Override public void onLoaded(InterstitialAd a) { calls.add("loaded"); }
            @Override public void onShowFailed(InterstitialAd a, InterstitialAd.InterstitialErrorStatus s) {
                calls.add("showFailed");
            }
            @Override public void onShown(InterstitialAd a) { calls.add("shown"); }
        };
        // createInterstitialBridge returns Object, so the wrapper is passed to callMethod untyped.
        Object wrapper = AdController2.createInterstitialBridge(bridge, original, context);

        // setInterstitialListener
        bridge.callMethod(handlerName(AdController2.class, "decodeString", 1232, 23, '\0'),
                Arrays.asList(ad, wrapper), context, null);
        assertSame(wrapper, installed[0]);

        // A null error status is enough, since the original listener ignores it and the dispatch
        // is checked only for the wrapper and the ad.
        installed[0].onLoadFailed(ad, null);
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        assertSame(ad, dispatched.get(0).get(1));
    }

    @Test
    public void millennialWrappersHandEachCallbackAndItsResultToTheirOwnListenerMethod() throws Exception {
        AdController2 bridge = (AdController2) connectorOf(new MillennialProvider());
        // One InvocationHandler serves both proxies: it records the called method's name and
        // answers TRUE for boolean methods and null for the rest.
        InvocationHandler original = (proxy, method, args) -> {
            calls.add(method.getName());
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        };
        // The adapter wrapper is built over a proxy of InterstitialAdapterListener and cast back
        // to that interface.
        InterstitialAdapter.InterstitialAdapterListener adapter = (InterstitialAdapter.InterstitialAdapterListener)
                AdController2.createInterstitialAdapterBridge(bridge, (InterstitialAdapter.InterstitialAdapterListener)
                        Proxy.newProxyInstance(getClass().getClassLoader(),
                                new Class<?>[] {InterstitialAdapter.InterstitialAdapterListener.class}, original), context);
        // The VPAID wrapper is built the same way, over a proxy of VPAIDVideoViewListener.
        VPAIDWebView.VPAIDVideoViewListener video = (VPAIDWebView.VPAIDVideoViewListener)
                AdController2.createVpaidBridge(bridge, (VPAIDWebView.VPAIDVideoViewListener)
                        Proxy.newProxyInstance(getClass().getClassLoader(),
                                new Class<?>[] {VPAIDWebView.VPAIDVideoViewListener.class}, original), context);

        adapter.initFailed();
        adapter.shown();
        // resize returns a boolean, so the proxy answers TRUE, and the wrapper must pass that
        // answer back to this caller.
        assertTrue("the listener's answer to a resize is returned", video.resize(new SizableStateManager.ResizeParams()));
        // Each of the three callbacks yields "dispatch" followed by the listener method's own
        // name, in call order.
        assertEquals(Arrays.asList("dispatch", "initFailed", "dispatch", "shown", "dispatch", "resize"), calls);
    }
}
