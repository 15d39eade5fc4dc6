/*
 * Abstract condition with two child conditions and a symbol that each subclass supplies. toString
 * prints the first child, a separator, symbol(), the same separator again, and then the second
 * child. equals requires the same runtime class and equal children. hashCode mixes the two
 * children's hashes.
 */
package com.dralatec.traceback.ads;

/**
 * This class represents a node that has two children, and also just one generic symbol.
 *
 */
public abstract class PairNode extends Condition {

    /**
     * Only the low 16 bits of this value matter, because decode casts its result to char.
     */
    private static final long KEY = 5536987713397278010L;

    private Condition first;
    private Condition second;

    public PairNode(final Condition first, final Condition second, final Location2 location) {
        super(location);
        this.first = first;
        this.second = second;
    }

    public final Condition getFirst() {
        return this.first;
    }

    public final Condition getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        // The separator is decoded and interned again each time the node is printed.
        return new StringBuilder()
                .append(first)
                .append(decode("\u4997\u0c8d").intern())
                .append(symbol())
                .append(decode("\u4997\u0c8d").intern())
                .append(second).toString();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final PairNode that = (PairNode) other;

        if (first != null ? !first.equals(that.first) : that.first != null) {
            return false;
        }
        return second != null ? second.equals(that.second) : that.second == null;
    }

    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        // The usual 31 multiplier applies, and a null child counts as 0. For example, child hashes
        // 2 and 5 give 31 * 2 + 5 = 67.
        result = 31 * result + (second != null ? second.hashCode() : 0);

        return result;
    }

    /** Decodes an obfuscated string literal; its first character is the key. */
    private static String decode(String data) {
        char[] chars = data != null ? data.toCharArray() : null;
        // The first char is only the key and is never output, so the result is one char shorter
        // than the input.
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        for (int index = 1; index < chars.length; index++) {
            // index * key is computed as an int, so the key's effect changes with each position
            // before the XOR with KEY.
            result[index - 1] = (char) (chars[index] ^ index * key ^ KEY);
        }
        return new String(result);
    }

    /**
     * Subclasses return the text that toString prints between the two separators.
     */
    public abstract String symbol();

}
