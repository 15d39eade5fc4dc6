package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import com.dralatec.traceback.backend.BackendServer;
import com.millennialmedia.InterstitialAd;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.FullScreenBanner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Smaato (AdBridge) and Millennial Media (AdController2): the spec registered in AdNetworkRegistry
 * creates its bridge with the agent, a handler reached through callMethod sets the bridge's
 * listener wrapper on the SDK object, and an SDK callback reaches the CallContext before the
 * original listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SmaatoMillennialTest {
    private final BackendServer server = new BackendServer();
    private final List<String> calls = new ArrayList<>();
    private final List<List<Object>> dispatched = new ArrayList<>();
    private final CallContext context = (event, args) -> {
        calls.add("dispatch");
        dispatched.add(args);
    };
    private EventTracker tracker;
    private TracebackAgent agent;

    @Before
    public void setUp() throws Exception {
        server.start();
        Context app = RuntimeEnvironment.getApplication();
        UrlBuilder2 urls = new UrlBuilder2();
        urls.setBaseUrl(server.getBaseUrl());
        tracker = new EventTracker(app, new SessionState(), urls, true);
        // As AdConnectorManager builds it.
        agent = new TracebackAgent(app, new ValueFetcher(app, new RemoteFetcher(app), server.getBaseUrl()), tracker);
    }

    @After
    public void tearDown() {
        agent.shutdown();
        tracker.shutdown();
        server.stop();
    }

    private AbstractBridge connectorOf(AdNetwork spec) {
        for (AdNetwork adNetwork : AdNetworkRegistry.getAdNetworks(spec.getName())) {
            if (adNetwork.getClass() == spec.getClass()) {
                return adNetwork.getConnectorFor(agent);
            }
        }
        fail(spec.getClass().getSimpleName() + " is not registered");
        return null;
    }

    // The handler's key, decoded by the bridge's own string helper as createHandlers does.
    private static String handlerName(Class<?> bridge, String helper, int offset, int length, char key)
            throws Exception {
        Method decode = bridge.getDeclaredMethod(helper, int.class, int.class, char.class);
        decode.setAccessible(true);
        return ((String) decode.invoke(null, offset, length, key)).intern();
    }

    @Test
    public void smaatoAlertBannerCallbackReachesContextThenListener() throws Exception {
        AdBridge bridge = (AdBridge) connectorOf(new ValuesProvider());
        AlertBannerStateListener original = new AlertBannerStateListener() {
            @Override public void onWillCancelAlert() { calls.add("cancel"); }
            @Override public void onWillLeaveActivity() { calls.add("listener"); }
            @Override public void onWillShowBanner() { calls.add("show"); }
        };
        AdBridge.AlertBannerAdapter wrapper = AdBridge.createAlertBannerAdapter(bridge, original, context);
        FullScreenBanner banner = new FullScreenBanner();

        // setAlertBannerStateListener
        bridge.callMethod(handlerName(AdBridge.class, "decodeString", 1284, 27, (char) 12645),
                Arrays.asList(banner, wrapper), context, null);
        assertSame(wrapper, banner.getAlertBannerStateListener());

        banner.getAlertBannerStateListener().onWillLeaveActivity();
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
    }

    @Test
    public void millennialInterstitialCallbackReachesContextThenListener() throws Exception {
        AdController2 bridge = (AdController2) connectorOf(new MillennialProvider());
        final InterstitialAd.InterstitialListener[] installed = new InterstitialAd.InterstitialListener[1];
        InterstitialAd ad = new InterstitialAd() {
            @Override public void setListener(InterstitialAd.InterstitialListener listener) {
                super.setListener(listener);
                installed[0] = listener;
            }
        };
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
        Object wrapper = AdController2.createInterstitialBridge(bridge, original, context);

        // setInterstitialListener
        bridge.callMethod(handlerName(AdController2.class, "decodeString", 1232, 23, '\0'),
                Arrays.asList(ad, wrapper), context, null);
        assertSame(wrapper, installed[0]);

        installed[0].onLoadFailed(ad, null);
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        assertSame(ad, dispatched.get(0).get(1));
    }
}
