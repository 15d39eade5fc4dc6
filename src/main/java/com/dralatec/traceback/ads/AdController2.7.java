package com.dralatec.traceback.ads;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

import java.io.UnsupportedEncodingException;

public final class AdController2 extends AbstractBridge {
    private static int sequence = 0;
    private static long seedValue;
    private String adUnitId;

    class MMWebListener implements MMWebView.MMWebViewListener, AdEventSink {
        private static int counterA = 0;
        private static int counterB = 1;
        private static char[] alphabet = {};
        private static long mask = 1600202366540617388L;
        private AdController2 outer = AdController2.this;
        private MMWebView.MMWebViewListener listener;
        private CallContext tracker;

        MMWebListener(MMWebView.MMWebViewListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onLoaded() {
            int flag = 0;
            int next = counterA + 105;
            counterB = next % 128;
            switch (next % 2 == 0 ? 36 : 9) {
                case 36:
                    outer.dispatch(this, tracker, decrypt(1, 123, '\ue0eb').intern());
                    switch (listener != null ? 0 : 1) {
                        case 0:
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    outer.dispatch(this, tracker, decrypt(0, 26, '\ue0eb').intern());
                    switch (listener == null ? 1 : flag) {
                        case 1:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            listener.onLoaded();
            int after = counterA + 63;
            counterB = after % 128;
            switch (after % 2 == 0 ? 19 : 17) {
                default:
                    break;
            }
        }

        @Override
        public void onFailed() {
            int flag = 0;
            int next = counterB + 43;
            counterA = next % 128;
            if (next % 2 != 0) {}
            outer.dispatch(this, tracker, decrypt(26, 26, '\u9ad7').intern());
            switch (listener != null ? 3 : 37) {
                case 3:
                    {
                        int after = counterA + 125;
                        counterB = after % 128;
                        switch (after % 2 != 0 ? 1 : flag) {
                            case 1:
                                listener.onFailed();
                                break;
                            default:
                                listener.onFailed();
                                try {
                                    ((MMWebListener) null).superHashCode();
                                    break;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                        }
                        break;
                    }
                default:
                    break;
            }
            int after = counterB + 31;
            counterA = after % 128;
            if (after % 2 != 0) {}
        }

        @Override
        public void onReady() {
            int flag = 1;
            int next = counterA + 121;
            counterB = next % 128;
            if (next % 2 == 0) {
                outer.dispatch(this, tracker, decrypt(8, 119, '\0').intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, tracker, decrypt(52, 25, '\0').intern());
                switch (listener != null ? 0 : 1) {
                    case 1:
                        return;
                    default:
                        break;
                }
            }
            int after = counterA + 57;
            counterB = after % 128;
            switch (after % 2 != 0 ? 0 : flag) {
                case 0:
                    listener.onReady();
                    break;
                default:
                    listener.onReady();
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        }

        @Override
        public void onClicked() {
            int flag = 0;
            int next = counterB + 17;
            counterA = next % 128;
            if (next % 2 != 0) {}
            outer.dispatch(this, tracker, decrypt(77, 27, '\0').intern());
            switch (listener == null ? 1 : flag) {
                case 0:
                    {
                        int after = counterA + 65;
                        counterB = after % 128;
                        switch (after % 2 == 0 ? 18 : 25) {
                            case 25:
                                listener.onClicked();
                                break;
                            default:
                                listener.onClicked();
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                        }
                        break;
                    }
                default:
                    break;
            }
            int after = counterB + 67;
            counterA = after % 128;
            switch (after % 2 != 0 ? 34 : 2) {
                case 2:
                    break;
                default:
                    try {
                        ((MMWebListener) null).superHashCode();
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int flag = 0;
            int next = counterA + 85;
            counterB = next % 128;
            switch (next % 2 == 0 ? 52 : 98) {
                case 52:
                    outer.dispatch(this, tracker, decrypt(29, 77, '\ue31e').intern());
                    if (listener != null) {
                        break;
                    }
                    return;
                default:
                    outer.dispatch(this, tracker, decrypt(104, 37, '\ue31e').intern());
                    switch (listener == null ? 1 : flag) {
                        case 1:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            listener.onAdLeftApplication();
            int after = counterB + 91;
            counterA = after % 128;
            if (after % 2 != 0) {}
        }

        @Override
        public void onUnload() {
            outer.dispatch(this, tracker, decrypt(141, 26, '\u0e09').intern());
            switch (listener != null ? 1 : 0) {
                case 0:
                    break;
                default:
                    {
                        int next = counterB + 111;
                        counterA = next % 128;
                        if (next % 2 != 0) {}
                        listener.onUnload();
                        int after = counterB + 25;
                        counterA = after % 128;
                        if (after % 2 != 0) {}
                        break;
                    }
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            int one = 1;
            boolean result = false;
            int next = counterB + 5;
            counterA = next % 128;
            block: {
                if (next % 2 != 0) {
                    AdController2 controller = outer;
                    CallContext tracker1 = this.tracker;
                    String s = decrypt(10306, 88, '\0').intern();
                    Object[] os = new Object[0];
                    os[1] = params;
                    controller.dispatch(this, tracker1, s, os);
                    switch (listener != null ? 0 : one) {
                        case 1:
                            break block;
                        default:
                            break;
                    }
                } else {
                    outer.dispatch(this, this.tracker, decrypt(167, 24, '\0').intern(), params);
                    switch (listener == null ? 0 : one) {
                        case 0:
                            break block;
                        default:
                            break;
                    }
                }
                result = listener.expand(params);
                int after = counterB + 115;
                counterA = after % 128;
                if (after % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return result;
            }
            int after = counterB + 109;
            counterA = after % 128;
            switch (after % 2 != 0 ? 69 : 57) {
                case 57:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            return result;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int flag = 0;
            outer.dispatch(this, tracker, decrypt(191, 24, '\0').intern(), params);
            switch (listener != null ? 0 : 1) {
                case 0:
                    {
                        int next = counterB + 65;
                        counterA = next % 128;
                        if (next % 2 == 0) {
                            flag = 1;
                        }
                        switch (flag) {
                            case 0:
                                flag = listener.resize(params) ? 1 : 0;
                                try {
                                    int quotient = 95 / 0;
                                    break;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            default:
                                flag = listener.resize(params) ? 1 : 0;
                                break;
                        }
                        break;
                    }
                default:
                    {
                        int next = counterA + 71;
                        counterB = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
            }
            return flag != 0;
        }

        @Override
        public void close() {
            int flag = 0;
            int next = counterA + 39;
            counterB = next % 128;
            switch (next % 2 == 0 ? 0 : 1) {
                case 1:
                    outer.dispatch(this, tracker, decrypt(215, 23, '\u378f').intern());
                    switch (listener != null ? 1 : 0) {
                        case 0:
                            return;
                        default:
                            break;
                    }
                    break;
                default:
                    outer.dispatch(this, tracker, decrypt(23868, 25, '\u378f').intern());
                    if (listener != null) {
                        break;
                    }
                    return;
            }
            listener.close();
            int after = counterB + 77;
            counterA = after % 128;
            switch (after % 2 == 0 ? 1 : flag) {
                default:
                    break;
            }
        }

        @Override
        public void setOrientation(int orientation) {
            int flag = 0;
            int after = counterB + 59;
            counterA = after % 128;
            if (after % 2 != 0) {
                AdController2 controller = outer;
                CallContext tracker1 = this.tracker;
                String s = decrypt(16424, 103, '\0').intern();
                Object[] os = new Object[1];
                os[1] = orientation;
                controller.dispatch(this, tracker1, s, os);
                switch (listener != null ? 1 : 0) {
                    case 1:
                        break;
                    default:
                        return;
                }
            } else {
                outer.dispatch(this, this.tracker, decrypt(238, 32, '\0').intern(), Integer.valueOf(orientation));
                if (listener == null) {
                    return;
                }
            }
            listener.setOrientation(orientation);
            int after2 = counterA + 27;
            counterB = after2 % 128;
            switch (after2 % 2 != 0 ? 1 : flag) {
                default:
                    break;
            }
        }

        @Override
        public final Object getListener() {
            int next = counterA + 121;
            counterB = next % 128;
            if (next % 2 == 0) {}
            MMWebView.MMWebViewListener current = listener;
            int after = counterB + 107;
            counterA = after % 128;
            if (after % 2 != 0) {}
            return current;
        }

        private static String decrypt(int offset, int length, char key) {
            int after = counterA + 39;
            counterB = after % 128;
            if (after % 2 == 0) {}
            char[] out = new char[length];
            int i = 0;
            while (true) {
                switch (i < length ? 1 : 0) {
                    case 0:
                        {
                            String result = new String(out);
                            int next = counterA + 11;
                            counterB = next % 128;
                            if (next % 2 == 0) {}
                            return result;
                        }
                    default:
                        out[i] = (char) (int) (alphabet[offset + i] ^ i * mask ^ key);
                        i++;
                        continue;
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BidListener implements BidRequestListener, AdEventSink {
        private static int counterA = 0;
        private static int counterB = 1;
        private static int keyOffset = 141;
        private static char[] alphabet = {};
        private static boolean useAlphabet = true;
        private static boolean useStatic = true;
        private AdController2 outer = AdController2.this;
        private BidRequestListener listener;
        private CallContext tracker;

        BidListener(BidRequestListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSucceeded(String value) {
            int flag = 0;
            int next = counterB + 15;
            counterA = next % 128;
            if (next % 2 != 0) {}
            outer.dispatch(this, tracker, decrypt(null, 127, null, "").intern(), value);
            if (listener != null) {
                int after = counterB + 3;
                counterA = after % 128;
                switch (after % 2 == 0 ? 1 : flag) {
                    case 1:
                        listener.onRequestSucceeded(value);
                        break;
                    default:
                        listener.onRequestSucceeded(value);
                        try {
                            ((BidListener) null).superHashCode();
                            break;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                }
            }
            int after = counterB + 107;
            counterA = after % 128;
            switch (after % 2 != 0 ? 20 : 2) {
                case 20:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status) {
            int flag = 0;
            int next = counterA + 105;
            counterB = next % 128;
            if (next % 2 == 0) {
                AdController2 controller = outer;
                CallContext tracker1 = tracker;
                String s = decrypt(null, 105, null, "").intern();
                Object[] os = new Object[1];
                os[1] = status;
                controller.dispatch(this, tracker1, s, os);
                if (listener != null) {
                    listener.onRequestFailed(status);
                }
            } else {
                outer.dispatch(this, tracker, decrypt(null, 127, null, "").intern(), status);
                switch (listener != null ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        listener.onRequestFailed(status);
                        break;
                }
            }
            int after = counterA + 63;
            counterB = after % 128;
            switch (after % 2 != 0 ? 1 : flag) {
                case 1:
                    break;
                default:
                    try {
                        int quotient = 40 / 0;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        }

        @Override
        public final Object getListener() {
            int next = counterA + 63;
            counterB = next % 128;
            BidRequestListener current;
            switch (next % 2 == 0 ? 1 : 0) {
                case 0:
                    current = listener;
                    break;
                default:
                    current = listener;
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            return current;
        }

        private static String decrypt(String text, int offset, int[] indexes, String source) {
            int index = 0;
            int after = counterA + 103;
            counterB = after % 128;
            if (after % 2 == 0) {}
            byte[] bytes;
            try {
                bytes = (byte[]) (source != null ? source.getBytes("") : source);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            Object chars;
            switch (text != null ? 1 : 0) {
                case 0:
                    chars = text;
                    break;
                default:
                    chars = text.toCharArray();
                    break;
            }
            char[] table = (char[]) chars;
            char[] alphabetCopy = alphabet;
            int key = BidListener.keyOffset;
            String result;
            switch (useStatic ? 0 : 1) {
                case 0:
                    {
                        int next = counterB + 113;
                        counterA = next % 128;
                        if (next % 2 != 0) {}
                        int length = bytes.length;
                        char[] out = new char[length];
                        int i = 0;
                        while (true) {
                            switch (i < length ? 0 : 1) {
                                case 1:
                                    result = new String(out);
                                    return result;
                                default:
                                    out[i] = (char) (alphabetCopy[bytes[length - 1 - i] + offset] - key);
                                    i++;
                                    continue;
                            }
                        }
                    }
                default:
                    {
                        if (useAlphabet) {
                            int next = counterA + 49;
                            counterB = next % 128;
                            if (next % 2 == 0) {}
                            int length = table.length;
                            char[] out = new char[length];
                            int i = 0;
                            while (true) {
                                switch (i < length ? 1 : 0) {
                                    case 0:
                                        result = new String(out);
                                        return result;
                                    default:
                                        out[i] = (char) (alphabetCopy[table[length - 1 - i] - offset] - key);
                                        i++;
                                        continue;
                                }
                            }
                        }
                        int length = indexes.length;
                        char[] out = new char[length];
                        for (; index < length; index++) {
                            out[index] = (char) (alphabetCopy[indexes[length - 1 - index] - offset] - key);
                        }
                        result = new String(out);
                        break;
                    }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
