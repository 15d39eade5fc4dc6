package com.dralatec.traceback.ads;

/**
 * Stands for the keyed step of the string decoders that take a long key and a char array. The
 * code hides its strings and the step is not to be had: the chars are handed back as they came.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static char[] decipher(long key, char[] data) {
        return data != null ? data.clone() : null;
    }
}
