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

    private String connectorKey;

    private String adType;

    private String adId;

    private Context context;

    private List listeners;

    private String placement;

    private AdNetwork connectorInfo;

    private AdConnectorManager owner;


    ConnectorCreateTask(AdConnectorManager adConnectorManager,
                        String connectorKey, AdNetwork connectorInfo, String adId,
                        String adType, Context context, List listeners,
                        String placement) {

        this.owner = adConnectorManager;
        this.connectorKey = connectorKey;
        this.connectorInfo = connectorInfo;

        this.adId = adId;
        this.adType = adType;

        this.context = context;
        this.listeners = listeners;
        this.placement = placement;
    }

    @Override
    public final void safeRun() {
        if (TextUtils.isEmpty(connectorKey)) {
            return;
        }

        if (!AdConnectorManager.getAdList(owner).contains(connectorInfo)) {

            LogHelper.logInfo(decodeString(new String(new char[1])).intern(), decodeString(new String(new char[1])).intern()
                    + adId + decodeString(new String(new char[1])).intern() + adType
                    + decodeString(new String(new char[1])).intern());

            TraceItem traceItem = new TraceItem(
                    connectorKey, AdConnectorManager.extractConfig(owner));
            DralatecConnector connector =
                    new AdNetworkConnector(
                            context,
                            traceItem,
                            AdConnectorManager.getAgent(owner),
                            AdConnectorManager.getListener(owner),
                            connectorInfo.getConnectorFor(AdConnectorManager.getAgent(owner))
                    );

            connector.setAdsCustomData(AdConnectorManager.getCustomData(owner));

            AdConnectorManager.addConnector(owner, connector, adId, listeners, context, placement);
            AdConnectorManager.getAdList(owner).add(connectorInfo);
        }
    }

    // The first char is the per-string key, the rest is XOR-encoded text
    private static String decodeString(String s) {
        char[] encoded = s.toCharArray();
        char key = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            decoded[i - 1] = (char) (encoded[i] ^ i * key ^ decodeKey);
        }
        return new String(decoded);
    }
}
