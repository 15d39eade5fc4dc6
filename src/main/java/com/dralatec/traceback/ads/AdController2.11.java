package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

/**
 * Wraps Millennial Media listeners so that each ad event is reported through
 * {@code dispatch} before it is forwarded to the original listener.
 */
public final class AdController2 extends AbstractBridge {
    private static int sequence = 0;
    private String adUnitId;

    class InlineListenerBridge implements InlineAd.InlineListener, AdEventSink {
        private static int branchState = 0;
        private static int branchSeed = 1;
        private static long cipherKey = 696997796286572248L;
        private AdController2 owner = AdController2.this;
        private InlineAd.InlineListener listener;
        private AdRequest adRequest;

        InlineListenerBridge(InlineAd.InlineListener listener, AdRequest adRequest) {
            this.listener = listener;
            this.adRequest = adRequest;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            int step = branchSeed + 49;
            branchState = step % 128;
            if (step % 2 != 0) {}
            owner.dispatch(this, adRequest,
                    decode("")
                    .intern(), ad);
            switch (listener != null ? 64 : 9) {
                case 64:
                    listener.onRequestSucceeded(ad);
                    break;
                default:
                    break;
            }
            int next = branchState + 87;
            branchSeed = next % 128;
            switch (next % 2 == 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus errorStatus) {
            int fallback = 1;
            owner.dispatch(this, adRequest,
                    decode("")
                    .intern(), ad, errorStatus);
            switch (listener != null ? 0 : 1) {
                case 0:
                    {
                        int step = branchState + 55;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            listener.onRequestFailed(ad, errorStatus);
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        listener.onRequestFailed(ad, errorStatus);
                        break;
                    }
                default:
                    break;
            }
            int next = branchState + 45;
            branchSeed = next % 128;
            switch (next % 2 != 0 ? 0 : fallback) {
                case 1:
                    try {
                        ((InlineListenerBridge) null).superHashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onClicked(InlineAd ad) {
            owner.dispatch(this, adRequest,
                    decode("")
                    .intern(), ad);
            switch (listener == null ? 1 : 0) {
                case 0:
                    {
                        int step = branchSeed + 43;
                        branchState = step % 128;
                        if (step % 2 != 0) {}
                        listener.onClicked(ad);
                        int next = branchSeed + 95;
                        branchState = next % 128;
                        switch (next % 2 != 0 ? 49 : 18) {
                            default:
                                return;
                        }
                    }
                default:
                    break;
            }
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            int fallback = 1;
            int step = branchState + 15;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            owner.dispatch(this, adRequest,
                    decode("")
                    .intern(), ad, Integer.valueOf(width), Integer.valueOf(height));
            switch (listener != null ? 20 : 1) {
                case 20:
                    {
                        int inner = branchState + 15;
                        branchSeed = inner % 128;
                        switch (inner % 2 != 0 ? 0 : fallback) {
                            case 0:
                                listener.onResize(ad, width, height);
                                break;
                            default:
                                listener.onResize(ad, width, height);
                                try {
                                    ((InlineListenerBridge) null).superHashCode();
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                        break;
                    }
                default:
                    break;
            }
            int next = branchState + 95;
            branchSeed = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean finished) {
            int fallback = 4;
            int step = branchState + 21;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            owner.dispatch(this, adRequest,
                    decode("")
                    .intern(), ad, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(finished));
            switch (listener == null ? 1 : fallback) {
                case 4:
                    {
                        int inner = branchSeed + 83;
                        branchState = inner % 128;
                        switch (inner % 2 != 0 ? 74 : 78) {
                            case 74:
                                listener.onResized(ad, width, height, finished);
                                try {
                                    int trap = 53 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            default:
                                listener.onResized(ad, width, height, finished);
                                break;
                        }
                        break;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onExpanded(InlineAd ad) {
            int step = branchState + 59;
            branchSeed = step % 128;
            forward: {
                switch (step % 2 == 0 ? 1 : 0) {
                    case 0:
                        owner.dispatch(this, adRequest,
                                decode("")
                                .intern(), ad);
                        if (listener != null) {
                            break;
                        }
                        break forward;
                    default:
                        {
                            AdController2 target = owner;
                            AdRequest request = adRequest;
                            String event = decode("")
                                    .intern();
                            Object[] args = new Object[0];
                            args[0] = ad;
                            target.dispatch(this, request, event, args);
                            switch (listener != null ? 98 : 13) {
                                case 98:
                                    break;
                                default:
                                    break forward;
                            }
                            break;
                        }
                }
                int inner = branchSeed + 105;
                branchState = inner % 128;
                if (inner % 2 != 0) {}
                listener.onExpanded(ad);
            }
            int next = branchState + 37;
            branchSeed = next % 128;
            switch (next % 2 == 0 ? 45 : 18) {
                case 45:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            owner.dispatch(this, adRequest,
                    decode("")
                    .intern(), ad);
            switch (listener != null ? 22 : 15) {
                case 15:
                    break;
                default:
                    {
                        int step = branchSeed + 15;
                        branchState = step % 128;
                        if (step % 2 != 0) {}
                        listener.onCollapsed(ad);
                        int next = branchState + 115;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
            }
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            owner.dispatch(this, adRequest,
                    decode("")
                    .intern(), ad);
            switch (listener != null ? 81 : 25) {
                case 25:
                    break;
                default:
                    {
                        listener.onAdLeftApplication(ad);
                        int step = branchSeed + 91;
                        branchState = step % 128;
                        if (step % 2 != 0) {}
                        break;
                    }
            }
            int next = branchState + 41;
            branchSeed = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public final Object getListener() {
            int step = branchState + 77;
            branchSeed = step % 128;
            InlineAd.InlineListener inlineListener;
            switch (step % 2 == 0 ? 45 : 91) {
                case 45:
                    inlineListener = listener;
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    inlineListener = listener;
                    break;
            }
            int next = branchSeed + 115;
            branchState = next % 128;
            switch (next % 2 != 0 ? 0 : 1) {
                case 0:
                    try {
                        ((InlineListenerBridge) null).superHashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            return inlineListener;
        }

        // Decodes an obfuscated string constant; the first four decrypted chars are a header.
        private static String decode(String s) {
            int step = branchState + 117;
            branchSeed = step % 128;
            Object source;
            if (step % 2 == 0) {
                try {
                    int trap = 36 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (s == null) {
                    source = s;
                } else {
                    source = s.toCharArray();
                }
            } else {
                switch (s != null ? 0 : 1) {
                    case 1:
                        source = s;
                        break;
                    default:
                        source = s.toCharArray();
                        break;
                }
            }
            char[] encoded = (char[]) source;
            char[] chars = StringCipher.decrypt(cipherKey, encoded);
            int next = branchSeed + 3;
            branchState = next % 128;
            int index;
            if (next % 2 != 0) {
                index = 4;
            } else {
                index = 4;
            }
            while (true) {
                switch (index < chars.length ? 64 : 59) {
                    case 59:
                        return new String(chars, 4, chars.length - 4);
                    default:
                        {
                            int round = branchState + 115;
                            branchSeed = round % 128;
                            if (round % 2 == 0) {
                                int quarter = index / 4;
                                chars[index] = (char) (int) (chars[index] & chars[index / 5] & quarter + cipherKey);
                                index += 50;
                                continue;
                            }
                            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
                            index++;
                            continue;
                        }
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class IncentivizedListenerBridge implements XIncentivizedEventListener, AdEventSink {
        private static int branchState = 0;
        private static int branchSeed = 1;
        private static int charShift = 60;
        private AdController2 owner = AdController2.this;
        private XIncentivizedEventListener listener;
        private AdRequest adRequest;

        IncentivizedListenerBridge(XIncentivizedEventListener listener, AdRequest adRequest) {
            this.listener = listener;
            this.adRequest = adRequest;
        }

        @Override
        public boolean onVideoComplete() {
            int fallback = 0;
            int step = branchState + 65;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            owner.dispatch(this, adRequest,
                    unshuffle("",
                    42, 29, 162, true).intern());
            boolean completed;
            switch (listener != null ? 33 : 11) {
                case 33:
                    {
                        completed = listener.onVideoComplete();
                        int next = branchSeed + 125;
                        branchState = next % 128;
                        switch (next % 2 != 0 ? 1 : fallback) {
                            case 0:
                                break;
                            default:
                                try {
                                    int trap = 94 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                        break;
                    }
                default:
                    completed = false;
                    break;
            }
            return completed;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            int fallback = 1;
            boolean handled = false;
            int step = branchState + 45;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            owner.dispatch(this, adRequest,
                    unshuffle("",
                    40, 18, 162, false).intern(), event);
            switch (listener == null ? 0 : fallback) {
                case 1:
                    {
                        handled = listener.onCustomEvent(event);
                        int next = branchState + 25;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
                default:
                    break;
            }
            return handled;
        }

        @Override
        public final Object getListener() {
            int step = branchState + 25;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            XIncentivizedEventListener incentivizedListener = listener;
            int next = branchState + 119;
            branchSeed = next % 128;
            switch (next % 2 == 0 ? 94 : 3) {
                case 3:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return incentivizedListener;
        }

        // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its chars.
        private static String unshuffle(String s, int length, int rotation, int offset, boolean reverse) {
            Object source;
            switch (s != null ? 1 : 0) {
                case 0:
                    source = s;
                    break;
                default:
                    {
                        source = s.toCharArray();
                        int step = branchSeed + 65;
                        branchState = step % 128;
                        if (step % 2 != 0) {}
                        break;
                    }
            }
            char[] encoded = (char[]) source;
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (encoded[index] + offset);
                chars[index] -= charShift;
            }
            switch (rotation > 0 ? 90 : 79) {
                case 79:
                    break;
                default:
                    {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length - rotation);
                        break;
                    }
            }
            char[] result;
            if (reverse) {
                int step = branchState + 121;
                branchSeed = step % 128;
                if (step % 2 == 0) {}
                result = new char[length];
                int index = 0;
                while (true) {
                    switch (index < length ? 0 : 1) {
                        case 1:
                            break;
                        default:
                            result[index] = chars[length - index - 1];
                            index++;
                            continue;
                    }
                    break;
                }
            } else {
                result = chars;
            }
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
