/*
 * Holds two boolean flags and one source string, all read once from a JSON object in the
 * constructor; the string is passed through ErrorKeys.normalize before it is stored. The
 * constructor gets each JSON key from decode, which rebuilds a string from a slice of the static
 * char table. The getters return the stored fields. Every getter and decode also rewrites the
 * static counters cursor and phase, which all instances share, and the branches inside these
 * methods are chosen by the counters' parity.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class ConfigFlags {

    /**
     * Each update has the form (other counter + constant) % 128, so both counters stay within
     * 0..127.
     */
    private static int cursor = 0;
    private static int phase = 1;
    /**
     * decode copies its slices out of this array, so offset + length from params must fit inside
     * it or System.arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] table = {};

    private boolean enabled;
    private boolean verbose;
    private String source;

    /**
     * With org.json, optBoolean yields false and optString yields "" when a key is absent, so a
     * sparse object still constructs. intern() returns the pooled canonical copy of each key.
     */
    public ConfigFlags(JSONObject json) {
        enabled = json.optBoolean(decode(false, new int[4], "").intern());
        // Only this key is decoded with reverse set, so its char order is flipped before the shift
        // step.
        verbose = json.optBoolean(decode(true, new int[4], "").intern());
        source = ErrorKeys.normalize(json.optString(decode(false, new int[4], "").intern()));
    }

    /**
     * Returns the flag stored by the constructor; the two counter updates write cursor from phase,
     * and the empty if-blocks do not change control flow.
     */
    public final boolean getEnabled() {
        int next = phase + 71;
        cursor = next % 128;
        if (next % 2 != 0) {
        }
        boolean result = this.enabled;
        int next2 = phase + 39;
        cursor = next2 % 128;
        if (next2 % 2 != 0) {
        }
        return result;
    }

    /**
     * Writes cursor from phase and then phase from cursor, so consecutive calls move both shared
     * counters.
     */
    public final boolean getVerbose() {
        int next = phase + 27;
        cursor = next % 128;
        boolean result;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                result = this.verbose;
                try {
                    int x = 97 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                break;
            default:
                result = this.verbose;
                break;
        }
        int next2 = cursor + 67;
        phase = next2 % 128;
        switch (next2 % 2 != 0 ? 0 : 1) {
            case 1:
                try {
                    int x2 = 41 / 0;
                    break;
                } catch (Throwable th2) {
                    throw th2;
                }
        }
        return result;
    }

    /**
     * Returns the source string that the constructor already normalized.
     */
    public final String getSource() {
        int next = cursor + 55;
        phase = next % 128;
        String result = this.source;
        switch (next % 2 == 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    ((ConfigFlags) null).hashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return result;
    }

    // Decodes an obfuscated string constant from the shared char table.
    private static String decode(boolean reverse, int[] params, String input) {
        // The whole body sits in a try so that the checked exception getBytes declares for the
        // charset name can be passed on through rethrowUnchecked.
        try {
            int next = cursor + 111;
            phase = next % 128;
            if (next % 2 == 0) {
            }

            byte[] flags;
            switch (input != null ? 0 : 1) {
                case 0:
                    int next2 = phase + 45;
                    cursor = next2 % 128;
                    if (next2 % 2 != 0) {
                    }
                    // ISO-8859-1 encodes each char as exactly one byte, so flags[i] lines up with
                    // input char i; input must be at least length chars long.
                    flags = input.getBytes("ISO-8859-1");
                    break;
                default:
                    flags = null;
                    break;
            }

            // params must hold four entries, in the order offset, length, shift, rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = table;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            char[] result;
            if (flags != null) {
                result = new char[length];
                // Each output char is the source char doubled, plus one when its flag byte is 1,
                // minus the previous output char. For example, chars {50, 60} with flags {1, 0}
                // give 101 - 0 = 101, then 120 - 101 = 19.
                char previous = 0;
                for (int i = 0; i < length; i++) {
                    int next3 = phase + 23;
                    cursor = next3 % 128;
                    // Both parity branches apply the same formula.
                    if (next3 % 2 != 0) {
                        switch ((flags[i] == 1) ? 1 : 0) {
                            case 0:
                                result[i] = (char) ((chars[i] << 1) - previous);
                                break;
                            default:
                                result[i] = (char) (((chars[i] << 1) + 1) - previous);
                                break;
                        }
                    } else {
                        switch (flags[i] == 1 ? 1 : 0) {
                            case 0:
                                result[i] = (char) ((chars[i] << 1) - previous);
                                break;
                            default:
                                result[i] = (char) (((chars[i] << 1) + 1) - previous);
                                break;
                        }
                    }
                    previous = result[i];
                }
            } else {
                result = chars;
            }
            // Rotates left by rotation places, which must not exceed length: for length 5 and
            // rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }

            if (reverse) {
                char[] tmp = new char[length];
                int next4 = cursor + 15;
                phase = next4 % 128;
                if (next4 % 2 == 0) {
                }

                for (int i = 0; i < length; i++) {
                    tmp[i] = result[(length - i) - 1];
                }
                result = tmp;
            }
            // Subtracts params[2], which is the same value as shift, from every char.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (result[i] - params[2]);
                }
            }
            return new String(result);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
