package com.dralatec.traceback.ads;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinAd;

public final class AppLovinAdapterImpl extends AbstractBridge {

    private static int counter = 1;
    private static char[] cipherChars;
    private static long cipherKey;

    /**
     * Wraps an AppLovinAdViewEventListener, reporting each event before forwarding it.
     */
    class AdViewListenerWrapper implements AppLovinAdViewEventListener, AdEventSink {

        // control-flow state, updated on every call
        private static int counterA = 0;
        private static int counterB = 1;

        private static long keyLong = 8216624989003919146L;

        private CallContext listenerInfo;
        private AppLovinAdViewEventListener delegate;

        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;

        AdViewListenerWrapper(AppLovinAdViewEventListener delegate, CallContext listenerInfo) {
            this.delegate = delegate;
            this.listenerInfo = listenerInfo;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            int step;
            owner.dispatch(this, listenerInfo, decryptString("").intern(), ad, adView);
            if (delegate != null) {
                delegate.adOpenedFullscreen(ad, adView);
                step = counterA + 121;
                counterB = step % 128;
            }
            step = counterB + 73;
            counterA = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            int step = counterA + 3;
            counterB = step % 128;
            owner.dispatch(this, listenerInfo, decryptString("").intern(), ad, adView);
            if (delegate == null) {
                return;
            }
            step = counterA + 41;
            counterB = step % 128;
            delegate.adClosedFullscreen(ad, adView);
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
            int step = counterB + 25;
            counterA = step % 128;
            owner.dispatch(this, listenerInfo, decryptString("").intern(), ad, adView);
            if (delegate != null) {
                step = counterA + 35;
                counterB = step % 128;
                delegate.adLeftApplication(ad, adView);
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                step = counterA + 109;
                counterB = step % 128;
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
            int step = counterA + 13;
            counterB = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, listenerInfo, decryptString("").intern(), ad, adView, code);
            } else {
                String event = decryptString("").intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[0] = adView;
                args[3] = code;
                owner.dispatch(this, listenerInfo, event, args);
            }
            if (delegate == null) {
                return;
            }
            delegate.adFailedToDisplay(ad, adView, code);
            step = counterA + 9;
            counterB = step % 128;
        }

        @Override
        public final Object getDelegate() {
            int step = counterB + 67;
            counterA = step % 128;
            AppLovinAdViewEventListener result = delegate;
            if (step % 2 != 0) {
                int quotient = 31 / 0;
            }
            step = counterB + 21;
            counterA = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        private static String decryptString(String string) {
            int step = counterA + 93;
            counterB = step % 128;

            char[] tempArray;
            if (string == null) {
                tempArray = null;
            } else {
                step = counterA + 15;
                counterB = step % 128;
                tempArray = string.toCharArray();
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] data = CharCipher.applyCipher(keyLong, tempArray);
            //apply secondary "cipher"
            for (int i = 4; i < data.length; i++) {
                data[i] ^= data[i % 4] ^ ((i - 4) * keyLong);
            }
            return new String(data, 4, data.length - 4);
        }
    }

    /**
     * Wraps a MaxAdListener, reporting each event before forwarding it.
     */
    class MaxAdListenerWrapper implements com.applovin.mediation.MaxAdListener, AdEventSink {

        // control-flow state, updated on every call
        private static int counterA = 0;
        private static int counterB = 1;

        private static int[] keyWords = {};

        private CallContext listenerInfo;
        private com.applovin.mediation.MaxAdListener delegate;

        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;

        MaxAdListenerWrapper(com.applovin.mediation.MaxAdListener delegate, CallContext listenerInfo) {
            this.delegate = delegate;
            this.listenerInfo = listenerInfo;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            owner.dispatch(
                this,
                listenerInfo,
                decryptString(new int[]{}, 24).intern(),
                ad
            );
            if (delegate != null) {
                int step = counterA + 63;
                counterB = step % 128;
                delegate.onAdLoaded(ad);
                step = counterB + 1;
                counterA = step % 128;
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = counterB + 21;
            counterA = step % 128;
            if (step % 2 != 0) {
                String event = decryptString(new int[]{}, 91).intern();
                Object[] args = new Object[3];
                args[1] = adUnitId;
                args[0] = errorCode;
                owner.dispatch(this, listenerInfo, event, args);
            } else {
                owner.dispatch(
                    this,
                    listenerInfo,
                    decryptString(new int[]{}, 28).intern(),
                    adUnitId,
                    Integer.valueOf(errorCode)
                );
            }
            if (delegate != null) {
                delegate.onAdLoadFailed(adUnitId, errorCode);
            }
            step = counterA + 59;
            counterB = step % 128;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = counterA + 17;
            counterB = step % 128;
            if (step % 2 == 0) {
                String event = decryptString(new int[]{}, 118).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.dispatch(this, listenerInfo, event, args);
            } else {
                owner.dispatch(
                    this,
                    listenerInfo,
                    decryptString(new int[]{}, 27).intern(),
                    ad
                );
            }
            if (delegate != null) {
                delegate.onAdDisplayed(ad);
            }
            step = counterB + 117;
            counterA = step % 128;
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            owner.dispatch(
                this,
                listenerInfo,
                decryptString(new int[]{}, 24).intern(),
                ad
            );
            if (delegate != null) {
                int step = counterB + 77;
                counterA = step % 128;
                delegate.onAdHidden(ad);
                step = counterA + 17;
                counterB = step % 128;
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = counterB + 69;
            counterA = step % 128;
            owner.dispatch(
                this,
                listenerInfo,
                decryptString(new int[]{}, 25).intern(),
                ad
            );
            if (delegate != null) {
                delegate.onAdClicked(ad);
            }
            step = counterB + 111;
            counterA = step % 128;
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = counterB + 7;
            counterA = step % 128;
            owner.dispatch(
                this,
                listenerInfo,
                decryptString(new int[]{}, 31).intern(),
                ad,
                Integer.valueOf(errorCode)
            );
            if (delegate != null) {
                step = counterA + 31;
                counterB = step % 128;
                delegate.onAdDisplayFailed(ad, errorCode);
            }
        }

        @Override
        public final Object getDelegate() {
            int step = counterA + 15;
            counterB = step % 128;
            com.applovin.mediation.MaxAdListener result = delegate;
            if (step % 2 == 0) {
                ((MaxAdListenerWrapper) null).superHashCode();
            }
            return result;
        }

        private static String decryptString(int[] intArray, int len) {
            int step = counterB + 75;
            counterA = step % 128;

            char[] cipher;
            char[] string;
            if (step % 2 == 0) {
                cipher = new char[4];
                string = new char[intArray.length << 1];
            } else {
                cipher = new char[3];
                string = new char[intArray.length];
            }
            int[] xor = keyWords.clone();

            for (int i = 0; i < intArray.length; i += 2) {
                step = counterB + 107;
                counterA = step % 128;

                cipher[0] = (char) (intArray[i] >> 16);
                cipher[1] = (char) intArray[i];
                cipher[2] = (char) ((intArray[i + 1]) >> 16);
                cipher[3] = (char) intArray[i + 1];

                TeaCipher.encipherBlock(cipher, xor, false);

                string [(i<<1)] = cipher[0];
                string [(i<<1)+1] = cipher[1];
                string [(i<<1)+2] = cipher[2];
                string [(i<<1)+3] = cipher[3];
            }
            String tempString = new String(string, 0, len);

            step = counterB + 105;
            counterA = step % 128;
            return tempString;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
