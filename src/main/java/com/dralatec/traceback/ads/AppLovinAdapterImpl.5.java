package com.dralatec.traceback.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * AppLovinAdapter
 */
@SuppressWarnings("unused")
public final class AppLovinAdapterImpl extends AbstractBridge {

    private static char[] decodeChars;

    /**
     * Wraps a caller's rewarded listener. Each callback reports to the owner first and then
     * forwards to the delegate. With a null delegate, events are still reported.
     */
    class RewardedListenerProxy implements MaxRewardedAdListener, AdEventSink {

        private AppLovinAdapterImpl owner;
        private MaxRewardedAdListener delegate;
        private CallContext adInfo;

        RewardedListenerProxy(MaxRewardedAdListener listener, CallContext adInfo) {
            this.owner = AppLovinAdapterImpl.this;
            this.delegate = listener;
            this.adInfo = adInfo;
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            // Reporting before forwarding means the owner sees the event even if the delegate
            // throws. intern() makes equal event names share one String instance.
            owner.dispatch(this, adInfo, decodeString(-1320343043, (short) 0, (byte) 7, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onRewardedVideoStarted(ad);
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            owner.dispatch(this, adInfo, decodeString(-1320342999, (short) 0, (byte) 19, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onRewardedVideoCompleted(ad);
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            owner.dispatch(this, adInfo, decodeString(-1320342953, (short) 0, (byte) -121, -58, -412240164).intern(), ad, reward);
            if (delegate != null) {
                delegate.onUserRewarded(ad, reward);
            }
        }

        // Max Listener implementation:

        @Override
        public void onAdLoaded(MaxAd ad) {
            owner.dispatch(this, adInfo, decodeString(-1320342917, (short) 0, (byte) 71, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdLoadFailed(String s, int i) {
            // The error code is boxed so it can be passed as an object alongside the message.
            owner.dispatch(this, adInfo, decodeString(-1320342885, (short) 0, (byte) -22, -58, -412240164).intern(), s, Integer.valueOf(i));
            if (delegate != null) {
                delegate.onAdLoadFailed(s, i);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            owner.dispatch(this, adInfo, decodeString(-1320342849, (short) 0, (byte) 20, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onAdDisplayed(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int i) {
            owner.dispatch(this, adInfo, decodeString(-1320342749, (short) 0, (byte) 41, -58, -412240164).intern(), ad, Integer.valueOf(i));
            if (delegate != null) {
                delegate.onAdDisplayFailed(ad, i);
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            owner.dispatch(this, adInfo, decodeString(-1320342814, (short) 0, (byte) 55, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onAdHidden(ad);
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            owner.dispatch(this, adInfo, decodeString(-1320342782, (short) 0, (byte) 1, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onAdClicked(ad);
            }
        }

        private static short[] encodedShorts;

        // Branch counters of the obfuscated control flow
        private static int guardCounter = 0;
        private static int guardToggle = 1;

        private static byte[] encodedBytes = {-13, -8, -10, 5, 22, -22, 38, -29, 13, 6, -4, 20, -11, -8, 6, -11, 22, -19, 21, 20, -29, -8, 70, -69, 10, -16, 14, -10, 6, 13, 26, -17, 36, -38, -8, 6, -11, 22, -19, 21, 20, -35, 16, 19, -11, -20, -30, 28, -22, -17, 16, -19, 63, -57, 25, 18, -24, 0, -31, -20, 18, -31, 2, -7, 1, 0, -9, -20, 82, -81, 30, -28, 26, -30, 18, 25, 14, -5, 48, -50, -20, 18, -31, 2, -7, 1, 0, -55, 4, 7, -21, 120, -122, 117, -106, 109, -107, -108, 103, -118, 117, -103, 96, 120, -58, 59, -118, 112, -114, 118, -122, -115, -102, 111, -92, 90, 120, -122, 117, -106, 109, -107, -108, 93, -112, -109, -25, -72, 70, 68, -75, 100, -81, 100, -108, -72, 6, -5, 74, -80, 78, -74, 70, 77, 90, -81, 100, -102, -72, 70, -75, 86, -83, 85, 84, -99, 80, 83, -21, 21, 19, -23, -30, -15, 8, -23, 24, -55, 2, -55, 57, 21, -85, 86, -25, 29, -29, 27, -21, -32, -9, 2, -55, 55, 21, -21, 24, -5, 0, -8, -7, 48, -3, -2, -22, -21, -8, 12, -31, -24, -23, 30, 49, -12, 55, -57, -21, 85, -88, 25, -29, 29, -27, 21, 30, 9, -4, 55, -55, -21, 21, -26, 5, -2, 6, 7, -50, 3, 0, -25, 62, 54, 55, -52, 22, -45, 20, -28, -56, 118, -117, 58, -64, 62, -58, 54, 61, 42, -33, 20, -22, -56, 54, -59, 38, -35, 37, 36, -19, 32, 35, -24, -2, -5, 9, -5, -4, 40, -34, 34, -46, -2, 64, -67, 12, -10, 8, -16, 0, 11, 28, -23, 34, -36, -2, 0, -13, 16, -21, 19, 18, -37, 22, 21, -18, -42, -48, 42, 33, 50, -28, 49, -36, -43, -44, 35, 12, -55, 10, -6, -42, 104, -107, 36, -34, 32, -40, 40, 35, 52, -63, 10, -12, -42, 40, -37, 56, -61, 59, 58, -13, 62, 61};

        private static int seedChar    = 412240241;
        private static int keyOffset    = 57;
        private static int keyMix     = 1320343043;

        /**
         * Builds a string one char at a time: the first char is seedChar + checkEnc, and each
         * later char adds a decoded table entry to the previous one, reading the table backwards.
         * The (char) casts wrap the running value modulo 65536.
         */
        private static String decodeString(int decodeIndex, short checkDec, byte keyMod, int decodeLen, int checkEnc) {
            StringBuilder builder = new StringBuilder();
            // Every caller passes decodeLen -58, so len is 57 + (-58) = -1 and the real length
            // always comes from the table.
            int len = keyOffset + decodeLen;
            // a length of -1 means the real length is stored in the table
            int checkLen = (len == -1) ? 1 : 0;
            if (checkLen != 0) {
                if (encodedBytes != null) {
                    // For the first call, keyMix + decodeIndex = 1320343043 + (-1320343043) = 0,
                    // so entry 0 holds the length, offset by keyOffset.
                    len = (byte) (encodedBytes[keyMix + decodeIndex] + keyOffset);
                } else {
                    len = (short) (encodedShorts[keyMix + decodeIndex] + keyOffset);
                }
            }
            // A length of zero or less gives an empty string.
            if (len > 0) {
                // With checkLen 1 and the first call's indices, this starts at entry len - 1 and
                // walks down to entry 1, reading len - 1 deltas.
                int index = decodeIndex + len - 2 + keyMix + checkLen;
                char tempChar = (char) (seedChar + checkEnc);
                builder.append(tempChar);
                for (int type = 1; type < len; type++) {
                    if (encodedBytes != null) {
                        // The (byte) cast wraps the sum into -128..127 before the XOR.
                        tempChar = (char) (((byte) (encodedBytes[index] + checkDec) ^ keyMod) + tempChar);
                    } else {
                        tempChar = (char) (((short) (encodedShorts[index] + checkDec) ^ keyMod) + tempChar);
                    }
                    index--;
                    builder.append(tempChar);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }
}
