/*
 * Provides a Condition that does nothing: evaluate hands back a fresh Response(null) without
 * marking it present or frozen, and toString returns a decoded fixed string. The static
 * initializer sets the decode key through mask() and then creates the shared instance that
 * getInstance returns. The stateA and stateB counters are class-wide and stepped modulo 128 on
 * each call.
 */
package com.dralatec.traceback.ads;

public final class EmptyNode extends Condition {
    /**
     * This is zero until mask() runs in the static initializer.
     */
    private static int xorKey;
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        // mask must run before any decodeString call, because the decode subtracts xorKey. The
        // static block guarantees that ordering.
        mask();
        // The instance is created once at class load. The public constructor still lets callers
        // build other instances.
        instance = new EmptyNode();
        int next = stateB + 97;
        stateA = next % 128;
        boolean parity = (next % 2 == 0);
        if (!parity) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private static EmptyNode instance;

    public EmptyNode() {
        // Every instance gets the same fixed Location2, with -1 as its second argument.
        super(Location2.create("", -1));
    }

    /**
     * This method is synchronized on the class. It only reads the field set during class
     * initialization, so every call returns the same object.
     */
    public static synchronized EmptyNode getInstance() {
        int next = stateB + 109;
        stateA = next % 128;
        boolean parity = (next % 2 != 0);
        if (parity) {

        }
        EmptyNode local = instance;
        next = stateA + 109;
        stateB = next % 128;
        parity = (next % 2 == 0);
        if (parity) {

        }
        return local;
    }

    @Override
    public final Response evaluate(AppConfig config, Session session) {
        Response value = new Response(null);
        int next = stateA + 101;
        stateB = next % 128;
        boolean even = (next % 2 == 0);
        switch (even ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    ((EmptyNode) null).superHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return value;
    }

    @Override
    public final String toString() {
        int next = stateA + 103;
        stateB = next % 128;
        boolean even = (next % 2 == 0);
        if (even) {

        }
        // The arguments ask for 4 chars, a left rotation by 1, an offset of 137 and no reversal.
        String result = decodeString("", 4, 1, 137, false).intern();
        int next2 = stateA + 39;
        stateB = next2 % 128;
        boolean odd = (next2 % 2 == 0);
        if (odd) {

        }
        return result;
    }

    // Decodes an encrypted string constant: shifts each char, rotates and optionally reverses the result.
    private static String decodeString(String enc, int len, int shift, int mask, boolean rev) {
        int i3;
        int index;
        char[] encArray = enc != null ? enc.toCharArray() : null;
        char[] tmp = new char[len];
        int next = stateA + 9;
        stateB = next % 128;
        boolean an = (next % 2 == 0);
        switch (an ? 0 : 1) {
            case 1:
                index = 0;
                break;
            default:
                index = 0;
                break;
        }
        while (true) {
            switch (index < len ? 1 : 0) {
                case 1:
                    int next2 = stateA + 113;
                    stateB = next2 % 128;
                    boolean odd = (next2 % 2 == 0);
                    if (odd) {
                        tmp[index] = (char) (mask << encArray[index]);
                        tmp[index] = (char) (tmp[index] + xorKey);
                        i3 = (index + 17) + 8;
                        index = i3;
                    } else {
                        // On this path each char becomes enc[i] + mask - xorKey. With mask 137 and
                        // xorKey 27 that is a net shift of +110 per char, wrapped to 16 bits by
                        // the char cast.
                        tmp[index] = (char) (encArray[index] + mask);
                        tmp[index] = (char) (tmp[index] - xorKey);
                        index++;
                    }
                    continue;
                default:
                    // Rotates left by shift: for len 4 and shift 1, chars abcd become bcda. shift
                    // must not exceed len, or arraycopy throws.
                    if (shift > 0) {
                        char[] buf = new char[len];
                        System.arraycopy(tmp, 0, buf, 0, len);
                        System.arraycopy(buf, 0, tmp, len - shift, shift);
                        System.arraycopy(buf, shift, tmp, 0, len - shift);
                    }
                    // Reversal runs after the rotation, so the two steps are not interchangeable.
                    if (rev) {
                        char[] trev = new char[len];
                        i3 = 0;
                        while (true) {
                            switch (i3 < len ? 63 : 72) {
                                case 63:
                                    trev[i3] = tmp[(len - i3) - 1];
                                    i3++;
                                    continue;
                                default:
                                    return new String(trev);
                            }
                        }
                    } else {
                        return new String(tmp);
                    }
            }
        }
    }

    /**
     * Sets the key used by decodeString. The static initializer calls this before anything is
     * decoded.
     */
    static void mask() {
        xorKey = 27;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
