/*
 * Adapts the FlurryAgent SDK to the AdNetwork interface by supplying a name, the SDK class, a
 * TableDecoder descriptor and a FlurryAdapter bound to an IAgent. Each text value is built at call
 * time by decodeString from the shared key. Every method also advances the static branchState and
 * branchSeed counters, so the branch taken in later calls depends on the order of earlier ones.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryNetwork implements AdNetwork {
    // Counters that drive the branch checks in this class.
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * Shared 64-bit key passed to StringCipher.decipher and also mixed into each char in
     * decodeString's second pass.
     */
    private static long key = -6773689114280837827L; /* Decryption key */

    @Override
    public final String getName() {
        int step = branchSeed + 53;
        branchState = step % 128;
        String name = decodeString(new String(new char[4])).intern();
        int next = branchSeed + 31;
        branchState = next % 128;
        if (next % 2 != 0) {
            int fail = 39 / 0;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchSeed + 67;
        branchState = step % 128;
        Class<FlurryAgent> sdkClass = FlurryAgent.class;
        if (step % 2 != 0) {
            int fail = 35 / 0;
        }
        int next = branchState + 95;
        branchSeed = next % 128;
        return sdkClass;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        SplitString.TableDecoder config = new SplitString.TableDecoder(decodeString(new String(new char[4])).intern(),
                decodeString(new String(new char[4])).intern());
        int step = branchState + 1;
        branchSeed = step % 128;
        return config;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        // The adapter gets the decoded value and the caller's agent; this class keeps no reference
        // to either.
        FlurryAdapter adapter = new FlurryAdapter(decodeString(new String(new char[4])).intern(), agent);
        int step = branchSeed + 119;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((FlurryNetwork) null).superHashCode();
        }
        return adapter;
    }

    /**
     * Decrypts the input with StringCipher, then uses the first four decrypted chars as a header
     * that masks the rest and is never returned.
     */
    private static String decodeString(String input) {
        char[] chars;
        if (input != null) {
            int step = branchSeed + 7;
            branchState = step % 128;
            chars = input.toCharArray();
            int next = branchSeed + 19;
            branchState = next % 128;
        } else {
            chars = null;
        }

        char[] decrypted = StringCipher.decipher(key, chars);
        int i = 4;
        // branchSeed does not change inside the loop, so step keeps one parity and a call takes
        // only one branch; with branchSeed 1, step is 6 and the XOR branch runs for every index.
        while (i < decrypted.length) {
            int step = branchSeed + 5;
            branchState = step % 128;
            if (step % 2 == 0) {
                decrypted[i] = (char) (decrypted[i]
                        ^ decrypted[i % 4] ^ (i - 4) * key);
                i++;
            } else {
                decrypted[i] = (char) ((decrypted[i] | decrypted[i - 2])
                        - ((i + 3) ^ key));
                i += 76;
            }
        }

        // Drops the four header chars, so a six-char decrypted array yields a two-char string.
        return new String(decrypted, 4, decrypted.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
