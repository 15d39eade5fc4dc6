/*
 * Loads one connector for the owning manager. It first lets the manager try connectConnector;
 * otherwise it creates the connector by reflection from its class name, using a (Context, IAgent)
 * constructor, and registers it under its key. Outcomes are stored as ConnectorSession entries in
 * the manager's session map. A missing class yields a CONNECTED session only when ConnectorUtils
 * reports the connector available. Any other throwable yields FAILED, stores the root cause text
 * in the manager's info map, and is logged with its stack.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.IConnector;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Task that loads an ad connector class by name, instantiates it and registers it with the manager.
 */
final class ConnectorLoadTask extends SafeRunnable {
    private static int[] cipherKey = new int[18];

    private String connectorClassName;
    private Context context;
    private List listeners;
    private String connectorKey;
    private AdConnectorManager owner;


    ConnectorLoadTask(AdConnectorManager adConnectorManager, String connectorClassName,
                                           Context context, List listeners, String connectorKey) {
            this.owner = adConnectorManager;
        this.connectorClassName = connectorClassName;
        this.context = context;
        this.listeners = listeners;
        this.connectorKey = connectorKey;
    }

    @Override
    public final void safeRun() {
        LogUtils.LogDebug(decodeString(new int[12], 23).intern(),
                decodeString(new int[12], 23).intern()
                        + connectorClassName);

        try {
            // On true nothing more happens here; only a false result leads to reflective creation.
            if (AdConnectorManager.connectConnector(owner, context, listeners, connectorKey, connectorClassName)) {

            } else {
                // The class needs a public (Context, IAgent) constructor and must implement
                // IConnector. Otherwise getConstructor or the cast throws, which lands in the
                // Throwable branch and marks the session FAILED.
                Class<?> connectorClass =
                        Class.forName(connectorClassName);
                Constructor<?> ctor =
                        connectorClass.getConstructor(Context.class,
                                IAgent.class);
                IConnector instance = (IConnector) ctor
                        .newInstance(context, AdConnectorManager.getAgent(owner));

                AdConnectorManager.addConnector(owner, instance, connectorKey, listeners, context, connectorClassName);
            }
        } catch (ClassNotFoundException e) {
            // A missing class is not treated as failure. If the connector is available, the
            // session is recorded as CONNECTED; otherwise no session is written and only the log
            // line follows.
            if (ConnectorUtils.isConnectorAvailable(connectorKey)) {
                setConnectorStatus(connectorKey, ConnectorSession.Status.CONNECTED);
            }

            LogUtils.LogDebug(decodeString(new int[12], 23).intern(),
                    decodeString(new int[8], 16).intern()
                            + connectorClassName +
                            decodeString(new int[6], 10).intern());

        } catch (Throwable throwable) {
            setConnectorStatus(connectorKey, ConnectorSession.Status.FAILED);
            AdConnectorManager.getConnectorInfos(owner).put(connectorKey, Reporter2.getRootCause(throwable).toString());
            Reporter2.logWithStack(decodeString(new int[12], 23).intern(),
                    decodeString(new int[14], 25).intern()
                            + connectorClassName, throwable, true, true);
        }
    }

    private void setConnectorStatus(String connectorType, int status) {
        // Each call builds a fresh session wired to the manager's status listener and stores it
        // under the connector key.
        ConnectorSession session = new ConnectorSession(connectorType, AdConnectorManager.getStatusListener(owner));
        session.setStatus(status);
        AdConnectorManager.getSessions(owner).put(connectorType, session);
    }

    // Each pair of ints holds four chars that are decrypted as one block
    private static String decodeString(int[] data, int length) {
        char[] block = new char[4];
        // The output holds two chars per int, and length trims the tail. For example, 12 ints give
        // 24 chars, and a length of 23 keeps the first 23.
        char[] decoded = new char[data.length << 1];
        // Cloned per call, so any change encipherBlock makes to the key stays out of the shared
        // static array.
        int[] key = cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            TeaCipher.encipherBlock(block, key, false);
            decoded[i << 1] = block[0];
            decoded[(i << 1) + 1] = block[1];
            decoded[(i << 1) + 2] = block[2];
            decoded[(i << 1) + 3] = block[3];
        }
        return new String(decoded, 0, length);
    }
}
