package com.dralatec.traceback.ads;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.VideoContentListener;

public abstract class AdEventsBridge extends AbstractBridge {

    public static final class AdBridgeHelper extends AdEventsBridge {
        private static int index2 = 1;

        private static char[] chars;
        private static long key2;

        private static int counter3 = 0;
    }

    public static final class AdEventForwarder extends AdEventsBridge {

        private static int counterB = 1;

        class VideoContentProxy implements VideoContentListener, AdEventSink {
            // Counters that drive the obfuscator's opaque branches.
            private static int counter = 0;
            private static int index = 1;
            private static long key = -8419985766718573777L;

            private AdEventForwarder outer = AdEventForwarder.this;
            private VideoContentListener listener;
            private CallContext context;


            @Override
            public void onProgress(int position, int duration) {
                int index2 = counter + 83;
                index = index2 % 128;
                outer.dispatch(this, context, decrypt("").intern(), position, duration);
                if (listener != null) {
                    int index3 = counter + 113;
                    index = index3 % 128;
                    listener.onProgress(position, duration);
                    int index4 = counter + 17;
                    index = index4 % 128;
                }
            }

            @Override
            public final Object getListener() {
                int step = index + 123;
                counter = step % 128;
                VideoContentListener current = listener;
                if (step % 2 != 0) {
                    ((VideoContentProxy) null).superHashCode();
                }
                return current;
            }

            @Override
            public void onCompleted() {
                int step = counter + 91;
                index = step % 128;
                boolean z = step % 2 == 0;
                if (z) {
                    outer.dispatch(this, context, decrypt("").intern(), new Object[1]);
                    if (listener == null) {
                        return;
                    }
                } else {
                    outer.dispatch(this, context, decrypt("").intern());
                    if (listener == null) {
                        return;
                    }
                }
                listener.onCompleted();
                int index3 = index + 49;
                counter = index3 % 128;
            }

            @Override
            public void onPlayerError() {
                int step = index + 59;
                counter = step % 128;
                outer.dispatch(this, context, decrypt("").intern());
                if (listener != null) {
                    listener.onPlayerError();
                    int index3 = counter + 57;
                    index = index3 % 128;
                }
                int index4 = counter + 49;
                index = index4 % 128;
            }

            VideoContentProxy(VideoContentListener listener, CallContext context) {
                this.listener = listener;
                this.context = context;
            }

            // Decodes an obfuscated string; the first char is the seed.
            private static String decrypt(String data) {
                char[] encoded;
                if (data != null) {
                    int step = index + 125;
                    counter = step % 128;
                    encoded = data.toCharArray();
                    if (step % 2 != 0) {
                        ((VideoContentProxy) null).superHashCode();
                    }
                    int step2 = counter + 125;
                    index = step2 % 128;
                } else {
                    encoded = null;
                }
                char seed = encoded[0];
                char[] decoded = new char[encoded.length - 1];
                for (int i = 1; i < encoded.length; i++) {
                    decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ key);
                }
                return new String(decoded);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class FullscreenEventsHandler implements InneractiveFullscreenAdEventsListener, AdEventSink {
            // Counters that drive the obfuscator's opaque branches.
            private static int counter = 0;
            private static int index = 1;
            private static long key = 2391594743859643834L;

            private AdEventForwarder outer = AdEventForwarder.this;

            @Override
            public final Object getListener() {
                int step = counter + 31;
                index = step % 128;
                InneractiveFullscreenAdEventsListener adListener = listener;
                int step2 = index + 105;
                counter = step2 % 128;
                return adListener;
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
                int step = index + 109;
                counter = step % 128;
                outer.dispatch(this, context, decrypt("").intern(), adSpot);
                if (listener != null) {
                    listener.onAdWillOpenExternalApp(adSpot);
                }
                int index3 = index + 105;
                counter = index3 % 128;
                boolean z = index3 % 2 == 0;
                if (!z) {
                    int x = 11 / 0;
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
                int step = counter + 111;
                index = step % 128;
                boolean z = step % 2 == 0;
                if (z) {
                    String name = decrypt("").intern();
                    Object[] args = new Object[1];
                    args[1] = adSpot;
                    outer.dispatch(this, context, name, args);
                    if (listener != null) {
                        listener.onAdWillCloseInternalBrowser(adSpot);
                    }
                } else {
                    outer.dispatch(this, context, decrypt("").intern(), adSpot);
                    if (listener != null) {
                        listener.onAdWillCloseInternalBrowser(adSpot);
                    }
                }
                int index3 = counter + 15;
                index = index3 % 128;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot adSpot) {
                int step = counter + 27;
                index = step % 128;
                outer.dispatch(this, context, decrypt("").intern(), adSpot);
                if (listener != null) {
                    int index2 = index + 93;
                    counter = index2 % 128;
                    listener.onAdClicked(adSpot);
                    int index3 = index + 37;
                    counter = index3 % 128;
                }
                int index4 = counter + 7;
                index = index4 % 128;
                if (index4 % 2 == 0) {
                    ((FullscreenEventsHandler) null).superHashCode();
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot adSpot) {
                int step = index + 119;
                counter = step % 128;
                outer.dispatch(this, context, decrypt("").intern(), adSpot);
                if (listener != null) {
                    listener.onAdDismissed(adSpot);
                    int index3 = index + 75;
                    counter = index3 % 128;
                }
            }

            @Override
            public void onAdImpression(InneractiveAdSpot adSpot) {
                int counter2 = counter + 57;
                index = counter2 % 128;
                boolean z = counter2 % 2 == 0;
                if (z) {
                    String name = decrypt("").intern();
                    Object[] args = new Object[0];
                    args[0] = adSpot;
                    outer.dispatch(this, context, name, args);
                } else {
                    outer.dispatch(this, context, decrypt("").intern(), adSpot);
                }
                if (listener != null) {
                    int index3 = index + 117;
                    counter = index3 % 128;
                    if (index3 % 2 != 0) {
                        listener.onAdImpression(adSpot);
                        Object[] objArr = null;
                        int length = objArr.length;
                    } else {
                        listener.onAdImpression(adSpot);
                    }
                }
                int index4 = counter + 57;
                index = index4 % 128;
                if (index4 % 2 == 0) {
                    ((FullscreenEventsHandler) null).superHashCode();
                }
            }

            FullscreenEventsHandler(InneractiveFullscreenAdEventsListener listener, CallContext context) {
                this.listener = listener;
                this.context = context;
            }

            private InneractiveFullscreenAdEventsListener listener;
            private CallContext context;

            // Decodes an obfuscated string; the first four chars are the key block.
            private static String decrypt(String data) {
                char[] encoded;
                if (data != null) {
                    encoded = data.toCharArray();
                    int step = counter + 17;
                    index = step % 128;
                } else {
                    encoded = null;
                }
                char[] decoded = CharCipher.decode(key, encoded);
                for (int i = 4; i < decoded.length; i++) {
                    decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
                }
                String result = new String(decoded, 4, decoded.length - 4);
                int step = counter + 125;
                index = step % 128;
                if (step % 2 == 0) {
                    ((FullscreenEventsHandler) null).superHashCode();
                }
                return result;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
