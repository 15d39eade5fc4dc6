package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdBridge extends AbstractBridge {
    private static int counter4 = 0;
    private static int counterB = 1;
    private static char[] keyChars;
    private static long key;

    static {
        try {
            // Load the encoded character table and the key used with it.
            char[] cs = new char[2085];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2085);
            keyChars = cs;
            key = -6143739763008603798L;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
