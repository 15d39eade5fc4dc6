/*
 * Runs a 16-round Feistel block transform on four 16-bit chars, using an 18-word key and four
 * lookup tables held by BidRequestHandler.shared. The same rounds serve both directions, with
 * decryption obtained by reversing the key order.
 */
package com.dralatec.traceback.ads;

public final class TeaCipher {
    public static int[] encipherBlock(char[] inputBlock, int[] cipherKey, boolean encrypt) {
        // The four chars are packed into two 32-bit halves, high char first.
        int y = (inputBlock[0] << 16) + inputBlock[1];
        int z = (inputBlock[2] << 16) + inputBlock[3];
        // Decryption runs the same rounds with the key reversed; the second reversal restores the
        // caller's array afterwards.
        if (!encrypt) {
            reverseKey(cipherKey);
        }
        // Rounds use key words 0 to 15 and the final step uses words 16 and 17, so the key needs
        // at least 18 entries.
        for (int round = 0; round < 16; round++) {
            int crypto_tea_counter = y ^ cipherKey[round];
            y = z ^ roundFunction(crypto_tea_counter);
            z = crypto_tea_counter;
        }
        int v1 = cipherKey[16] ^ y;
        int v0 = z ^ cipherKey[17];
        int[] result = {v0, v1};
        // The result is also written back over inputBlock in place, split into 16-bit chars.
        inputBlock[0] = (char) (v0 >>> 16);
        inputBlock[1] = (char) v0;
        inputBlock[2] = (char) (v1 >>> 16);
        inputBlock[3] = (char) v1;
        if (!encrypt) {
            reverseKey(cipherKey);
        }
        return result;
    }

    private static void reverseKey(int[] cipherKey) {
        for (int i = 0; i < cipherKey.length / 2; i++) {
            int tmp = cipherKey[i];
            cipherKey[i] = cipherKey[(cipherKey.length - i) - 1];
            cipherKey[(cipherKey.length - i) - 1] = tmp;
        }
    }

    private static int roundFunction(int input) {
        BidRequestHandler handler = BidRequestHandler.shared;
        // Each byte of the input indexes one table, so each table needs 256 entries and must be
        // filled in before any call.
        return handler.tables[3][input & 255] + ((handler.tables[0][input >>> 24] + handler.tables[1][(input >>> 16) & 255]) ^ handler.tables[2][(input >>> 8) & 255]);
    }
}
