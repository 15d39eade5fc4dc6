/*
 * Builds an AdNetworkConnector for one ad network from a non-empty script and registers it with
 * the owning manager. The manager's ad list records which networks are already handled: the task
 * does nothing if the network is already in it and adds the network after registration. The
 * connector is assembled from a TraceItem (the script plus the manager's extracted config), the
 * manager's agent and data store, and the network's connector for that agent. It is then given the
 * manager's custom data.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.List;

/**
 * Task that creates a connector for an ad network and registers it with the manager,
 * unless the ad network was already handled.
 */
final class ConnectorCreateTask extends SafeRunnable {
    private static long decodeKey = 3527165200415254178L;

    private String script;

    private String label;

    private String name;

    private Context context;

    private List listeners;

    private String className;

    private AdNetwork connectorInfo;

    private AdConnectorManager owner;


    ConnectorCreateTask(AdConnectorManager adConnectorManager,
                        String script, AdNetwork connectorInfo, String name,
                        String label, Context context, List listeners,
                        String className) {

        this.owner = adConnectorManager;
        this.script = script;
        this.connectorInfo = connectorInfo;

        this.name = name;
        this.label = label;

        this.context = context;
        this.listeners = listeners;
        this.className = className;
    }

    @Override
    public final void safeRun() {
        // TextUtils.isEmpty is true for both null and "", so either leaves the ad list untouched
        // and a later task with a script can still create the connector.
        if (TextUtils.isEmpty(script)) {
            return;
        }

        if (!AdConnectorManager.getAdList(owner).contains(connectorInfo)) {

            LogHelper.logInfo(decodeString(new String(new char[1])).intern(), decodeString(new String(new char[1])).intern()
                    + name + decodeString(new String(new char[1])).intern() + label
                    + decodeString(new String(new char[1])).intern());

            TraceItem traceItem = new TraceItem(
                    script, AdConnectorManager.extractConfig(owner));
            DralatecConnector connector =
                    new AdNetworkConnector(
                            context,
                            traceItem,
                            AdConnectorManager.getAgent(owner),
                            AdConnectorManager.getDataStore(owner),
                            connectorInfo.getConnectorFor(AdConnectorManager.getAgent(owner))
                    );

            connector.setAdsCustomData(AdConnectorManager.getCustomData(owner));

            AdConnectorManager.addConnector(owner, connector, name, listeners, context, className);
            // The network is marked only after addConnector returns. If construction or
            // registration throws, it stays out of the list and the contains check lets a later
            // task try again.
            AdConnectorManager.getAdList(owner).add(connectorInfo);
        }
    }

    // The first char is the per-string key, the rest is XOR-encoded text
    private static String decodeString(String s) {
        char[] encoded = s.toCharArray();
        char key = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            // Each char is XORed with its index times the leading key char and with the long key,
            // narrowed by the cast to char.
            decoded[i - 1] = (char) (encoded[i] ^ i * key ^ decodeKey);
        }
        return new String(decoded);
    }
}
