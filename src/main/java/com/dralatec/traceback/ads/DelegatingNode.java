/*
 * Wraps a single inner condition and passes evaluation straight to it, calling resolve with the
 * same config and session. toString places the inner node's text between two fixed strings that
 * decode rebuilds from char data on every call. equals and hashCode look only at the inner node,
 * so two wrappers at different locations still compare equal.
 */
package com.dralatec.traceback.ads;

/**
 * This class represents a node that simply delegates task of
 * condition resolution to the node it contains.
 *
 */
public final class DelegatingNode extends Condition {

    private static final long SEED = 4797745278175297590L;
    private static final int INT_MASK = 0;
    private static final char CHAR_MASK = '\0';

    /**
     * Every method here except the constructor reads this field.
     */
    private Condition inner;

    public DelegatingNode(final Condition inner, final Location2 location) {
        super(location);
        this.inner = inner;
    }


    @Override
    public final Response evaluate(final AppConfig appConfig, final Session session) {
        // just delegate
        return inner.resolve(appConfig, session);
    }

    @Override
    public final String toString() {
        // Both surrounding strings are rebuilt and interned on each call rather than stored.
        return decode("\u84a8", '\u14b2', 575038197, "\uf51a\u4662\ub222\u2414", "\u4036\u3472\u03e9\u4295").intern()
                + inner
                + decode("\uf4ec", '\u4d05', 1458474439, "\uc7e9\uee8d\u0556\ufe4d", "\u4036\u3472\u03e9\u4295").intern();
    }

    @Override
    public final boolean equals(final Object other) {
        boolean result = false;
        if (this == other) {
            result = true;
        } else if (other != null && getClass() == other.getClass()) {
            final DelegatingNode that = (DelegatingNode) other;
            // Two wrappers whose inner nodes are both null count as equal, and hashCode returns 0
            // for them, so the two methods stay consistent.
            result = inner != null ? inner.equals(that.inner) : that.inner == null;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return inner != null ? inner.hashCode() : 0;
    }

    /** Decodes an obfuscated string literal. */
    private static String decode(String data, char keyMask, int stateOffset, String key, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        // The masks are applied to clones, so each call starts again from the literal key and
        // state.
        keyCopy[0] ^= keyMask;
        stateCopy[2] += (char) stateOffset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // Each step scrambles the key before using it. The output char is then XORed with key
            // slot (index + 3) % 4, so index 0 reads slot 3 and index 1 reads slot 0. Only the low
            // 16 bits of the long XOR survive the char cast.
            ArrayScrambler.scramble(keyCopy, stateCopy, index);
            result[index] = (char) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ SEED ^ INT_MASK ^ CHAR_MASK);
        }
        return new String(result);
    }
}
