/*
 * Describes an ad SDK through its name, its entry class, a TableDecoder descriptor and an AdBridge
 * connector, and each string is produced by decode. decode works over charTable using gridSize as
 * the divisor. CharMath splits each pair of chars into quotients and remainders, and the pair is
 * rebuilt from the table in one of three ways. If the remainders match, it steps the quotients
 * back. If both parts differ, it swaps the remainders. If the quotients match, it steps the
 * remainders back. Identical pairs and an odd trailing char are instead lowered by the shift byte,
 * and the methods also advance the shared static counters modulo 128.
 */
package com.dralatec.traceback.ads;

import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ValuesProvider implements AdNetwork {
    private static int opaqueState = 0;
    private static int opaqueSeed = 1;
    // This value is the size argument passed to every CharMath call in decode.
    private static char gridSize = 5;
    private static char[] charTable = new char[]{};

    @Override
    public final String getName() {
        // The counter's parity chooses between two sets of decode arguments.
        int step = opaqueSeed + 99;
        opaqueState = step % 128;
        String name;
        if (step % 2 != 0) {
            name = decode((byte) 66, "", 32).intern();
        } else {
            name = decode((byte) 27, new String(new char[47]), 47).intern();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = opaqueSeed + 9;
        opaqueState = step % 128;
        Class cls = Values.class;
        int nextStep = opaqueState + 5;
        opaqueSeed = nextStep % 128;
        return cls;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        // Each call passes a string whose length equals the requested length, so the two parts
        // have 17 and 3 chars.
        SplitString.TableDecoder descriptor = new SplitString.TableDecoder(decode((byte) 96, new String(new char[17]), 17).intern(), decode((byte) 90, new String(new char[3]), 3).intern());
        int step = opaqueState + 37;
        opaqueSeed = step % 128;
        if (step % 2 == 0) {
            int quotient = 22 / 0;
        }
        return descriptor;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        // The connector gets its own six-char decoded name plus the caller's agent.
        AdBridge valuesAdapter = new AdBridge(decode((byte) 16, new String(new char[6]), 6).intern(), agent);
        int step = opaqueState + 109;
        opaqueSeed = step % 128;
        if (step % 2 == 0) {
            int quotient = 27 / 0;
        }
        return valuesAdapter;
    }

    // Decodes the string pair by pair through the char table.
    private static String decode(byte shift, String str, int length) {
        char[] input;
        int step = opaqueState + 19;
        opaqueSeed = step % 128;
        if (step % 2 == 0) {
            int quotient = 92 / 0;
        }
        if (str != null) {
            input = str.toCharArray();
        } else {
            input = null;
        }
        char[] table = charTable;
        char size = gridSize;
        // The output has exactly length chars, so input must hold at least that many.
        char[] decoded = new char[length];
        // An odd length decodes its last char first by plain subtraction, then pairs only the even
        // prefix; for example, length 17 shifts input[16] and pairs positions 0 through 15.
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (input[length] - shift);
        }
        // Lengths 0 and 1 skip pairing entirely, so only the odd-tail step above can fill the
        // result.
        if (length > 1) {
            int loopStep = opaqueSeed + 45;
            opaqueState = loopStep % 128;
            int index;
            if (loopStep % 2 != 0) {
                index = 1;
            } else {
                index = 0;
            }
            for (; index < length; index += 2) {
                char first = input[index];
                char second = input[index + 1];
                // A pair of identical chars skips the table and is only lowered by shift.
                if (first == second) {
                    decoded[index] = (char) (first - shift);
                    decoded[index + 1] = (char) (second - shift);
                } else {
                    int firstQuotient = CharMath.divide(first, size);
                    int firstRemainder = CharMath.remainder(first, size);
                    int secondQuotient = CharMath.divide(second, size);
                    int secondRemainder = CharMath.remainder(second, size);
                    // When the remainders are shared, both quotients pass through previousIndex
                    // and are recombined with the unchanged remainder.
                    if (firstRemainder == secondRemainder) {
                        int firstPrevious = CharMath.previousIndex(firstQuotient, size);
                        int secondPrevious = CharMath.previousIndex(secondQuotient, size);
                        int firstIndex = CharMath.multiplyAdd(firstPrevious, firstRemainder, size);
                        int secondIndex = CharMath.multiplyAdd(secondPrevious, secondRemainder, size);
                        decoded[index] = table[firstIndex];
                        decoded[index + 1] = table[secondIndex];
                    } else if (firstQuotient != secondQuotient) {
                        int firstIndex = CharMath.multiplyAdd(firstQuotient, secondRemainder, size);
                        int secondIndex = CharMath.multiplyAdd(secondQuotient, firstRemainder, size);
                        decoded[index] = table[firstIndex];
                        decoded[index + 1] = table[secondIndex];
                    } else {
                        int branchStep = opaqueSeed + 65;
                        opaqueState = branchStep % 128;
                        int firstPrevious = CharMath.previousIndex(firstRemainder, size);
                        int secondPrevious = CharMath.previousIndex(secondRemainder, size);
                        int firstIndex = CharMath.multiplyAdd(firstQuotient, firstPrevious, size);
                        int secondIndex = CharMath.multiplyAdd(secondQuotient, secondPrevious, size);
                        decoded[index] = table[firstIndex];
                        decoded[index + 1] = table[secondIndex];
                    }
                }
            }
        }
        return new String(decoded);
    }
}
