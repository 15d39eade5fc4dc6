/*
 * Runs a Feistel network over two 32-bit halves using caller-supplied round keys and four S-box
 * tables, and writes the output pair into result.
 */
package com.dralatec.traceback.ads;

public final class IntBlockCipher {
    // Feistel rounds over a block split into two 32-bit halves
    public static void decipher(int high, int low, boolean decipher,
                                final int nRounds, final int[] roundKeys,
                                final int[][] s, final int[] result) {
        int i;
        // When decipher is false, the keys are reversed in place for the run and reversed back
        // afterwards, so the caller's array order is restored on return.
        if (!decipher) {
            reverseArray(roundKeys);
        }
        for (i = 0; i < nRounds; ++i) {
            int a = roundKeys[i] ^ high;
            // The expression evaluates as low ^ (((s0 + s1) ^ s2) + s3), because + binds tighter
            // than ^; each table needs 256 entries.
            int b = low ^ (s[0][a >>> 24]
                    + s[1][a >>> 16 & 0xff]
                    ^ s[2][a >>> 8 & 0xff]
                    ) + s[3][a & 0xff];
            high = b;
            low = a;
        }
        // The last two keys whiten the halves after the rounds.
        high ^= roundKeys[roundKeys.length - 2];
        low ^= roundKeys[roundKeys.length - 1];
        if (!decipher) {
            reverseArray(roundKeys);
        }
        // The halves are swapped when written to result.
        result[0] = low;
        result[1] = high;
    }

    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; ++i) {
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }
}
