/*
 * Describes one ad network whose SDK is identified by MMSDK; its name, the two strings of its
 * table decoder and the first argument for its AdController2 bridge all come from decodeString.
 * That routine copies a key and an iv, perturbs them with its arguments, and XORs each data char
 * with a key char refreshed by ArrayScrambler at every step.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MillennialProvider implements AdNetwork {

    @Override
    public String getName() {
        return decodeString("", '\0', 1666109854, new String(new char[1]), new String(new char[3])).intern();
    }

    @Override
    public Class getSdkClass() {
        return MMSDK.class;
    }

    @Override
    public SplitString.TableDecoder getDescriptor() {
        return new SplitString.TableDecoder(
                decodeString("", '\0', -1388642387, new String(new char[1]), new String(new char[3])).intern(),
                decodeString("", '\u00cc', -990904143, new String(new char[1]), new String(new char[3])).intern()
               );
    }

    @Override
    public AbstractBridge getConnectorFor(IAgent agent) {
        return new AdController2(decodeString("", '\0', 0, new String(new char[1]), new String(new char[3])).intern(), agent);
    }

    private static long keyValue1 = 5723110752821046021L;
    private static char keyValue2 = '\0';
    private static int keyValue3 = 0;


    private static String decodeString(String data, char keyMask, int ivOffset, String key, String iv) {
        char[] ivChars = iv != null ? iv.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;

        // Cloning keeps the arrays made from the arguments separate from the state that scramble
        // mutates.
        char[] keyState = keyChars.clone();
        char[] ivState = ivChars.clone();
        keyState[0] ^= keyMask;
        // The int offset is narrowed to its low 16 bits before being added.
        ivState[2] += (char) ivOffset;

        // Build the decoding output
        char[] output = new char[dataChars.length];
        for (int i = 0; i < dataChars.length; i++) {
            // Scrambling runs before each char with its index, so the key state differs per
            // position.
            ArrayScrambler.scramble(keyState, ivState, i);
            // The key index cycles 3, 0, 1, 2 as i runs 0 to 3; the long XOR is cut to its low 16
            // bits by the char cast.
            output[i] = (char) (dataChars[i] ^ keyState[(i + 3) % 4] ^ keyValue1 ^ keyValue3 ^ keyValue2);
        }
        return new String(output);
    }

}
