/*
 * Robolectric tests for the Mintegral and AppLovin bridges. Each test builds the bridge with
 * connectorOf and has callMethod run the factory handler on a recording listener. For AppLovin a
 * second handler call also sets the wrapper on an AdViewController. An SDK callback fired through
 * the wrapper must add the dispatch entry to the shared calls list before the original listener's
 * own entry.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.mintegral.msdk.out.InterstitialListener;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Mintegral (MintegralAgentAdapter) and AppLovin (AppLovinAdapterImpl): the spec registered in
 * AdNetworkRegistry creates its bridge with the agent, the bridge's factory handler builds the
 * listener wrapper, and an SDK callback reaches the CallContext before the original listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MintegralAppLovinTest extends BridgeTestBase {

    @Test
    public void mintegralInterstitialCallbackReachesContextThenListener() throws Exception {
        // The MintegralAdapter spec builds a MintegralAgentAdapter, which the cast checks.
        MintegralAgentAdapter bridge = (MintegralAgentAdapter) connectorOf(new MintegralAdapter());
        // Only onInterstitialLoadFail records its argument, so the expected entry shows what the
        // wrapper forwarded.
        InterstitialListener original = new InterstitialListener() {
            @Override public void onInterstitialAdClick() { calls.add("click"); }
            @Override public void onInterstitialClosed() { calls.add("closed"); }
            @Override public void onInterstitialLoadFail(String error) { calls.add("listener " + error); }
            @Override public void onInterstitialLoadSuccess() { calls.add("loaded"); }
            @Override public void onInterstitialShowFail(String error) { calls.add("showFail"); }
            @Override public void onInterstitialShowSuccess() { calls.add("shown"); }
        };

        // newInterstitialListener
        Object wrapper = bridge.callMethod(handlerName(MintegralAgentAdapter.class, "decode", 2587, 28, '\0'),
                Collections.singletonList(original), context, null);
        // callMethod passes the original listener as the handler's only argument and returns an
        // InterstitialForwarder.
        assertTrue(wrapper instanceof MintegralAgentAdapter.InterstitialForwarder);

        ((InterstitialListener) wrapper).onInterstitialLoadFail("no fill");
        // The dispatch entry must come before the listener's entry, which carries the error text
        // it was given.
        assertEquals(Arrays.asList("dispatch", "listener no fill"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        // The error string is the second item in the dispatched list, right after the wrapper.
        assertEquals("no fill", dispatched.get(0).get(1));
    }

    @Test
    public void appLovinDisplayCallbackReachesContextThenListener() throws Exception {
        // The AppLovinAdapter nested in AdapterContext is the spec whose bridge is an
        // AppLovinAdapterImpl.
        AppLovinAdapterImpl bridge = (AppLovinAdapterImpl) connectorOf(new AdapterContext.AppLovinAdapter());
        final AppLovinAdDisplayListener[] installed = new AppLovinAdDisplayListener[1];
        // The controller subclass calls super, so the SDK's setter still runs, and keeps the
        // listener it was given.
        AdViewController controller = new AdViewController() {
            @Override public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
                super.setAdDisplayListener(listener);
                installed[0] = listener;
            }
        };
        AppLovinAdDisplayListener original = new AppLovinAdDisplayListener() {
            @Override public void adDisplayed(AppLovinAd ad) { calls.add("displayed"); }
            @Override public void adHidden(AppLovinAd ad) { calls.add("listener"); }
        };

        // wrapDisplayListener, then setDisplayListener
        Object wrapper = bridge.callMethod(handlerName(AppLovinAdapterImpl.class, "decryptString", 1443, 33, '\0'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof AppLovinAdapterImpl.DisplayListenerProxy);
        // The set handler takes the controller first and the wrapper second.
        bridge.callMethod(handlerName(AppLovinAdapterImpl.class, "decryptString", 1476, 20, '\0'),
                Arrays.asList(controller, wrapper), context, null);
        // Checked by identity: the controller must hold the wrapper, not the original listener.
        assertSame(wrapper, installed[0]);

        // The ad passed is null; the wrapper still reaches the original listener, which records
        // only that adHidden ran.
        installed[0].adHidden(null);
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
    }
}
