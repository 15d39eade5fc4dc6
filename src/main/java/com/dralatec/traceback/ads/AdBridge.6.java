package com.dralatec.traceback.ads;

import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.exception.AdReceiveFailed;
import com.smaato.soma.video.RewardedVideoListener;

public final class AdBridge extends AbstractBridge {
    private static int counterB = 1;
    private static char[] keyChars;
    private static int counter4 = 0;

    class RewardedVideoAdapter implements RewardedVideoListener, AdEventSink {
        private RewardedVideoListener listener;
        private CallContext tracker;
        private AdBridge owner = AdBridge.this;
        private static long xorKey = 4965860567077045899L;
        private static int rotationB = 1;
        private static char[] pad = {};
        private static int rotationA = 0;

        RewardedVideoAdapter(RewardedVideoListener listener, CallContext tracking) {
            this.listener = listener;
            this.tracker = tracking;
        }

        @Override
        public void onRewardedVideoStarted() {
            int next = rotationA + 103;
            rotationB = next % 128;
            if (next % 2 == 0) {
                owner.dispatch(this, this.tracker, decodeString(0, 106, '\u0000').intern(), new Object[1]);
                switch (listener != null ? 54 : 76) {
                    case 54:
                        listener.onRewardedVideoStarted();
                        break;
                    default:
                        break;
                }
            } else {
                owner.dispatch(this, this.tracker, decodeString(0, 44, '\u0000').intern());
                if (listener != null) {
                    listener.onRewardedVideoStarted();
                }
            }
            int after = rotationB + 109;
            rotationA = after % 128;
            switch (after % 2 == 0 ? 0 : 1) {
                case 1:
                    int length = ((Object[]) null).length;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFirstQuartileCompleted() {
            int next = rotationA + 95;
            rotationB = next % 128;
            if (next % 2 == 0) {}
            owner.dispatch(this, this.tracker, decodeString(44, 46, '\u439B').intern());
            switch (listener != null ? 39 : 67) {
                case 39:
                    listener.onFirstQuartileCompleted();
                    break;
                default:
                    break;
            }
            int after = rotationB + 123;
            rotationA = after % 128;
            switch (after % 2 != 0 ? 3 : 17) {
                case 17:
                    break;
                default:
                    ((RewardedVideoAdapter) null).superHashCode();
                    break;
            }
        }

        @Override
        public void onSecondQuartileCompleted() {
            int next = rotationB + 33;
            rotationA = next % 128;
            switch (next % 2 != 0 ? 0 : 1) {
                case 1:
                    owner.dispatch(this, this.tracker, decodeString(90, 47, '\uCCFC').intern());
                    if (listener != null) {
                        break;
                    }
                    return;
                default:
                    owner.dispatch(this, this.tracker, decodeString(77, 9, '\uCCFC').intern());
                    switch (listener != null ? 15 : 43) {
                        case 43:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            listener.onSecondQuartileCompleted();
            int after = rotationB + 101;
            rotationA = after % 128;
            switch (after % 2 == 0 ? 0 : 1) {
                default:
                    break;
            }
        }

        @Override
        public void onThirdQuartileCompleted() {
            int next = rotationA + 25;
            rotationB = next % 128;
            switch (next % 2 == 0 ? 30 : 48) {
                case 48:
                    owner.dispatch(this, this.tracker, decodeString(137, 46, '\u3FF5').intern());
                    switch (listener != null ? 18 : 35) {
                        case 18:
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    owner.dispatch(this, this.tracker, decodeString(2051, 55, '\u3FF5').intern());
                    switch (listener != null ? 34 : 89) {
                        case 89:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            int after = rotationB + 13;
            rotationA = after % 128;
            if (after % 2 != 0) {
                listener.onThirdQuartileCompleted();
                int fault = 50 / 0;
            } else {
                listener.onThirdQuartileCompleted();
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            int next = rotationA + 73;
            rotationB = next % 128;
            if (next % 2 == 0) {}
            owner.dispatch(this, tracker, decodeString(183, 46, '\u48A4').intern());
            switch (listener != null ? 29 : 65) {
                case 65:
                    break;
                default:
                    listener.onRewardedVideoCompleted();
                    break;
            }
            int after = rotationB + 109;
            rotationA = after % 128;
            if (after % 2 != 0) {}
        }

        @Override
        public void onReadyToShow() {
            int next = rotationA + 121;
            rotationB = next % 128;
            if (next % 2 == 0) {}
            owner.dispatch(this, tracker, decodeString(229, 35, '\u0000').intern());
            switch (listener != null ? 64 : 98) {
                case 98:
                    break;
                default:
                    {
                        int after = rotationB + 35;
                        rotationA = after % 128;
                        if (after % 2 != 0) {}
                        listener.onReadyToShow();
                        break;
                    }
            }
        }

        @Override
        public void onWillShow() {
            int next = rotationB + 5;
            rotationA = next % 128;
            if (next % 2 != 0) {
                owner.dispatch(this, tracker, decodeString(8699, 100, '\uACEF').intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker, decodeString(264, 32, '\uACEF').intern());
                switch (listener != null ? 77 : 24) {
                    case 24:
                        return;
                    default:
                        break;
                }
            }
            listener.onWillShow();
            int after = rotationA + 45;
            rotationB = after % 128;
            switch (after % 2 == 0 ? 1 : 0) {
                default:
                    break;
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            owner.dispatch(this, tracker, decodeString(296, 43, '\u0000').intern());
            switch (listener != null ? 62 : 30) {
                case 30:
                    break;
                default:
                    {
                        int next = rotationB + 71;
                        rotationA = next % 128;
                        if (next % 2 != 0) {}
                        listener.onWillOpenLandingPage();
                        break;
                    }
            }
            int after = rotationA + 97;
            rotationB = after % 128;
            if (after % 2 == 0) {}
        }

        @Override
        public void onWillClose() {
            int next = rotationB + 37;
            rotationA = next % 128;
            if (next % 2 != 0) {}
            owner.dispatch(this, tracker, decodeString(339, 33, '\uD4A1').intern());
            switch (listener != null ? 78 : 38) {
                case 78:
                    {
                        listener.onWillClose();
                        int after = rotationB + 15;
                        rotationA = after % 128;
                        return;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int next = rotationA + 25;
            rotationB = next % 128;
            if (next % 2 == 0) {}
            owner.dispatch(this, tracker, decodeString(372, 38, '\u8BDC').intern());
            switch (listener != null ? 1 : 0) {
                case 1:
                    listener.onFailedToLoadAd();
                    break;
                default:
                    break;
            }
            int after = rotationA + 37;
            rotationB = after % 128;
            switch (after % 2 == 0 ? 80 : 83) {
                case 80:
                    int length = ((Object[]) null).length;
                    break;
                default:
                    break;
            }
        }

        @Override
        public final Object getListener() {
            int next = rotationB + 65;
            rotationA = next % 128;
            if (next % 2 != 0) {}
            RewardedVideoListener current = this.listener;
            int after = rotationA + 27;
            rotationB = after % 128;
            switch (after % 2 == 0 ? 99 : 82) {
                case 99:
                    int length = ((Object[]) null).length;
                    break;
                default:
                    break;
            }
            return current;
        }

        // Decodes an obfuscated string from the pad table.
        private static String decodeString(int offset, int len, char seed) {
            int next = rotationB + 9;
            rotationA = next % 128;
            if (next % 2 != 0) {}
            char[] chars = new char[len];
            int idx = 0;
            while (true) {
                switch (idx < len ? 0 : 1) {
                    case 1:
                        {
                            String decoded = new String(chars);
                            int after = rotationB + 19;
                            rotationA = after % 128;
                            if (after % 2 != 0) {}
                            return decoded;
                        }
                    default:
                        {
                            chars[idx] = (char) (int) (pad[offset + idx] ^ idx * xorKey ^ seed);
                            idx++;
                            int step = rotationB + 53;
                            rotationA = step % 128;
                            continue;
                        }
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdListenerAdapter implements AdListenerInterface, AdEventSink {
        private AdListenerInterface listener;
        private CallContext tracker;
        private AdBridge owner = AdBridge.this;
        private static int rotationB = 1;
        private static int[] keyWords = {};
        private static int rotationA = 0;

        AdListenerAdapter(AdListenerInterface listener, CallContext tracking) {
            this.listener = listener;
            this.tracker = tracking;
        }

        @Override
        public void onReceiveAd(AdDownloaderInterface adDownloader, ReceivedBannerInterface receivedBanner) throws AdReceiveFailed {
            int next = rotationA + 95;
            rotationB = next % 128;
            if (next % 2 == 0) {}
            owner.dispatch(this, tracker, decodeString(new int[]{}, 31).intern(), adDownloader, receivedBanner);
            switch (listener == null ? 0 : 1) {
                case 0:
                    break;
                default:
                    {
                        int after = rotationA + 7;
                        rotationB = after % 128;
                        switch (after % 2 == 0 ? 38 : 94) {
                            case 94:
                                listener.onReceiveAd(adDownloader, receivedBanner);
                                break;
                            default:
                                listener.onReceiveAd(adDownloader, receivedBanner);
                                int length = ((Object[]) null).length;
                                break;
                        }
                        break;
                    }
            }
        }

        @Override
        public final Object getListener() {
            int next = rotationB + 63;
            rotationA = next % 128;
            AdListenerInterface current;
            switch (next % 2 != 0 ? 16 : 58) {
                case 16:
                    current = listener;
                    int fault = 0 / 0;
                    break;
                default:
                    current = listener;
                    break;
            }
            return current;
        }

        // Decodes an obfuscated string by deciphering the data two ints at a time.
        private static String decodeString(int[] data, int charCount) {
            int next = rotationB + 85;
            rotationA = next % 128;
            char[] chars;
            char[] result;
            int[] key;
            int index;
            if (next % 2 != 0) {
                chars = new char[5];
                result = new char[data.length >>> 1];
                key = keyWords.clone();
                index = 0;
            } else {
                chars = new char[4];
                result = new char[data.length << 1];
                key = keyWords.clone();
                index = 0;
            }
            while (true) {
                switch (index < data.length ? 31 : 7) {
                    case 31:
                        {
                            chars[0] = (char) (data[index] >> 0x10);
                            chars[1] = (char) data[index];
                            chars[2] = (char) (data[index + 1] >> 0x10);
                            chars[3] = (char) data[index + 1];
                            TeaCipher.encipherBlock(chars, key, false);
                            result[index << 1] = chars[0];
                            result[(index << 1) + 1] = chars[1];
                            result[(index << 1) + 2] = chars[2];
                            result[(index << 1) + 3] = chars[3];
                            index += 2;
                            int step = rotationB + 37;
                            rotationA = step % 128;
                            if (step % 2 != 0) {}
                            continue;
                        }
                    default:
                        {
                            String decoded = new String(result, 0, charCount);
                            int after = rotationA + 125;
                            rotationB = after % 128;
                            switch (after % 2 == 0 ? 68 : 74) {
                                case 68:
                                    int fault = 78 / 0;
                                    break;
                                default:
                                    break;
                            }
                            return decoded;
                        }
                }
            }
        }
    }
}
