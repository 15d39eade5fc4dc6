/*
 * Implements AdNetwork by supplying a display name, the IronSource SDK class, an app/secret
 * descriptor and a bridge bound to a caller's agent. Every string is built at call time by the
 * private decode routine from a fixed-length char array and a per-call step, then interned so
 * repeated calls share one instance.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceProvider implements AdNetwork {

    public IronSourceProvider() {
    }

    @Override
    public String getName() {
        // Each call decodes afresh; intern() lets equal results from repeated calls resolve to the
        // same String object.
        return decode((byte) 59, new String(new char[38]), 38).intern();
    }

    @Override
    public Class getSdkClass() {
        return IronSource.class;
    }

    @Override
    public SplitString.ReverseDecoder getDescriptor() {
        String app = decode((byte) 31, new String(new char[21]), 21).intern();
        String secret = decode((byte) 30, new String(new char[3]), 3).intern();
        return new SplitString.ReverseDecoder(app, secret);
    }

    @Override
    public AbstractBridge getConnectorFor(IAgent agent) {
        String name = decode((byte) 119, new String(new char[10]), 10).intern();
        return new IronSourceBridge(name, agent);
    }

    /**
     * key sets the table width used by the CharMath row and column calls in decode, and alphabet
     * is the table those calls index into.
     */
    private static char key = (char) 5;
    private static char[] alphabet = {

    };

    // Decodes character pairs through a key-sized substitution table, similar to a Playfair cipher.
    private static String decode(byte step, String str, int length) {
        final char[] char_array = str != null ? str.toCharArray() : null;
        final char[] table = alphabet;
        final char key = IronSourceProvider.key;
        final char[] out = new char[length];

        // An odd length leaves one unpaired character, which is only shifted down by step while
        // length drops by one so the loop sees whole pairs; for length 21, index 20 is handled
        // here and pairs 0 to 19 below.
        if (length % 2 != 0) {
            out[--length] = (char) (char_array[length] - step);
        }

        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char a, b;
                a = char_array[i];
                b = char_array[i + 1];
                // Identical characters in a pair skip the table lookup and are each shifted down
                // by step.
                if (a == b) {
                    out[i] = (char) (a - step);
                    out[i + 1] = (char) (b - step);
                    continue;
                }

                int a_row = CharMath.divide(a, key);
                int a_col = CharMath.remainder(a, key);
                int b_row = CharMath.divide(b, key);
                int b_col = CharMath.remainder(b, key);
                // Same column moves both rows back one through CharMath.previousIndex before the
                // lookup, same row does that to the columns, and otherwise the two characters
                // trade columns while keeping their own rows.
                if (a_col == b_col) {
                    a_row = CharMath.previousIndex(a_row, key);
                    b_row = CharMath.previousIndex(b_row, key);
                    a = table[CharMath.multiplyAdd(a_row, a_col, key)];
                    b = table[CharMath.multiplyAdd(b_row, b_col, key)];
                } else if (a_row == b_row) {
                    a_col = CharMath.previousIndex(a_col, key);
                    b_col = CharMath.previousIndex(b_col, key);
                    a = table[CharMath.multiplyAdd(a_row, a_col, key)];
                    b = table[CharMath.multiplyAdd(b_row, b_col, key)];
                } else {
                    a = table[CharMath.multiplyAdd(a_row, b_col, key)];
                    b = table[CharMath.multiplyAdd(b_row, a_col, key)];
                }
                out[i] = a;
                out[i + 1] = b;
            }
        }
        return new String(out);
    }
}
