package com.dralatec.traceback.ads;

import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiAdapter2 implements AdNetwork {
    private static int sequenceHigh = 0;
    private static int sequenceLow = 1;
    private static int xorInt = 0;
    private static long TopDwValues = 0;
    private static char seedLaneBase = 17861;

    @Override
    public final String getName() {
        int step = sequenceLow + 27;
        sequenceHigh = step % 128;
        String name;
        switch (step % 2 != 0 ? 29 : 43)
        {
            case 43:
                name = decodeString("",
                '\u0000',
                0,
                new String(new char[4]),
                "\0\0\0\0").intern();
                break;
            default:
                name = decodeString("",
                '\u0000',
                1,
                new String(new char[4]),
                "\0\0\0\0").intern();
                break;
        }

        int nextStep = sequenceHigh + 49;
        sequenceLow = nextStep % 128;
        if (nextStep % 2 == 0) {
        // intentionally no-op
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = sequenceHigh + 63;
        sequenceLow = step % 128;
        if (step % 2 == 0) {
        // intentionally no-op
        }
        Class sdkClass = InMobiSdk.class;
        int nextStep = sequenceLow + 45;
        sequenceHigh = nextStep % 128;
        switch (nextStep % 2 != 0 ? 1 : 0)
        {
            case 1:
                try {
                    ((InMobiAdapter2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return sdkClass;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        SplitString.TableDecoder descriptor = new SplitString.TableDecoder(decodeString("",
        '\u730D',
        1998763495,
        new String(new char[4]),
        "\0\0\0\0").intern(), decodeString("",
        '\u767E',
        1340655551,
        new String(new char[4]),
        "\0\0\0\0").intern());
        int step = sequenceHigh + 65;
        sequenceLow = step % 128;
        switch (step % 2 == 0 ? 65 : 79) {
        case 79:
            break;
        default:
            try {
                ((InMobiAdapter2) null).superHashCode();
                break;
            } catch (Throwable e) {
                throw e;
            }
        }
        return descriptor;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {

        AbstractBridge bridge = new InMobiAdapter(decodeString("",
        '\uEDB9',
        0,
        new String(new char[4]),
        "\0\0\0\0").intern()
        , agent);
        int step = sequenceHigh + 113;
        sequenceLow = step % 128;
        switch (step % 2 != 0 ? 1 : 0)
        {
            case 1:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return bridge;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String data, final char xorBytesA, final int xorBytesB, String seedSecurityCode, final String encoded) {
        final char[] seedCodeMapBase = encoded != null ? encoded.toCharArray() : null;
        final char[] seedLane;
        if (seedSecurityCode != null) {
            int step = sequenceLow + 67;
            sequenceHigh = step % 128;
            if (step % 2 != 0) {
            // intentionally no-op
            }
            seedLane = seedSecurityCode.toCharArray();
        } else {
            seedLane = null;
        }
        final char[] encodedBase = data != null ? data.toCharArray() : null;
        final char[] seedCodeLane = seedLane.clone();
        final char[] xorBytesMap = seedCodeMapBase.clone();
        seedCodeLane[0x00] ^= xorBytesA;
        xorBytesMap[0x02] += (char) xorBytesB;
        final int length = encodedBase.length;
        final char[] stringArray = new char[length];
        int index = 0;
        while (index < length)
        {
            ArrayScrambler.scramble(seedCodeLane, xorBytesMap, index);
            stringArray[index] = (char) (encodedBase[index] ^ seedCodeLane[(index + 3) % 4] ^ TopDwValues ^ xorInt ^ seedLaneBase);
            index++;
        }
        String decoded = new String(stringArray);
        int step = sequenceLow + 63;
        sequenceHigh = step % 128;
        if (step % 2 != 0) {
        // intentionally no-op
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
