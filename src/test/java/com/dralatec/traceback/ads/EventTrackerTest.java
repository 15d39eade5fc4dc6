/*
 * Robolectric tests that run an EventTracker against a local BackendServer started for each test.
 * An event sent through the tracker must show up both in the pending count and as a persisted
 * entry in the traceback_events store. It is posted to the server only once the fetcher reports
 * network and the clock is advanced. It stays queued on a server error and leaves both places
 * after a successful answer. Further tests cover a shutdown while a batch is on its way, chaining
 * to the crash handler, RemoteFetcher failures delivered on the main thread, and EventRecord
 * equality.
 */
package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.NetworkTestSupport.advance;
import static com.dralatec.traceback.ads.NetworkTestSupport.await;
import static com.dralatec.traceback.ads.NetworkTestSupport.awaitStopped;
import static com.dralatec.traceback.ads.NetworkTestSupport.setNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.dralatec.keeva.Keeva;
import com.dralatec.traceback.backend.BackendServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    /**
     * A new test instance is created for each test, so each test gets its own server, started in
     * setUp and stopped in tearDown.
     */
    private final BackendServer server = new BackendServer();
    private Context context;
    private UrlBuilder2 urls;
    private EventTracker tracker;
    /**
     * Building an EventTracker replaces the default uncaught-exception handler with a
     * CrashHandler, so the handler found before each test is kept here and put back in tearDown;
     * otherwise later tests would inherit it.
     */
    private Thread.UncaughtExceptionHandler savedHandler;

    @Before
    public void setUp() throws Exception {
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        server.start();
        context = RuntimeEnvironment.getApplication();
        urls = new UrlBuilder2();
        // Points every URL the tracker builds at the local server, so requests can be read back
        // with takeRequest.
        urls.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() throws Exception {
        // Some tests never build a tracker, so this stays null for them.
        if (tracker != null) {
            tracker.shutdown();
            // Waits for the tracker's background work to stop before the server goes away, so no
            // late request or queue write leaks into the next test.
            awaitStopped(tracker);
        }
        server.stop();
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
    }

    private int storedEvents() {
        // Counts the persisted copies of queued events by querying the same store name the tracker
        // writes to, independent of the tracker's in-memory count.
        return new Keeva(context, "traceback_events", "").countForNonEncryptedQuery("event_%");
    }

    private void send(String marker) throws Exception {
        tracker.sendEvent("probe", new JSONObject().put("marker", marker));
        // Both the in-memory queue and the store must hold exactly one event within 5000 ms;
        // callers rely on the queue being empty beforehand.
        assertTrue("event queued", await(() -> tracker.getPendingCount() == 1 && storedEvents() == 1, 5000));
    }

    private BackendServer.Request nextRequest() throws Exception {
        // Up to 100 rounds, each moving the simulated clock 31 seconds so that any timed send
        // comes due, then waiting up to 50 ms for the server to see a request; after 100 empty
        // rounds it returns null.
        for (int i = 0; i < 100; i++) {
            advance(Duration.ofSeconds(31));
            BackendServer.Request request = server.takeRequest(50);
            if (request != null) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void eventReachesTheBackEndAndLeavesTheQueue() throws Exception {
        tracker = new EventTracker(context, new SessionState(), urls, true);
        // The fetcher is reached through a static accessor on EventTracker and marked as
        // connected, so the queued event may be sent.
        setNetwork(EventTracker.getFetcher(tracker), true);
        send("first");

        BackendServer.Request request = nextRequest();
        assertTrue(request != null && request.body.contains("first"));
        assertTrue(request.path.startsWith("/events"));
        // Removal is checked on both counters, because a successful send must drop the event from
        // memory and from the store alike.
        assertTrue("sent event leaves the queue",
                await(() -> tracker.getPendingCount() == 0 && storedEvents() == 0, 5000));
    }

    @Test
    public void eventStaysQueuedWithoutNetworkOrOnServerErrorAndGoesOutLater() throws Exception {
        tracker = new EventTracker(context, new SessionState(), urls, true);
        RemoteFetcher fetcher = EventTracker.getFetcher(tracker);
        // With the fetcher marked offline, the timed send that the clock advance triggers must not
        // reach the server.
        setNetwork(fetcher, false);
        send("offline");
        advance(Duration.ofSeconds(31));
        // A condition that never holds makes this a plain one-second pause, giving any wrongly
        // started send time to arrive before the check.
        await(() -> false, 1000);
        assertNull("nothing goes out without network", server.takeRequest(100));
        assertEquals(1, tracker.getPendingCount());

        // The server now answers with 500, so the tracker's first send is refused and the event
        // must stay in the queue and the store.
        server.answer("/", 500, "{}");
        setNetwork(fetcher, true);
        BackendServer.Request refused = nextRequest();
        assertTrue(refused != null && refused.body.contains("offline"));
        assertTrue("kept after a server error",
                await(() -> tracker.getPendingCount() == 1 && storedEvents() == 1, 2000));

        // Once the server answers 200, the same event is sent again on a later round and only then
        // leaves the queue.
        server.answer("/", 200, "{}");
        BackendServer.Request accepted = nextRequest();
        assertTrue(accepted != null && accepted.body.contains("offline"));
        assertTrue(await(() -> tracker.getPendingCount() == 0 && storedEvents() == 0, 5000));
    }

    @Test
    public void shutdownWhileABatchIsOnItsWaySendsItOnce() throws Exception {
        tracker = new EventTracker(context, new SessionState(), urls, true);
        setNetwork(EventTracker.getFetcher(tracker), true);
        send("in flight");

        // Starts a send directly and shuts down right after, so the batch is still on its way when
        // shutdown runs.
        EventTracker.syncPending(tracker);
        tracker.shutdown();
        Thread.sleep(500);
        assertTrue(await(() -> server.getRequests().stream().anyMatch(r -> r.body.contains("in flight")), 5000));
        // A second pause gives a duplicate send time to arrive before counting; exactly one
        // request may carry the marker.
        await(() -> false, 1000);
        assertEquals("the batch on its way is not sent again", 1,
                server.getRequests().stream().filter(r -> r.body.contains("in flight")).count());
    }

    @Test
    public void crashReachesCrashHandlerThenThePreviousHandler() throws Exception {
        AtomicReference<Throwable> seen = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = (thread, ex) -> seen.set(ex);
        // The previous handler has to be installed before the tracker is built, so that the
        // CrashHandler can pick it up and pass crashes on to it.
        Thread.setDefaultUncaughtExceptionHandler(previous);
        tracker = new EventTracker(context, new SessionState(), urls, true);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        send("before crash");

        RuntimeException crash = new RuntimeException("crash");
        // An exception thrown on a fresh thread goes to the default handler; join makes the
        // handlers finish before the assertions.
        Thread thread = new Thread(() -> {
            throw crash;
        });
        thread.start();
        thread.join();

        // The very same exception object must reach the previous handler, and the event queued
        // before the crash must still be in the store.
        assertSame(crash, seen.get());
        assertEquals("queued events kept", 1, storedEvents());
    }

    @Test
    public void aRequestThatThrowsReportsItsFailureOnTheMainThread() throws Exception {
        // A standalone fetcher without a tracker, closed at the end of the test.
        RemoteFetcher fetcher = new RemoteFetcher(context);
        setNetwork(fetcher, true);
        AtomicReference<Thread> failedOn = new AtomicReference<>();
        // The request callable throws instead of returning a response, so only onFailure should be
        // called, which records the thread it ran on.
        fetcher.runRequest(new ResponseHandler() {
            @Override
            public void onResponse(HttpResponse response) {
            }

            @Override
            public void onFailure(HttpResponse response, String message) {
                failedOn.set(Thread.currentThread());
            }
        }, () -> {
            throw new IllegalStateException("no answer");
        });

        assertTrue(await(() -> failedOn.get() != null, 5000));
        // The failure must be reported on the main looper's thread, not on the thread that ran the
        // request.
        assertSame(Looper.getMainLooper().getThread(), failedOn.get());
        fetcher.close();
    }

    @Test
    public void recordsOfOneEventAreEqualAndHashAlike() throws Exception {
        // The two envelopes differ only in their boolean flag and share the id event_1, so the
        // records must be equal and hash alike, and a HashSet keeps one of them.
        EventRecord stored = new EventRecord(new JsonEnvelope(new JSONObject().put("marker", "a"), true, "event_1"));
        EventRecord queued = new EventRecord(new JsonEnvelope(new JSONObject().put("marker", "a"), false, "event_1"));

        assertEquals(stored, queued);
        assertEquals(1, new HashSet<>(Arrays.asList(stored, queued)).size());
    }
}
