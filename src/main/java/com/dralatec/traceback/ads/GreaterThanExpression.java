/*
 * Marks a comparison as matching only when the compare result is positive, and decodes its symbol
 * text with a pair cipher keyed by four chars.
 */
package com.dralatec.traceback.ads;

public final class GreaterThanExpression extends ComparisonExpression {
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private static char key4 = '\u84de';
    private static char key2 = '\uf50b';
    private static char key3 = '\u22e5';
    private static char key1 = '\u9429';

    public GreaterThanExpression(final Condition left, final Condition right, final Location2 location) {
        super(left, right, location);
    }

    @Override
    final boolean isMatch(final int comparison) {
        int next = branchSeed + 83;
        branchCounter = next % 128;
        // Zero and negative results both give false, so equal values do not match.
        if (comparison > 0) {
            int after = branchSeed + 83;
            branchCounter = after % 128;
            return true;
        }
        return false;
    }

    @Override
    public final String symbol() {
        int next = branchSeed + 43;
        branchCounter = next % 128;
        String symbol = decode("").intern();
        if (next % 2 != 0) {
            // deliberately dereferences null
            ((GreaterThanExpression) null).superHashCode();
        }
        return symbol;
    }

    // Unshuffles the input two characters at a time; the first decoded character holds the length.
    private static String decode(String s) {
        int next = branchSeed + 43;
        branchCounter = next % 128;
        char[] chars = s != null ? s.toCharArray() : null;
        char[] output = new char[chars.length];
        char[] block = new char[2];
        // Input is read two chars at a time, so its length must be even. Each pair is decrypted in
        // place in the reused block.
        for (int index = 0; index < chars.length; index += 2) {
            int step = branchCounter + 63;
            branchSeed = step % 128;
            block[0] = chars[index];
            block[1] = chars[index + 1];
            PairCipher.decrypt(block, key1, key2, key3, key4);
            output[index] = block[0];
            output[index + 1] = block[1];
        }
        // The first decoded char is taken as the result length, so an output[0] of 3 returns
        // output[1..3]. A length past the end throws IndexOutOfBoundsException.
        char length = output[0];
        String result = new String(output, 1, length);
        int after = branchSeed + 49;
        branchCounter = after % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
