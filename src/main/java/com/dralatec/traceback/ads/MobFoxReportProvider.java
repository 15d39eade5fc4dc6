/*
 * Describes one ad SDK to the AdNetwork contract by reporting a decoded name and the SDK's entry
 * class, and returning null for both the descriptor and the connector. Every method first advances
 * the static counters opaqueState and opaqueSeed modulo 128, and the parity of the new value picks
 * a branch. The name comes from decode, which runs pairs of chars through PairCipher using the
 * four static char keys.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class MobFoxReportProvider implements AdNetwork {
    private static int opaqueState = 0;
    private static int opaqueSeed = 1;
    // The keys go to PairCipher.decrypt in first, second, third, fourth order, which is not the
    // order they are declared in.
    private static char fourthKey = 9834;
    private static char secondKey = 30057;
    private static char thirdKey = 59706;
    private static char firstKey = 2305;

    @Override
    public final String getName() {
        // Both parity branches decode the same two-char input and intern the result, so repeated
        // calls return one shared String instance.
        int step = opaqueSeed + 69;
        opaqueState = step % 128;
        String name;
        if (step % 2 != 0) {
            name = decode(new String(new char[2])).intern();
            int length = ((Object[]) null).length;
        } else {
            name = decode(new String(new char[2])).intern();
        }
        int nextStep = opaqueState + 117;
        opaqueSeed = nextStep % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = opaqueSeed + 119;
        opaqueState = step % 128;
        // Because the class literal is resolved when this line runs, the SDK class must be on the
        // runtime classpath, or the JVM throws NoClassDefFoundError.
        Class cls = MobFoxReport.class;
        int nextStep = opaqueSeed + 37;
        opaqueState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((MobFoxReportProvider) null).superHashCode();
        }
        return cls;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        int step = opaqueSeed + 87;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            int quotient = 20 / 0;
        }
        return null;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        int step = opaqueSeed + 41;
        opaqueState = step % 128;
        int nextStep = opaqueSeed + 111;
        opaqueState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 5 / 0;
        }
        return null;
    }

    // Decodes the string two chars at a time; the first decoded char holds the length.
    private static String decode(String str) {
        // A null str leaves charArray null, so reading charArray.length below throws
        // NullPointerException.
        char[] charArray;
        int step = opaqueSeed + 7;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            ((MobFoxReportProvider) null).superHashCode();
        }
        if (str == null) {
            charArray = null;
        } else {
            int nextStep = opaqueState + 101;
            opaqueSeed = nextStep % 128;
            if (nextStep % 2 == 0) {
                charArray = str.toCharArray();
                ((MobFoxReportProvider) null).superHashCode();
            } else {
                charArray = str.toCharArray();
            }
        }
        // Each loop pass reads index + 1, so the input needs an even length; an odd length throws
        // ArrayIndexOutOfBoundsException on the last pass.
        char[] decoded = new char[charArray.length];
        char[] pair = new char[2];
        int loopStep = opaqueSeed + 91;
        opaqueState = loopStep % 128;
        int index = 0;
        while (index < charArray.length) {
            pair[0] = charArray[index];
            pair[1] = charArray[index + 1];
            PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            index += 2;
        }
        // The first decoded char is the count of chars kept, starting at position 1. For a
        // two-char input the count can be at most 1; a larger count throws
        // IndexOutOfBoundsException from the String constructor.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
