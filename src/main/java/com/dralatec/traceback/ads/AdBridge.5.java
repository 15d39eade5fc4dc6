package com.dralatec.traceback.ads;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.exception.StartingVideoFailed;

public final class AdBridge extends AbstractBridge {

    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char[] encodedChars;
    private static long encodingKey;

    /** Decodes {@code length} chars of the shared encoded table starting at {@code offset}. */
    private static String decodeString(int offset, int length, char key) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (encodedChars[offset + i] ^ i * encodingKey ^ key);
        }
        return new String(decoded);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Event sink for video ads (start/stop/pause/getState). */
    final class TrackedVideo implements VideoInterface, AdEventSink {

        private static final char firstKey = '\u9b9b';
        private static final char secondKey = '\uad50';
        private static final char thirdKey = '\u3da2';
        private static final char fourthKey = '\uab52';

        private AdBridge bridge = AdBridge.this;
        private VideoInterface delegate;
        private CallContext call;

        TrackedVideo(VideoInterface delegate, CallContext call) {
            this.delegate = delegate;
            this.call = call;
        }

        @Override
        public final void start() {
            bridge.dispatch(this, call, decode("").intern());
            if (delegate != null) {
                delegate.start();
            }
        }

        @Override
        public final void stop() {
            bridge.dispatch(this, call, decode("").intern());
            if (delegate != null) {
                delegate.stop();
            }
        }

        @Override
        public final void pause() {
            bridge.dispatch(this, call, decode("").intern());
            if (delegate != null) {
                delegate.pause();
            }
        }

        @Override
        public final VideoInterface.VideoState getState() {
            bridge.dispatch(this, call, decode("").intern());
            return delegate != null ? delegate.getState() : null;
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        /** Decodes an encoded literal two chars at a time; the first decoded char holds the length. */
        private static String decode(String s) {
            char[] encoded = s == null ? null : s.toCharArray();
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            for (int i = 0; i < encoded.length; i += 2) {
                pair[0] = encoded[i];
                pair[1] = encoded[i + 1];
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
                decoded[i] = pair[0];
                decoded[i + 1] = pair[1];
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    class TrackedVideoListener implements VideoListener, AdEventSink {

        private static final long xorKey = -4609165453058662332L;

        private AdBridge bridge = AdBridge.this;
        private VideoListener delegate;
        private CallContext call;

        TrackedVideoListener(VideoListener delegate, CallContext call) {
            this.delegate = delegate;
            this.call = call;
        }

        @Override
        public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
            bridge.dispatch(this, call, decode("").intern(), videoInterface);
            if (delegate != null) {
                delegate.onVideoPrepared(videoInterface);
            }
        }

        @Override
        public void onVideoFinished(VideoInterface videoInterface) {
            bridge.dispatch(this, call, decode("").intern(), videoInterface);
            if (delegate != null) {
                delegate.onVideoFinished(videoInterface);
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        /** Decodes an encoded literal whose first char seeds the XOR stream. */
        private static String decode(String s) {
            char[] encoded = s == null ? null : s.toCharArray();
            char seed = encoded[0];
            char[] decoded = new char[encoded.length - 1];
            for (int i = 1; i < encoded.length; i++) {
                decoded[i - 1] = (char) (encoded[i] ^ i * seed ^ xorKey);
            }
            return new String(decoded);
        }
    }

}
