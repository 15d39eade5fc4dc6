/*
 * Builds a JSON event holding the given report string under a decoded key and sends it through the
 * event tracker under a decoded event name; a JSON failure is logged with decoded arguments
 * instead. Each decoded string comes from decode, which also updates the guard counters that
 * reportString reads afterwards.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a string through the event tracker.
 *
 */
public final class StringReporter {

    // counters for the guard branches; guardCounter always stays even
    private static int guardCounter = 0;
    /**
     * Set by decode to an odd value, so reportString's update keeps guardCounter even; starting
     * from 0, decode sets 23, and (23 + 113) % 128 gives 8.
     */
    private static int guardState = 1;
    private static int maskInt = 0;
    private static long maskLong = 0L;
    private static char maskChar = '\u3dea';

    public static void reportString(String report, EventTracker eventTracker) {
        JSONObject event = new JSONObject();
        try {
            event.put(decode("", '\u3b5c', 0, new String(new char[1]), "\0\0\0\0").intern(), report);
            eventTracker.sendEvent(decode("", '\0', -560718552, new String(new char[1]),
                    "\0\0\0\0").intern(), event);
        } catch (JSONException e) {
            LogUtils.LogError(decode("",
                    '\ua282', 2043386290, new String(new char[1]), "\0\0\0\0").intern(),
                    decode("",
                    '\u8edd', -169085252, new String(new char[1]), "\0\0\0\0").intern(), e);
            return;
        }
        guardCounter = (guardState + 113) % 128;
    }

    private static String decode(String data, char keyMask, int stateShift, String key, String state) {
        int guard = guardCounter + 31;
        guardState = guard % 128;
        if (guard % 2 == 0) {
            // never reached while guardCounter stays even
            int trap = ((Object[]) null).length;
        }
        char[] stateChars = null;
        if (state != null) {
            guardState = (guardCounter + 23) % 128;
            stateChars = state.toCharArray();
        }
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        // Each call works on copies, so the mask and shift change only this call's key and state
        // arrays.
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        keyCopy[0] ^= keyMask;
        stateCopy[2] += (char) stateShift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            ArrayScrambler.scramble(keyCopy, stateCopy, index);
            // The result has exactly as many characters as data, each taken from one key slot
            // after scrambling.
            result[index] = (char) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }
}
