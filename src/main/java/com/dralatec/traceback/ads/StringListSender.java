/*
 * Sends a list of strings as one tracked event whose JSON payload holds the strings in a single
 * array under one key. sendStrings first drops entries longer than 50 characters, logging each,
 * while sendList sends the list as given. Neither sends anything when no strings are left, and
 * both catch exceptions and report them together with the list through Reporter2. Event names, the
 * key and the log texts come from decodeString, whose branch is chosen by static flags.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a string list as one event through an {@link EventTracker}.
 */
public final class StringListSender {

    /** Sends the strings via the provided tracker, skipping those longer than 50 chars. */
    public static void sendStrings(List<String> list, EventTracker tracker) {
        try {
            List<String> batch = new ArrayList<>();
            for (String s : list) {
                // A string of exactly 50 characters is kept and one of 51 is skipped; a null entry
                // throws NullPointerException, which the catch below handles, so the whole send is
                // abandoned.
                if (s.length() > 50) {
                    LogUtils.ExtLogError(decodeString(null, 127, null, "").intern(),
                            new StringBuilder().append(decodeString(null, 127, null, "").intern()).append(s).append(decodeString(null, 127, null, "").intern()).toString());
                    continue;
                }
                batch.add(s);
            }
            String eventName = decodeString(null, 127, null, "").intern();
            // If every entry was dropped, for example a list of two 60-character strings, no event
            // is sent.
            if (batch.size() > 0) {
                tracker.sendEvent(eventName, toPayload(batch));
            }
        } catch (Exception e) {
            // Exceptions from this method, a null list in the loop included, stop here, so callers
            // never receive them.
            Reporter2.logError(decodeString(null, 127, null, "").intern(), new StringBuilder().append(decodeString(null, 127, null, "").intern()).append(list).toString(), e, true);
        }
    }

    /** Sends a full list of strings via the provided tracker (with size check). */
    public static void sendList(List<String> list, EventTracker tracker) {
        try {
            String eventName = decodeString(null, 127, null, "").intern();
            // The event name is built before this check, so a null or empty list still runs
            // decodeString once.
            if (list == null || list.size() <= 0) {
                return;
            }
            tracker.sendEvent(eventName, toPayload(list));
        } catch (Exception e) {
            Reporter2.logError(decodeString(null, 127, null, "").intern(), new StringBuilder().append(decodeString(null, 127, null, "").intern()).append(list).toString(), e, true);
        }
    }

    private static JSONObject toPayload(List<String> list) {
        JSONObject payload = new JSONObject();
        // A null or empty list gives an empty object; this guard holds even though both callers
        // already filter these cases out.
        if (list == null) {
            return payload;
        }
        if (list.size() == 0) {
            return payload;
        }
        JSONArray names = new JSONArray();
        for (String s : list) {
            // The array keeps the order of the list.
            names.put(s);
        }
        String key = decodeString(null, 127, null, "").intern();
        try {
            payload.put(key, names);
        } catch (JSONException e) {
            // On failure the payload goes back without the array, and only the exception message
            // is logged.
            LogUtils.ExtLogError(decodeString(null, 127, null, "").intern(), new StringBuilder().append(decodeString(null, 127, null, "").intern()).append(e.getLocalizedMessage()).toString());
        }
        return payload;
    }

    /**
     * When direct is true it reads src's ISO-8859-1 bytes from last to first; otherwise reversed
     * chooses data's chars over keys, also read backwards. Each value, shifted by the offset
     * argument, indexes charTable, and the static offset is subtracted from the char it finds.
     */
    private static String decodeString(String data, int offset, int[] keys, String src) {
        try {
            byte[] buf = src != null ? src.getBytes("ISO-8859-1") : null;
            char[] a = data != null ? data.toCharArray() : null;
            char[] alphabet = charTable;
            int off = StringListSender.offset;
            boolean backward = StringListSender.direct;

            int len;

            if (backward) {
                len = buf.length;
                char[] res = new char[len];
                for (int i = 0; i < len; i++) {
                    // Example: a last byte of 3 with offset argument 127 reads charTable[130] and
                    // subtracts 212 from it.
                    res[i] = (char) (alphabet[buf[len - i - 1] + offset] - off);
                }
                return new String(res);
            } else {
                if (!reversed) {
                    len = keys.length;
                    char[] res = new char[len];
                    for (int i = 0; i < len; i++) {
                        res[i] = (char) (alphabet[keys[len - i - 1] - offset] - off);
                    }
                    return new String(res);
                } else {
                    len = a.length;
                    char[] res = new char[len];
                    for (int i = 0; i < len; i++) {
                        res[i] = (char) (alphabet[a[len - i - 1] - offset] - off);
                    }
                    return new String(res);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows any throwable, checked ones included, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Subtracted from every looked-up char, unlike the offset argument, which is 127 at every call
     * and shifts the index instead.
     */
    private static int offset = 212;
    private static char[] charTable = {};
    private static boolean reversed = true;
    /**
     * While this is true the byte branch is taken, so reversed only matters when direct is false.
     */
    private static boolean direct = true;
}
