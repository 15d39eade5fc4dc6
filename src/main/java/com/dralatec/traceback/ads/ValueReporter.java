package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used to report a single value through the event tracker.
 *
 */
public final class ValueReporter {

    private static short[] shortTable;
    // counters for the guard branches; guardState always stays odd
    private static int guardCounter = 0;
    private static int guardState = 1;
    private static byte[] byteTable = new byte[65];
    private static int charBase = 2059688291;
    private static int lengthBias = 1;
    private static int indexBase = 1859747493;

    /**
     * Sends a single reported value for a given tag to the event tracker.
     * Upon event failure, LogUtils will report the error
     *
     * @param tag A name that identifies the reported value.
     * @param value The value that should be reported.
     * @param serializedClass A string reported along with the value
     * @param eventTracker The event tracker used to report to
     */
    public static void reportValue(String tag, double value, String serializedClass, EventTracker eventTracker) {
        JSONObject event = new JSONObject();
        try {
            event.put(decode(-1859747493, (short) -57, (byte) 0, 3, -2059688186).intern(), tag);
            event.put(decode(-1859747490, (short) -18, (byte) 0, 4, -2059688179).intern(), value);
            event.put(decode(-1859747486, (short) -64, (byte) 0, 3, -2059688192).intern(), serializedClass);
            eventTracker.sendEvent(decode(-1859747483, (short) 42, (byte) 0, 12, -2059688186).intern(), event);
        } catch (JSONException e) {
            LogUtils.LogError(decode(-1859747471, (short) 74, (byte) 0, 21, -2059688208).intern(),
                    decode(-1859747450, (short) 15, (byte) 0, 22, -2059688222).intern(), e);
            return;
        }
        int guard = guardState + 93;
        guardCounter = guard % 128;
        if (guard % 2 != 0) {
            // never reached while guardState stays odd
            ((ValueReporter) null).superHashCode();
        }
    }

    private static String decode(int offset, short shift, byte xorMask, int length, int firstChar) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthBias;
        boolean countFromTable = count == -1;
        if (countFromTable) {
            guardState = (guardCounter + 85) % 128;
            if (byteTable != null) {
                count = (byte) (byteTable[indexBase + offset] + lengthBias);
            } else {
                count = (short) (shortTable[indexBase + offset] + lengthBias);
            }
        }
        if (count > 0) {
            int position = indexBase + (offset + count - 2) + (countFromTable ? 1 : 0);
            char current = (char) (charBase + firstChar);
            builder.append(current);
            for (int index = 1; index < count; index++) {
                int next;
                if (byteTable != null) {
                    int guard = guardCounter + 109;
                    guardState = guard % 128;
                    if (guard % 2 != 0) {
                        next = position - 1;
                        current = (char) (((byte) (byteTable[position] + shift) ^ xorMask) + current);
                    } else {
                        next = position + 53;
                        current /= (byte) (byteTable[position] / shift) & xorMask;
                    }
                } else {
                    next = position - 1;
                    current = (char) (((short) (shortTable[position] + shift) ^ xorMask) + current);
                }
                builder.append(current);
                position = next;
            }
        }
        String result = builder.toString();
        guardState = (guardCounter + 53) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
