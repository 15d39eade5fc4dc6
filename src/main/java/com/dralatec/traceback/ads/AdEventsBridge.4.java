package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import java.nio.charset.StandardCharsets;

/**
 * Wraps ad SDK listeners so that each callback is reported before it is passed on.
 */
public abstract class AdEventsBridge extends AbstractBridge {

    public static final class AdEventForwarder extends AdEventsBridge {
        // Counters stepped by the obfuscated control flow.
        private static int forwarderCounterA = 0;
        private static int forwarderCounterB = 1;

        class BrowserListenerProxy
                implements InneractiveInternalBrowserActivity.InternalBrowserListener,
                AdEventSink {
            private static int counterA = 0;
            private static int counterB = 1;
            private static char[] charTable = {};
            private AdEventsBridge.AdEventForwarder outer;
            private InneractiveInternalBrowserActivity.InternalBrowserListener delegate;
            private CallContext request;

            BrowserListenerProxy(InneractiveInternalBrowserActivity.InternalBrowserListener delegate, CallContext request) {
                this.outer = AdEventsBridge.AdEventForwarder.this;
                this.delegate = delegate;
                this.request = request;
            }

            @Override
            public void onApplicationInBackground() {
                int i = counterA + 123;
                counterB = i % 128;
                outer.dispatch(this, request, decodeString(false, new int[]{}, "").intern());

                if (delegate != null) {
                    int i1 = counterB + 23;
                    counterA = i1 % 128;
                    delegate.onApplicationInBackground();
                    if (i1 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                int i2 = counterA + 49;
                counterB = i2 % 128;
                if (i2 % 2 == 0) {
                    int zero = 43 / 0;
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                int i = counterA + 83;
                counterB = i % 128;
                if (i % 2 == 0) {
                    outer.dispatch(this, request, decodeString(false, new int[]{}, "").intern(), new Object[1]);
                } else {
                    outer.dispatch(this, request, decodeString(false, new int[]{}, "").intern());
                }
                if (delegate == null) return;
                int i1 = counterB + 13;
                counterA = i1 % 128;
                delegate.onInternalBrowserDismissed();
                if (i1 % 2 != 0) {
                    int zero = 18 / 0;
                }
            }

            @Override
            public final Object getListener() {
                int i = counterA + 23;
                counterB = i % 128;
                Object result = delegate;
                int i1 = counterA + 67;
                counterB = i1 % 128;
                return result;
            }

            // Rebuilds a string from the char table as laid out by the header.
            private static String decodeString(boolean reverse, int[] header, String body) {
                int i = counterB + 77;
                counterA = i % 128;
                if (i % 2 != 0) {
                    ((BrowserListenerProxy) null).superHashCode();
                }
                byte[] manifest = null;
                if (body != null) {
                    int i1 = counterB + 107;
                    counterA = i1 % 128;
                    manifest = body.getBytes(StandardCharsets.ISO_8859_1);
                    if (i1 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }

                int offset = header[0];
                int end = header[1];
                int flippedOffset = header[2];
                int seed = header[3];

                char keySalt = 0;
                char[] encoded = charTable;
                char[] keyword = new char[end];
                System.arraycopy(encoded, offset, keyword, 0, end);
                if (manifest != null) {
                    char[] body1 = new char[end];
                    for (int i1 = 0; i1 < end; i1++) {
                        int step = counterA + 89;
                        counterB = step % 128;
                        if (manifest[i1] == 1) {
                            int oddStep = counterB + 45;
                            counterA = oddStep % 128;
                            body1[i1] = (char) ((keyword[i1] << 1) + 1 - keySalt);
                        } else {
                            body1[i1] = (char) ((keyword[i1] << 1) - keySalt);
                        }
                        keySalt = body1[i1];
                    }
                    keyword = body1;
                }

                if (seed > 0) {
                    int prefix = counterB + 103;
                    counterA = prefix % 128;

                    char[] suffix = new char[end];
                    System.arraycopy(keyword, 0, suffix, 0, end);
                    System.arraycopy(suffix, 0, keyword, end - seed, seed);
                    System.arraycopy(suffix, seed, keyword, 0, end - seed);
                }
                if (reverse) {
                    int padding = counterA + 87;
                    counterB = padding % 128;
                    char[] trailer = new char[end];
                    for (int i1 = 0; i1 < end; i1++) {
                        trailer[i1] = keyword[(end - i1) - 1];
                    }
                    keyword = trailer;
                }
                if (flippedOffset > 0) {
                    int checksum = counterA + 59;
                    counterB = checksum % 128;
                    for (int i1 = 0; i1 < end; i1++) {
                        int step = counterB + 113;
                        counterA = step % 128;
                        keyword[i1] = (char) (keyword[i1] - header[2]);
                    }
                }
                return new String(keyword);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class VideoListenerProxy
                implements IArichMediaVideoView.BaseVideoViewListener,
                AdEventSink {
            private static short[] shortTable;
            private static int counterA = 0;
            private static int counterB = 1;
            private static byte[] byteTable = {};
            private static int charBase = -1588932043;
            private static int offsetA = 105;
            private static int offsetB = 573540101;
            private AdEventsBridge.AdEventForwarder outer;
            private IArichMediaVideoView.BaseVideoViewListener delegate;
            private CallContext request;

            VideoListenerProxy(IArichMediaVideoView.BaseVideoViewListener delegate, CallContext request) {
                this.outer = AdEventsBridge.AdEventForwarder.this;
                this.delegate = delegate;
                this.request = request;
            }

            @Override
            public void onVideoError(boolean isShowedOnError) {
                int step = counterB + 13;
                counterA = step % 128;
                if (step % 2 != 0) {
                    outer.dispatch(this, request, decodeBytes(-573540101, (short) 0, (byte) 0, 31, 1588932109).intern(), isShowedOnError);
                } else {
                    outer.dispatch(this, request, decodeBytes(-573540101, (short) 0, (byte) 0, -106, 1588932109).intern(), isShowedOnError);
                }
                if (delegate != null) {
                    int step2 = counterB + 71;
                    counterA = step2 % 128;
                    delegate.onVideoError(isShowedOnError);
                    int step3 = counterA + 9;
                    counterB = step3 % 128;
                }
                int counterA2 = counterB + 7;
                counterA = counterA2 % 128;
                if (counterA2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onVideoCompleted(boolean hasSkipButtonbeenPressed) {
                int step = counterA + 47;
                counterB = step % 128;

                outer.dispatch(this, request, decodeBytes(-573540067, (short) 0, (byte) 0, -106, 1588932109).intern(), hasSkipButtonbeenPressed);
                if (delegate != null) {
                    delegate.onVideoCompleted(hasSkipButtonbeenPressed);
                    int step2 = counterA + 5;
                    counterB = step2 % 128;
                }
            }

            @Override
            public final Object getListener() {
                int step = counterB + 5;
                counterA = step % 128;
                Object result = delegate;
                int step2 = counterA + 109;
                counterB = step2 % 128;
                if (step2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }

            // Rebuilds a string from the byte or short table, walking it backwards.
            private static String decodeBytes(int start, short addend, byte mask, int lengthSeed, int charSeed) {
                int insideAdd = 0;
                StringBuilder bytes = new StringBuilder();
                int length = lengthSeed + offsetA;
                boolean fromTable = length == -1;
                if (fromTable) {
                    if (byteTable != null) {
                        length = (byte) (byteTable[offsetB + start] + offsetA);
                    } else {
                        length = (short) (shortTable[offsetB + start] + offsetA);
                    }
                }
                if (length > 0) {
                    int step = counterB + 45;
                    counterA = step % 128;
                    int startA = offsetB + (start + length - 2);
                    if (fromTable) {
                        insideAdd = 1;
                    } else {
                        int step2 = counterB + 123;
                        counterA = step2 % 128;
                    }
                    int index = startA + insideAdd;
                    char insideXor = (char) (charBase + charSeed);
                    bytes.append(insideXor);
                    int argIndex = 1;
                    while (argIndex < length) {
                        int next;
                        if (byteTable != null) {
                            int step3 = counterB + 81;
                            counterA = step3 % 128;
                            next = index - 1;
                            insideXor += (byte) (byteTable[index] + addend) ^ mask;
                        } else {
                            next = index - 1;
                            insideXor += (short) (shortTable[index] + addend) ^ mask;
                        }
                        bytes.append(insideXor);
                        argIndex++;
                        index = next;
                    }
                }

                return bytes.toString();
            }
        }

    }
}
