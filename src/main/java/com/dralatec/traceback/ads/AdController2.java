package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdController2 extends AbstractBridge {
    private static int sequence = 0;
    private static int cursorB = 1;
    private static char[] charTable;
    private static long seedValue;
    private String adUnitId;

    // Loads the character table from its packed byte form.
    static {
        try {
            char[] buffer = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(buffer, 0, 2074);
            charTable = buffer;
            seedValue = -2820923768200323193L;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
