package com.dralatec.traceback.ads;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.VASTAdListener;

import java.io.UnsupportedEncodingException;

public final class AdBridge extends AbstractBridge {

    private static int counter4 = 0;
    private static int counterB = 1;
    private static char[] keyChars;

    class InterstitialAdapter implements InterstitialAdListener, AdEventSink {
        private static int counterA = 0;
        private static int counterB = 1;
        private static long xorKey = 5825109085417098462L;

        private AdBridge outer = AdBridge.this;
        private InterstitialAdListener listener;
        private CallContext request;

        InterstitialAdapter(InterstitialAdListener target, CallContext context) {
            this.listener = target;
            this.request = context;
        }

        @Override
        public void onReadyToShow() {
            int i = counterB + 111;
            counterA = i % 128;
            if (i % 2 != 0) {
                outer.dispatch(this, request, decodeText("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, request, decodeText("").intern());
                if (listener == null) {
                    return;
                }
            }
            int j = counterB + 97;
            counterA = j % 128;
            if (j % 2 == 0) {
                listener.onReadyToShow();
            } else {
                listener.onReadyToShow();
                try {
                    int k = 55 / 0;
                } catch (Throwable localThrowable) {
                    throw localThrowable;
                }
            }
        }

        @Override
        public void onWillShow() {
            int i = counterA + 55;
            counterB = i % 128;
            outer.dispatch(this, request, decodeText("").intern());
            if (listener != null) {
                int j = counterA + 71;
                counterB = j % 128;
                listener.onWillShow();
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            int i = counterB + 11;
            counterA = i % 128;
            if (i % 2 != 0) {
                outer.dispatch(this, request, decodeText("").intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, request, decodeText("").intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onWillOpenLandingPage();
            int j = counterB + 59;
            counterA = j % 128;
        }

        @Override
        public void onWillClose() {
            int i = counterB + 15;
            counterA = i % 128;
            outer.dispatch(this, request, decodeText("").intern());
            if (listener != null) {
                int j = counterB + 87;
                counterA = j % 128;
                if (j % 2 == 0) {
                    listener.onWillClose();
                } else {
                    listener.onWillClose();
                    try {
                        int k = 28 / 0;
                    } catch (Throwable localThrowable) {
                        throw localThrowable;
                    }
                }
            }
        }

        @Override
        public void onFailedToLoadAd() {
            outer.dispatch(this, request, decodeText("").intern());
            if (listener != null) {
                int i = counterB + 71;
                counterA = i % 128;
                listener.onFailedToLoadAd();
                int j = counterA + 89;
                counterB = j % 128;
            }
        }


        @Override
        public final Object getListener() {
            int i = counterA + 99;
            counterB = i % 128;
            InterstitialAdListener localObject = listener;
            if (i % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable localThrowable) {
                    throw localThrowable;
                }
            }
            int k = counterA + 53;
            counterB = k % 128;
            if (k % 2 == 0) {
                try {
                    int j = 87 / 0;
                } catch (Throwable localThrowable) {
                    throw localThrowable;
                }
            }
            return localObject;
        }

        // The first char is the seed; every following char is XOR-ed with its index times the seed and the static key.
        private static String decodeText(String text) {
            int i = counterA + 109;
            counterB = i % 128;
            char[] chars;
            if (text != null) {
                chars = text.toCharArray();
                int j = counterB + 41;
                counterA = j % 128;
            } else {
                chars = null;
            }
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int n = 1; n < chars.length; n++) {
                result[n - 1] = (char) (int) (chars[n] ^ n * seed ^ xorKey);
            }
            return new String(result);
        }
    }


    class VastAdListenerAdapter implements VASTAdListener, AdEventSink {
        private static int counterA = 0;
        private static int counterB = 1;
        private static char[] scrambledChars = {};
        private AdBridge outer;
        private VASTAdListener listener;
        private CallContext request;

        VastAdListenerAdapter(VASTAdListener target, CallContext context) {
            this.outer = AdBridge.this;

            this.listener = target;
            this.request = context;
        }

        @Override
        public void onReadyToShow() {
            this.outer.dispatch(this, this.request, unscramble(false, new int[0], "").intern());
            if (this.listener != null) {
                int j = counterA + 115;
                counterB = j % 128;
                this.listener.onReadyToShow();
                int k = counterA + 39;
                counterB = k % 128;
            }
        }

        @Override
        public void onWillShow() {
            int i = counterA + 33;
            counterB = i % 128;
            this.outer.dispatch(this, this.request, unscramble(false, new int[0], "").intern());
            if (this.listener != null) {
                int j = counterA + 83;
                counterB = j % 128;
                if (j % 2 == 0) {
                    this.listener.onWillShow();
                    try {
                        ((VastAdListenerAdapter) null).superHashCode();
                    } catch (Throwable localThrowable) {
                        throw localThrowable;
                    }
                } else {
                    this.listener.onWillShow();
                }
            }
            int k = counterA + 103;
            counterB = k % 128;
        }

        @Override
        public void onWillOpenLandingPage() {
            int i = counterA + 13;
            counterB = i % 128;
            this.outer.dispatch(this, this.request, unscramble(false, new int[0], "").intern());
            if (this.listener != null) {
                int j = counterA + 63;
                counterB = j % 128;
                if (j % 2 == 0) {
                    this.listener.onWillOpenLandingPage();
                    try {
                        ((VastAdListenerAdapter) null).superHashCode();
                    } catch (Throwable localThrowable) {
                        throw localThrowable;
                    }
                } else {
                    this.listener.onWillOpenLandingPage();
                }
            }
        }

        @Override
        public void onWillClose() {
            int i1 = counterA + 69;
            counterB = i1 % 128;
            this.outer.dispatch(this, this.request, unscramble(true, new int[0], "").intern());
            if (this.listener != null) {
                int i2 = counterB + 5;
                counterA = i2 % 128;
                this.listener.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int i = counterB + 9;
            counterA = i % 128;
            this.outer.dispatch(this, this.request, unscramble(true, new int[0], null).intern());
            if (this.listener != null) {
                int j = counterB + 85;
                counterA = j % 128;
                if (j % 2 != 0) {
                    this.listener.onFailedToLoadAd();
                    try {
                        int k = 94 / 0;
                    } catch (Throwable localThrowable15) {
                        throw localThrowable15;
                    }
                } else {
                    this.listener.onFailedToLoadAd();
                }
            }

            int i1 = counterB + 75;
            counterA = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    ((VastAdListenerAdapter) null).superHashCode();
                } catch (Throwable localThrowable16) {
                    throw localThrowable16;
                }
            }
        }

        @Override
        public final Object getListener() {
            int i = counterA + 63;
            counterB = i % 128;
            switch (i % 2 == 0 ? 0 : 1) {
                case 1:
                    Object localObject10 = this.listener;
                    return localObject10;
            }
            Object localObject12 = this.listener;
            int j = 50 / 0;
            return localObject12;
        }

        // Rebuilds a string from a slice of scrambledChars: bit-flag expansion, rotation, optional reversal, then step adjustment.
        private static String unscramble(boolean reverseOrder, int[] stepAndOffset, String xorKeyText) {
            int index = 1;
            byte[] xorBytes;
            try {
                xorBytes = xorKeyText != null ? xorKeyText.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int start = stepAndOffset[0];
            int length = stepAndOffset[1];
            int step = stepAndOffset[2];
            int lastPos = stepAndOffset[3];
            char[] buffer = new char[length];
            System.arraycopy(scrambledChars, start, buffer, 0, length);
            char[] transformed = buffer;
            if (xorBytes != null) {
                transformed = new char[length];
                int j = 0;
                char prev = 0;

                while (j < length) {
                    int i = counterA + 51;
                    counterB = i % 128;
                    if (xorBytes[j] != 1) {
                        transformed[j] = ((char) ((buffer[j] << 1) - prev));
                    } else {
                        transformed[j] = ((char) ((buffer[j] << 1) + 1 - prev));
                    }

                    prev = transformed[j];
                    j++;
                }
            }
            if (lastPos > 0) {
                char[] newBuffer = new char[length];
                System.arraycopy(transformed, 0, newBuffer, 0, length);
                System.arraycopy(newBuffer, 0, transformed, length - lastPos, lastPos);
                System.arraycopy(newBuffer, lastPos, transformed, 0, length - lastPos);
                int i1 = counterA + 1;
                counterB = i1 % 128;
            }
            char[] groupTransformed;
            if (reverseOrder) {
                int i3 = counterB + 45;
                counterA = i3 % 128;
                groupTransformed = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    int i5 = counterB + 79;
                    counterA = i5 % 128;
                    groupTransformed[i4] = transformed[(length - i4 - 1)];
                }
            } else {
                groupTransformed = transformed;
            }
            if (step > 0) {
                int i6 = counterA + 49;
                counterB = i6 % 128;
                if (i6 % 2 != 0) {
                    index = 0;
                }
                while (index < length) {
                    int i7 = counterA + 121;
                    counterB = i7 % 128;
                    if (i7 % 2 == 0) {
                        groupTransformed[index] = ((char) (groupTransformed[index] * stepAndOffset[2]));
                        index += 125;
                    } else {
                        groupTransformed[index] = ((char) (groupTransformed[index] - stepAndOffset[2]));
                        index++;
                    }
                    int i8 = counterA + 101;
                    counterB = i8 % 128;
                }
            }
            return new String(groupTransformed);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
