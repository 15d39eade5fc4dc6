/*
 * Holds a string constant whose value is the given name after ErrorKeys.normalize, together with
 * its Location2. toString wraps the parent's text between a decoded prefix and suffix.
 * decodeString reverses a seed-and-key XOR over each char. counterA and counterB are class-wide
 * and advance modulo 128 on each call.
 */
package com.dralatec.traceback.ads;

public final class NamedNode extends ConstantExpr<String> {
    public NamedNode(String name, Location2 location) {
        // The name is normalized before super stores it, so names that normalize alike yield the
        // same constant value.
        super(ErrorKeys.normalize(name), location);
    }

    @Override
    public final String toString() {
        // Both the prefix and the suffix are decoded and interned on every call.
        String value = new StringBuilder().append(decodeString("").intern()).append(super.toString()).append(decodeString("").intern()).toString();
        int next = counterB + 3;
        counterA = next % 128;
        boolean odd = (next % 2 != 0);
        switch (odd ? 1 : 0) {
            case 0:
                return value;
            case 1:
            default:
                try {
                    int length = ((Object[]) null).length;
                    return value;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    // Decodes an encrypted string constant; the first char is the per-string seed.
    private static String decodeString(String encoded) {
        char[] inArr;

        int next = counterA + 1;
        counterB = next % 128;
        boolean even = (next % 2 == 0);
        if (even) {
            try {
                int length = ((Object[]) null).length;
                switch (encoded != null ? 1 : 0) {
                    case 0:
                        inArr = null;
                        break;
                    case 1:
                    default:
                        inArr = encoded.toCharArray();
                        break;
                }
            } catch (Throwable th) {
                throw th;
            }
        } else {
            switch (encoded != null ? 40 : 59) {
                case 59:
                    inArr = null;
                    break;
                case 40:
                default:
                    int next2 = counterB + 31;
                    counterA = next2 % 128;
                    if (next2 % 2 == 0) {
                    }
                    inArr = encoded.toCharArray();
                    break;
            }
        }

        char seed = inArr[0];
        char[] deec = new char[inArr.length - 1];
        for (int i = 1; i < inArr.length; i++) {
            int newi = counterB + 103;
            counterA = newi % 128;
            boolean mod = (newi % 2 != 0);
            if (mod) {

            }
            // The mask for position i is seed * i XORed with the long key, cut to 16 bits by the
            // char cast; for i = 1 it is seed XOR key.
            deec[i - 1] = (char) (inArr[i] ^ ((seed * i) ^ key));
            int next3 = counterA + 77;
            counterB = next3 % 128;
            if (next3 % 2 == 0) {
            }
        }
        return new String(deec);
    }

    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Only the low 16 bits of this key affect the decoded chars.
     */
    private static long key = 6970650576331934850L;
}
