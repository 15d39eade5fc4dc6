package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.NetworkTestSupport.advance;
import static com.dralatec.traceback.ads.NetworkTestSupport.await;
import static com.dralatec.traceback.ads.NetworkTestSupport.setNetwork;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dralatec.traceback.backend.BackendServer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Tracker2Test {
    private final BackendServer server = new BackendServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void appliesTheConfigTheServerAnswersAndSchedulesTheNextRefresh() throws Exception {
        server.start();
        server.answer("/", 200, "{\"probe\":7}");
        Context context = RuntimeEnvironment.getApplication();
        UrlBuilder2 urls = new UrlBuilder2();
        urls.setBaseUrl(server.getBaseUrl());
        RemoteFetcher fetcher = new RemoteFetcher(context);
        setNetwork(fetcher, true);

        Tracker2 tracker = Tracker2.getInstance();
        tracker.init(context, fetcher, urls, false);
        AtomicBoolean ready = new AtomicBoolean();
        tracker.addTask(() -> ready.set(true));
        tracker.upload(context, new SessionState());

        assertNotNull("config requested", server.takeRequest(5000));
        assertTrue("config applied and waiting tasks run",
                await(() -> tracker.getJson().optInt("probe") == 7 && tracker.isPaused() && ready.get(), 5000));

        advance(Duration.ofHours(11));
        assertNull("no refresh before its time", server.takeRequest(300));
        advance(Duration.ofHours(1).plusMinutes(1));
        assertNotNull("next refresh", server.takeRequest(5000));
    }
}
