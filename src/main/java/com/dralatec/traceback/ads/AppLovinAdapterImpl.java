package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AppLovinAdapterImpl extends AbstractBridge {
    private static int baseIndex = 0;
    private static int counterB = 1;
    private static char[] keyChars;
    private static long keySalt;

    static {
        try {
            // Load the encoded character table from its byte form
            char[] chars = new char[1749];
            ByteBuffer
                    .wrap(""
                            .getBytes("ISO-8859-1"))
                    .asCharBuffer().get(chars, 0, 1749);
            keyChars = chars;
            keySalt = -182943042363530424L;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

}
