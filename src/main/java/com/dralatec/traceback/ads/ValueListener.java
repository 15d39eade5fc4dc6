/*
 * Bridges a value callback to the manager: each received value goes to
 * AdConnectorManager.handleAdValue with the context, listeners, ad type, placement and network
 * captured at construction, plus a fixed decoded label. The received key is not forwarded.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.OnValueReceivedListener;

import java.util.List;

/**
 * Listener that forwards a received value to the manager.
 */
final class ValueListener implements OnValueReceivedListener {
    private static int charShift = 106;

    private List listeners;

    private Context context;

    private AdConnectorManager owner;

    private String adType;

    private String placement;

    private AdNetwork connectorInfo;

    ValueListener(AdConnectorManager adConnectorManager, Context context, List listeners, String adType, String placement, AdNetwork connectorInfo) {
        this.owner = adConnectorManager;
        this.context = context;
        this.listeners = listeners;
        this.adType = adType;
        this.placement = placement;
        this.connectorInfo = connectorInfo;

    }

    @Override
    public final void onValueReceived(String key, String value) {

        AdConnectorManager.handleAdValue(owner, context, listeners, adType, placement, connectorInfo, value,

                decodeString(new String(new char[6]), 6, 1, 214, true).intern());

    }

    // Shifts each char, then rotates the result and optionally reverses it
    private static String decodeString(String s, int length, int rotation, int offset, boolean reverse) {
        char[] encoded = s != null ? s.toCharArray() : null;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // Adding offset and then subtracting charShift gives a net shift of offset minus 106.
            // With offset 214 that is plus 108, wrapping within the char range.
            decoded[i] = (char) (encoded[i] + offset);
            decoded[i] -= charShift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // This is a left rotation: the first rotation chars move to the end. With length 6 and
            // rotation 1, positions 0..5 end up in the order 1, 2, 3, 4, 5, 0.
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] result;
        // Reversal is applied after rotation, so swapping the two steps would give a different
        // result.
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = decoded[length - i - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}
