/*
 * Describes the Heyzap network: its display name, the HeyzapAds class, a descriptor built from two
 * decoded strings, and a connector for an agent built as an AdapterBridges.FyberAdapter. Every
 * string comes from decodeString. Each method also advances the static counters branchState and
 * branchSeed, which decodeString shares.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class HeyzapNetwork implements AdNetwork {
    // Counters that drive the branch checks in this class.
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * XOR key for decodeString. Only its low 16 bits affect the output, because each result is
     * cast to char.
     */
    private static long key = -2156036782630646845L;

    @Override
    public final String getName() {
        int step = branchSeed + 53;
        branchState = step % 128;
        String name;
        if (step % 2 != 0) {
            name = decodeString(new String(new char[1])).intern();
            ((HeyzapNetwork) null).superHashCode();
        } else {
            name = decodeString(new String(new char[1])).intern();
        }
        int next = branchSeed + 91;
        branchState = next % 128;
        if (next % 2 != 0) {
            int fail = 65 / 0;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchSeed + 15;
        branchState = step % 128;
        Class<HeyzapAds> sdkClass = HeyzapAds.class;
        int next = branchState + 37;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int fail = 66 / 0;
        }
        return sdkClass;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        SplitString.TableDecoder config = new SplitString.TableDecoder(decodeString(new String(new char[1])).intern(),
                decodeString(new String(new char[1])).intern());
        int step = branchState + 39;
        branchSeed = step % 128;
        return config;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        // This network's connector is the Fyber adapter class, given a decoded name and the agent.
        AdapterBridges.FyberAdapter adapter = new AdapterBridges.FyberAdapter(decodeString(new String(new char[1])).intern(), agent);
        int step = branchSeed + 109;
        branchState = step % 128;
        return adapter;
    }

    private static String decodeString(String input) {
        char[] chars;
        if (input == null) {
            chars = null;
        } else {
            int step = branchSeed + 21;
            branchState = step % 128;
            if (step % 2 != 0) {
                chars = input.toCharArray();
                ((HeyzapNetwork) null).superHashCode();
            } else {
                chars = input.toCharArray();
            }
        }
        // The first char is the seed and is left out of the output, so an n-char input gives n-1
        // chars. A null or empty input throws here.
        char first = chars[0];
        char[] decoded = new char[chars.length - 1];
        int next = branchState + 99;
        branchSeed = next % 128;
        for (int i = 1; i < chars.length; i++) {
            // Each output char is its input char XOR its 1-based position times the seed, XOR the
            // key. For example, with seed 2, position 3 uses a mask of 6 before the key is
            // applied.
            decoded[i - 1] = (char) (chars[i] ^ i * first ^ key);
        }
        return new String(decoded);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
