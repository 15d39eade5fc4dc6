/*
 * Checks three public helpers under Robolectric. SafeRunnable must pass whatever its safeRun
 * throws to onThrowableCaught. AdType.fromInt must map each declared value back to its constant
 * and anything else to UNKNOWN. LocalEventManager.post must deliver a JSON payload to the app as a
 * broadcast whose action is the event name.
 */
package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PublicApiTest {

    @Test
    public void safeRunnableHandsWhatSafeRunThrowsToOnThrowableCaught() {
        final List<Throwable> caught = new ArrayList<>();
        // An Error rather than an Exception, and assertSame below requires that this very
        // instance, not a wrapper, reaches onThrowableCaught.
        final Error error = new ExceptionInInitializerError();
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public void safeRun() {
                throw error;
            }

            @Override
            public void onThrowableCaught(Throwable throwable) {
                caught.add(throwable);
            }
        };

        // Called directly on the test thread, so the assertions require run to have called
        // onThrowableCaught before it returns.
        runnable.run();

        assertEquals(1, caught.size());
        assertSame(error, caught.get(0));
    }

    @Test
    public void adTypeFromIntMapsUnknownValuesToUnknown() {
        for (Advertising.AdType type : Advertising.AdType.values()) {
            assertSame(type, Advertising.AdType.fromInt(type.getValue()));
        }
        // If any constant carried -1 or 9999, the loop above and these two lines could not both
        // pass, so both values must fall back to UNKNOWN.
        assertSame(Advertising.AdType.UNKNOWN, Advertising.AdType.fromInt(-1));
        assertSame(Advertising.AdType.UNKNOWN, Advertising.AdType.fromInt(9999));
    }

    @Test
    public void localEventManagerPostsTheEventToTheApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> received = new ArrayList<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The receiver reads the extra keyed by the action itself, so post must put the
                // JSON text under the event name, as both the action and the extra key.
                received.add(intent.getStringExtra(intent.getAction()));
            }
        }, new IntentFilter("forwarded"), Context.RECEIVER_NOT_EXPORTED);

        LocalEventManager.post(context, "forwarded", new JSONObject().put("k", 1));
        // The broadcast is delivered through the main looper, and idling it runs the pending
        // onReceive before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        // The payload arrives as a string and is parsed again here, so the key and its value must
        // survive the round trip.
        assertEquals(1, new JSONObject(received.get(0)).getInt("k"));
    }
}
