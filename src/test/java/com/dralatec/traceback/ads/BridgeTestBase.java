package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.NetworkTestSupport.awaitStopped;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.dralatec.traceback.backend.BackendServer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * What the ad-network tests share: an agent built as AdConnectorManager builds it, a CallContext that records
 * what a wrapper dispatches, the spec's bridge (and its descriptor) taken from AdNetworkRegistry, and a
 * handler's decoded name.
 */
abstract class BridgeTestBase {
    final BackendServer server = new BackendServer();
    final List<String> calls = new ArrayList<>();
    final List<List<Object>> dispatched = new ArrayList<>();
    final CallContext context = (event, args) -> {
        calls.add("dispatch");
        dispatched.add(args);
    };
    EventTracker tracker;
    TracebackAgent agent;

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
    public void tearDown() throws Exception {
        agent.shutdown();
        tracker.shutdown();
        awaitStopped(tracker);
        server.stop();
    }

    AbstractBridge connectorOf(AdNetwork spec) {
        for (AdNetwork adNetwork : AdNetworkRegistry.getAdNetworks(spec.getName())) {
            if (adNetwork.getClass() == spec.getClass()) {
                assertNotNull("the descriptor of the network's script", adNetwork.getDescriptor());
                return adNetwork.getConnectorFor(agent);
            }
        }
        fail(spec.getClass().getSimpleName() + " is not registered");
        return null;
    }

    // The handler's key, decoded by the bridge's own string helper as createHandlers does.
    static String handlerName(Class<?> bridge, String helper, int offset, int length, char key)
            throws Exception {
        Method decode = bridge.getDeclaredMethod(helper, int.class, int.class, char.class);
        decode.setAccessible(true);
        return ((String) decode.invoke(null, offset, length, key)).intern();
    }
}
