package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.backend.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part and no more: an app whose activity starts the SDK, pointed at the back-end stand-in.
 * Run with {@code mvn -q test -Dtest=StartExample}; it prints the SDK's log and what the back end received.
 * (The SDK's network gate listens for a broadcast whose action is a hidden string, so the example tells
 * the SDK's fetchers the network is up, as that broadcast would.)
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    static BackendServer backend;

    /** The host app's activity. */
    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            DralatecTracebackImpl.getInstance().storeExtraUserId(backend.getBaseUrl());
            DralatecTraceback.getInstance().initialize(this, "example-app-key",
                    new DralatecConfig.Builder().setUserId("example-user").build());
        }
    }

    @Before
    public void startBackend() throws Exception {
        ShadowLog.stream = System.out;
        // The SDK's frame loop re-posts itself every frame; frames run only when asked, so the
        // example can move the clock on.
        ShadowChoreographer.setPaused(true);
        backend = new BackendServer().start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(HostActivity.class).setup();
        final DralatecTracebackImpl sdk = DralatecTracebackImpl.getInstance();
        NetworkTestSupport.await(() -> sdk.remoteFetcher != null && sdk.eventTracker != null, 10000);
        if (sdk.remoteFetcher != null && sdk.eventTracker != null) {
            NetworkTestSupport.setNetwork(sdk.remoteFetcher, true);
            NetworkTestSupport.setNetwork(EventTracker.getFetcher(sdk.eventTracker), true);
        }
        NetworkTestSupport.await(() -> sdk.initialized, 10000);
        for (int i = 0; i < 20; i++) {
            NetworkTestSupport.advance(Duration.ofSeconds(11));
            Thread.sleep(100);
        }
        NetworkTestSupport.await(() -> false, 1000);
        System.out.println("SDK initialized: " + sdk.initialized);
        System.out.println("back end received " + backend.getRequests().size() + " request(s):");
        for (BackendServer.Request request : backend.getRequests()) {
            System.out.println("  " + request);
        }
    }
}
