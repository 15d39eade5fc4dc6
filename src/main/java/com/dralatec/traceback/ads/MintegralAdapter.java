package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.InterstitialListener;
import java.io.UnsupportedEncodingException;

public final class MintegralAdapter extends AdNetworkAdapter {
    private static int stateIdle = 0;
    private static int stateBusy = 1;

    // Reports Mintegral interstitial callbacks to the owner, then forwards them to the wrapped listener.
    class InterstitialForwarder implements InterstitialListener, ListenerWrapper {
        private static int seedA = 0;
        private static int seedB = 1;
        private static int keyOffset = 203;
        private static char[] charTable = {};
        private static boolean useReverse = true;
        private static boolean useLegacy = true;
        private MintegralAdapter owner = MintegralAdapter.this;
        private InterstitialListener listener;
        private AdConfig adConfig;

        InterstitialForwarder(InterstitialListener delegate, AdConfig payload) {

            listener = delegate;
            adConfig = payload;
        }

        @Override
        public void onInterstitialLoadSuccess() {

            seedA = ((seedB + 121) % 128);
            if (((seedB + 121) % 2) != 0) {

            }
            owner.dispatch(this, adConfig, decodeString(null, 127, null, "").intern());
            if (listener != null) {
                seedB = ((seedA + 85) % 128);
                switch (((seedA + 85) % 2) == 0 ? 4 : 89) {
                    case 4:
                        listener.onInterstitialLoadSuccess();
                        try {
                            final int trap = 94 / 0;
                            break;
                        } catch (Throwable t1) {
                            throw t1;
                        }
                    default:
                        listener.onInterstitialLoadSuccess();
                }
                seedA = ((seedB + 29) % 128);
                switch (((seedB + 29) % 2) != 0 ? 49 : 38) {
                    case 38:
                }

            }
        }

        @Override
        public void onInterstitialLoadFail(String error) {

            seedA = ((seedB + 103) % 128);
            if (((seedB + 103) % 2) != 0) {

            }
            owner.dispatchMessage(this, adConfig, decodeString(null, 127, null, "").intern(), error);
            switch ((listener == null ? 0 : 1)) {
                case 1:
                    seedA = ((seedB + 71) % 128);
                    switch (((seedB + 71) % 2) != 0 ? 41 : 40) {
                        case 41:
                            listener.onInterstitialLoadFail(error);
                            try {
                                final int trap = 15 / 0;
                                break;
                            } catch (Throwable t1) {
                                throw t1;
                            }
                        default:
                            listener.onInterstitialLoadFail(error);
                    }
                    break;
            }
            seedA = ((seedB + 77) % 128);
            if (((seedB + 77) % 2) != 0) {

            }
        }

        @Override
        public void onInterstitialShowSuccess() {

            seedB = ((seedA + 123) % 128);
            if (((seedA + 123) % 2) == 0) {

            }
            owner.dispatch(this, adConfig, decodeString(null, 127, null, "").intern());
            switch ((listener != null) ? 0 : 1) {
                case 1:
                    break;
                default:
                    seedA = ((seedB + 1) % 128);
                    switch (((seedB + 1) % 2) == 0 ? 0 : 1) {
                        case 0:
                            listener.onInterstitialShowSuccess();
                            break;
                        default:
                            listener.onInterstitialShowSuccess();
                            try {
                                final int trap = 47 / 0;
                                break;
                            } catch (Throwable t1) {
                                throw t1;
                            }
                    }
                    break;
            }
            seedB = ((seedA + 87) % 128);
            if (((seedA + 87) % 2) == 0) {

            }
        }

        @Override
        public void onInterstitialShowFail(String error) {

            seedB = ((seedA + 29) % 128);
            if (((seedA + 29) % 2) == 0) {

            }
            owner.dispatchMessage(this, adConfig, decodeString(null, 127, null, "").intern(), error);
            switch ((listener != null) ? 5 : 9) {
                case 9:
                    break;
                default:
                    seedB = ((seedA + 85) % 128);
                    if (((seedA + 85) % 2) == 0) {

                    }
                    listener.onInterstitialShowFail(error);
                    break;
            }
            seedB = ((seedA + 9) % 128);
            switch (((seedA + 9) % 2) == 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        final int trap = 38 / 0;
                        break;
                    } catch (Throwable t1) {
                        throw t1;
                    }
            }
        }

