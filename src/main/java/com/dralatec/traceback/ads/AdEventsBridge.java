package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class AdEventsBridge extends AbstractBridge {

    AdEventsBridge(String dbKeyPrefix, IAgent agent) {
        super(dbKeyPrefix, agent);
    }

    public static final class AdEventForwarder extends AdEventsBridge {
        private static long key;
        private static int counterA;
        private static int counterB;
        private static char[] charBuffer;

        static {
            counterA = 0;
            counterB = 1;
            try {
                // Fills the char table from the packed string's bytes
                final char[] chars = new char[1565];
                final ByteBuffer bytes = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
                bytes.asCharBuffer().get(chars, 0, 1565);
                AdEventForwarder.charBuffer = chars;
                AdEventForwarder.key = -4064765680550120614L;
            } catch (final Throwable t) {
                throw rethrow(t);
            }
        }
    }
}
