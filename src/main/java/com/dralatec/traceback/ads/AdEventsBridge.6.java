package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class AdEventsBridge extends AbstractBridge {

    public static final class AdBridgeHelper extends AdEventsBridge {
        private static int branchState = 0;
        private static int branchSeed = 1;
        private static char[] encodedChars;
        private static long decodeKey;

        // Loads the encoded character table and its key.
        static {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                encodedChars = cs;
                decodeKey = -7384186751554817531L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public AdBridgeHelper(String tagStatic, IAgent agent) {
            super(tagStatic, agent);
        }

        @Override
        public final String getTag() {
            int next = branchSeed + 123;
            branchState = next % 128;
            String version;
            // Both branches read the Inneractive SDK version; the odd one also dereferences null.
            switch (next % 2 != 0 ? 97 : 89) {
                case 89:
                    version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                    break;
                default:
                    version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                    try {
                        ((AdEventsBridge) null).superHashCode();
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            int following = branchState + 91;
            branchSeed = following % 128;
            switch (following % 2 == 0 ? 21 : 42) {
                case 42:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            return version;
        }
    }
}
