/*
 * Adds short prefixes to log tags, decoded from a static table. `logInfo` sends the prefixed tag
 * and text to `LogUtils.LogInfo`. `logError` sends a prefixed tag, the message, the message's hex
 * hash and the throwable to `Reporter2.logJson`, with null as the last argument.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

public final class LogHelper {
    private static int seedA = 0;
    private static int seedB = 1;
    /**
     * `decodeChars` reads this as two four-char slices, at offsets 0 and 4.
     */
    private static char[] charTable = new char[8];
    private static long key = -7561372105532265553L;

    public static void logInfo(String tag, String text) {
        LogUtils.LogInfo(decodeChars(0, 4, '\u1e8e').intern() + tag, text);
        int seed = seedB + 55;
        seedA = seed % 128;
        if (seed % 2 != 0) {}
    }

    public static void logError(String tag, String message, Throwable throwable) {
        // `message` must be non-null, since its `hashCode` supplies the third argument.
        Reporter2.logJson(decodeChars(4, 4, '\ud8cb').intern() + tag, message, Integer.toHexString(message.hashCode()), throwable, null);
        int seed = seedB + 119;
        seedA = seed % 128;
        if (seed % 2 != 0) {}
    }

    // Decodes an obfuscated string from the character table.
    private static String decodeChars(int offset, int count, char xor) {
        int seed = seedB + 69;
        seedA = seed % 128;
        char[] decoded;
        int i = 0;
        if (seed % 2 != 0) {
            decoded = new char[count];
            i = 1;
        } else {
            decoded = new char[count];
        }
        // For an even seed sum each char is `charTable[offset + j]` XOR `j * key` XOR the `xor`
        // argument, with the product computed as a long and truncated to a char; the loop returns
        // once `j` reaches `count`.
        while (true) {
            int j = i;
            if (j >= count) {
                return new String(decoded);
            }
            int seed2 = seedB + 83;
            seedA = seed2 % 128;
            if (seed2 % 2 != 0) {
                decoded[j] = (char) (charTable[offset + j] & (j - key) | xor);
                i += 12;
            } else {
                decoded[j] = (char) (charTable[offset + j] ^ j * key ^ xor);
                i = j + 1;
            }
        }
    }
}
