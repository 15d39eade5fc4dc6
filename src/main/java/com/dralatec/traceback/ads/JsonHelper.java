/*
 * Utility routines over org.json: copying and merging objects, turning arrays and objects into
 * Java lists and maps through pluggable extractors, truncating string values recursively, building
 * a four-field record, and matching strings against regex or key lists. Most methods also advance
 * two shared static counters, stateA and stateB. Several choices depend on the parity of those
 * counters at call time, such as whether a copy or merge drops EventKeys.SERVICE_KEY, so a call's
 * outcome can depend on which calls ran before it. Logged messages and several JSON key names come
 * from decodeString.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    /**
     * Shared counters, kept in 0..127 by the i % 128 updates; a method reads one counter, writes
     * the other, and branches on the parity of the sum.
     */
    private static int
            stateA = 0,
            stateB = 1;
    /**
     * Four key chars passed unchanged to PairCipher.decrypt for every pair that decodeString
     * processes.
     */
    private static char
            decodeKeyD = '\ub537',
            decodeKeyB = '\u26a8',
            decodeKeyC = '\u2442',
            decodeKeyA = '\u4be5';

    /**
     * Deep copy whose service-key stripping follows parity: with stateA at 0, i is 35, which is
     * odd, so the copy keeps EventKeys.SERVICE_KEY and stateB becomes 35; with stateA at 1, i is
     * 36 and the key is removed.
     */
    public static JSONObject copyObject(JSONObject obj) {
        int i = stateA + 35;
        stateB = i % 128;
        return (i % 2 != 0 ? copyObjectStripped(obj, false) : copyObjectStripped(obj, true));
    }

    public static JSONObject copyObjectStripped(JSONObject obj, boolean stripServiceKeys) {
        int i = stateA + 1;
        stateB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (obj != null) {
            try {
                // Round-trips through the JSON text, so nested objects and arrays are rebuilt
                // rather than shared with obj; a parse failure ends in the catch below and yields
                // an empty object, the same result as a null obj.
                JSONObject copy = new JSONObject(obj.toString());
                if (!stripServiceKeys) {
                    return copy;
                }
                int i2 = stateB + 111;
                stateA = i2 % 128;
                // Removal touches only the copy; obj keeps its service key.
                copy.remove(EventKeys.SERVICE_KEY);
                return copy;
            } catch (JSONException e) {
                // unparsable copy: fall back to an empty object
            }
        }
        return new JSONObject();
    }

    /**
     * Same shape as copyObject, but the parity of stateB + 35 decides stripping: stateB at 0 gives
     * 35, which is odd, so mergeInto strips the service key.
     */
    public static JSONObject merge(JSONObject target, JSONObject source) {
        int i = stateB + 35;
        stateA = i % 128;
        if (i % 2 != 0) {
            return mergeInto(target, source, true);
        }
        return mergeInto(target, source, false);
    }

    /**
     * Copies each top-level key of source into target in place, overwriting keys target already
     * has, and returns target itself rather than a new object. Values are put by reference, so
     * nested objects end up shared between source and target. A null source leaves target
     * unchanged; target must be non-null once source has keys.
     */
    public static JSONObject mergeInto(JSONObject target, JSONObject source, boolean stripServiceKeys) {
        int i = stateB + 55;
        stateA = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            if (source == null) {
                return target;
            }
        } else if (source == null) {
            return target;
        }
        Iterator<String> iter = source.keys();
        while (iter.hasNext()) {
            int i2 = stateA + 75;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                String key = iter.next();
                try {
                    target.put(key, source.get(key));
                    int quotient = 21 / 0;
                } catch (JSONException e) {
                    LogUtils.LogError(decodeString(new String(new char[2])).intern(), decodeString(new String(new char[2])).intern(), e);
                }
            } else {
                String key2 = iter.next();
                try {
                    // A failing key is logged and skipped, and the loop goes on with the remaining
                    // keys.
                    target.put(key2, source.get(key2));
                } catch (JSONException e2) {
                    LogUtils.LogError(decodeString(new String(new char[2])).intern(), decodeString(new String(new char[2])).intern(), e2);
                }
            }
        }
        // Stripping runs after the merge, so the service key is gone from target even if target
        // held it before the call.
        if (stripServiceKeys) {
            target.remove(EventKeys.SERVICE_KEY);
        }
        return target;
    }

    /**
     * The cast to T is unchecked and erased at runtime, so a wrong T only shows up as a
     * ClassCastException where the caller uses an element. Java null results from opt are dropped
     * by mapArray, while JSONObject.NULL stays as an element.
     */
    public static <T> List<T> toList(JSONArray jsonArr) {
        List<T> items = mapArray(jsonArr, new ArrayItemExtractor<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T extractItem(JSONArray array, int index) {
                return (T) array.opt(index);
            }
        });
        int i = stateB + 115;
        stateA = i % 128;
        return items;
    }

    /**
     * Returns null, not an empty list, for a null array. Items for which the extractor returns
     * null are left out, so the list can be shorter than the array and positions shift: extracting
     * ["a", x, "c"] where x maps to null gives ["a", "c"].
     */
    public static <T> List<T> mapArray(JSONArray jsonArr, ArrayItemExtractor<T> valueExtractor) {
        int i = stateA + 27;
        stateB = i % 128;
        if (jsonArr == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        int i2 = 0;
        while (true) {
            if (i2 < jsonArr.length()) {
                T mapped = valueExtractor.extractItem(jsonArr, i2);
                if (mapped != null) {
                    int i3 = stateB + 11;
                    stateA = i3 % 128;
                    list.add(mapped);
                }
                i2++;
            } else {
                int i4 = stateA + 9;
                stateB = i4 % 128;
                return list;
            }
        }
    }

    /**
     * Falls back to defaultList when the key is absent or its value is not an array; jsonDict
     * itself must be non-null. optString gives a non-null string for every index, so mapArray
     * drops nothing and the list has the array's length.
     */
    public static List<String> optStringList(JSONObject jsonDict, String key, List<String> defaultList) {
        JSONArray arr;
        int i = stateB + 73;
        stateA = i % 128;
        if (i % 2 != 0) {
            arr = jsonDict.optJSONArray(key);
            int length = ((Object[]) null).length;
            if (arr == null) {
                return defaultList;
            }
        } else {
            arr = jsonDict.optJSONArray(key);
            if (arr == null) {
                return defaultList;
            }
        }
        return mapArray(arr, new ArrayItemExtractor<String>() {
            @Override
            public String extractItem(JSONArray array, int index) {
                return array.optString(index);
            }
        });
    }

    /**
     * Walks obj's names and hands each value to truncateValue, which recurses into nested objects
     * and arrays and returns a replacement only for strings, so only string values are rewritten
     * through put. Changes are made in place. A JSONException from put or from a nested array
     * stops the remaining keys of this object and is logged; an obj with no keys returns at once.
     */
    public static void truncateStrings(JSONObject obj, int maxLength) {
        try {
            JSONArray names = obj.names();
            int idx = 0;
            if (names == null) {
                return;
            }
            int i = stateA + 69;
            stateB = i % 128;
            if (i % 2 == 0) {
                idx = 1;
            }
            while (idx < names.length()) {
                String key = names.optString(idx);
                String val = truncateValue(obj.opt(key), maxLength);
                if (val != null) {
                    int i2 = stateB + 59;
                    stateA = i2 % 128;
                    if (i2 % 2 == 0) {
                        if (val.equals("")) {
                            val = null;
                        }
                    } else {
                        boolean empty = val.equals("");
                        int length = ((Object[]) null).length;
                        if (empty) {
                            val = null;
                        }
                    }
                    // an empty string removes the key
                    obj.put(key, val);
                }
                idx++;
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(new String(new char[2])).intern(), decodeString(new String(new char[2])).intern(), e);
        }
    }

    /**
     * Array counterpart of truncateStrings: string elements are replaced at their own index and
     * nested containers are handled in place. A JSONException propagates to the caller instead of
     * being caught here.
     */
    private static void truncateArray(JSONArray arr, int maxLength) throws JSONException {
        int i = stateA + 85;
        stateB = i % 128;
        int idx = 0;
        if (i % 2 == 0) {
            idx = 1;
        }
        while (idx < arr.length()) {
            String val = truncateValue(arr.opt(idx), maxLength);
            if (val != null) {
                int i3 = stateA + 117;
                stateB = i3 % 128;
                if (i3 % 2 == 0) {
                    arr.put(idx, val);
                    int quotient = 50 / 0;
                } else {
                    arr.put(idx, val);
                }
            }
            idx++;
        }
    }

    /**
     * Returns a string only when val is a String. Nested objects and arrays are modified in place
     * and, like numbers, booleans and null, return null, so the caller leaves them as they are.
     */
    private static String truncateValue(Object val, int maxLength) throws JSONException {
        int i = stateA + 109;
        stateB = i % 128;
        if (val instanceof JSONObject) {
            truncateStrings((JSONObject) val, maxLength);
        } else if (val instanceof JSONArray) {
            truncateArray((JSONArray) val, maxLength);
        } else if (val instanceof String) {
            int i2 = stateB + 117;
            stateA = i2 % 128;
            String str;
            if (i2 % 2 != 0) {
                str = (String) val;
                int strLength = str.length();
                int length = ((Object[]) null).length;
                if (strLength <= maxLength) {
                    return str;
                }
            } else {
                str = (String) val;
                if (str.length() <= maxLength) {
                    return str;
                }
            }
            // Keeps the first maxLength chars and appends a decoded suffix, so the result is
            // longer than maxLength: with maxLength 5, "abcdefgh" becomes "abcde" plus the suffix.
            // A negative maxLength sends every string here, and substring then throws
            // StringIndexOutOfBoundsException.
            str = new StringBuilder().append(str.substring(0, maxLength)).append(decodeString(new String(new char[2]))
                    .intern()).toString();
            int i3 = stateA + 85;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return str;
        }
        return null;
    }

    /**
     * Each key maps through optString with a null fallback. A null jsonData gives null, and the
     * result is a HashMap, so the JSON key order is not kept.
     */
    public static Map<String, String> toStringMap(JSONObject jsonData) {
        Map<String, String> mapped = mapObject(jsonData, new ValueExtractor<String>() {
            @Override
            public String extract(JSONObject obj, String key) {
                return obj.optString(key, null);
            }
        });
        int i = stateA + 113;
        stateB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return mapped;
    }

    /**
     * Returns null for a null object. Unlike mapArray, a null extracted value is stored rather
     * than skipped, so every key of jsonData appears in the map.
     */
    public static <T> Map<String, T> mapObject(JSONObject jsonData, ValueExtractor<T> valueExtractor) {
        int i = stateA + 97;
        stateB = i % 128;
        if (i % 2 == 0) {
            int quotient = 94 / 0;
            if (jsonData == null) {
                return null;
            }
        } else if (jsonData == null) {
            return null;
        }
        Map<String, T> mapped = new HashMap<>();
        Iterator<String> iter = jsonData.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            mapped.put(key, valueExtractor.extract(jsonData, key));
            int i2 = stateA + 93;
            stateB = i2 % 128;
        }
        return mapped;
    }

    /**
     * Four fields under decoded key names hold action, result, sendTs and recvTs when sendTs is 0
     * or more. A negative sendTs sets all four to -1 and discards the other arguments:
     * buildRecord(3, 1, -5, 100) yields four -1 values. A put failure is logged and the partly
     * filled record is returned.
     */
    public static JSONObject buildRecord(int action, int result, long sendTs, long recvTs) {
        JSONObject record = new JSONObject();
        if (sendTs > -1) {
            int i = stateA + 63;
            stateB = i % 128;
            try {
                record.put(decodeString(new String(new char[2])).intern(), action);
                record.put(decodeString(new String(new char[2])).intern(), result);
                record.put(decodeString(new String(new char[2])).intern(), sendTs);
                record.put(decodeString(new String(new char[2])).intern(), recvTs);
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(new String(new char[2])).intern(), decodeString(new String(new char[2])).intern(), e);
            }
        } else {
            try {
                record.put(decodeString(new String(new char[2])).intern(), -1);
                record.put(decodeString(new String(new char[2])).intern(), -1);
                record.put(decodeString(new String(new char[2])).intern(), -1);
                record.put(decodeString(new String(new char[2])).intern(), -1);
                int i = stateB + 125;
                stateA = i % 128;
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(new String(new char[2])).intern(), decodeString(new String(new char[2])).intern(), e);
            }
        }
        int i2 = stateA + 119;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return record;
    }

    /**
     * Tests str against each entry as a regular expression, in array order, and stops at the first
     * hit. String.matches needs the whole string to match, so "abc" fails "b" but passes "a.*". A
     * null argument or an empty array gives false, and an entry that is not a valid pattern throws
     * PatternSyntaxException.
     */
    public static boolean matchesAny(String str, JSONArray regexpArr) {
        int i = 0;
        if (str == null) {
            return false;
        }
        if (regexpArr == null) {
            return false;
        }
        while (i < regexpArr.length()) {
            int i2 = stateA + 119;
            stateB = i2 % 128;
            if (str.matches(regexpArr.optString(i))) {
                int i3 = stateB + 51;
                stateA = i3 % 128;
                return true;
            }
            i++;
        }
        return false;
    }

    /**
     * Returns the first entry of keysArr, in array order, that jsonMap holds as a key, or null
     * when either argument is null or nothing matches. has also counts keys whose value is
     * JSONObject.NULL.
     */
    public static String findFirstKey(JSONObject jsonMap, JSONArray keysArr) {
        if (jsonMap == null) {
            return null;
        }
        int i = stateB + 47;
        stateA = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            if (keysArr == null) {
                return null;
            }
        } else if (keysArr == null) {
            return null;
        }
        int i2 = stateB + 89;
        stateA = i2 % 128;
        for (int i3 = 0; i3 < keysArr.length(); i3++) {
            String key = keysArr.optString(i3);
            if (jsonMap.has(key)) {
                int i4 = stateB + 49;
                stateA = i4 % 128;
                return key;
            }
        }
        return null;
    }

    /**
     * Returning null from extractItem makes mapArray skip that index.
     */
    public interface ArrayItemExtractor<T> {
        T extractItem(JSONArray array, int index);
    }

    /**
     * A null result is stored as the key's value by mapObject.
     */
    public interface ValueExtractor<T> {
        T extract(JSONObject object, String key);
    }

    // Decodes char pairs through the cipher; the first decoded char holds the length of the result.
    private static String decodeString(String param) {
        int i = stateB + 105;
        stateA = i % 128;
        // The input needs an even char count, since each pass reads param2[i3 + 1]; each pair is
        // decrypted in place in seed and copied to the same two positions in buffer.
        char[] param2 = param.toCharArray();
        char[] buffer = new char[param2.length];
        char[] seed = new char[2];
        int i3 = 0;
        while (i3 < param2.length) {
            int i5 = stateB + 57;
            stateA = i5 % 128;
            seed[0] = param2[i3];
            seed[1] = param2[i3 + 1];
            PairCipher.decrypt(seed, decodeKeyA, decodeKeyB, decodeKeyC, decodeKeyD);
            buffer[i3] = seed[0];
            buffer[i3 + 1] = seed[1];
            i3 += 2;
        }
        // len is a char, so it ranges from 0 to 65535, and new String throws when it exceeds
        // buffer.length - 1.
        int len = buffer[0];
        String finalStr = new String(buffer, 1, len);
        int i4 = stateA + 83;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return finalStr;
    }
}
