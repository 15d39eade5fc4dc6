/*
 * evaluate returns a new Response that has been frozen, and a ChainNode returns a frozen result at
 * once. toString builds its text through decodeString, which takes a running sum of table entries
 * from byteKeys, or from pruned when byteKeys is null. The static offset fields are combined with
 * the arguments to locate those entries.
 */
package com.dralatec.traceback.ads;

public final class PruneNode extends Node {
    private static short[] pruned = null;
    private static int offset1 = -182447214;
    private static int offset2 = 98;
    private static int offset3 = 1648124616;


    @Override
    public final Response evaluate(AppConfig config, Session session) {
        Response result = new Response(null);
        // freeze is the only change to the fresh Response.
        result.freeze();
        int next = counterB + 83;
        counterA = next % 128;
        boolean odd = (next % 2 != 0);
        return result;
    }

    @Override
    public final String toString() {
        int next = counterA + 7;
        counterB = next % 128;
        boolean even = (next % 2 == 0);

        String value = decodeString(-1648124616, (short) 81, (byte) 0, -99, 182447312).intern();
        int next2 = counterB + 53;
        counterA = next2 % 128;
        boolean odd2 = (next2 % 2 != 0);
        switch (odd2 ? 98 : 33) {
            case 98:
                try {
                    int length = ((Object[]) null).length;
                    return value;
                } catch (Throwable th) {
                    throw th;
                }
            case 33:
            default:
                return value;
        }
    }

    // Decodes a string from the key tables; a length of -1 means the length is stored in the table.
    private static String decodeString(int offset, short value, byte bkey, int key, int offmin) {
        StringBuilder bldr = new StringBuilder();

        // A sum of exactly -1 means the length is not given by the arguments. It is read instead
        // from the table entry at offset3 + offset, plus offset2.
        int i8 = key + offset2;

        boolean b = (i8 == -1);

        if (b) {
            int next = counterB + 103;
            counterA = next % 128;
            boolean mod = (next % 2 != 0);
            switch (mod ? 1 : 0) {
                case 0:
                    if (byteKeys == null) {
                        i8 = (short) (pruned[offset3 + offset] + offset2);
                        break;
                    }
                    // byteKeys is used when it is non-null, and pruned otherwise. The byte or
                    // short cast also truncates the summed length.
                    i8 = (byte) (byteKeys[offset3 + offset] + offset2);
                    break;
                default:
                    byte[] keys = byteKeys;
                    try {
                        int trap = 4 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (keys != null) {
                        i8 = (byte) (byteKeys[offset3 + offset] + offset2);
                        break;
                    }
                    i8 = (short) (pruned[offset3 + offset] + offset2);
                    break;
            }
        }

        // A length of zero or less returns an empty string.
        boolean le = i8 <= 0;
        switch (le ? 0 : 1) {
            case 1:
                int next2 = counterB + 43;
                counterA = next2 % 128;
                boolean odd = (next2 % 2 != 0);
                // The entries read start at offset3 + offset, or one past it when the length entry
                // was used, and are taken in reverse: j begins at the last one and drops by one
                // per char.
                int j = offset + i8 - 2 + offset3 + (b ? 1 : 0);
                // The first char comes from offset1 + offmin, not from the table, so the table
                // supplies only len - 1 deltas.
                char ch = (char) (offset1 + offmin);
                bldr.append(ch);
                for (int i9 = 1; i9 < i8; i9++) {
                    int next3 = counterB + 87;
                    counterA = next3 % 128;
                    boolean odd2 = (next3 % 2 != 0);
                    int nextJ;
                    step: {
                        if (odd2) {
                            byte[] keys = byteKeys;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (keys != null) {
                                nextJ = j - 1;
                                // Each char is the previous char plus (entry + value) XOR bkey, so
                                // a previous char of 100 and a delta of 3 give 103.
                                ch += (byte) (keys[j] + value) ^ bkey;
                                break step;
                            }
                        } else if (byteKeys != null) {
                            nextJ = j - 1;
                            ch += (byte) (byteKeys[j] + value) ^ bkey;
                            break step;
                        }
                        nextJ = j - 1;
                        ch += (short) (pruned[j] + value) ^ bkey;
                        int next4 = counterA + 25;
                        counterB = next4 % 128;
                    }
                    bldr.append(ch);
                    int next5 = counterA + 5;
                    counterB = next5 % 128;
                    j = nextJ;
                }
                break;
        }
        return bldr.toString();
    }

    /**
     * This starts as an empty, non-null array, so the pruned fallback is reached only if byteKeys
     * is set to null.
     */
    private static byte[] byteKeys = {};
    private static int counterA = 0;
    private static int counterB = 1;
}
