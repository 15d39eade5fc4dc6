/*
 * Manages the lifecycle of ad connectors. The first call to start posts a connect task to the main
 * thread, and later calls only run the caller's runnable there. loadConnectors queues one
 * background load task per name. loadAdNetworks asks the agent for each registered ad network's
 * value and arms a 2000 ms timeout. postAdNetworkResult and addConnector then create, deduplicate
 * and initialize connectors, while registerConnector and unregisterConnector keep the connector
 * list, version map, display-name map and session map in step. Task classes reach this state
 * through static accessors, and the synchronized getters return the live collections, so most
 * loops iterate over copies.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.IConnector;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecTraceback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads, tracks and shuts down ad connectors.
 */
public final class AdConnectorManager {
    /**
     * Makes start post the connect task at most once per manager; nothing in the shown code resets
     * it, shutdown included.
     */
    private boolean started = false;
    /**
     * The task queued by shutdown sets this to null after shutting each connector down, so
     * getConnectors returns null from then on.
     */
    private List<IConnector> connectors = new ArrayList<>();
    private List<AdNetwork> adList = new ArrayList<>();
    /**
     * Connector name to the JSON built by buildConnectorJson; filled by registerConnector, emptied
     * per name by unregisterConnector and read by getVersionsJson.
     */
    private Map<String, Object> connectorInfos = new HashMap<>();
    /**
     * Connector name to display name, kept alongside connectorInfos by the same register and
     * unregister paths.
     */
    private Map<String, String> connectorNames = new HashMap<>();
    // LinkedHashMap keeps sessions in insertion order.
    private Map<String, ConnectorSession> sessions = new LinkedHashMap<>();
    /**
     * Receives the asyncMode argument of the constructor.
     */
    private boolean enabled = true;
    JsBridgeDispatcher store = new JsBridgeDispatcher();

    AppConfig config;
    /**
     * setPendingKeys swaps in a new copy under the manager's lock, and getConnectorNames copies it
     * under the same lock, so no reader sees a list mid-change.
     */
    List<String> enabledNames = new ArrayList<>();
    /**
     * Consulted by mapNames; names without an entry are dropped.
     */
    Map<String, String> nameMap = new HashMap<>();

    IAgent agent;

    ConnectorStatusListener statusListener;
    DralatecAdsCustomData customData;

    public AdConnectorManager(final Context context, final ValueFetcher valueFetcher, final EventTracker eventTracker, boolean asyncMode) {
        config = AppConfig.getInstance();

        this.agent = new TracebackAgent(context, valueFetcher, eventTracker);
        enabled = asyncMode;
        // getAdEventSender delegates to agent, so this line depends on agent being assigned just
        // above.
        getAdEventSender().setAdListener(new ManagerAdListener(this));
    }
    
