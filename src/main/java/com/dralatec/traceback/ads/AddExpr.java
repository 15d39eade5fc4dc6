/*
 * Evaluates an addition node: both operands are resolved against the same config and session, then
 * joined as text if either value is a String, or otherwise added as numbers in the widest type
 * present. symbol() builds its operator text at run time through a private routine that shifts,
 * rotates and reverses chars, then interns the result.
 */
package com.dralatec.traceback.ads;

public final class AddExpr extends PairNode {

    public AddExpr(Condition a, Condition b, Location2 location) {
        super(a, b, location);
    }

    @Override
    public final Response evaluate(AppConfig appConfig, Session operationState) {
        // Both operands are always resolved, first before second, so their side effects happen in
        // that order even when the result ends up as a string.
        Response first = getFirst().resolve(appConfig, operationState);
        Response second = getSecond().resolve(appConfig, operationState);

        // A String on either side turns the whole addition into concatenation; for example "a" and
        // 1 give "a1". The "" + value form renders a null value as "null".
        if (first.getValue() instanceof String || second.getValue() instanceof String) { // String
            String a = "" + first.getValue();
            String b = "" + second.getValue();

            return new Response(a + b);
        }

        // number
        Number a = first.asNumber();
        Number b = second.asNumber();

        // Double takes priority over Long, and Long over Integer; for example Integer 2 plus Long
        // 3 takes the long branch and gives 5L.
        if (a instanceof Double || b instanceof Double) {
            return new Response(a.doubleValue() + b.doubleValue());
        }

        if (a instanceof Long || b instanceof Long) {
            return new Response(a.longValue() + b.longValue());
        }

        // Any other Number type, Float included, is truncated by intValue(), and int addition
        // wraps on overflow.
        return new Response(a.intValue() + b.intValue());
    }

    @Override
    public final String symbol() {

        StringBuilder symbolChars = decode("\0", 1, 1, 158, true);

        // intern() returns the pooled instance, so repeated calls hand back the same String
        // object.
        return symbolChars.toString().intern();
    }

    /**
     * Static and shared: it is subtracted from every char that decode produces, so changing it
     * alters the output of every call.
     */
    private static int shiftKey = 115;

    // Shifts each char, rotates the result and optionally reverses it
    private static StringBuilder decode(String a, int e, int key, int xor, boolean swap) {
        char[] encode = a != null ? ((a)).toCharArray() : null;
        char[] decode = new char[e];

        // Each char becomes encode[i] + xor - shiftKey, narrowed to char, so negative results wrap
        // modulo 65536; encode must hold at least e chars.
        for (int i = 0; i < e; i++) {
            decode[i] = (char) ((encode[i]) + xor);
            decode[i] -= shiftKey;
        }

        // Rotates left by key places, moving the first key chars to the end; for example, with e 3
        // and key 1, xyz becomes yzx. key must not exceed e, or arraycopy throws.
        if (key > 0) {
            char[] cache = new char[e];
            System.arraycopy(decode, 0, cache, 0, e);
            System.arraycopy(cache, 0, decode, e - key, key);
            System.arraycopy(cache, key, decode, 0, e - key);
        }

        // Reverses the char order after the rotation.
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
