/*
 * Implements AdNetwork for one ad SDK: getSdkClass returns the AdManager class, getName returns
 * the result of decodeString, interned, and getDescriptor and getConnectorFor return null. Each
 * method steps the shared static counters mixA and mixB mod 128, and the parity picks a branch.
 * decodeString uses the first character as a seed and XORs each following character with its index
 * times the seed and with xorKey.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

public final class RfmAdapter implements AdNetwork {
    private static int mixA = 0;
    private static int mixB = 1;
    /**
     * A long key mixed into every decoded character; only its low 16 bits survive the cast back to
     * char.
     */
    private static long xorKey = 205250928394969017L;

    @Override
    public final String getName() {
        String name;
        int step = mixB + 103;
        mixA = step % 128;
        switch (step % 2 == 0 ? 'M' : 'N') {
            case 'M':
                // A one-char input holds only the seed, so decodeString returns a string one char
                // shorter, with no characters.
                name = decodeString(new String(new char[1])).intern();
                break;
            default:
                name = decodeString(new String(new char[1])).intern();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int step2 = mixA + 115;
        mixB = step2 % 128;
        if (step2 % 2 == 0) {
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = mixA + 45;
        mixB = step % 128;
        if (step % 2 == 0) {
        }
        // The class literal is resolved only if the SDK type is on the classpath.
        Class<AdManager> c = AdManager.class;
        int step2 = mixA + 3;
        mixB = step2 % 128;
        if (step2 % 2 == 0) {
        }
        return c;
    }

    @Override
    public final SplitString.ReverseDecoder getDescriptor() {
        int step = mixA + 9;
        mixB = step % 128;
        if (step % 2 == 0) {
        }
        int step2 = mixB + 35;
        mixA = step2 % 128;
        if (step2 % 2 != 0) {
        }
        // No descriptor is supplied.
        return null;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        int step = mixB + 125;
        mixA = step % 128;
        if (step % 2 != 0) {
        }
        int step2 = mixA + 35;
        mixB = step2 % 128;
        if (step2 % 2 == 0) {
        }
        // No connector is built, and the agent argument is never read.
        return null;
    }

    // The first character is the seed; every following character is XORed with its index times the seed and xorKey.
    private static String decodeString(String encoded) {
        char[] chars;
        if (encoded != null) {
            int step = mixA + 101;
            mixB = step % 128;
            if (step % 2 == 0) {
                chars = encoded.toCharArray();
                try {
                    ((RfmAdapter) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                chars = encoded.toCharArray();
            }
        } else {
            chars = null;
        }
        // A null input fails here with NullPointerException, and an empty one with
        // ArrayIndexOutOfBoundsException.
        char seed = chars[0];
        // The seed takes no output slot, so index i of the input fills out[i - 1].
        char[] out = new char[(chars.length - 1)];
        int step2 = mixB + 121;
        mixA = step2 % 128;
        if (step2 % 2 != 0) {
        }
        int i = 1;
        while (true) {
            switch (i < chars.length ? 'T' : '\t') {
                case '\t':
                    String result = new String(out);
                    int step3 = mixB + 25;
                    mixA = step3 % 128;
                    switch (step3 % 2 != 0 ? '!' : 'Z') {
                        case 'Z':
                            break;
                        default:
                            try {
                                int trap = 21 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    return result;
                default:
                    // With seed 5 at i = 2, the value is chars[2] ^ 10 ^ xorKey computed as a
                    // long; the int then char casts keep its low 16 bits.
                    out[i - 1] = (char) ((int) (((long) chars[i]) ^ ((long) (i * seed)) ^ xorKey));
                    i++;
            }
        }
    }


}