    /**
     * Synchronized so two concurrent first calls cannot both post a ConnectTask; the runnable goes
     * to ConnectTask on the first call and is run directly on the main thread afterwards.
     */
    public final synchronized void start(final Context context, final Runnable runnable){
        if (!started){
            LogUtils.ExtLogInfo(decodeString(91, 16, '\0').intern(), decodeString(107, 48, '\u5889').intern());
            ThreadHelper.runOnMainThread(new ConnectTask(this, context, runnable));
            started = true;
        }
        else{
            ThreadHelper.runOnMainThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    runnable.run();
                }
            });
        }
    }

    /**
     * Adds a listener for ad event callbacks.
     * @param listener The event listener to add
     */
    public final void addAdListener(final AdListener listener){
        agent.getAdEventSender().setAdListener(listener);
    }
    
    /**
     * Gets agent interface
     * @return agent interface
     */
    public final AdEventTracker getAdEventSender(){
        return agent.getAdEventSender();
    }

    /**
     * Shuts down the Traceback system and all connectors
     */
    public final synchronized void shutdown() {      
        // Cleared before the teardown is queued, so tasks that run later read null through
        // getStatusListener and getCustomData.
        statusListener = null;
        customData = null;

        agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {

                // Iterates a copy so the live list can change during the loop without a
                // ConcurrentModificationException.
                List<IConnector> snapshot = new ArrayList<>(getConnectors());
                for(IConnector connector : snapshot){
                    connector.shutdown();
                }
                getConnectors().clear();
                connectors = null;
            }
        });
        // Runs immediately on the calling thread, while the connector teardown above only runs
        // later on the connector handler.
        agent.shutdown();
    }
    
    /**
     * Gets JSON object representing connector ids and their versions
     */
    public final JSONObject getVersionsJson(){
        JSONObject result = new JSONObject();
        JSONObject versions = new JSONObject();
        try{
            // Copying the keys into a HashSet drops insertion order; the output is one object
            // whose single key wraps a name-to-versions object. On JSONException it logs and
            // returns whatever was built, possibly an empty object.
            for(String name : (new HashSet<>(getConnectorInfos().keySet()))){
                versions.put(name, getConnectorInfos().get(name));
            }
            
            result.put(decodeString(0, 4, '\0').intern(), versions);
        }
        catch(JSONException je){
            LogUtils.LogError(decodeString(4, 23, '\0').intern(), decodeString(27, 31, '\u6a92').intern(), je);
        }
        return result;
    }
    
    /**
     * Gets JSON object representing the connector name entries
     */
    public final JSONObject getDisplayNamesJson(){
        JSONObject result = new JSONObject();
        JSONObject displayNames = new JSONObject();
        try{
            // Same shape as getVersionsJson but with display names as values; a failed put is
            // logged and the partial result is returned.
            for(String name : (new HashSet<>(getConnectorNames().keySet()))){
                displayNames.put(name, getConnectorNames().get(name));
            }            
            result.put(decodeString(58, 4, '\u39c5').intern(), displayNames);
        }
        catch(JSONException je){
            LogUtils.LogError(decodeString(4, 23, '\0').intern(), decodeString(62, 29, '\0').intern(), je);
        }
        return result;
    }

    /**
     * Builds the JSONObject holding a connector's versions
     */
    static JSONObject buildConnectorJson(IConnector connector) {
        JSONObject connectorJson = new JSONObject();
        try {
            String connectorVersion = connector.getConnectorVersion();
            // Version keys depend on the connector type. An AdNetworkConnector reporting "3.1"
            // yields {NETWORK_CONNECTOR_VERSION: "3.1", SDK_VERSION: …}, and any other connector
            // uses CONNECTOR_VERSION instead.
            if (connector instanceof AdNetworkConnector) {
                connectorJson.put(JsonKeys.NETWORK_CONNECTOR_VERSION, connectorVersion);
            } else {
                connectorJson.put(JsonKeys.CONNECTOR_VERSION, connectorVersion);
            }
            connectorJson.put(JsonKeys.SDK_VERSION, connector.getSdkVersion());
        } catch (JSONException je) {
            LogUtils.LogError(decodeString(4, 23, '\0').intern(), decodeString(179, 37, '\0').intern(), je);
        }
        return connectorJson;
    }
    
    //Getters and setters

    final synchronized List<IConnector> getConnectors() {
        return connectors;
    }

    final synchronized List<AdNetwork> getAdList() {
        return adList;
    }
    
    final synchronized Map<String, Object> getConnectorInfos() {
        return connectorInfos;
    }
    
    final synchronized Map<String, String> getConnectorNames() {
        return connectorNames;
    }
    
    final synchronized Map<String, ConnectorSession> getSessions(){
        return sessions;
    }
    
    /**
     * Sets the connector status listener.
     */
    public final void setStatusListener(ConnectorStatusListener statusListener) {
        this.statusListener = statusListener;
    }
    
    /**
     * Sets the developer app's custom data
     */
    public final void setCustomData(DralatecAdsCustomData customData){
        this.customData = customData;
    }

    /**
     * Queues the loading of each named connector class, then the completion runnable.
     */
    void loadConnectors(Context context, List list, List<String> names, Runnable runnable) {
        for (String name : new ArrayList<>(names)) {
            // The class name joins the package of DralatecTraceback, a fixed segment, the
            // lowercased name, another fixed segment and the name as given. For a name "Foo", that
            // is package, segment, "foo", segment, "Foo".
            String className = DralatecTraceback.class.getPackage().getName()
                    + decodeString(155, 14, '\ud865').intern() + name.toLowerCase()
                    + decodeString(169, 10, '\u7ee5').intern() + name;
            ThreadHelper.postToBackground(new ConnectorLoadTask(this, className, context, list, name));
        }
        // Queued after every per-name load task, so the completion task enters the background
        // queue last.
        ThreadHelper.postToBackground(new ConnectorsLoadedTask(this, runnable));
    }

    /**
     * Maps the given names through the name map, skipping names without an entry.
     */
    List<String> mapNames(List<String> names) {
        // Example: with nameMap {a→A}, the names [a, b] map to [A]; the output keeps input order.
        List<String> result = new ArrayList<>();
        for (String name : names) {
            String mapped = nameMap.get(name);
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    /**
     * Shuts down and removes the connectors whose names are in the given list.
     */
    void removeConnectors(List<String> names) {
        List<IConnector> removed = new ArrayList<>();
        // Matches are collected first and removed afterwards, so the live list is never changed
        // while it is being iterated.
        for (IConnector connector : new ArrayList<>(getConnectors())) {
            if (names.contains(connector.getConnectorName())) {
                removed.add(connector);
            }
        }
        for (IConnector connector : removed) {
            LogUtils.LogDebug(decodeString(4, 23, '\0').intern(),
                    decodeString(228, 10, '\0').intern() + connector.getConnectorDisplayName()
                            + decodeString(238, 10, '\0').intern());
            // Shutdown is posted to the connector handler, but the list entry is removed at once,
            // so the connector can leave the list before its shutdown runs.
            agent.getConnectorHandler().post(new ConnectorShutdownTask(this, connector));
            getConnectors().remove(connector);
        }
    }

    /**
     * Requests every registered ad network for the name and schedules a timeout check for each.
     * Returns whether any request was started.
     */
    boolean loadAdNetworks(Context context, List list, String name, String className) {
        boolean loading = false;
        // Returns false when the name has no registered networks or every descriptor is null. Each
        // network with a descriptor gets its own request and its own 2000 ms main-thread timeout
        // task, which carries the value loadAdNetwork returned synchronously.
        if (AdNetworkRegistry.hasAdNetworks(name)) {
            for (AdNetwork adNetwork : AdNetworkRegistry.getAdNetworks(name)) {
                SplitString descriptor = adNetwork.getDescriptor();
                if (descriptor != null) {
                    String cachedValue = agent.loadAdNetwork(descriptor,
                            new ValueListener(this, context, list, name, className, adNetwork));
                    ThreadHelper.postToMainDelayed(
                            new AdNetworkTimeoutTask(this, context, list, name, className, adNetwork, cachedValue), 2000L);
                    loading = true;
                }
            }
        }
        return loading;
    }

    /**
     * Creates and registers a session for the connector, then posts its initialization.
     */
    void initConnector(IConnector connector, String name, List list, Context context, String className) {
        // The session is stored before the init task is posted, so that task can find it in
        // sessions; an earlier session under the same name is replaced.
        ConnectorSession session = new ConnectorSession(name, statusListener);
        getSessions().put(name, session);
        ThreadHelper.runOnMainThread(new ConnectorInitTask(this, connector, name, session, list, context, className));
    }

    static boolean isSdkVersionSupported(IConnector connector, String sdkVersion) {
        // A fixed marker value passes without any range check. Otherwise the version must be
        // non-empty and within [min, max] inclusive; with min "1.0" and max "2.0", "1.5" and "2.0"
        // pass, while "2.1" and "" fail.
        if (decodeString(216, 7, '\ub745').intern().equals(sdkVersion)) {
            return true;
        }
        return !TextUtils.isEmpty(sdkVersion)
                && VersionUtils.compare(sdkVersion, connector.getMinSdkVersion()) >= 0
                && VersionUtils.compare(sdkVersion, connector.getMaxSdkVersion()) <= 0;
    }

    static boolean isAgentVersionSupported(IConnector connector) {
        String minAgentVersion = connector.getMinAgentVersion();
        // A null minimum means no lower bound; otherwise a fixed agent version string is compared,
        // and equality passes.
        if (minAgentVersion == null) {
            return true;
        }
        return VersionUtils.compare(decodeString(223, 5, '\0').intern(), minAgentVersion) >= 0;
    }

    void postAdNetworkResult(Context context, List list, String name, String className, AdNetwork adNetwork,
                             String value, String label) {
        // Connector creation from the fetched value runs on a background thread instead of the
        // caller's thread.
        ThreadHelper.postToBackground(
                new ConnectorCreateTask(this, value, adNetwork, name, label, context, list, className));
    }

    /**
     * Registers a created connector under its name and starts its initialization, unless a
     * connector of that name is already loaded.
     */
    void addConnector(IConnector connector, String name, List list, Context context, String className) {
        for (IConnector loaded : getConnectors()) {
            // Deduplication is by connector name: a loaded connector with a null name never
            // matches, and a new connector with a null name is always initialized.
            if (loaded.getConnectorName() != null && loaded.getConnectorName().equals(connector.getConnectorName())) {
                return;
            }
        }
        initConnector(connector, name, list, context, className);
    }

    /**
     * Records an initialized connector, its versions and its display name.
     */
    synchronized void registerConnector(String name, IConnector connector) {
        // Synchronized so the list and both maps change together. Registering a name twice
        // overwrites the map entries but adds a second list entry.
        getConnectors().add(connector);
        getConnectorInfos().put(name, buildConnectorJson(connector));
        getConnectorNames().put(name, connector.getConnectorDisplayName());
    }

    /**
     * Drops a shut down connector and reports it as disconnected.
     */
    void unregisterConnector(IConnector connector) {
        String name = connector.getConnectorName();
        ConnectorSession session;
        // The maps and the session are removed under the lock, and the status is set after it is
        // released, so any status callback runs without the manager's monitor.
        synchronized (this) {
            getConnectorInfos().remove(name);
            getConnectorNames().remove(name);
            session = getSessions().remove(name);
        }
        if (session != null) {
            session.setStatus(ConnectorSession.Status.DISCONNECTED);
        }
    }

    /**
     * Shuts down the loaded connectors whose names are no longer in the given list.
     */
    void retainConnectors(List<String> names) {
        // Example: with loaded connectors [A, B, C] and names [A], stale becomes [B, C] and both
        // are shut down through removeConnectors.
        List<String> stale = new ArrayList<>();
        for (IConnector connector : new ArrayList<>(getConnectors())) {
            if (!names.contains(connector.getConnectorName())) {
                stale.add(connector.getConnectorName());
            }
        }
        removeConnectors(stale);
    }

    // Accessors of the manager's tasks

    static List<AdNetwork> getAdList(AdConnectorManager manager) {
        return manager.getAdList();
    }

    static AppConfig extractConfig(AdConnectorManager manager) {
        return manager.config;
    }

    static IAgent getAgent(AdConnectorManager manager) {
        return manager.agent;
    }

    static JsBridgeDispatcher getDataStore(AdConnectorManager manager) {
        return manager.store;
    }

    static DralatecAdsCustomData getCustomData(AdConnectorManager manager) {
        return manager.customData;
    }

    static ConnectorStatusListener getStatusListener(AdConnectorManager manager) {
        return manager.statusListener;
    }

    static Map<String, Object> getConnectorInfos(AdConnectorManager manager) {
        return manager.getConnectorInfos();
    }

    static Map<String, ConnectorSession> getSessions(AdConnectorManager manager) {
        return manager.getSessions();
    }

    static void addConnector(AdConnectorManager manager, IConnector connector, String name, List list,
                             Context context, String className) {
        manager.addConnector(connector, name, list, context, className);
    }

    static boolean connectConnector(AdConnectorManager manager, Context context, List list, String name,
                                    String className) {
        return manager.loadAdNetworks(context, list, name, className);
    }

    static List<String> getConnectorNames(AdConnectorManager manager) {
        // Copies under the manager's lock, so the caller gets a snapshot unaffected by a later
        // setPendingKeys.
        synchronized (manager) {
            return new ArrayList<>(manager.enabledNames);
        }
    }

    static void setPendingKeys(AdConnectorManager manager, List<String> names) {
        synchronized (manager) {
            manager.enabledNames = new ArrayList<>(names);
        }
    }

    static void startConnectors(AdConnectorManager manager, Context context, List<String> names, List list,
                                Runnable runnable) {
        manager.loadConnectors(context, list, names, runnable);
    }

    static List<String> filterConnectors(AdConnectorManager manager, List<String> names) {
        return manager.mapNames(names);
    }

    static void updateConnectorStatuses(AdConnectorManager manager, List<String> names) {
        manager.retainConnectors(names);
    }

    static void handleAdValue(AdConnectorManager manager, Context context, List list, String name,
                              String className, AdNetwork adNetwork, String value, String label) {
        manager.postAdNetworkResult(context, list, name, className, adNetwork, value, label);
    }

    /**
     * Every decodeString call must keep start + len within these 248 entries; the highest shown
     * range, 238 plus 10, ends exactly at the last index.
     */
    private static char[] decodeTable = new char[248];
    private static long decodeSeed = 8159102123390764049L;

    // Decodes an obfuscated string from the table.
    static String decodeString(int start, int len, char mod) {
        char[] output = new char[len];
        for (int i = 0; i < len; i++) {
            // Each output char is the table char XOR i times the seed XOR mod, cut to the low 16
            // bits. At i = 0 the seed term is zero, so the first char is just the table char XOR
            // mod, and a '\0' mod leaves only the seed term.
            output[i] = (char) (decodeTable[start + i] ^ i * decodeSeed ^ mod);
        }
        return new String(output);
    }
}