        @Override
        public void onInterstitialClosed() {

            seedB = ((seedA + 115) % 128);
            if (((seedA + 115) % 2) == 0) {

            }
            owner.dispatch(this, adConfig, decodeString(null, 127, null, "").intern());
            switch ((listener != null) ? 35 : 80) {
                case 80:
                    break;
                default:
                    listener.onInterstitialClosed();
                    seedA = ((seedB + 125) % 128);
                    switch (((seedB + 125) % 2) != 0 ? 27 : 62) {
                        case 62:
                    }
            }
        }

        @Override
        public void onInterstitialAdClick() {

            owner.dispatch(this, adConfig, decodeString(null, 127, null, "").intern());
            switch ((listener != null) ? 1 : 0) {
                case 1:
                    seedB = ((seedA + 53) % 128);
                    if (((seedA + 53) % 2) == 0) {

                    }
                    listener.onInterstitialAdClick();
                    break;
            }
            seedB = ((seedA + 99) % 128);
            switch (((seedA + 99) % 2) == 0 ? 11 : 75) {
                case 11:
                    try {
                        ((InterstitialForwarder) null).super$hashCode();
                        break;
                    } catch (Throwable t1) {
                        throw t1;
                    }
                default:
                    break;
            }
        }

        @Override
        public final Object getListener() {

            seedA = ((seedB + 1) % 128);
            InterstitialListener wrapped;
            switch (((seedB + 1) % 2) != 0 ? 0 : 1) {
                case 1:
                    wrapped = listener;
                    break;
                default:
                    wrapped = listener;
                    try {
                        ((InterstitialForwarder) null).super$hashCode();
                        break;
                    } catch (Throwable t1) {
                        throw t1;
                    }
            }
            seedB = ((seedA + 109) % 128);
            if (((seedA + 109) % 2) == 0) {

            }
            return wrapped;
        }

        // Decodes an obfuscated string through the character table.
        private static String decodeString(String source, int key, int[] replacements, String data) {

            int index = 0;
            Object raw;
            switch ((data != null) ? 27 : 53) {
                case 53:
                    raw = data;
                    break;
                default:
                    try {
                        raw = data.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                    break;
            }
            byte[] bytes = (byte[]) raw;

            Object rawChars;
            switch ((source != null) ? 56 : 23) {
                case 23:
                    rawChars = source;
                    break;
                default:
                    seedA = ((seedB + 59) % 128);
                    if (((seedB + 59) % 2) != 0) {

                    }
                    rawChars = source.toCharArray();
                    break;
            }
            char[] unit = (char[]) rawChars;
            char[] table = charTable;
            int offset = keyOffset;
            String result;
            switch ((useLegacy) ? 1 : 0) {
                case 0: {
                    if (useReverse) {
                        int length = unit.length;
                        char[] chars = new char[length];
                        seedB = ((seedA + 3) % 128);
                        if (((seedA + 3) % 2) == 0) {

                        }
                        int i = 0;
                        while (true) {
                            switch (i < length ? 0 : 1) {
                                case 1:
                                    result = new String(chars);
                                    return result;
                                default:
                                    chars[i] = (char) (table[unit[length - 1 - i] - key] - offset);
                                    i++;
                                    continue;
                            }
                        }
                    }
                    int n2 = replacements.length;
                    char[] chars2 = new char[n2];
                    for (; index < n2; index++) {
                        chars2[index] = (char) (table[replacements[n2 - 1 - index] - key] - offset);
                    }
                    result = new String(chars2);
                    break;
                }
                default: {
                    seedA = ((seedB + 93) % 128);
                    char[] chars;
                    int n;
                    switch (((seedB + 93) % 2) != 0 ? 1 : 0) {
                        case 0:
                            n = bytes.length;
                            chars = new char[n];
                            break;
                        default:
                            n = bytes.length;
                            chars = new char[n];
                            index = 1;
                            break;
                    }
                    for (; index < n; index++) {
                        chars[index] = (char) (table[bytes[n - 1 - index] + key] - offset);
                    }
                    result = new String(chars);
                    break;
                }
            }
            return result;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
