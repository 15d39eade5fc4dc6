/*
 * Exposes settings from a RemoteConfig handed to registerConfig at construction. The list and int
 * getters forward to getRemoteConfig(), and the boolean flags are read from getJson() under keys
 * built by decodeValue. Every call advances the static savedIndex and nextIndex counters modulo
 * 128. These counters are shared by all instances, and in isEnabled their parity picks the key
 * offset and the default.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class ConfigSettings extends BaseConfig {
    private final boolean trackEvents = true;
    private final boolean sendEvents = true;

    private static int savedIndex = 0;
    private static int nextIndex = 1;
    private static int counter = 0;

    /**
     * keyValue, counter and keyChar are XORed into every character decodeValue builds; since the
     * result is cast to char, only the low 16 bits of that combination count.
     */
    private static long keyValue = 4263770712532345185L;
    private static char keyChar = 0;

    public ConfigSettings(RemoteConfig config) {
        super();
        registerConfig(config);
    }

    public final List<String> getEventNames() {
        int i = (nextIndex + 31) % 128;
        savedIndex = i;
        List<String> keys = getRemoteConfig().getKeys();
        if (i % 2 != 0) {
            try {
                int i1 = 92 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        savedIndex = (nextIndex + 91) % 128;
        return keys;
    }

    /**
     * Returns the remote config's retry count unchanged.
     */
    public final int getVersion() {
        savedIndex = (nextIndex + 99) % 128;
        int retryCount = getRemoteConfig().getRetryCount();
        nextIndex = (savedIndex + 27) % 128;
        return retryCount;
    }

    public final List<String> getTags() {
        nextIndex = (savedIndex + 1) % 128;
        List<String> items = getRemoteConfig().getItems();
        int i = (nextIndex + 111) % 128;
        savedIndex = i;
        if (i % 2 != 0) {
            try {
                int i2 = 34 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return items;
    }

    public final int getLimit() {
        nextIndex = (savedIndex + 69) % 128;
        int limit = getRemoteConfig().getLimit();
        int i = (savedIndex + 103) % 128;
        nextIndex = i;
        if (i % 2 == 0) {
            try {
                int i3 = 22 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return limit;
    }

    public final boolean isEnabled() {
        // Parity picks both offset and fallback: savedIndex 0 gives 17, which is odd, so the key
        // uses offset 0 and an absent key yields true; an even result uses offset 1 and yields
        // false.
        int i = (savedIndex + 17) % 128;
        nextIndex = i;
        if (i % 2 == 0) {
            return getJson().optBoolean(decodeValue("", '\u58e1', 1, "", "").intern(), false);
        }
        return getJson().optBoolean(decodeValue("", '\u58e1', 0, "", "").intern(), true);
    }

    public final boolean isDebug() {
        nextIndex = (savedIndex + 41) % 128;
        // An absent key makes this flag true.
        boolean debug = getJson().optBoolean(decodeValue("", '\u384c', 0, "", "").intern(), true);
        int i = (savedIndex + 119) % 128;
        nextIndex = i;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return debug;
    }

    /**
     * Needs keyString of at least three chars and saltString of at least four, since the working
     * copies are indexed at 2 and at (i + 3) % 4; a null for either makes the clone call throw
     * NullPointerException.
     */
    private static String decodeValue(String data, char key, int offset, String saltString, String keyString) {
        int state = (nextIndex + 115) % 128;
        savedIndex = state;
        if (state % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        char[] keyChars = keyString == null ? null : keyString.toCharArray();
        char[] saltChars = null;
        if (saltString != null) {
            int state2 = (savedIndex + 91) % 128;
            nextIndex = state2;
            saltChars = saltString.toCharArray();
            if (state2 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        char[] encodedChars = data == null ? null : data.toCharArray();

        // Salt chars seed keySequence and key chars seed saltSequence; the key char then alters
        // element 0 and offset is added to element 2 before the loop.
        char[] keySequence = saltChars.clone();
        char[] saltSequence = keyChars.clone();

        keySequence[0] ^= key;
        saltSequence[2] += offset;

        char[] result = new char[encodedChars.length];
        for (int i = 0; i < result.length; i++) {
            // Each round calls scramble with both sequences and the position before a key char is
            // taken; i = 0 uses keySequence[3], i = 1 uses keySequence[0], cycling every four
            // chars.
            ArrayScrambler.scramble(keySequence, saltSequence, i);

            result[i] = (char) (encodedChars[i] ^ keySequence[(i + 3) % 4]
                    ^ keyValue ^ counter ^ keyChar);
        }
        return new String(result);
    }
}
