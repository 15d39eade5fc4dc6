/*
 * Implements AdNetwork for one ad SDK: getSdkClass returns the YouAPPi class, getName returns the
 * result of decodeChars, interned, and getDescriptor and getConnectorFor return null. Each method
 * steps the shared static counters mixA and mixB mod 128, and the parity picks a branch, so in
 * getName it also decides whether decodeChars reverses. decodeChars copies a slice of the static
 * encodedChars table and passes it through four stages in fixed order: flag-driven differencing,
 * left rotation, optional reversal and shift subtraction.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiAdapter implements AdNetwork {
    private static int mixA = 0;
    /**
     * decodeChars copies its working slice from this table.
     */
    private static char[] encodedChars = {};
    private static int mixB = 1;

    @Override
    public final String getName() {
        String name;
        int step = mixB + 29;
        mixA = step % 128;
        // The counter's parity alone decides whether decodeChars reverses its output.
        switch (step % 2 != 0 ? '.' : '[') {
            case '.':
                name = decodeChars(false, new int[4],
                        "");
                break;
            default:
                name = decodeChars(true, new int[4],
                        "");
                break;
        }
        return name.intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = mixB + 17;
        mixA = step % 128;
        if (step % 2 != 0) {
        }
        // The class literal is resolved only if the SDK type is on the classpath.
        Class<YouAPPi> c = YouAPPi.class;
        int step2 = mixA + 75;
        mixB = step2 % 128;
        if (step2 % 2 == 0) {
        }
        return c;
    }

    @Override
    public final SplitString.ReverseDecoder getDescriptor() {
        int step = mixB + 35;
        mixA = step % 128;
        if (step % 2 != 0) {
        }
        int step2 = mixA + 3;
        mixB = step2 % 128;
        switch (step2 % 2 == 0 ? '3' : 30) {
            case 30:
                // No descriptor is supplied on this path.
                return null;
            default:
                try {
                    ((YouAppiAdapter) null).hashCode();
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        int step = mixB + 5;
        mixA = step % 128;
        if (step % 2 != 0) {
        }
        int step2 = mixB + 73;
        mixA = step2 % 128;
        switch (step2 % 2 != 0 ? 16 : '1') {
            case 16:
                try {
                    int trap = 14 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        // No connector is built, and the agent argument is never read.
        return null;
    }

    // Rebuilds a string from a slice of encodedChars: bit flags, rotation, optional reversal and a subtracted shift.
    private static String decodeChars(boolean reverse, int[] params, String flags) {
        try {
            char[] chars;
            byte[] bytes;
            int value;
            // When flags is null, the differencing stage is skipped and the slice is used as it
            // is.
            if (flags != null) {
                bytes = flags.getBytes("ISO-8859-1");
            } else {
                bytes = null;
            }
            // params must hold at least four ints: start, count, shift and rotation, in that
            // order.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] slice = new char[count];
            // Throws IndexOutOfBoundsException if start + count exceeds the table length.
            System.arraycopy(source, start, slice, 0, count);
            if (bytes != null) {
                chars = new char[count];
                char previous = 0;
                int i = 0;
                while (i < count) {
                    // Only a byte equal to 1 adds the extra 1, and any other value counts as 0.
                    // Each output depends on the one before it: slice {5, 7} with flags {1, 0}
                    // gives 10 + 1 - 0 = 11, then 14 - 11 = 3.
                    if (bytes[i] == 1) {
                        value = (slice[i] << 1) + 1 - previous;
                    } else {
                        value = (slice[i] << 1) - previous;
                    }
                    chars[i] = (char) value;
                    previous = chars[i];
                    i++;
                }
            } else {
                chars = slice;
            }
            // Rotates left by rotation, which must not exceed count: "abcde" with rotation 2
            // becomes "cdeab".
            if (rotation > 0) {
                int step = mixB + 45;
                mixA = step % 128;
                if (step % 2 != 0) {
                }
                char[] copy = new char[count];
                // The copy is needed because both arraycopy calls write into chars while reading
                // the old order.
                System.arraycopy(chars, 0, copy, 0, count);
                System.arraycopy(copy, 0, chars, count - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, count - rotation);
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                int step2 = mixA + 21;
                mixB = step2 % 128;
                if (step2 % 2 == 0) {
                }
                char[] reversed = new char[count];
                for (int i = 0; i < count; i++) {
                    reversed[i] = chars[(count - i) - 1];
                }
                chars = reversed;
            }
            // Subtraction comes last and runs only for a positive shift; it subtracts params[2],
            // which is the same value as shift.
            if (shift > 0) {
                int step3 = mixA + 9;
                mixB = step3 % 128;
                if (step3 % 2 == 0) {
                }
                for (int i = 0; i < count; i++) {
                    int step4 = mixB + 85;
                    mixA = step4 % 128;
                    if (step4 % 2 != 0) {
                    }
                    // The result wraps within char range, so 3 - 5 becomes 0xFFFE.
                    chars[i] = (char) (chars[i] - params[2]);
                    int step5 = mixB + 79;
                    mixA = step5 % 128;
                    if (step5 % 2 != 0) {
                    }
                }
            }
            String result = new String(chars);
            int step6 = mixA + 95;
            mixB = step6 % 128;
            if (step6 % 2 == 0) {
                try {
                    ((YouAppiAdapter) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from getBytes leave through rethrow unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at runtime the original object is thrown. The
        // RuntimeException return type lets callers write throw rethrow(x), so the compiler sees
        // that the path ends there.
        throw (T) thrown;
    }

}
