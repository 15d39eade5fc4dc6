/*
 * When the tracker reports readiness, filters the manager's connector names into a list, refreshes
 * pending keys and connector statuses, and then starts the connectors for that filtered list. The
 * completion callback is a ConnectedCallbackTask wrapping this object. All manager and context
 * state comes from the ConnectTask that created it, which getManager exposes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.List;

/**
 * Callback run by the tracker; refreshes pending keys and connector statuses and starts the connectors.
 */
final class ConnectedCallback implements SessionListener {
    private static long decodeKey = -3701991907276239646L;

    private ConnectTask parentTask;

    ConnectedCallback(ConnectTask parentTask) {
        this.parentTask = parentTask;
    }

    final AdConnectorManager getManager() {
        return parentTask.manager;
    }

    @Override
    public final void onReady() {
        // This list is built before pending keys and statuses are refreshed and is what
        // startConnectors later receives.
        List adList = AdConnectorManager.filterConnectors(parentTask.manager, AdConnectorManager.getConnectorNames(parentTask.manager));

        AdConnectorManager.setPendingKeys(parentTask.manager, Tracker2.getInstance().getPendingKeys());
        LogUtils.LogDebug(decodeString(new String(new char[4])).intern(),
                decodeString(new String(new char[4])).intern());

        AdConnectorManager.updateConnectorStatuses(parentTask.manager, AdConnectorManager.getConnectorNames(parentTask.manager));

        LogUtils.LogDebug(decodeString(new String(new char[4])).intern(),
                decodeString(new String(new char[4])).intern());

        AdConnectorManager.startConnectors(parentTask.manager, parentTask.context, AdConnectorManager.getConnectorNames(parentTask.manager), adList,
                new ConnectedCallbackTask(this));
    }

    // The first four chars of the prepared array are key material, the rest is the encoded text
    private static String decodeString(String s) {
        // The whole array is deciphered, including the four leading chars, before the XOR pass
        // reads them as keys.
        char[] decoded = StringCipher.decipher(decodeKey, s != null ? s.toCharArray() : null);
        for (int i = 4; i < decoded.length; i++) {
            // Each later char is XORed with the key char at i % 4 and with (i - 4) times the long
            // key, narrowed by the cast. For example, at i = 5 the key char is decoded[1] and the
            // multiplier is 1.
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
