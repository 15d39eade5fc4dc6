/*
 * Adapts the FuseSDK class to the AdNetwork interface, but getDescriptor and getConnectorFor
 * return null, so only the name and SDK class carry data. The name comes from decodeString, which
 * runs PairCipher over two-char blocks with four fixed key chars. Each method also advances the
 * shared static branch counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseNetwork implements AdNetwork {
    // Counters that drive the branch checks in this class.
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * These four chars are passed to PairCipher.decrypt as keyPart1, keyPart2, keyPart3 and
     * keyPart4, in that order, for every block.
     */
    private static char keyPart4 = '\u288e';
    private static char keyPart2 = '\udbf3';
    private static char keyPart3 = '\u5dc5';
    private static char keyPart1 = '\uea96';

    @Override
    public final String getName() {
        int step = branchSeed + 123;
        branchState = step % 128;
        String name;
        if (step % 2 != 0) {
            name = decodeString(new String(new char[2])).intern();
            int fail = 1 / 0;
        } else {
            name = decodeString(new String(new char[2])).intern();
        }
        int next = branchState + 71;
        branchSeed = next % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchState + 3;
        branchSeed = step % 128;
        Class<FuseSDK> sdkClass = FuseSDK.class;
        if (step % 2 == 0) {
            int fail = 85 / 0;
        }
        return sdkClass;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        int step = branchSeed + 117;
        branchState = step % 128;
        if (step % 2 != 0) {
            int fail = 50 / 0;
        }
        // Callers must handle a null descriptor for this network.
        return null;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        int step = branchSeed + 111;
        branchState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = branchState + 69;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int fail = 62 / 0;
        }
        // No bridge is created, so callers get null for any agent.
        return null;
    }

    private static String decodeString(String input) {
        char[] chars;
        if (input != null) {
            int step = branchState + 67;
            branchSeed = step % 128;
            chars = input.toCharArray();
        } else {
            chars = null;
        }
        // The input length must be even, because each pass reads chars i and i+1; an odd length
        // reads past the end of the array.
        char[] decoded = new char[chars.length];
        char[] block = new char[2];
        // Decrypts two chars at a time; the first decoded char holds the text length.
        for (int i = 0; i < chars.length; i += 2) {
            block[0] = chars[i];
            block[1] = chars[i + 1];
            PairCipher.decrypt(block, keyPart1, keyPart2, keyPart3, keyPart4);
            decoded[i] = block[0];
            decoded[i + 1] = block[1];
        }
        // For example, a four-char input whose first decoded char is 3 returns decoded chars 1 to
        // 3; the length must not exceed the decoded length minus one.
        char length = decoded[0];
        String result = new String(decoded, 1, length);
        int next = branchSeed + 125;
        branchState = next % 128;
        if (next % 2 != 0) {
            int fail = 33 / 0;
        }
        return result;
    }
}
