/*
 * Turns ad lifecycle calls into JSON events for an AdEventSender. Each public report method builds
 * one event from a network name, an AdType and a caller-supplied row object, then passes it to one
 * sink callback. buildEventJson starts from JsonHelper.copyObject of the row, drops one excluded
 * field, and merges in an event id, the network, the ad type and two entries whose keys or values
 * come from decodeString. decodeString reads only static state (alphabet, modulus and two flags)
 * that nothing shown changes after initialisation.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dralatec.traceback.Advertising.AdType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public final class AdEventReporter {

    /**
     * The only destination for events; it is set once in the constructor.
     */
    @NonNull
    private final AdEventSender sink;

    public AdEventReporter(@NonNull AdEventSender sink) {
        this.sink = sink;
    }

    public final void reportAdShown(
        @NonNull String network,
        @NonNull AdType type,
        @NonNull JSONObject rowData
    ) {
        // The built event goes to the sink's onAdLoaded callback.
        sink.onAdLoaded(buildEventJson(network, type, rowData));
    }

    public final void reportAdClicked(
        @NonNull String network,
        @NonNull AdType type,
        @NonNull JSONObject rowData
    ) {
        // The built event goes to the sink's onAdDisplayed callback.
        sink.onAdDisplayed(buildEventJson(network, type, rowData));
    }

    public final void reportVideoCompleted(
        @NonNull String network,
        @NonNull AdType type,
        @NonNull JSONObject rowData
    ) {
        sink.onAdVideoCompleted(buildEventJson(network, type, rowData));
    }

    public final void reportAdClosed(
        @NonNull String network,
        @NonNull AdType type,
        @NonNull JSONObject rowData
    ) {
        sink.onAdClosed(buildEventJson(network, type, rowData));
    }

    @NonNull
    private static JSONObject buildEventJson(
        @NonNull String network,
        @NonNull AdType type,
        @NonNull JSONObject rowData
    ) {
        JSONObject eventData = new JSONObject();
        // A failing put skips every later put, but the partly filled eventData is still merged
        // below.
        try {
            // optString returns an empty string for a missing key, so an absent id and an empty id
            // both take the fallback.
            String requestId = rowData.optString(JsonKeys.EVENT_ID);
            if (TextUtils.isEmpty(requestId)) {
                // The fallback is the hash of the network name joined to the AdType's toString, so
                // it is the same for every id-less event of that pair. toString gives the unsigned
                // two's-complement form, so hash -1 becomes "ffffffff".
                requestId = Integer.toHexString((network + type).hashCode());
            }

            eventData.put(JsonKeys.EVENT_ID, requestId);
            eventData.put(JsonKeys.NETWORK, network);
            eventData.put(JsonKeys.LABEL, decodeString(null, 127, null, "").intern());
            eventData.put(JsonKeys.AD_TYPE, type.getValue());
            eventData.put(decodeString(null, 127, null, "").intern(), true);
        } catch (JSONException e) {
            // the fields put so far are kept
        }

        // The excluded field is removed from the copy before eventData is merged into it.
        JSONObject outData = JsonHelper.copyObject(rowData);
        outData.remove(JsonKeys.EXCLUDED_FIELD);
        JsonHelper.merge(outData, eventData);
        return outData;
    }

    // Decodes an obfuscated string by reverse lookup in the character table.
    private static String decodeString(String str, int seed, int[] offsets, String fallback) {
        // Chooses a loop with flagB and flagA. If flagB is false, it reads offsets (flagA false)
        // or str's chars (flagA true) from the end and indexes alphabet at value minus seed.
        // Otherwise it reads the fallback's ISO-8859-1 bytes from the end and indexes alphabet at
        // byte plus seed. Each char read has modulus subtracted. Java bytes are signed, so byte
        // -56 with seed 127 reads position 71.
        byte[] bytes;
        char[] source;
        if (fallback != null) {
            try {
                bytes = fallback.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                // getBytes declares a checked exception, and sneakyThrow lets it leave without a
                // throws clause on this method.
                throw sneakyThrow(e);
            }
        } else {
            bytes = null;
        }

        if (str != null) {
            source = str.toCharArray();
        } else {
            source = null;
        }

        char[] out = alphabet;
        int cap = modulus;
        int count;
        if (!flagB) {
            if (!flagA) {
                count = offsets.length;
                char[] buf = new char[count];
                for (int i = 0; i < count; i++) {
                    buf[i] = (char) (out[offsets[count - 1 - i] - seed] - cap);
                }
                return new String(buf);
            } else {
                count = source.length;
                char[] buf = new char[count];
                for (int i = 0; i < count; i++) {
                    buf[i] = (char) (out[source[count - 1 - i] - seed] - cap);
                }
                return new String(buf);
            }
        }

        count = bytes.length;
        char[] buf = new char[count];
        for (int i = 0; i < count; i++) {
            buf[i] = (char) (out[bytes[count - 1 - i] + seed] - cap);
        }
        return new String(buf);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates as it is. The
        // RuntimeException return type only allows the call site to be written as a throw
        // statement.
        throw (T) thrown;
    }

    /**
     * Fixed selectors and table used by decodeString. With both flags true, only the byte loop
     * runs.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int modulus = 171;
    private static char[] alphabet = {};
}
