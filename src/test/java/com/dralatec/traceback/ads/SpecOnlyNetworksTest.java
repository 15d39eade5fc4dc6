package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.NetworkTestSupport.awaitStopped;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The specs of networks checked by their spec alone, with no SDK callback (Vungle, Tapjoy, Heyzap, Chartboost,
 * TikTok/Pangle, AerServ) and of the SDK probes (Upsight/Fuse, MediaBrix, MobFox, OpenX, RFM, YouAppi,
 * CloudTech, AppTracker): each is found in AdNetworkRegistry under its name, with its SDK present, and
 * creates its bridge (or none) with the agent of AdConnectorManager as the start builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecOnlyNetworksTest {
    private final BackendServer server = new BackendServer();
    private EventTracker tracker;
    private AdConnectorManager manager;

    @Before
    public void setUp() throws Exception {
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        UrlBuilder2 urls = new UrlBuilder2();
        urls.setBaseUrl(server.getBaseUrl());
        tracker = new EventTracker(context, new SessionState(), urls, true);
        manager = new AdConnectorManager(context,
                new ValueFetcher(context, new RemoteFetcher(context), server.getBaseUrl()), tracker, true);
    }

    @After
    public void tearDown() throws Exception {
        manager.shutdown();
        tracker.shutdown();
        awaitStopped(tracker);
        server.stop();
    }

    // The registered spec of this class, found as the manager finds it: by name, SDK present.
    private static AdNetwork registered(AdNetwork spec) {
        for (AdNetwork adNetwork : AdNetworkRegistry.getAdNetworks(spec.getName())) {
            if (adNetwork.getClass() == spec.getClass()) {
                return adNetwork;
            }
        }
        fail(spec.getClass().getSimpleName() + " is not registered");
        return null;
    }

    private static void assertCreates(Class<?> bridgeClass, AdNetwork spec, IAgent agent) {
        assertNotNull("descriptor", registered(spec).getDescriptor());
        AbstractBridge bridge = registered(spec).getConnectorFor(agent);
        assertSame(spec.getClass().getSimpleName(), bridgeClass, bridge.getClass());
        assertSame(agent, bridge.getAgent());
    }

    @Test
    public void specsCreateTheirBridgesOrNone() {
        IAgent agent = AdConnectorManager.getAgent(manager);

        assertCreates(VungleBridge.LocalAdBridge.class, new VungleNetworks.ApiClientInfo(), agent);
        assertCreates(VungleBridge.ApiClientBridge.class, new VungleNetworks.ApiClientInfoAlt(), agent);
        assertCreates(VungleBridge.VunglePubBridge.class, new VungleNetworks.VunglePubInfo(), agent);
        assertCreates(AgentTracker.class, new TapjoyNetwork(), agent);
        assertCreates(AdapterBridges.FyberAdapter.class, new HeyzapNetwork(), agent);
        assertCreates(ChartboostAdapterImpl.class, new ChartboostAdapter(), agent);
        assertCreates(TikTokAdapterImpl.class, new TikTokAdapter(), agent);
        assertCreates(AerServInstance.class, new AerServAdapter(), agent);

        AdNetwork[] probes = {new FuseNetwork(), new MediaBrixProvider(), new MobFoxReportProvider(),
                new OpenXAdapter(), new RfmAdapter(), new YouAppiAdapter(), new CloudTechAdapter(),
                new AppTrackerAdapter()};
        for (AdNetwork probe : probes) {
            AdNetwork spec = registered(probe);
            assertNull(probe.getClass().getSimpleName(), spec.getDescriptor());
            assertNull(probe.getClass().getSimpleName(), spec.getConnectorFor(agent));
        }
    }
}
