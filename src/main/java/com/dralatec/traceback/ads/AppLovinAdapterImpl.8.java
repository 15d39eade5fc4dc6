package com.dralatec.traceback.ads;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.io.UnsupportedEncodingException;

public final class AppLovinAdapterImpl extends AbstractBridge {
    private static int rotation = 0;
    private static int step = 1;
    private static char[] keyChars;

    // Reports display callbacks to the owner, then forwards them to the wrapped listener.
    class DisplayListenerProxy implements AppLovinAdDisplayListener, AdEventSink {

        private static int rotation = 0;
        private static int step = 1;
        private static char[] keyChars = {};
        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;
        private CallContext target;
        private AppLovinAdDisplayListener listener;

        DisplayListenerProxy(AppLovinAdDisplayListener delegate, CallContext callContext) {
            this.listener = delegate;
            this.target = callContext;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            int counter = rotation + 55;
            step = counter % 128;
            if (counter % 2 == 0) {
                String event = decodeString(true, new int[]{}, "").intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatch(this, target, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, target, decodeString(true, new int[]{}, "").intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.adDisplayed(ad);
            int next = rotation + 91;
            step = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            owner.dispatch(this, target, decodeString(false, new int[]{}, "").intern(), ad);
            if (listener != null) {
                int counter = rotation + 41;
                step = counter % 128;
                listener.adHidden(ad);
                if (counter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                int next = rotation + 83;
                step = next % 128;
                if (next % 2 == 0) {}
            }
            int last = step + 111;
            rotation = last % 128;
            if (last % 2 != 0) {}
        }

        @Override
        public final Object getDelegate() {
            int counter = rotation + 53;
            step = counter % 128;
            if (counter % 2 == 0) {}
            AppLovinAdDisplayListener delegate = listener;
            int next = step + 85;
            rotation = next % 128;
            if (next % 2 != 0) {}
            return delegate;
        }

        // Rebuilds a string from the key table using the given bit mask and parameters.
        private static String decodeString(boolean reversed, int[] params, String mask) {
            int index = 0;
            int counter = rotation + 61;
            step = counter % 128;
            if (counter % 2 == 0) {}
            byte[] maskBytes;
            if (mask != null) {
                try {
                    maskBytes = mask.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw new RuntimeException(ex);
                }
            } else {
                maskBytes = null;
            }
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotateBy = params[3];
            char[] source = new char[count];
            System.arraycopy(keyChars, start, source, 0, count);
            char[] result;
            if (maskBytes == null) {
                result = source;
            } else {
                int decodeCounter = rotation + 53;
                step = decodeCounter % 128;
                result = new char[count];
                char previous = '\0';
                for (int i = 0; i < count; i++) {
                    if (maskBytes[i] == 1) {
                        result[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        result[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = result[i];
                }
            }
            if (rotateBy > 0) {
                int rotateCounter = step + 95;
                rotation = rotateCounter % 128;
                char[] copy = new char[count];
                if (rotateCounter % 2 != 0) {
                    System.arraycopy(result, 1, copy, 0, count);
                    System.arraycopy(copy, 1, result, count * rotateBy, rotateBy);
                    System.arraycopy(copy, rotateBy, result, 0, count >> rotateBy);
                } else {
                    System.arraycopy(result, 0, copy, 0, count);
                    System.arraycopy(copy, 0, result, count - rotateBy, rotateBy);
                    System.arraycopy(copy, rotateBy, result, 0, count - rotateBy);
                }
            }
            if (reversed) {
                char[] reversedChars = new char[count];
                int i = 0;
                while (i < count) {
                    int reverseCounter = step + 55;
                    rotation = reverseCounter % 128;
                    if (reverseCounter % 2 != 0) {
                        reversedChars[i] = result[count % i >>> 0];
                        i += 54;
                    } else {
                        reversedChars[i] = result[count - i - 1];
                        i++;
                    }
                    int next = step + 47;
                    rotation = next % 128;
                    if (next % 2 != 0) {}
                }
                result = reversedChars;
            }
            if (delta > 0) {
                for (; index < count; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }
    }

    // Reports video playback callbacks to the owner, then forwards them to the wrapped listener.
    class VideoPlaybackProxy implements AppLovinAdVideoPlaybackListener, AdEventSink {

        private static int rotation = 0;
        private static int step = 1;
        private static char[] keyChars = {};
        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;
        private CallContext target;
        private AppLovinAdVideoPlaybackListener listener;

        VideoPlaybackProxy(AppLovinAdVideoPlaybackListener delegate, CallContext callContext) {
            this.listener = delegate;
            this.target = callContext;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            owner.dispatch(this, target, decodeString(true, new int[]{}, "").intern(), ad);
            if (listener != null) {
                int counter = rotation + 1;
                step = counter % 128;
                if (counter % 2 == 0) {}
                listener.videoPlaybackBegan(ad);
                int next = rotation + 33;
                step = next % 128;
                if (next % 2 == 0) {}
            }
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            int counter = step + 101;
            rotation = counter % 128;
            if (counter % 2 != 0) {}
            owner.dispatch(this, target, decodeString(false, new int[]{}, "").intern(), ad, percentViewed, fullyWatched);
            if (listener != null) {
                int next = step + 49;
                rotation = next % 128;
                if (next % 2 != 0) {}
                listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
            }
            int last = step + 71;
            rotation = last % 128;
            if (last % 2 != 0) {}
        }

        @Override
        public final Object getDelegate() {
            int counter = step + 71;
            rotation = counter % 128;
            AppLovinAdVideoPlaybackListener delegate = listener;
            if (counter % 2 != 0) {
                ((VideoPlaybackProxy) null).super$hashCode();
            }
            return delegate;
        }

        // Rebuilds a string from the key table using the given bit mask and parameters.
        private static String decodeString(boolean reversed, int[] params, String mask) {
            byte[] maskBytes;
            if (mask != null) {
                try {
                    maskBytes = mask.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw new RuntimeException(ex);
                }
            } else {
                maskBytes = null;
            }
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotateBy = params[3];
            char[] source = new char[count];
            System.arraycopy(keyChars, start, source, 0, count);
            char[] result;
            if (maskBytes == null) {
                result = source;
            } else {
                result = new char[count];
                char previous = '\0';
                for (int i = 0; i < count; i++) {
                    if (maskBytes[i] == 1) {
                        int decodeCounter = rotation + 99;
                        step = decodeCounter % 128;
                        if (decodeCounter % 2 == 0) {
                            result[i] = (char) (previous + (source[i] * 0 << 1));
                        } else {
                            result[i] = (char) ((source[i] << 1) + 1 - previous);
                        }
                    } else {
                        result[i] = (char) ((source[i] << 1) - previous);
                        int decodeCounter = rotation + 101;
                        step = decodeCounter % 128;
                        if (decodeCounter % 2 == 0) {}
                    }
                    previous = result[i];
                }
            }
            if (rotateBy > 0) {
                char[] copy = new char[count];
                System.arraycopy(result, 0, copy, 0, count);
                System.arraycopy(copy, 0, result, count - rotateBy, rotateBy);
                System.arraycopy(copy, rotateBy, result, 0, count - rotateBy);
            }
            if (reversed) {
                char[] reversedChars = new char[count];
                for (int i = 0; i < count; i++) {
                    int reverseCounter = rotation + 11;
                    step = reverseCounter % 128;
                    if (reverseCounter % 2 == 0) {}
                    reversedChars[i] = result[count - i - 1];
                }
                result = reversedChars;
            }
            if (delta > 0) {
                for (int i = 0; i < count; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports click callbacks to the owner, then forwards them to the wrapped listener.
    class ClickListenerAdapter implements AppLovinAdClickListener, AdEventSink {

        private static int rotation = 0;
        private static int step = 1;
        private static char[] keyChars = {};
        private static long key = 5328483814151617609L;
        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;
        private CallContext target;
        private AppLovinAdClickListener listener;

        ClickListenerAdapter(AppLovinAdClickListener delegate, CallContext callContext) {
            this.listener = delegate;
            this.target = callContext;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            owner.dispatch(this, target, decodeString(0, 33, '\0').intern(), ad);
            if (listener != null) {
                int counter = step + 119;
                rotation = counter % 128;
                if (counter % 2 != 0) {}
                listener.adClicked(ad);
            }
            int next = rotation + 41;
            step = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getDelegate() {
            int counter = step + 37;
            rotation = counter % 128;
            AppLovinAdClickListener delegate = listener;
            if (counter % 2 != 0) {
                ((ClickListenerAdapter) null).super$hashCode();
            }
            return delegate;
        }

        // XORs a slice of the key table with the index-scaled key and the seed character.
        private static String decodeString(int start, int count, char seed) {
            char[] chars = new char[count];
            int counter = step + 101;
            rotation = counter % 128;
            int index = 0;
            while (index < count) {
                int next = step + 93;
                rotation = next % 128;
                if (next % 2 != 0) {}
                chars[index] = (char) (int) (keyChars[start + index] ^ index * key ^ seed);
                index++;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
