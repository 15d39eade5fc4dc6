package com.dralatec.traceback.ads;

/**
 * Stands for the step of the string decoders that moves their key and state on before each char.
 * The code hides its strings and the step is not to be had: key and state are left as they are.
 */
public final class ArrayScrambler {
    private ArrayScrambler() {
    }

    public static void scramble(char[] key, char[] state, int index) {
    }
}
