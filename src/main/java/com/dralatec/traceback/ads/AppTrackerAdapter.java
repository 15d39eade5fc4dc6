/*
 * Implements AdNetwork for the AppTracker SDK. getName returns a string decoded by decodeString,
 * and getSdkClass returns the SDK's AppTracker class. getDescriptor and getConnectorFor return
 * null. Every method, decodeString included, shares the static counters sequenceHigh and
 * sequenceLow: each update adds an odd constant to one counter and stores the sum modulo 128 in
 * the other, and the parity of that sum picks a branch. decodeString builds its result character
 * by character, XORing each input char with a key lane that ArrayScrambler.scramble updates at
 * every index.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerAdapter implements AdNetwork {
    /**
     * Both counters start at 0 and 1, and every update is a non-negative sum taken modulo 128, so
     * they stay within 0..127.
     */
    private static int sequenceHigh = 0;
    private static int sequenceLow = 1;
    /**
     * These three constants are XORed into every decoded character; the final char cast keeps only
     * the low 16 bits of the long result.
     */
    private static int xorInt = 0;
    private static long TopDwValues = 0;
    private static char seedLaneBase = 7369;

    @Override
    public final String getName() {
        // Example: with sequenceHigh at 0, step is 91, so sequenceLow becomes 91 and the odd step
        // skips the empty branch.
        int step = sequenceHigh + 91;
        sequenceLow = step % 128;
        if (step % 2 == 0) {
        // intentionally no-op
        }
        String name = decodeString("",
            '\u3FEC',
            1557916926,
            new String(new char[1]),
            "\0\0\0\0").intern();
        int nextStep = sequenceLow + 23;
        sequenceHigh = nextStep % 128;
        if (nextStep % 2 != 0) {
        // intentionally no-op
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = sequenceHigh + 15;
        sequenceLow = step % 128;
        Class sdkClass;
        // Both cases assign AppTracker.class; the parity only chooses which path does it.
        switch (step % 2 == 0 ? 1 : 0)
        {
            case 0:
                sdkClass = AppTracker.class;
                break;
            default:
                sdkClass = AppTracker.class;
                try {
                    ((AppTrackerAdapter) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return sdkClass;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        // descriptor is never reassigned, so every path that returns yields null.
        SplitString.TableDecoder descriptor = null;
        int step = sequenceLow + 75;
        sequenceHigh = step % 128;
        if (step % 2 != 0) {
        // intentionally no-op
        }
        int nextStep = sequenceHigh + 61;
        sequenceLow = nextStep % 128;
        switch (nextStep % 2 == 0 ? 94 : 26)
        {
        case 94:
            try {
                ((AppTrackerAdapter) null).superHashCode();
                break;
            } catch (Throwable e) {
                throw e;
            }
        default:
            break;
        }
        return descriptor;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        // agent is not read, and connector stays null on every returning path.
        AbstractBridge connector = null;
        int step = sequenceLow + 79;
        sequenceHigh = step % 128;
        if (step % 2 != 0) {
        // intentionally no-op
        }
        int nextStep = sequenceLow + 53;
        sequenceHigh = nextStep % 128;
        if (nextStep % 2 != 0) {
        // intentionally no-op
        }
        return connector;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String data, final char xorBytesA, final int xorBytesB, String seedSecurityCode, final String encoded) {
        final char[] seedCodeMapBase;
        // encoded, seedSecurityCode and data are all dereferenced below, through the clones and
        // the length read.
        if (encoded != null) {
            seedCodeMapBase = encoded.toCharArray();
            int step = sequenceHigh + 17;
            sequenceLow = step % 128;
            switch (step % 2 == 0 ? 59 : 44) {
                default:
                    break;
            }
        } else {
            seedCodeMapBase = null;
        }
        final char[] seedLane = seedSecurityCode != null ? seedSecurityCode.toCharArray() : null;
        final char[] encodedBase = data != null ? data.toCharArray() : null;
        // The cloned lanes are the arrays that the XOR, the add and the scrambler mutate.
        final char[] seedCodeLane = seedLane.clone();
        final char[] xorBytesMap = seedCodeMapBase.clone();
        // Char arithmetic wraps modulo 65536, so only the low 16 bits of xorBytesB reach map slot
        // 2.
        seedCodeLane[0x00] ^= xorBytesA;
        xorBytesMap[0x02] += (char) xorBytesB;
        final int length = encodedBase.length;
        final char[] stringArray = new char[length];
        // scramble runs before each character is produced, so the lane used for index i depends on
        // every earlier step.
        for (int index = 0; index < length; index++)
        {
            ArrayScrambler.scramble(seedCodeLane, xorBytesMap, index);
            // The lane slot cycles as 3, 0, 1, 2: index 0 reads slot 3, index 1 reads slot 0, and
            // index 5 reads slot 0.
            stringArray[index] = (char) (encodedBase[index] ^ seedCodeLane[(index + 3) % 4] ^ TopDwValues ^ xorInt ^ seedLaneBase);
        }
        String decoded = new String(stringArray);
        int step = sequenceLow + 125;
        sequenceHigh = step % 128;
        if (step % 2 != 0) {
        // intentionally no-op
        }
        return decoded;
    }

    /**
     * Calls Object.hashCode through super, giving the identity-based hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
