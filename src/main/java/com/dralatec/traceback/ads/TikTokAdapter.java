/*
 * Reports the TikTok ad SDK class, a name, a descriptor and a connector, whose strings decrypt
 * rebuilds from a static byte table and five arguments. Those arguments set the table position, a
 * value added to each table entry, an XOR mask, a length adjustment and the first char. The static
 * state and index counters move mod 128 on each call and are shared by every instance.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class TikTokAdapter implements AdNetwork {
    @Override
    public final String getName() {
        int i = state + 79;
        index = i % 128;
        String name;
        if (i % 2 != 0) {
            // The two branches differ only in the mask and length arguments, and the counter
            // parity decides which one runs.
            name = decrypt(493909145, (short) 0, (byte) 12, 89, -789180191).intern();
        } else {
            name = decrypt(493909145, (short) 0, (byte) -2, -34, -789180191).intern();
        }
        int i1 = state + 3;
        index = i1 % 128;
        if (i1 % 2 != 0) {
            int quotient = 88 / 0;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = index + 71;
        state = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return TTAdSdk.class;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        // Each descriptor part uses its own table position and first-char argument.
        SplitString.TableDecoder descriptor = new SplitString.TableDecoder(decrypt(493909179, (short) 0, (byte) -95, -49, -789180191).intern(), decrypt(493909198, (short) 0, (byte) 5, -66, -789180241).intern());
        int i = state + 45;
        index = i % 128;
        return descriptor;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        // Every call builds a new TikTokAdapterImpl that holds the decoded label and the given
        // agent.
        TikTokAdapterImpl connector = new TikTokAdapterImpl(decrypt(493909200, (short) 0, (byte) -83, -60, -789180192).intern(), agent);
        int i = index + 21;
        state = i % 128;
        if (i % 2 == 0) {
            int quotient = 83 / 0;
        }
        return connector;
    }

    private static short[] shortData;
    private static int index = 0;
    private static int state = 1;
    private static byte[] byteData = new byte[157];
    /**
     * decrypt takes the first char from seed plus i3, the table index from base plus i, and the
     * length from offset plus i2.
     */
    private static int seed = 789180290;
    private static int offset = 69;
    private static int base = -493909145;

    // Rebuilds an obfuscated string from the byte (or short) table, each char a delta on the previous one.
    private static String decrypt(int i, short s, byte b, int i2, int i3) {
        StringBuilder sb = new StringBuilder();
        int count = offset + i2;
        boolean lengthFromTable;
        // A count of exactly -1 means the real length is read from the table entry at i+base plus
        // offset, narrowed to byte.
        if (count == -1) {
            lengthFromTable = true;
        } else {
            int i4 = index + 27;
            state = i4 % 128;
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            int i4 = state + 85;
            index = i4 % 128;
            if (i4 % 2 != 0) {
                byte[] bArr = byteData;
                Object obj = null;
                obj.hashCode();
                if (bArr != null) {
                    count = (byte) (byteData[i + base] + offset);
                } else {
                    count = (short) (shortData[i + base] + offset);
                }
            } else if (byteData != null) {
                count = (byte) (byteData[i + base] + offset);
            } else {
                count = (short) (shortData[i + base] + offset);
            }
        }
        if (count > 0) {
            int i4 = index + 13;
            state = i4 % 128;
            // Reading starts at the last table entry for this string and walks backward. For i
            // 493909198 and count 3, pos is 53 + 1 = 54. When the length came from the table, pos
            // shifts by one.
            int pos = base + (i + count - 2);
            if (lengthFromTable) {
                int i5 = state + 41;
                index = i5 % 128;
                pos += 1;
            }
            char c = (char) (seed + i3);
            sb.append(c);
            for (int n = 1; n < count; n++) {
                if (byteData != null) {
                    int i5 = state + 83;
                    index = i5 % 128;
                    // Each new char is the previous char plus the masked table value, so errors
                    // carry forward; char addition wraps mod 65536.
                    c += (byte) (byteData[pos] + s) ^ b;
                } else {
                    c += (short) (shortData[pos] + s) ^ b;
                }
                sb.append(c);
                pos--;
            }
        }
        String result = sb.toString();
        int i6 = index + 3;
        state = i6 % 128;
        if (i6 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }
}
