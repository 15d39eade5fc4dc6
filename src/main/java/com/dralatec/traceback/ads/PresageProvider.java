/*
 * Describes another ad SDK by giving its name, its entry class, a TableDecoder descriptor built
 * from two decoded strings, and a PresageBridge bound to the caller's agent. Every string comes
 * from decode. decode splits each pair of ints into four 16-bit chars, deciphers them with
 * TeaCipher using a copy of cipherKey, and keeps a leading prefix of the requested length. Each
 * method also advances the shared static counters modulo 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class PresageProvider implements AdNetwork {
    private static int opaqueState = 0;
    private static int opaqueSeed = 1;
    // decode clones this 18-int key on every call, so any change encipherBlock makes to the array
    // stays inside that call.
    private static int[] cipherKey = new int[18];

    @Override
    public final String getName() {
        int step = opaqueSeed + 107;
        opaqueState = step % 128;
        String name;
        // Parity selects the input size and how much of it is kept. 64 ints give 128 chars, of
        // which 127 are kept; 10 ints give 20 chars, of which 18 are kept.
        if (step % 2 != 0) {
            name = decode(new int[64], 127).intern();
        } else {
            name = decode(new int[10], 18).intern();
        }
        int nextStep = opaqueSeed + 27;
        opaqueState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 40 / 0;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = opaqueSeed + 119;
        opaqueState = step % 128;
        Class cls = Presage.class;
        int nextStep = opaqueSeed + 31;
        opaqueState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return cls;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        SplitString.TableDecoder descriptor = new SplitString.TableDecoder(decode(new int[8], 16).intern(), decode(new int[2], 3).intern());
        int step = opaqueState + 99;
        opaqueSeed = step % 128;
        return descriptor;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        // The bridge gets its own decoded name, which is 4 ints giving 8 chars with 5 kept, plus
        // the caller's agent.
        PresageBridge presageBridge = new PresageBridge(decode(new int[4], 5).intern(), agent);
        int step = opaqueSeed + 97;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            int quotient = 47 / 0;
        }
        return presageBridge;
    }

    // Deciphers the ints in blocks of four chars and keeps the first length chars.
    private static String decode(int[] codes, int length) {
        int step = opaqueState + 61;
        opaqueSeed = step % 128;
        char[] block = new char[4];
        // Each int yields two chars, so the buffer is twice codes.length. The length argument must
        // not exceed this; for example, 8 ints give 16 chars, and the descriptor keeps all 16.
        char[] decoded = new char[codes.length << 1];
        int[] key = (int[]) cipherKey.clone();
        int index = 0;
        while (true) {
            if (!(index < codes.length)) {
                return new String(decoded, 0, length);
            }
            int loopStep = opaqueSeed + 99;
            opaqueState = loopStep % 128;
            // The high half and then the low half of two consecutive ints form one four-char
            // block. codes therefore needs an even length, or reading index + 1 throws.
            block[0] = (char) (codes[index] >> 16);
            block[1] = (char) codes[index];
            block[2] = (char) (codes[index + 1] >> 16);
            block[3] = (char) codes[index + 1];
            TeaCipher.encipherBlock(block, key, false);
            decoded[index << 1] = block[0];
            decoded[(index << 1) + 1] = block[1];
            decoded[(index << 1) + 2] = block[2];
            decoded[(index << 1) + 3] = block[3];
            index += 2;
        }
    }
}
