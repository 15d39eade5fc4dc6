package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorEventExpander;

import org.json.JSONObject;

/**
 * Expands one connector event with data provided by the manager.
 */
final class EventExpander implements ConnectorEventExpander {
    private static long decodeKey = 7995281010297747897L;

    private AdConnectorManager adConnectorManager;

    EventExpander(AdConnectorManager adConnectorManager) {
        this.adConnectorManager = adConnectorManager;
    }

    @Override
    public final JSONObject getDataToExpand(String item, JSONObject payload) {
        if (item.equals(decodeString("").intern())) {
           return adConnectorManager.getVersionsJson();
        } else {
            return null;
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
