/*
 * Runs AdConnectorManager against a local BackendServer with a real EventTracker and ValueFetcher,
 * and records each status report as "name STATUS". Connectors come in by name, through the static
 * steps ConnectTask takes, or directly through addConnector with a probe that reports SDK version
 * 7.1.0 and takes its minimum from the test. The tests check three things. A name that resolves to
 * nothing fails. The minimum-version gate decides which probe connects and is initialized. A
 * config refresh disconnects and shuts down a connector no longer configured. tearDown stops the
 * manager and the tracker, and waits for the tracker before it stops the server.
 */
package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.NetworkTestSupport.await;
import static com.dralatec.traceback.ads.NetworkTestSupport.awaitStopped;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dralatec.traceback.IConnector;
import com.dralatec.traceback.backend.BackendServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Connector management through AdConnectorManager as the start task builds it: status reports to
 * the host's status listener, initialization behind the version gates, re-sync on a config
 * refresh, and shutdown.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConnectorManagerTest {
    private final BackendServer server = new BackendServer();
    /**
     * Synchronized because reports may come from the manager's threads while the test polls the
     * list through await.
     */
    private final List<String> statuses = Collections.synchronizedList(new ArrayList<>());
    private Context context;
    private EventTracker tracker;
    private AdConnectorManager manager;

    @Before
    public void setUp() throws Exception {
        server.start();
        context = RuntimeEnvironment.getApplication();
        UrlBuilder2 urls = new UrlBuilder2();
        urls.setBaseUrl(server.getBaseUrl());
        tracker = new EventTracker(context, new SessionState(), urls, true);
        ValueFetcher fetcher = new ValueFetcher(context, new RemoteFetcher(context), server.getBaseUrl());
        manager = new AdConnectorManager(context, fetcher, tracker, true);
        // Only the name and the status are kept; the message is dropped.
        manager.setStatusListener((name, status, message) -> statuses.add(name + " " + status));
    }

    @After
    public void tearDown() throws Exception {
        // The manager goes first, then the tracker. The tracker is awaited, so no request is still
        // in flight when the server stops.
        manager.shutdown();
        tracker.shutdown();
        awaitStopped(tracker);
        server.stop();
    }

    /** A connector as the class path creates it (a class with a (Context, IAgent) constructor). */
    private static final class ProbeConnector implements IConnector {
        final String name;
        final String minSdkVersion;
        /**
         * Atomic because initialize and shutdown may run on the manager's threads while the test
         * reads the flags through await.
         */
        final AtomicBoolean initialized = new AtomicBoolean();
        final AtomicBoolean shutDown = new AtomicBoolean();

        ProbeConnector(String name, String minSdkVersion) {
            this.name = name;
            this.minSdkVersion = minSdkVersion;
        }

        @Override public void initialize() { initialized.set(true); }
        @Override public String getConnectorName() { return name; }
        @Override public String getConnectorDisplayName() { return name + " display"; }
        @Override public String getConnectorVersion() { return "2.0"; }
        @Override public String getSdkVersion() { return "7.1.0"; }
        @Override public String getMinSdkVersion() { return minSdkVersion; }
        /**
         * Against SDK version 7.1.0, a minimum of 7.0 passes the gate and 7.2 fails it.
         */
        @Override public String getMaxSdkVersion() { return "7.9"; }
        @Override public String getMinAgentVersion() { return null; }
        @Override public void shutdown() { shutDown.set(true); }
    }

    // The steps ConnectTask takes with the names of the config.
    private void load(List<String> names, Runnable done) {
        // The pending keys are set first, so getConnectorNames on the next line returns this list.
        AdConnectorManager.setPendingKeys(manager, names);
        AdConnectorManager.startConnectors(manager, context, AdConnectorManager.getConnectorNames(manager),
                ConnectorUtils.getAdTypes(), done);
    }

    /**
     * Skips the class-path lookup and hands the manager a connector that is already built, using
     * the same string for both name arguments.
     */
    private ProbeConnector connect(String name, String minSdkVersion) {
        ProbeConnector connector = new ProbeConnector(name, minSdkVersion);
        AdConnectorManager.addConnector(manager, connector, name, ConnectorUtils.getAdTypes(), context, name);
        return connector;
    }

    @Test
    public void nameWithNoScriptAndNoClassIsReportedFailed() throws Exception {
        AtomicBoolean started = new AtomicBoolean();
        AtomicBoolean loaded = new AtomicBoolean();
        // The names are loaded only after start's callback has run.
        manager.start(context, () -> started.set(true));
        assertTrue(await(started::get, 5000));

        load(Collections.singletonList("absent"), () -> loaded.set(true));

        assertTrue(await(loaded::get, 5000));
        // Exactly one report: a name with neither a script nor a class yields FAILED and nothing
        // more.
        assertEquals(Collections.singletonList("absent FAILED"), statuses);
    }

    @Test
    public void connectorIsInitializedBehindTheVersionGatesAndShutDown() throws Exception {
        ProbeConnector supported = connect("one", "7.0");
        ProbeConnector tooOld = connect("two", "7.2");

        // Each probe reports once. Their order is not fixed, so the checks use contains.
        assertTrue(await(() -> statuses.size() == 2, 5000));
        assertTrue(statuses.contains("one CONNECTED"));
        // 7.1.0 is below the 7.2 minimum, so "two" fails and its initialize is never called.
        assertTrue(statuses.contains("two FAILED"));
        assertTrue(supported.initialized.get());
        assertFalse(tooOld.initialized.get());
        // The versions JSON holds the connected probe's SDK version, and the display names come
        // from getConnectorDisplayName.
        assertTrue(manager.getVersionsJson().toString().contains("7.1.0"));
        assertTrue(manager.getDisplayNamesJson().toString().contains("one display"));

        // Shutdown must reach each connected connector, and tearDown calls it again afterwards.
        manager.shutdown();
        assertTrue(await(supported.shutDown::get, 5000));
    }

    @Test
    public void configRefreshShutsDownConnectorsNoLongerConfigured() throws Exception {
        ProbeConnector connector = connect("one", "7.0");
        assertTrue(await(() -> statuses.contains("one CONNECTED"), 5000));

        // A refresh of the remote config runs the callback ConnectTask registered with Tracker2.
        new ConnectedCallback(new ConnectTask(manager, context, null)).onReady();

        // The refreshed config does not list "one", so the re-sync must shut the probe down and
        // report it DISCONNECTED.
        assertTrue(await(connector.shutDown::get, 5000));
        assertTrue(await(() -> statuses.contains("one DISCONNECTED"), 5000));
        // Once disconnected, the probe's SDK version leaves the versions JSON.
        assertFalse(manager.getVersionsJson().toString().contains("7.1.0"));
    }
}
