/*
 * Describes the Tapjoy network to the connector code: its name, the Tapjoy SDK class, a descriptor
 * built from two table strings, and an AgentTracker bridge bound to the given agent. Every method,
 * and decode too, updates the shared static counters size and rank, and their parity picks the
 * branch taken, so the order of calls changes what runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyNetwork implements AdNetwork {

    // Rolling counters that select the branches taken in this class.
    private static int size = 0;
    private static int rank = 1;

    @Override
    public final String getName() {
        int step = size + 11;
        rank = step % 128;
        String target;
        // The name is the table's first 17 chars, keyed with 0.
        target = TapjoyNetwork.decode(0, 17                    ,                   (char) 0).intern();
        // Decode has changed size since step was taken, so this second write sets rank from the
        // updated size.
        int next = size + 123;
        rank = next % 128;
        return (target);
    }

    @Override
    public final Class getSdkClass() {
        int step = rank + 3;
        size = step % 128;
        int next = size + 113;
        rank = next % 128;
        if (next % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        Class target;
        target = Tapjoy.class;
        return (target);
    }

    @Override
    public final SplitString.ReverseDecoder getDescriptor() {
        SplitString.ReverseDecoder target;
        // Takes 17 chars from offset 17, keyed with 0x181A, and then 3 chars from offset 34.
        target = new SplitString.ReverseDecoder( TapjoyNetwork.decode(17         , 17     ,                   (char) 0x181A).intern(),
                                     TapjoyNetwork.decode(34         , 3      ,                   (char) 0)
                            .intern());
        int step = rank + 69;
        size = step % 128;
        if (step % 2 != 0) {
            // always throws ArithmeticException
            int quotient = 55 / 0;
        }
        return (target);
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        AbstractBridge target;
        // The connector tag is the final 6 chars, from offset 37 through 42.
        target = new AgentTracker(TapjoyNetwork.decode(37         , 6      ,                   (char) 0).intern(),agent);
        int step = size + 1;
        rank = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return target;
    }
    /**
     * Its 43 slots hold exactly the four spans read here: 17 + 17 + 3 + 6.
     */
    private static char[] encodedTable = new char[43];
    private static long module = 1753159505018922627L;

    private static String decode(int offset, int count, char prev) {
        char[] sub = new char[count];
        int step = rank + 77;
        size = step % 128;
        int index = 0;
        while (index < count) {
            int round = rank + 27;
            size = round % 128;
            // Rank does not change inside the loop, so every char of a call goes through the same
            // branch.
            if (round % 2 == 0) {
                sub[index] =
                        (char) ((encodedTable[offset + index] ^ (index * module)) ^ prev);
                index++;
            } else {
                sub[index] =
                        (char) ((encodedTable[offset / index] + (index * module)) - prev);
                index += 11;
            }

        }
        return new String(sub);
    }
}
