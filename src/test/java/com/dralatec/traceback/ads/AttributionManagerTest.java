/*
 * Checks that the handler built by AttributionHandlerFactory sends attribution data as events
 * through an EventTracker. The data comes either from an Adjust attribution with a network, a
 * campaign and an adid, or from an install referrer stored from a broadcast intent. A listener on
 * the tracker collects every event, and waitForEvents runs the main looper until enough events
 * contain a marker text.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AttributionManagerTest {

    private Context context;
    private EventTracker eventTracker;
    /**
     * Guarded by its own monitor, because the tracker's listener adds to it while the test thread
     * counts.
     */
    private final List<JSONObject> sent = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clears any attribution an earlier test left on the shared default Adjust instance.
        Adjust.getDefaultInstance().setAttribution(null);
        // No base URL is set, because the test reads events from the listener, not from a server.
        eventTracker = new EventTracker(context, new SessionState(), new UrlBuilder2(), true);
        eventTracker.addListener(new EventListener() {
            @Override
            public void onEventReceived(JSONObject event) {
                synchronized (sent) {
                    sent.add(event);
                }
            }
        });
    }

    @Test
    public void attributionDataIsSent() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "test-network";
        attribution.campaign = "test-campaign-1";
        Adjust.getDefaultInstance().setAttribution(attribution);
        Adjust.getDefaultInstance().setAdid("test-adid");

        AttributionHandlerFactory.create(context, eventTracker).startTracking(context);
        // The campaign string marks the event, and exactly one event must hold it when the wait
        // ends.
        assertEquals(1, waitForEvents("test-campaign-1", 1));
    }

    @Test
    public void storedInstallReferrerIsReported() {
        String referrer = "utm_source=referrer-test";
        // The referrer broadcast's extra, under the key the store reads.
        InstallReferrerStore.storeReferrerFromIntent(context,
                new Intent().putExtra(InstallReferrerStore.decodeString(true, new int[4], null), referrer));

        // Tracking starts only after the referrer is stored, so the handler can find it at once.
        AttributionHandlerFactory.create(context, eventTracker).startTracking(context);

        assertEquals(1, waitForEvents(referrer, 1));
    }

    /**
     * Runs the main looper until count events holding text were sent, or 3 seconds have passed,
     * and answers how many were sent.
     */
    private int waitForEvents(String text, int count) {
        // 3 seconds in nanoseconds: 3 × 10^9.
        long end = System.nanoTime() + 3000000000L;
        int found = countEvents(text);
        while (found < count && System.nanoTime() < end) {
            // Each pass runs the work posted to the main looper, so callbacks delivered there can
            // send their events.
            shadowOf(Looper.getMainLooper()).idle();
            found = countEvents(text);
            try {
                // A short sleep gives background threads time between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the loop keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        return found;
    }

    private int countEvents(String text) {
        int found = 0;
        synchronized (sent) {
            for (JSONObject event : sent) {
                // Matches against the serialized event, so the text may sit in any field.
                if (event.toString().contains(text)) {
                    found++;
                }
            }
        }
        return found;
    }
}
