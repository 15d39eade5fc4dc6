/*
 * Subtracts one number from another, choosing double, long or int arithmetic from the operand
 * types. symbol() derives its operator text with a shift, rotate and reverse routine shaped like
 * the one in the addition node, but with its own shiftKey.
 */
package com.dralatec.traceback.ads;

public final class SubtractExpr extends AbstractNumberOp {

    @Override
    public final Number compute(Number a, Number b) {
        // Double takes priority over Long; for example Long 7 minus Integer 2 gives long 5. Other
        // Number types such as Float are truncated to int.
        if (a instanceof Double || b instanceof Double) {
            return a.doubleValue() - b.doubleValue();
        }
        if (a instanceof Long || b instanceof Long) {
            return a.longValue() - b.longValue();
        }
        // int subtraction wraps on overflow.
        return a.intValue() - b.intValue();
    }

    public SubtractExpr(Condition a,
                        Condition b,
                        Location2 location) {
        super(a, b, location);
    }

    @Override
    public final String symbol() {
        StringBuilder symbolChars = decode("\0", 1, 1, 58, true);

        return symbolChars.toString().intern();
    }

    /**
     * Static and shared: it is subtracted from every char this decode produces.
     */
    private static int shiftKey = 13;

    // Shifts each char, rotates the result and optionally reverses it
    private static StringBuilder decode(String str, int e, int key, int xor, boolean swap) {
        char[] encode = str != null ? ((str)).toCharArray() : null;
        char[] decode = new char[e];

        // Each char becomes str[i] + xor - shiftKey, narrowed to char; str must hold at least e
        // chars.
        for (int i = 0; i < e; i++) {
            decode[i] = (char) ((encode[i]) + xor);
            decode[i] -= shiftKey;
        }

        // Rotates left by key places, so key must not exceed e.
        if (key > 0) {
            char[] cache = new char[e];
            System.arraycopy(decode, 0, cache, 0, e);
            System.arraycopy(cache, 0, decode, e - key, key);
            System.arraycopy(cache, key, decode, 0, e - key);
        }

        // Reverses the chars after the rotation.
        if (swap) {
            char[] swapped = new char[e];
            for (int i = 0; i < e; i++) {
                swapped[i] = decode[e - i - 1];
            }

            decode = swapped;
        }

        StringBuilder value = new StringBuilder();

        return value.append(decode);
    }

}
