/*
 * Reads settings from the JSON object that BaseConfig exposes through getJson(), and falls back to
 * a default when a key is absent or holds the wrong type. Every JSON key and fallback string is
 * built at call time by decode() from a static character table, then interned. Most methods
 * advance the static counters opIndex and opState, and decode() advances them too. In getters that
 * branch, the parity of those counters picks the key and sometimes the default, so one call's
 * result can depend on earlier calls made on any instance. The counters are plain static ints with
 * no synchronization.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances hold only defaults; the live values come from the config passed to the constructor and
 * read back through BaseConfig.
 */
public final class SettingsReader extends BaseConfig {
    // Counters that drive the branch selection throughout this class
    private static int opIndex = 0;
    /**
     * Each update ends with % 128, so both counters stay in 0..127; the branch tests look only at
     * the parity of the sums built from them.
     */
    private static int opState = 1;
    // Encoded string table and mixing value used by decode()
    private static char[] keyChars = new char[113];
    private static long keySeed = 6237626678841490203L;

    /**
     * TimeUnit turns 120 seconds into 120000 ms; the value fits in an int, so the cast loses
     * nothing.
     */
    private final int timeoutMillis;
    private final int maxCount;
    private final int portNumber;
    private final String keyName;
    private final String valueName;

    public SettingsReader(final RemoteConfig config) {
        this.timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120);
        this.maxCount = 40;
        this.portNumber = 9850;
        this.keyName = decode(0, 7, '\ub08e').intern();
        this.valueName = decode(7, 9, '\u1f35').intern();
        // Runs after all defaults are assigned, so the fields are set before BaseConfig receives
        // the config.
        registerConfig(config);
    }

    /**
     * The parity of opState + 1 picks one of two decoded keys; both fall back to timeoutMillis,
     * 120000. For example, opState 4 gives 5, which is odd, so the key decoded at offset 5 is
     * read.
     */
    public final int getRetryLimit() {
        int i = SettingsReader.opState + 1;
        SettingsReader.opIndex = i % 128;
        int optInt;
        if (i % 2 != 0) {
            optInt = this.getJson().optInt(decode(5, 2, '\0').intern(), this.timeoutMillis);
        } else {
            optInt = this.getJson().optInt(decode(16, 3, '\0').intern(), this.timeoutMillis);
        }
        final int i2 = SettingsReader.opIndex + 103;
        SettingsReader.opState = i2 % 128;
        return optInt;
    }

    /**
     * Returns the int under a decoded key, or 40 when it is absent or not numeric.
     */
    public final int getMaxCount() {
        int i = SettingsReader.opState + 51;
        SettingsReader.opIndex = i % 128;
        final int optInt = this.getJson().optInt(decode(19, 3, '\0').intern(), this.maxCount);
        final int i2 = SettingsReader.opState + 9;
        SettingsReader.opIndex = i2 % 128;
        if (i2 % 2 != 0) {
            // Deliberately dereferences null
            ((SettingsReader) null).superHashCode();
        }
        return optInt;
    }

    /**
     * Returns the int under a decoded key, or 9850 when it is absent or not numeric.
     */
    public final int getPortNumber() {
        int i = SettingsReader.opState + 45;
        SettingsReader.opIndex = i % 128;
        if (i % 2 != 0) {}
        final int optInt = this.getJson().optInt(decode(22, 3, '\0').intern(), this.portNumber);
        SettingsReader.opState = (SettingsReader.opIndex + 11) % 128;
        return optInt;
    }

    public final List<String> getKeyList() {
        final List<String> keyList = this.getRemoteConfig().getKeyList();
        // addAll changes whatever list the remote config returned, and that same object is
        // returned here. A missing JSON key adds nothing, because the empty ArrayList is the
        // fallback.
        keyList.addAll(JsonHelper.optStringList(this.getJson(), decode(25, 3, '\u3a6b').intern(), new ArrayList<String>()));
        SettingsReader.opState = (SettingsReader.opIndex + 21) % 128;
        return keyList;
    }

    public final List<String> getValueList() {
        final List<String> valueList = this.getRemoteConfig().getValueList();
        // Same merge as getKeyList, using a different decoded key and the remote value list.
        valueList.addAll(JsonHelper.optStringList(this.getJson(), decode(28, 3, '\u586e').intern(), new ArrayList<String>()));
        SettingsReader.opState = (SettingsReader.opIndex + 69) % 128;
        return valueList;
    }

    public final List<String> getStringList() {
        final List<String> list = new ArrayList<String>();
        // optJSONArray returns null for a missing or non-array value, and in that case the method
        // returns an empty list.
        final JSONArray optJSONArray = this.getJson().optJSONArray(decode(31, 3, '\ue688').intern());
        if (optJSONArray != null) {
            int i = 0;
            final int n = SettingsReader.opState + 23;
            SettingsReader.opIndex = n % 128;
            if (n % 2 != 0) {}
            while (i < optJSONArray.length()) {
                final int n2 = SettingsReader.opState + 101;
                SettingsReader.opIndex = n2 % 128;
                if (n2 % 2 != 0) {
                    // optString converts non-string elements to their string form and turns a null
                    // element into an empty string.
                    list.add(optJSONArray.optString(i));
                    i += 5;
                } else {
                    list.add(optJSONArray.optString(i));
                    ++i;
                }
            }
        }
        final int n3 = SettingsReader.opIndex + 41;
        SettingsReader.opState = n3 % 128;
        if (n3 % 2 == 0) {
            // Deliberately divides by zero
            int zero = 67 / 0;
        }
        return list;
    }

    /**
     * The parity of opIndex + 69 picks which decoded key holds the nested object. If that object
     * is missing, or has no entry under the inner key, the result is the decoded fallback string.
     */
    public final String getStringValue() {
        int i = SettingsReader.opIndex + 69;
        SettingsReader.opState = i % 128;
        JSONObject optJSONObject;
        if (i % 2 == 0) {
            optJSONObject = this.getJson().optJSONObject(decode(108, 5, '\0').intern());
            if (optJSONObject == null) {
                return decode(0, 7, '\ub08e').intern();
            }
        }
        else {
            optJSONObject = this.getJson().optJSONObject(decode(34, 3, '\0').intern());
            if (optJSONObject == null) {
                return decode(0, 7, '\ub08e').intern();
            }
        }
        final String value = optJSONObject.optString(decode(37, 1, '\u807f').intern(), decode(0, 7, '\ub08e').intern());
        SettingsReader.opIndex = (SettingsReader.opState + 41) % 128;
        return value;
    }

    /**
     * Same lookup as getStringValue, but keyed on opIndex + 15 and using a different inner key and
     * fallback string.
     */
    public final String getName() {
        final int i = SettingsReader.opIndex + 15;
        SettingsReader.opState = i % 128;
        JSONObject optJSONObject;
        if (i % 2 == 0) {
            optJSONObject = this.getJson().optJSONObject(decode(33, 2, '\0').intern());
            if (optJSONObject != null) {
                return optJSONObject.optString(decode(38, 1, '\u3276').intern(), decode(7, 9, '\u1f35').intern());
            }
        }
        else {
            optJSONObject = this.getJson().optJSONObject(decode(34, 3, '\0').intern());
            if (optJSONObject != null) {
                return optJSONObject.optString(decode(38, 1, '\u3276').intern(), decode(7, 9, '\u1f35').intern());
            }
        }
        final String name = decode(7, 9, '\u1f35').intern();
        SettingsReader.opIndex = (SettingsReader.opState + 7) % 128;
        return name;
    }

    /**
     * The parity of opState + 119 picks both the key and the default. Odd uses the key at offset
     * 87 with default 1, and even uses the key at offset 39 with default 0. For example, opState 0
     * gives 119, which is odd.
     */
    public final long getLongA() {
        final int i = SettingsReader.opState + 119;
        SettingsReader.opIndex = i % 128;
        if (i % 2 != 0) {
            return this.getJson().optLong(decode(87, 4, '\0').intern(), 1L);
        }
        return this.getJson().optLong(decode(39, 3, '\0').intern(), 0L);
    }

    public final long getLongB() {
        int opIndex = SettingsReader.opState + 47;
        SettingsReader.opIndex = opIndex % 128;
        if (opIndex % 2 != 0) {}
        // Returns 0 when the key is absent or not numeric.
        final long optLong = this.getJson().optLong(decode(42, 2, '\ue6e4').intern(), 0L);
        opIndex = SettingsReader.opIndex + 123;
        SettingsReader.opState = opIndex % 128;
        if (opIndex % 2 != 0) {}
        return optLong;
    }

    public final long getLongC() {
        final int i = SettingsReader.opState + 43;
        SettingsReader.opIndex = i % 128;
        long optLong;
        // The parity of opState + 43 decides the lookup: odd reads the key at offset 2 with
        // default 1, and even reads offset 44 with default 0.
        if (i % 2 != 0) {
            optLong = this.getJson().optLong(decode(2, 4, '\0').intern(), 1L);
        } else {
            optLong = this.getJson().optLong(decode(44, 2, '\0').intern(), 0L);
        }
        final int opIndex = SettingsReader.opState + 87;
        SettingsReader.opIndex = opIndex % 128;
        if (opIndex % 2 != 0) {
            // Deliberately divides by zero
            int zero = 94 / 0;
        }
        return optLong;
    }

    // Decodes a string of the given length from keyChars starting at offset n
    private static String decode(final int n, final int length, final char c) {
        // Builds the result one char at a time from keyChars, mixing each with its index, keySeed
        // and c. The parity of opState + 27 picks the mixing formula for each char, so the output
        // also depends on the counters at call time.
        final char[] value = new char[length];
        final int n2 = SettingsReader.opIndex + 95;
        SettingsReader.opState = n2 % 128;
        if (n2 % 2 == 0) {}
        int i = 0;
        while (true) {
            if (i >= length) {
                return new String(value);
            }
            final int state = SettingsReader.opState + 27;
            SettingsReader.opIndex = state % 128;
            if (state % 2 != 0) {
                value[i] = (char) (int) ((SettingsReader.keyChars[n - i] ^ (i ^ SettingsReader.keySeed)) & c);
                i += 51;
            } else {
                // In Java, * binds tighter than ^, so this computes keyChars[n + i] ^ (i *
                // keySeed) ^ c in long arithmetic. The char cast then keeps the low 16 bits.
                value[i] = (char) (int) (SettingsReader.keyChars[n + i] ^ i * SettingsReader.keySeed ^ c);
                ++i;
            }
        }
    }

    /**
     * Calls the superclass hashCode, since this class defines no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
