package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.dralatec.traceback.backend.BackendServer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MoPub (MoPubBridge), Google Mobile Ads (AdMobBridge) and Facebook Audience Network
 * (AudienceNetworkAdapter): the spec registered in AdNetworkRegistry creates its bridge with the
 * agent, the bridge's factory handler builds the listener wrapper, its setter handler installs the
 * wrapper on the SDK object, and an SDK callback reaches the CallContext before the original listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MoPubGoogleFacebookTest {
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
    public void moPubBannerCallbackReachesContextThenListener() throws Exception {
        MoPubBridge bridge = (MoPubBridge) connectorOf(new MoPubAdapter());
        final MoPubView.BannerAdListener[] installed = new MoPubView.BannerAdListener[1];
        MoPubView view = new MoPubView() {
            @Override public void setBannerAdListener(MoPubView.BannerAdListener listener) {
                super.setBannerAdListener(listener);
                installed[0] = listener;
            }
        };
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
        assertTrue(wrapper instanceof MoPubBridge.BannerForwarder);
        bridge.callMethod(handlerName(MoPubBridge.class, "decryptString", 1734, 19, '\0'),
                Arrays.asList(view, wrapper), context, null);
        assertSame(wrapper, installed[0]);

        installed[0].onBannerLoaded(view);
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        assertSame(view, dispatched.get(0).get(1));
    }

    @Test
    public void googleAdListenerCallbackReachesContextThenListener() throws Exception {
        AdMobBridge bridge = (AdMobBridge) connectorOf(new GoogleAdsAdapter());
        AdView view = new AdView();
        AdListener original = new AdListener() {
            @Override public void onAdFailedToLoad(int errorCode) { calls.add("listener " + errorCode); }
        };

        // the AdListenerForwarder factory, then AdView.setAdListener
        Object wrapper = bridge.callMethod(handlerName(AdMobBridge.class, "decodeString", 1176, 24, '\u88f4'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof AdMobBridge.AdListenerForwarder);
        bridge.callMethod(handlerName(AdMobBridge.class, "decodeString", 1157, 19, '\u127c'),
                Arrays.asList(view, wrapper), context, null);
        assertSame(wrapper, view.getAdListener());

        view.getAdListener().onAdFailedToLoad(3);
        assertEquals(Arrays.asList("dispatch", "listener 3"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        assertEquals(3, dispatched.get(0).get(1));
    }

    @Test
    public void facebookInterstitialCallbackReachesContextThenListener() throws Exception {
        AudienceNetworkAdapter bridge = (AudienceNetworkAdapter) connectorOf(new FacebookAdSettingsAdapter());
        final InterstitialAdListener[] installed = new InterstitialAdListener[1];
        InterstitialAd ad = new InterstitialAd() {
            @Override public void setAdListener(InterstitialAdListener listener) {
                super.setAdListener(listener);
                installed[0] = listener;
            }
        };
        InterstitialAdListener original = new InterstitialAdListener() {
            @Override public void onAdClicked(Ad ad) { calls.add("clicked"); }
            @Override public void onAdLoaded(Ad ad) { calls.add("loaded"); }
            @Override public void onError(Ad ad, AdError error) { calls.add("error"); }
            @Override public void onInterstitialDismissed(Ad ad) { calls.add("listener"); }
            @Override public void onInterstitialDisplayed(Ad ad) { calls.add("displayed"); }
            @Override public void onLoggingImpression(Ad ad) { calls.add("impression"); }
        };
        Ad shown = new Ad();

        // the InterstitialAdListenerWrapper factory, then InterstitialAd.setAdListener
        Object wrapper = bridge.callMethod(handlerName(AudienceNetworkAdapter.class, "decode", 605, 30, '\0'),
                Collections.singletonList(original), context, null);
        assertTrue(wrapper instanceof AudienceNetworkAdapter.InterstitialAdListenerWrapper);
        bridge.callMethod(handlerName(AudienceNetworkAdapter.class, "decode", 635, 24, '\ud2e7'),
                Arrays.asList(ad, wrapper), context, null);
        assertSame(wrapper, installed[0]);

        installed[0].onInterstitialDismissed(shown);
        assertEquals(Arrays.asList("dispatch", "listener"), calls);
        assertSame(wrapper, dispatched.get(0).get(0));
        assertSame(shown, dispatched.get(0).get(1));
    }
}
