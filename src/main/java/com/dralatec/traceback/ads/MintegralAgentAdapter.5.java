package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.io.UnsupportedEncodingException;

// Native tracking and reward video listener wrappers of the adapter, which report each callback
// through the owner with the call context before forwarding it to the wrapped listener.
public final class MintegralAgentAdapter extends AbstractBridge {
    // Opaque branch counters.
    private static int flowState = 0;
    private static int flowStep = 1;
    private static char[] stringTable;
    private static long stringKey;

    class NativeTrackingListenerImpl implements NativeListener.NativeTrackingListener, AdEventSink {
        private CallContext tracker;
        private NativeListener.NativeTrackingListener delegate;
        private static int flowState;
        private static int flowStep;
        private MintegralAgentAdapter owner = MintegralAgentAdapter.this;

        @Override
        public void onDownloadStart(Campaign campaign) {
            int next = flowState + 113;
            flowStep = next % 128;
            switch (next % 2 == 0 ? 0 : 1) {
                case 0:
                    this.owner.dispatch(this, this.tracker, unscramble(true, new int[]{}, "").intern(),
                            new Object[]{campaign});
                    if (this.delegate != null) break;
                    return;
                default:
                    this.owner.dispatch(this, this.tracker, unscramble(false, new int[]{}, "").intern(),
                            new Object[]{campaign});
                    if (this.delegate != null) break;
                    return;
            }
            next = flowStep + 59;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.delegate.onDownloadStart(campaign);
            next = flowStep + 51;
            flowState = next % 128;
            switch (next % 2 == 0 ? 0 : 1) {
                default:
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int next = flowState + 97;
            flowStep = next % 128;
            forward: {
                switch (next % 2 == 0 ? 0 : 1) {
                    case 0: {
                        String name = unscramble(true, new int[]{}, "").intern();
                        Object[] args = new Object[0];
                        args[0] = campaign;
                        this.owner.dispatch(this, this.tracker, name, args);
                        if (this.delegate != null) break;
                        break forward;
                    }
                    default: {
                        this.owner.dispatch(this, this.tracker, unscramble(false, new int[]{}, "").intern(),
                                new Object[]{campaign});
                        if (this.delegate != null) break;
                        break forward;
                    }
                }
                this.delegate.onDownloadFinish(campaign);
            }
            next = flowStep + 105;
            flowState = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            int next = flowStep + 65;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.owner.dispatch(this, this.tracker, unscramble(false, new int[]{}, "").intern(),
                    new Object[]{Integer.valueOf(progress)});
            switch (this.delegate != null ? 0 : 1) {
                case 1: {
                    return;
                }
            }
            next = flowStep + 21;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.delegate.onDownloadProgress(progress);
            next = flowState + 51;
            flowStep = next % 128;
            switch (next % 2 != 0 ? 0 : 1) {
                default:
            }
            return;
        }

        @Override
        public final Object getListener() {
            int next = flowStep + 31;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            NativeListener.NativeTrackingListener listener = this.delegate;
            next = flowStep + 37;
            flowState = next % 128;
            switch (next % 2 != 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    ((NativeTrackingListenerImpl) null).super$hashCode();
                    break;
            }
            return listener;
        }

        // Rebuilds a string from a slice of the shared character table: optional delta decoding
        // driven by the mask bytes, then rotation, reversal and a per-character shift.
        private static String unscramble(boolean reverse, int[] params, String mask) {
            int index = 0;
            byte[] maskBytes;
            try {
                maskBytes = mask != null ? mask.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = decodeTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if (maskBytes != null) {
                decoded = new char[length];
                int pos = 0;
                char previous = '\0';
                while (true) {
                    switch (pos < length ? 1 : 0) {
                        case 1:
                            if (maskBytes[pos] == 1) {
                                decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                            } else {
                                decoded[pos] = (char) ((chars[pos] << 1) - previous);
                                int next = flowStep + 11;
                                flowState = next % 128;
                                if (next % 2 != 0) {
                                }
                            }
                            previous = decoded[pos];
                            pos++;
                            continue;
                        default:
                            break;
                    }
                    break;
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }
            char[] result;
            if (reverse) {
                int next = flowState + 83;
                flowStep = next % 128;
                if (next % 2 == 0) {
                }
                result = new char[length];
                next = flowState + 105;
                flowStep = next % 128;
                int pos;
                if (next % 2 == 0) {
                    pos = 0;
                } else {
                    pos = 0;
                }
                for (; pos < length; pos++) {
                    result[pos] = decoded[length - pos - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                int next = flowState + 3;
                flowStep = next % 128;
                switch (next % 2 == 0 ? 1 : 0) {
                    case 1:
                        index = 1;
                        break;
                    default:
                        break;
                }
                while (true) {
                    switch (index < length ? 60 : 77) {
                        case 77:
                            break;
                        default: {
                            int step = flowState + 3;
                            flowStep = step % 128;
                            if (step % 2 == 0) {
                                result[index] += params[3];
                                index += 67;
                                continue;
                            }
                            result[index] -= params[2];
                            index++;
                            continue;
                        }
                    }
                    break;
                }
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        static {
            flowState = 0;
            flowStep = 1;
        }
    }

    class RewardVideoListenerImpl implements RewardVideoListener, AdEventSink {
        private RewardVideoListener listener;
        private CallContext tracker;
        private static int flowState;
        private static int flowStep;
        private static int maskInt;
        private static long maskLong;
        private static char maskChar;
        private MintegralAgentAdapter owner = MintegralAgentAdapter.this;

        RewardVideoListenerImpl(RewardVideoListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onVideoLoadSuccess(String placementId) {
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', 0, "", "\0\0\0\0").intern(),
                    new Object[]{placementId});
            if (this.listener == null) {
                return;
            }
            int next = flowState + 105;
            flowStep = next % 128;
            switch (next % 2 == 0 ? 98 : 53) {
                case 98: {
                    this.listener.onVideoLoadSuccess(placementId);
                    int trap = 66 / 0;
                    break;
                }
                default: {
                    this.listener.onVideoLoadSuccess(placementId);
                    break;
                }
            }
            next = flowState + 97;
            flowStep = next % 128;
            if (next % 2 == 0) {
            }
        }

        @Override
        public void onLoadSuccess(String s) {
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', 494902955, "", "\0\0\0\0").intern(),
                    new Object[]{s});
            switch (this.listener != null ? 46 : 91) {
                case 46: {
                    int next = flowStep + 17;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                    }
                    this.listener.onLoadSuccess(s);
                    next = flowState + 115;
                    flowStep = next % 128;
                    if (next % 2 == 0) {
                    }
                    break;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', -1124820416, "", "\0\0\0\0").intern(),
                    new Object[]{errorMsg});
            if (this.listener != null) {
                int next = flowStep + 23;
                flowState = next % 128;
                switch (next % 2 != 0 ? 34 : 29) {
                    case 34: {
                        this.listener.onVideoLoadFail(errorMsg);
                        ((RewardVideoListenerImpl) null).super$hashCode();
                        break;
                    }
                    default: {
                        this.listener.onVideoLoadFail(errorMsg);
                        break;
                    }
                }
            }
            int next = flowStep + 115;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
        }

        @Override
        public void onAdShow() {
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\u1b3e', 0, "", "\0\0\0\0").intern(),
                    new Object[0]);
            switch (this.listener != null ? 38 : 20) {
                case 20: {
                    return;
                }
            }
            int next = flowStep + 37;
            flowState = next % 128;
            switch (next % 2 != 0 ? 76 : 2) {
                case 2: {
                    this.listener.onAdShow();
                    break;
                }
                default: {
                    this.listener.onAdShow();
                    ((RewardVideoListenerImpl) null).super$hashCode();
                    break;
                }
            }
            next = flowState + 29;
            flowStep = next % 128;
            if (next % 2 == 0) {
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView, String errorMsg, float rate) {
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\ubebd', -2033332058, "", "\0\0\0\0").intern(),
                    new Object[]{Boolean.valueOf(isCompleteView), errorMsg, Float.valueOf(rate)});
            if (this.listener != null) {
                int next = flowStep + 13;
                flowState = next % 128;
                switch (next % 2 != 0 ? 54 : 84) {
                    case 54: {
                        this.listener.onAdClose(isCompleteView, errorMsg, rate);
                        int trap = 66 / 0;
                        break;
                    }
                    default: {
                        this.listener.onAdClose(isCompleteView, errorMsg, rate);
                        break;
                    }
                }
            }
            int next = flowStep + 61;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            int next = flowStep + 103;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\ue9bb', 0, "", "\0\0\0\0").intern(),
                    new Object[]{errorMsg});
            switch (this.listener == null ? 1 : 0) {
                case 1: {
                    return;
                }
            }
            next = flowState + 59;
            flowStep = next % 128;
            if (next % 2 == 0) {
            }
            this.listener.onShowFail(errorMsg);
        }

        @Override
        public void onVideoAdClicked(String placementId) {
            int next = flowStep + 21;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', 0, "", "\0\0\0\0").intern(),
                    new Object[]{placementId});
            switch (this.listener == null ? 0 : 1) {
                case 0: {
                    return;
                }
            }
            next = flowStep + 125;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.listener.onVideoAdClicked(placementId);
        }

        @Override
        public void onVideoComplete(String placementId) {
            int next = flowStep + 93;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', 29278966, "", "\0\0\0\0").intern(),
                    new Object[]{placementId});
            switch (this.listener != null ? 78 : 64) {
                case 64: {
                    return;
                }
            }
            next = flowStep + 65;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.listener.onVideoComplete(placementId);
        }

        @Override
        public void onEndcardShow(String campaignId) {
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', -153463850, "", "\0\0\0\0").intern(),
                    new Object[]{campaignId});
            switch (this.listener == null ? 0 : 1) {
                case 1: {
                    int next = flowState + 29;
                    flowStep = next % 128;
                    switch (next % 2 == 0 ? 47 : 8) {
                        case 47: {
                            this.listener.onEndcardShow(campaignId);
                            int length = ((Object[]) null).length;
                            break;
                        }
                        default: {
                            this.listener.onEndcardShow(campaignId);
                            break;
                        }
                    }
                    next = flowStep + 21;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                    }
                    break;
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = flowState + 125;
            flowStep = next % 128;
            if (next % 2 == 0) {
            }
            RewardVideoListener wrapped = this.listener;
            next = flowStep + 41;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            return wrapped;
        }

        // Decodes a string by XOR with a four-character key that is stepped for every position.
        private static String decodeString(String source, char keyXor, int ivOffset, String keyText, String ivText) {
            int next = flowStep + 97;
            flowState = next % 128;
            char[] ivSeed;
            if (next % 2 != 0) {
                ((RewardVideoListenerImpl) null).super$hashCode();
                if (ivText == null) {
                    ivSeed = null;
                } else {
                    ivSeed = ivText.toCharArray();
                }
            } else {
                switch (ivText != null ? 0 : 1) {
                    case 1:
                        ivSeed = null;
                        break;
                    default:
                        ivSeed = ivText.toCharArray();
                        break;
                }
            }
            char[] keySeed = keyText != null ? keyText.toCharArray() : null;
            char[] data;
            if (source != null) {
                next = flowState + 113;
                flowStep = next % 128;
                if (next % 2 == 0) {
                }
                data = source.toCharArray();
            } else {
                data = null;
            }
            char[] key = keySeed.clone();
            char[] iv = ivSeed.clone();
            key[0] ^= keyXor;
            iv[2] += (char) ivOffset;
            int length = data.length;
            char[] result = new char[length];
            int pos = 0;
            while (pos < length) {
                next = flowStep + 21;
                flowState = next % 128;
                if (next % 2 != 0) {
                }
                ArrayScrambler.scramble(key, iv, pos);
                result[pos] = (char) (data[pos] ^ key[(pos + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                ++pos;
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        static {
            flowState = 0;
            flowStep = 1;
            maskInt = 0;
            maskLong = 0L;
            maskChar = '\u5de3';
        }
    }

}
