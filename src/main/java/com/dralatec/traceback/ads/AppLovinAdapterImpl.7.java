package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinWebViewActivity;
import java.util.Map;

/**
 * This is the "man in the middle" between the AppLovin SDK and our library.
 * It is a regular listener for AppLovin callbacks. We use it to intercept the
 * callbacks and take action if needed.
 */
public final class AppLovinAdapterImpl extends AbstractBridge {

    private static char[] keyChars;

    final class WebEventListener implements AppLovinWebViewActivity.EventListener, AdEventSink {

        private static char fourthKey = '\u652f';
        private static char secondKey = '\uc6a3';
        private static char thirdKey = '\u6823';
        private static char firstKey = '\uc046';

        private AppLovinWebViewActivity.EventListener listener;
        private CallContext callback;

        WebEventListener(AppLovinWebViewActivity.EventListener _listener, CallContext _callback) {
            listener = _listener;
            callback = _callback;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        @Override
        public final void onReceivedEvent(String event) {
            dispatch(this, callback, decrypt("").intern(), event);
            if (listener != null) {
                listener.onReceivedEvent(event);
            }
        }

        // Decodes the text two chars at a time; the first decoded char holds the length of the result.
        private static String decrypt(String text) {
            char[] value = text != null ? text.toCharArray() : (char[]) (Object) text;
            char[] decoded = new char[value.length];
            char[] block = new char[2];
            for (int i = 0; i < value.length; i += 2) {
                block[0] = value[i];
                block[1] = value[i + 1];
                CharBlockCipher.decryptBlock(block, firstKey, secondKey, thirdKey, fourthKey);
                decoded[i] = block[0];
                decoded[i + 1] = block[1];
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

    }

    class RewardListener implements AppLovinAdRewardListener, AdEventSink {

        private static long xorKey = -9192893836077900655L;

        private AppLovinAdRewardListener listener;
        private CallContext callback;

        RewardListener(AppLovinAdRewardListener listener, CallContext cg) {
            this.listener = listener;
            this.callback = cg;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map map) {
            dispatch(this, callback, decrypt("").intern(), ad, map);
            if (listener != null) {
                listener.userRewardVerified(ad, map);
            }
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map map) {
            dispatch(this, callback, decrypt("").intern(), ad, map);
            if (listener != null) {
                listener.userOverQuota(ad, map);
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map map) {
            dispatch(this, callback, decrypt("").intern(), ad, map);
            if (listener != null) {
                listener.userRewardRejected(ad, map);
            }
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int code) {
            dispatch(this, callback, decrypt("").intern(), ad, Integer.valueOf(code));
            if (listener != null) {
                listener.validationRequestFailed(ad, code);
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            dispatch(this, callback, decrypt("").intern(), ad);
            if (listener != null) {
                listener.userDeclinedToViewAd(ad);
            }
        }

        // The first char is the seed; each following char is XORed with its position times the seed and the key.
        private static String decrypt(String text) {
            char[] value = (char[]) (text != null ? text.toCharArray() : text);
            char key = value[0];
            char[] copy = new char[value.length - 1];

            for(int i = 1; i < value.length; ++i) {
                copy[i - 1] = (char)(value[i] ^ i * key ^ xorKey);
            }

            return new String(copy);
        }
    }

}
