/*
 * Turns ad lifecycle callbacks into JSON payloads and hands each one to an AdEventSender. Every
 * payload starts from a base of the ad object's identity hash, its ad type and a source value;
 * click, close and display events also add the package name and a fixed advertiser-id type. A
 * display report makes two sends in order: a load event with the base payload, then a display
 * event with the full one. The source value and the log texts come from decodeString, which
 * rebuilds text from a static character table.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generates ad JSON events and delegates them to an {@link AdEventSender}.
 */
public final class AdReporter {

    /**
     * Receives every payload; it is set once in the constructor and never replaced.
     */
    private final AdEventSender sink;

    public AdReporter(AdEventSender sender) {
        this.sink = sender;
    }

    /** Sends a base event and a full event for the same ad. */
    public final void reportDisplayed(Object hashSource, Advertising.AdType type, String pkgName) {
        // Load goes before display, so a sender sees the short payload first and then the one with
        // package fields, both for the same ad.
        sink.onAdLoaded(buildBaseJson(hashSource, type));
        sink.onAdDisplayed(buildEventJson(hashSource, type, pkgName));
    }

    public final void reportClicked(Object hashSource, Advertising.AdType type, String pkgName) {
        sink.onAdClicked(buildEventJson(hashSource, type, pkgName));
    }

    public final void reportClosed(Object hashSource, Advertising.AdType type, String pkgName) {
        sink.onAdClosed(buildEventJson(hashSource, type, pkgName));
    }

    private static JSONObject buildBaseJson(Object hashSource, Advertising.AdType type) {
        JSONObject pairs = new JSONObject();
        try {
            // The hash is written as lowercase hex, so a hashCode of 255 becomes "ff"; a null
            // hashSource throws NullPointerException here, which the JSONException catch does not
            // handle.
            pairs.put(EventKeys.HASH_KEY, Integer.toHexString(hashSource.hashCode()));
            // A null type is passed on as a null value instead of calling getValue and throwing.
            pairs.put(EventKeys.AD_TYPE_KEY,
                    (type != null) ? type.getValue() : null);
            pairs.put(EventKeys.SOURCE_KEY,
                    decodeString(false, new int[4], "").intern());
        } catch (JSONException e) {
            // A failed put is logged and the partly filled object is still returned, so callers
            // never see the JSONException.
            LogUtils.LogError(decodeString(false, new int[4], "").intern(), decodeString(false, new int[4], "").intern(), e);
        }
        return pairs;
    }

    private static JSONObject buildEventJson(Object hashSource, Advertising.AdType type, String packageName) {
        // Building on the base payload means event JSON always carries the same hash, type and
        // source keys as the load event.
        JSONObject payload = buildBaseJson(hashSource, type);
        try {
            payload.put(EventKeys.PACKAGE_KEY, packageName);
            payload.put(EventKeys.ID_TYPE_KEY, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(false, new int[4], "").intern(), decodeString(false, new int[4], "").intern(), e);
        }
        return payload;
    }

    /**
     * Start and length choose a slice of charTable; each flag byte from src (when src is not null)
     * is added to twice the table char minus the previous rebuilt char; then comes an optional
     * left rotation by rot, an optional reversal when b is true, and subtraction of seeds[2].
     */
    private static String decodeString(boolean b, int[] seeds, String src) {
        try {
            byte[] flags = src != null ? src.getBytes("ISO-8859-1") : null;
            int start = seeds[0], len = seeds[1], xor = seeds[2], rot = seeds[3];
            char[] alphabet = charTable;
            char[] buf = new char[len];
            System.arraycopy(alphabet, start, buf, 0, len);

            // rebuild chars from the flag bits and the previous char
            char[] chars = flags == null ? buf : new char[len];
            if (flags != null) {
                char last = 0;
                for (int i = 0; i < len; i++) {
                    if (flags[i] == 1) {
                        // Example: table char 3 with flag 1 after a previous char of 2 gives
                        // (3<<1)+1-2 = 5.
                        chars[i] = (char) ((buf[i] << 1) + 1 - last);
                    } else {
                        chars[i] = (char) ((buf[i] << 1) - last);
                    }
                    last = chars[i];
                }
            }

            // apply rotation if needed
            if (rot > 0) {
                char[] tmp = new char[len];
                System.arraycopy(chars, 0, tmp, 0, len);
                // The first rot chars move to the end: with len 5 and rot 2, "abcde" becomes
                // "cdeab".
                System.arraycopy(tmp, 0, chars, len - rot, rot);
                System.arraycopy(tmp, rot, chars, 0, len - rot);
            }

            if (b) {
                char[] rev = new char[len];
                for (int i = 0; i < len; i++) {
                    rev[i] = chars[len - i - 1];
                }
                chars = rev;
            }

            // subtract the key from every char
            if (xor > 0) {
                for (int i = 0; i < len; i++) {
                    // Example: with seeds[2] equal to 3, the char 'd' becomes 'a'.
                    chars[i] -= seeds[2];
                }
            }

            return new String(chars);
        } catch (Throwable t) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes,
            // leaves unwrapped through rethrow.
            throw rethrow(t);
        }
    }

    // rethrows any throwable, checked ones included, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable passes without a throws
        // clause; the return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    private static char[] charTable = {};
}
