package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Runs when an ad network's connector script did not arrive in time: the script cached from an
 * earlier session, if any, builds the connector; with none the connector is reported as failed.
 */
final class AdNetworkTimeoutTask extends SafeRunnable {
    private final AdConnectorManager manager;
    private final Context context;
    private final List list;
    private final String name;
    private final String className;
    private final AdNetwork adNetwork;
    private final String cachedValue;

    AdNetworkTimeoutTask(AdConnectorManager manager, Context context, List list, String name, String className,
                         AdNetwork adNetwork, String cachedValue) {
        this.manager = manager;
        this.context = context;
        this.list = list;
        this.name = name;
        this.className = className;
        this.adNetwork = adNetwork;
        this.cachedValue = cachedValue;
    }

    @Override
    public final void safeRun() {
        if (AdConnectorManager.getAdList(manager).contains(adNetwork)) {
            return;
        }
        if (!TextUtils.isEmpty(cachedValue)) {
            manager.postAdNetworkResult(context, list, name, className, adNetwork, cachedValue, null);
        } else if (!AdConnectorManager.getSessions(manager).containsKey(name)) {
            ConnectorSession session = new ConnectorSession(name, AdConnectorManager.getStatusListener(manager));
            AdConnectorManager.getSessions(manager).put(name, session);
            session.setStatus(ConnectorSession.Status.FAILED);
        }
    }
}
