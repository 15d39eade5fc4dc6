/*
 * Drives the public DralatecTraceback calls end to end under Robolectric, against two local
 * BackendServer instances. setUp pauses the choreographer, clears the DralatecTracebackImpl
 * singleton and builds an activity. start points the SDK at the first server, initializes it,
 * opens the network gates of both fetchers and waits for initialized. received moves the clock on
 * in 11-second steps until a request matches. The tests cover calls made too early or with empty
 * arguments, and the Android ID fallback for the advertising id. One long run then goes through
 * user, consent, ad, cross-promotion, purchase, tag and connector calls, a move of the base URL
 * and shutdown.
 */
package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.NetworkTestSupport.advance;
import static com.dralatec.traceback.ads.NetworkTestSupport.await;
import static com.dralatec.traceback.ads.NetworkTestSupport.awaitStopped;
import static com.dralatec.traceback.ads.NetworkTestSupport.setNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.IConnector;
import com.dralatec.traceback.backend.BackendServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The public calls as a host makes them, through DralatecTraceback, after a real initialize. */
@RunWith(RobolectricTestRunner.class)
public class DralatecTracebackTest {
    private final BackendServer server = new BackendServer();
    /**
     * Receives the traffic after storeExtraUserId is given its base URL later in the run.
     */
    private final BackendServer other = new BackendServer();
    private DralatecTraceback sdk;
    private DralatecTracebackImpl impl;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The SDK's frame loop re-posts itself every frame: frames run only when asked.
        ShadowChoreographer.setPaused(true);
        // DralatecTracebackImpl is a singleton: each test starts from a new one.
        Field instance = DralatecTracebackImpl.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // setAccessible allows the private static field to be written, and null makes getInstance
        // below build a new impl.
        instance.set(null, null);
        server.start();
        other.start();
        sdk = DralatecTraceback.getInstance();
        impl = DralatecTracebackImpl.getInstance();
        // A created, started and resumed activity, which initialize receives.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // The tracker is fetched before shutdown and awaited after it, so no batch is still going
        // out when the servers stop. A test that never initialized skips all of this.
        if (impl.initialized) {
            EventTracker tracker = DralatecTracebackImpl.eventTrackerOf(impl);
            sdk.shutdown();
            if (tracker != null) {
                awaitStopped(tracker);
            }
        }
        server.stop();
        other.stop();
    }

    private DralatecConfig config(String userId) {
        return new DralatecConfig.Builder().setUserId(userId).build();
    }

    /** Starts the SDK against the back-end stand-in and opens its network gates. */
    private void start() throws Exception {
        // Given the first server's base URL before initialize, so the first requests go there.
        impl.storeExtraUserId(server.getBaseUrl());
        sdk.initialize(activity, "app-key", config("user-1"));
        // The gates can be opened only once the fetcher and the tracker exist, and only then does
        // the test wait for initialized.
        assertTrue(await(() -> impl.remoteFetcher != null && impl.eventTracker != null, 10000));
        setNetwork(impl.remoteFetcher, true);
        setNetwork(EventTracker.getFetcher(impl.eventTracker), true);
        assertTrue(await(() -> impl.initialized, 10000));
    }

    /** Moves the clock on (event batches leave on a timer) until the back end got the text. */
    private static boolean received(BackendServer backend, String text) throws Exception {
        return received(backend, request -> request.body.contains(text));
    }

    private static boolean received(BackendServer backend, Predicate<BackendServer.Request> match)
            throws Exception {
        // At most 60 rounds of 11 seconds, which is 660 s or 11 minutes of clock time, with about
        // 100 ms of real waiting each round.
        for (int i = 0; i < 60; i++) {
            if (backend.getRequests().stream().anyMatch(match)) {
                return true;
            }
            // Moves the clock forward so a timed batch can fall due.
            advance(Duration.ofSeconds(11));
            Thread.sleep(50);
            // A condition that never holds turns await into a plain wait of the given time. Later
            // calls use it the same way.
            await(() -> false, 50);
        }
        // One last check after the rounds, so a request that arrived during the final wait still
        // counts.
        return backend.getRequests().stream().anyMatch(match);
    }

    @Test
    public void callsBeforeInitializeAndBadArgumentsLogAndChangeNothing() throws Exception {
        // After start the title reads the user id, so an unchanged title shows that the early
        // changeUserId did nothing.
        String title = impl.getUserSession().getTitle();
        // None of these calls may take effect before initialize.
        sdk.changeUserId("user-2");
        sdk.addExtraUserId("extra");
        sdk.addTags(Collections.singletonList("tag"));
        sdk.removeTags(Collections.singletonList("tag"));
        sdk.onInAppPurchaseCompleted("sku", 1.0, "EUR");
        sdk.onAdDisplayed("net", Advertising.AdType.INTERSTITIAL, new JSONObject());
        sdk.shutdown();
        assertEquals(title, impl.getUserSession().getTitle());

        impl.storeExtraUserId(server.getBaseUrl());
        // An empty app key, and then an empty user id, must each stop initialize before a fetcher
        // exists or a request leaves.
        sdk.initialize(activity, "", config("user-1"));
        sdk.initialize(activity, "app-key", config(""));
        // Half a second gives any asynchronous start time to show.
        await(() -> false, 500);
        assertNull(impl.remoteFetcher);
        assertFalse(impl.initialized);
        assertTrue(server.getRequests().isEmpty());

        // Before start, test mode can still be switched on; after start it is refused.
        impl.setTestMode(true);
        assertTrue("test mode may be set before start", impl.isTestMode());
    }

    @Test
    public void advertisingIdFallsBackToTheAndroidId() throws Exception {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        AtomicReference<String> uid = new AtomicReference<>();
        sdk.getGAIDWithFallbackAsync(activity, uid::set);
        // The advertising id is expected to be unavailable here, so the callback must receive the
        // Android id written above.
        assertTrue(await(() -> "android-id-1".equals(uid.get()), 5000));
    }

    /** A connector as the manager loads it. */
    private static final class ProbeConnector implements IConnector {
        /**
         * Every version is 1.0, so the version gates pass, and initialize and shutdown do nothing.
         */
        @Override public void initialize() { }
        @Override public String getConnectorName() { return "probe"; }
        @Override public String getConnectorDisplayName() { return "probe"; }
        @Override public String getConnectorVersion() { return "1.0"; }
        @Override public String getSdkVersion() { return "1.0"; }
        @Override public String getMinSdkVersion() { return "1.0"; }
        @Override public String getMaxSdkVersion() { return "1.0"; }
        @Override public String getMinAgentVersion() { return null; }
        @Override public void shutdown() { }
    }

    @Test
    public void startSetsUpTheManagersAndThePublicCallsReachTheBackEnd() throws Exception {
        start();
        assertNotNull(impl.adConnectorManager);
        assertNotNull(impl.attributionManager);
        assertNotNull(impl.valueFetcher);
        assertNotNull(impl.persistentStore);
        assertTrue("first requests reach the back end", await(() -> !server.getRequests().isEmpty(), 10000));
        // The session's app key and user id go with the config upload and with each event.
        String ids = "\"app_key\":\"app-key\",\"user_id\":\"user-1\"";
        // The config upload is any request outside /events. Both it and an events batch must carry
        // the app key and the user id.
        assertTrue(received(server, r -> !r.path.startsWith("/events") && r.body.contains(ids)));
        assertTrue(received(server, r -> r.path.startsWith("/events") && r.body.contains(ids)));

        impl.setTestMode(true);
        assertFalse("test mode is refused after start", impl.isTestMode());
        // An empty user id is ignored, and the title stays user-1.
        sdk.changeUserId("");
        assertEquals("user-1", impl.getUserSession().getTitle());
        sdk.setUserConsent(false);
        sdk.overrideCountryCode("DE");

        AtomicReference<String> shown = new AtomicReference<>();
        AtomicReference<String> closed = new AtomicReference<>();
        sdk.setAdListener(new AdListener() {
            @Override public void adDisplayed(String network, Advertising.AdType type) { shown.set(network); }
            @Override public void adClosed(String network, Advertising.AdType type) { closed.set(network); }
        });
        List<String> statuses = Collections.synchronizedList(new ArrayList<>());
        sdk.setConnectorStatusListener((name, status, message) -> statuses.add(name + " " + status));
        JSONObject custom = new JSONObject().put("host", "data");
        // The provider returns the same object for every network and type, and assertSame below
        // checks that the manager hands it back unchanged.
        sdk.setAdsCustomData((network, type, data) -> custom);

        sdk.onAdDisplayed("net-manual", Advertising.AdType.INTERSTITIAL, new JSONObject().put("m", "manual-shown"));
        // The network name given to onAdDisplayed reaches the host's AdListener.
        assertTrue(await(() -> "net-manual".equals(shown.get()), 5000));
        // A display of the same ad unit with no touch since the last one counts as a reload: another unit.
        sdk.onAdClicked("net-manual", Advertising.AdType.INTERSTITIAL,
                new JSONObject().put("m", "manual-clicked").put(EventKeys.AD_UNIT_ID, "unit-2")
                        .put(EventKeys.CLICK_URL, "market://details?id=com.example.promoted"));
        sdk.onVideoCompleted("net-manual", Advertising.AdType.INTERSTITIAL, new JSONObject().put("m", "manual-video"));
        assertNull("a completed video is not reported as a closed ad", closed.get());
        sdk.onAdClosed("net-manual", Advertising.AdType.INTERSTITIAL, new JSONObject().put("m", "manual-closed"));
        // The hash is fixed, and "5eed01" is looked for among the sent events below, so a
        // cross-promotion display carries its object's hash in hexadecimal.
        Object promo = new Object() {
            @Override public int hashCode() { return 0x5eed01; }
        };
        shown.set(null);
        sdk.onCrossPromotionAdDisplayed(promo, Advertising.AdType.REWARDED_VIDEO, "com.example.promo.shown");
        // A cross-promotion display reaches the AdListener with an empty network name.
        assertTrue(await(() -> "".equals(shown.get()), 5000));
        // Click and close use new objects, so their events are found by package name instead of by
        // hash.
        sdk.onCrossPromotionAdClicked(new Object(), Advertising.AdType.INTERSTITIAL, "com.example.promo.clicked");
        sdk.onCrossPromotionAdClosed(new Object(), Advertising.AdType.INTERSTITIAL, "com.example.promo.closed");
        sdk.onInAppPurchaseCompleted("sku", 4.99, "EUR");

        // Added to the SDK's own manager, so its status reaches the host's status listener set
        // above.
        AdConnectorManager.addConnector(impl.adConnectorManager, new ProbeConnector(), "probe",
                ConnectorUtils.getAdTypes(), activity, "probe");
        assertTrue(await(() -> statuses.contains("probe CONNECTED"), 5000));
        // Asked for a network and type that no ad above used, it still returns the host's object.
        assertSame(custom, AdConnectorManager.getCustomData(impl.adConnectorManager)
                .getImpressionCustomData("net", Advertising.AdType.BANNER, new JSONObject()));

        // Each string must appear in some request body. Consent and country come from the earlier
        // calls, and the advertiser id from the cross-promotion click. The target package with
        // install_pending comes from the id in the click URL. The rest are the manual ad markers,
        // the hash, the cross-promotion packages, and the purchase price and currency.
        for (String text : new String[] {"\"consent\":false", "\"country_code\":\"DE\"",
                "\"advertiser_id\":\"com.example.promo.clicked\"",
                "\"target_package\":\"com.example.promoted\",\"install_pending\":true",
                "manual-shown", "manual-clicked", "manual-video", "manual-closed",
                "5eed01", "com.example.promo.clicked", "com.example.promo.closed",
                "4.99", "EUR"}) {
            assertTrue(text + " reaches the back end", received(server, text));
        }
        // Tags and extra ids go out under hidden keys that all decode to "" here, so the event's own
        // "" field overwrites them: count the events queued for the back end instead.
        List<JSONObject> queued = Collections.synchronizedList(new ArrayList<>());
        // Counts events as they are queued, whatever their content.
        impl.eventTracker.addListener(queued::add);
        // One second lets earlier events settle before the baseline is taken.
        await(() -> false, 1000);
        final int before = queued.size();
        // Adding tags, removing tags and adding a new extra id must each queue exactly one event.
        sdk.addTags(Collections.singletonList("tag-added"));
        assertTrue(await(() -> queued.size() == before + 1, 5000));
        sdk.removeTags(Collections.singletonList("tag-removed"));
        assertTrue(await(() -> queued.size() == before + 2, 5000));
        sdk.addExtraUserId("extra-1");
        assertTrue(await(() -> queued.size() == before + 3, 5000));
        // Repeating the same extra id must queue nothing.
        sdk.addExtraUserId("extra-1");
        await(() -> false, 1000);
        assertEquals("an extra user id is sent once", before + 3, queued.size());
        // Up to 30 rounds of 11 seconds. A pending count of zero means the back end accepted every
        // batch.
        for (int i = 0; i < 30 && impl.eventTracker.getPendingCount() > 0; i++) {
            advance(Duration.ofSeconds(11));
            await(() -> impl.eventTracker.getPendingCount() == 0, 100);
        }
        assertEquals("every queued event was accepted by the back end", 0, impl.eventTracker.getPendingCount());

        // storeExtraUserId moves the requests; changeUserId re-uploads and sends the app-info event.
        final int beforeChange = queued.size();
        impl.storeExtraUserId(other.getBaseUrl());
        sdk.changeUserId("user-2");
        assertTrue(received(other, "\"user_id\":\"user-2\""));
        // The app-info event from changeUserId is counted against the baseline taken above.
        assertTrue("app-info event", await(() -> queued.size() > beforeChange, 5000));
        // The config upload, any request outside /events, is repeated at the other server.
        assertTrue("re-upload at the new base URL", await(() -> other.getRequests().stream()
                .anyMatch(request -> !request.path.startsWith("/events")), 5000));
        // Events leave only on the batch timer, so the clock is pushed on for at most 30 rounds
        // until an /events request reaches the other server.
        for (int i = 0; i < 30 && other.getRequests().stream().noneMatch(r -> r.path.startsWith("/events")); i++) {
            advance(Duration.ofSeconds(11));
            await(() -> false, 100);
        }
        assertTrue("events at the new base URL",
                other.getRequests().stream().anyMatch(request -> request.path.startsWith("/events")));

        // Counts /events batches before shutdown, which must send one more holding its shutdown
        // event.
        final long batchesBefore = other.getRequests().stream().filter(r -> r.path.startsWith("/events")).count();
        sdk.shutdown();
        assertTrue("the shutdown event reaches the back end", await(() -> other.getRequests().stream()
                .filter(r -> r.path.startsWith("/events")).count() > batchesBefore, 5000));
        await(() -> false, 1000);
        final int afterShutdown = queued.size();
        // After shutdown neither tags nor a new user id may queue an event or change the session
        // title.
        sdk.addTags(Collections.singletonList("tag-after-shutdown"));
        sdk.changeUserId("user-3");
        await(() -> false, 1000);
        assertEquals(afterShutdown, queued.size());
        assertEquals("user-2", impl.getUserSession().getTitle());
    }
}
