package com.dralatec.traceback.ads;

/**
 * Stands for the step of the string decoders that turn two chars at a time with four char keys.
 * The code hides its strings and the step is not to be had: the pair is left as it is.
 */
public final class PairCipher {
    private PairCipher() {
    }

    public static void decrypt(char[] pair, char key1, char key2, char key3, char key4) {
    }
}
