/*
 * Acts as a rule that reports presence: evaluate has no branches and returns a new Response marked
 * present, which makes a ChainNode stop at it. toString returns a decoded fixed name, which
 * decodeString produces through PairCipher with four static char keys.
 */
package com.dralatec.traceback.ads;

public final class FailNode extends Node {
    @Override
    public final Response evaluate(AppConfig config, Session session) {
        Response res = new Response(null);
        // markPresent is the only change to the fresh Response. In a ChainNode, a present result
        // ends the walk.
        res.markPresent();
        int next = counterB + 91;
        counterA = next % 128;
        boolean odd = (next % 2 == 0);

        return res;
    }

    @Override
    public final String toString() {
        int next = counterA + 69;
        counterB = next % 128;
        boolean even = (next % 2 == 0);
        switch (even ? 0 : 1) {
            case 1:
                return decodeString("").intern();
            default:
                String value = decodeString("").intern();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                return value;
        }
    }

    // Decodes an encrypted string constant two chars at a time; the first decoded char holds the length.
    private static String decodeString(String encoded) {
        int next = counterB + 1;
        counterA = next % 128;
        boolean odd = (next % 2 != 0);
        char[] inArr;

        if (odd) {
            try {
                int length = ((Object[]) null).length;
                switch (encoded != null ? 54 : 74) {
                    case 54:
                        inArr = encoded.toCharArray();
                        break;
                    default:
                        inArr = null;
                        break;
                }
            } catch (Throwable th) {
                throw th;
            }

        } else {
            switch (encoded != null ? 0 : 1) {
                case 1:
                    inArr = null;
                    break;
                default:
                    inArr = encoded.toCharArray();
                    break;
            }
        }


        // Input is consumed two chars at a time, so an odd length fails at inArr[i + 1].
        char[] out = new char[inArr.length];
        char[] pair = new char[2];

        int i = 0;
        while (i < inArr.length) {
            int newi = counterA + 17;
            counterB = newi % 128;
            boolean b = (newi % 2 == 0);
            pair[0] = inArr[i];
            pair[1] = inArr[i + 1];
            // The keys are passed in the order keyD, keyB, keyC, keyA, not in declaration order.
            PairCipher.decrypt(pair, keyD, keyB, keyC, keyA);
            out[0 + i] = pair[0];
            out[1 + i] = pair[1];
            i += 2;
        }

        char len = out[0];

        // Only len chars after the header are returned, and any trailing chars in out are dropped.
        // A len larger than the decoded data makes this throw.
        return new String(out, 1, len);
    }

    private static char keyA = '\u9083';
    private static char keyB = '\u401f';
    private static char keyC = '\u84f6';
    private static char keyD = '\u308f';

    private static int counterA = 0;
    private static int counterB = 1;
}
