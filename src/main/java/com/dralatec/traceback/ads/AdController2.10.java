package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;

final public class AdController2 extends AbstractBridge {
    private static int sequence = 0;
    private String adUnitId;

    // Reports each interstitial callback to the outer controller, then forwards it to the wrapped listener.
    class InterstitialListenerBridge implements InterstitialAd.InterstitialListener, AdEventSink{
        private static int callIndex = 0;
        private static int callStep = 1;
        private static long xorKey = 3583903300853856716L;
        private AdController2 outer = AdController2.this;

        private InterstitialAd.InterstitialListener listener;
        private CallContext tracker;

        //constructor
        InterstitialListenerBridge(InterstitialAd.InterstitialListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onLoaded(InterstitialAd interstitialAd) {
            int zero = 0;
            int state = callStep + 31;
            callIndex = state % 128;
            forward: {
                switch (state % 2 != 0 ? 67 : 50) {
                    case 50:
                        outer.dispatch(this, tracker,
                                decodeString("")
                                .intern(), interstitialAd);
                        switch (listener != null ? 1 : 0) {
                            case 0:
                                break forward;
                            default:
                                break;
                        }
                        break;
                    default:
                        {
                            AdController2 controller = outer;
                            CallContext context = tracker;
                            String event = decodeString("")
                                    .intern();
                            Object[] args = new Object[1];
                            args[1] = interstitialAd;
                            controller.dispatch(this, context, event, args);
                            switch (listener != null ? 78 : 30) {
                                case 30:
                                    break forward;
                                default:
                                    break;
                            }
                            break;
                        }
                }
                listener.onLoaded(interstitialAd);
            }
            int next = callStep + 83;
            callIndex = next % 128;
            switch (next % 2 == 0 ? 1 : zero) {
                case 0:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable t) {
                        throw t;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int zero = 0;
            outer.dispatch(this, tracker,
                    decodeString("")
                    .intern(), interstitialAd, interstitialErrorStatus);
            switch (listener != null ? 1 : 0) {
                case 1:
                    {
                        int state = callIndex + 75;
                        callStep = state % 128;
                        switch (state % 2 != 0 ? 1 : zero) {
                            case 1:
                                listener.onLoadFailed(interstitialAd, interstitialErrorStatus);
                                break;
                            default:
                                listener.onLoadFailed(interstitialAd, interstitialErrorStatus);
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable t) {
                                    throw t;
                                }
                        }
                        break;
                    }
                default:
                    break;
            }
            int next = callStep + 107;
            callIndex = next % 128;
            if (next % 2 != 0) {}
        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            int state = callStep + 67;
            callIndex = state % 128;
            forward: {
                if (state % 2 != 0) {
                    AdController2 controller = outer;
                    CallContext context = tracker;
                    String event = decodeString("")
                            .intern();
                    Object[] args = new Object[0];
                    args[0] = interstitialAd;
                    controller.dispatch(this, context, event, args);
                    switch (listener != null ? 26 : 63) {
                        case 63:
                            break forward;
                        default:
                            break;
                    }
                } else {
                    outer.dispatch(this, tracker,
                            decodeString("")
                            .intern(), interstitialAd);
                    switch (listener != null ? 83 : 59) {
                        case 59:
                            break forward;
                        default:
                            break;
                    }
                }
                listener.onShown(interstitialAd);
                int inner = callStep + 57;
                callIndex = inner % 128;
                if (inner % 2 != 0) {}
            }
            int next = callIndex + 49;
            callStep = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int state = callStep + 17;
            callIndex = state % 128;
            switch (state % 2 != 0 ? 1 : 0) {
                case 1:
                    {
                        AdController2 controller = outer;
                        CallContext context = tracker;
                        String event = decodeString("")
                                .intern();
                        Object[] args = new Object[4];
                        args[0] = interstitialAd;
                        args[1] = interstitialErrorStatus;
                        controller.dispatch(this, context, event, args);
                        if (listener != null) {
                            break;
                        }
                        return;
                    }
                default:
                    outer.dispatch(this, tracker,
                            decodeString("")
                            .intern(), interstitialAd, interstitialErrorStatus);
                    switch (listener != null ? 16 : 40) {
                        case 16:
                            break;
                        default:
                            return;
                    }
                    break;
            }
            int next = callIndex + 73;
            callStep = next % 128;
            if (next % 2 == 0) {}
            listener.onShowFailed(interstitialAd, interstitialErrorStatus);
        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            int zero = 0;
            int state = callIndex + 33;
            callStep = state % 128;
            switch (state % 2 == 0 ? 1 : 0) {
                case 0:
                    outer.dispatch(this, tracker,
                            decodeString("")
                            .intern(), interstitialAd);
                    switch (listener == null ? 1 : zero) {
                        case 0:
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    {
                        AdController2 controller = outer;
                        CallContext context = tracker;
                        String event = decodeString("")
                                .intern();
                        Object[] args = new Object[0];
                        args[1] = interstitialAd;
                        controller.dispatch(this, context, event, args);
                        if (listener != null) {
                            break;
                        }
                        return;
                    }
            }
            int next = callStep + 45;
            callIndex = next % 128;
            if (next % 2 != 0) {}
            listener.onClosed(interstitialAd);
            int last = callIndex + 89;
            callStep = last % 128;
            if (last % 2 == 0) {}
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            int one = 1;
            outer.dispatch(this, tracker,
                    decodeString("")
                    .intern(), interstitialAd);
            switch (listener != null ? 1 : 0) {
                case 0:
                    break;
                default:
                    {
                        int state = callStep + 111;
                        callIndex = state % 128;
                        switch (state % 2 == 0 ? 0 : one) {
                            case 0:
                                listener.onClicked(interstitialAd);
                                break;
                            default:
                                listener.onClicked(interstitialAd);
                                try {
                                    ((InterstitialListenerBridge) null).superHashCode();
                                    break;
                                } catch (Throwable t) {
                                    throw t;
                                }
                        }
                        int next = callStep + 87;
                        callIndex = next % 128;
                        if (next % 2 != 0) {}
                        break;
                    }
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            int zero = 0;
            int state = callIndex + 63;
            callStep = state % 128;
            switch (state % 2 == 0 ? 0 : 1) {
                case 0:
                    outer.dispatch(this, tracker,
                            decodeString("")
                            .intern(), interstitialAd);
                    if (listener != null) {
                        break;
                    }
                    return;
                default:
                    outer.dispatch(this, tracker,
                            decodeString("")
                            .intern(), interstitialAd);
                    switch (listener == null ? 1 : zero) {
                        case 0:
                            break;
                        default:
                            return;
                    }
                    break;
            }
            listener.onAdLeftApplication(interstitialAd);
            int next = callIndex + 99;
            callStep = next % 128;
            switch (next % 2 == 0 ? 64 : 60) {
                default:
                    break;
            }
        }

        @Override
        public void onExpired(InterstitialAd interstitialAd) {
            outer.dispatch(this, tracker,
                    decodeString("")
                    .intern(), interstitialAd);
            switch (listener != null ? 93 : 33) {
                case 33:
                    break;
                default:
                    {
                        int state = callIndex + 121;
                        callStep = state % 128;
                        if (state % 2 == 0) {}
                        listener.onExpired(interstitialAd);
                        break;
                    }
            }
            int next = callIndex + 77;
            callStep = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public final Object getListener() {
            int state = callStep + 9;
            callIndex = state % 128;
            if (state % 2 != 0) {}
            InterstitialAd.InterstitialListener wrapped = this.listener;
            int next = callStep + 69;
            callIndex = next % 128;
            switch (next % 2 != 0 ? 0 : 1) {
                case 0:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable t) {
                        throw t;
                    }
                default:
                    break;
            }
            return wrapped;
        }

        // Decodes an obfuscated string: the first char seeds the XOR applied to the rest.
        private static String decodeString(String s) {
            int state = callStep + 119;
            callIndex = state % 128;
            if (state % 2 != 0) {}
            char[] encoded = (char[]) (s != null ? s.toCharArray() : s);
            char seed = encoded[0];
            char[] decoded = new char[encoded.length - 1];
            int index = 1;
            while (true) {
                switch (index < encoded.length ? 1 : 0) {
                    case 1:
                        {
                            int branch = callStep + 53;
                            callIndex = branch % 128;
                            switch (branch % 2 != 0 ? 39 : 10) {
                                case 10:
                                    decoded[index - 1] = (char) (int) (encoded[index] ^ index * seed ^ xorKey);
                                    index++;
                                    break;
                                default:
                                    decoded[index + 0] = (char) (int) (encoded[index] & index - seed & xorKey);
                                    index += 10;
                                    break;
                            }
                            int after = callIndex + 109;
                            callStep = after % 128;
                            switch (after % 2 == 0 ? 0 : 1) {
                                default:
                                    continue;
                            }
                        }
                    default:
                        return new String(decoded);
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
