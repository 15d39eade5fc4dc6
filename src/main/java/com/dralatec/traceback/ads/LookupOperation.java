/*
 * Evaluates an indexing expression. The right operand is resolved as the key and the left as the
 * container, and the value is then read by string key from a JSONObject or Map, or by integer
 * position from a JSONArray, List or object array. An unsupported container or any failing read is
 * logged through LogHelper with this node and its location, and the result is a Response holding
 * null. A private routine builds the log-message text from encoded literals by scrambling a key
 * block for each character.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LookupOperation extends BinaryNode {
    private static int stateA6 = 0;
    private static int stateB5 = 1;
    private static int salt = 0;
    private static long seed = 0;
    private static char mask = '\u8977';
    public LookupOperation(Condition firstOperand, Condition secondOperand, Location2 location) {
        super(firstOperand, secondOperand, location);
    }

    @Override
    public final Response evaluate(AppConfig configuration, Session session) {
        int nextState = (stateB5 + 119) % 128;
        stateA6 = nextState;
        nextState %= 2;
        // The key is resolved before the container, so any side effects of the key expression
        // happen first.
        Response key = getRight().resolve(configuration, session);
        try {
            Object container = getLeft().resolve(configuration, session).getValue();
            if (container instanceof JSONObject) {
                // The key must be a String or the cast throws and the catch logs it; org.json's
                // opt gives null for a missing name, as the JSONArray branch does for an
                // out-of-range index.
                return new Response(((JSONObject) container).opt((String) key.getValue()));
            } else if (container instanceof JSONArray) {
                return new Response(((JSONArray) container).opt(key.asNumber().intValue()));
            } else {
                if (container instanceof Map) {
                    // Map lookup uses the key object as-is, so an Integer key will not match a
                    // Long entry.
                    return new Response(((Map) container).get(key.getValue()));
                }
                if (container instanceof List) {
                    // Unlike JSONArray.opt, List.get throws on an out-of-range index, so a bad
                    // position ends in the catch block and a null Response.
                    Response listValue = new Response(((List) container).get(key.asNumber().intValue()));
                    int i3 = stateA6 + 71;
                    stateB5 = i3 % 128;
                    int i4 = i3 % 2;
                    return listValue;
                } else if (container.getClass().isArray()) {
                    // Only reference-type arrays pass the Object[] cast; an int[] container throws
                    // ClassCastException and is logged.
                    return new Response(((Object[]) container)[key.asNumber().intValue()]);
                } else {
                    // Containers of any other type are logged along with the container itself,
                    // then fall through to the null result.
                    LogHelper.logError(session.getLogTag(), decryptString("", '\u7b31', 0, new String(new char[4]), "\0\0\0\0").intern() + this + getLocation() + decryptString("", '\u0ab6', 1420398617, new String(new char[4]), "\0\0\0\0").intern() + container, null);
                    int i5 = stateB5 + 53;
                    stateA6 = i5 % 128;
                    int i6 = i5 % 2;
                }
            }
        } catch (Exception e) {
            LogHelper.logError(session.getLogTag(), decryptString("", '\u7b31', 0, new String(new char[4]), "\0\0\0\0").intern() + this + getLocation(), e);
        }
        return new Response(null);
    }

    // Decodes an encoded literal; the key and counter blocks are advanced by ArrayScrambler for every character.
    private static String decryptString(String input, char keyMask, int counterOffset, String keySource, String counterSource) {
        char[] counterChars;
        if (counterSource != null) {
            int step = stateA6 + 57;
            stateB5 = step % 128;
            counterChars = counterSource.toCharArray();
        } else {
            counterChars = null;
        }
        char[] keyChars = keySource != null ? keySource.toCharArray() : null;
        char[] inputChars = input != null ? input.toCharArray() : null;
        // Working on clones means the caller's keySource and counterSource arrays are never
        // changed by the scrambling.
        char[] key = keyChars.clone();
        char[] counter = counterChars.clone();
        // The key mask and counter offset are applied once, before the loop, and ArrayScrambler
        // then advances both blocks for each character index.
        key[0] ^= keyMask;
        counter[2] += (char) counterOffset;
        int length = inputChars.length;
        char[] output = new char[length];
        int startStep = stateA6 + 1;
        stateB5 = startStep % 128;
        for (int index = 0; index < length; index++) {
            int step = stateA6 + 113;
            stateB5 = step % 128;
            ArrayScrambler.scramble(key, counter, index);
            output[index] = (char) (inputChars[index] ^ key[(index + 3) % 4] ^ seed ^ salt ^ mask);
        }
        return new String(output);
    }
}
