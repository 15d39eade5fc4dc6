package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyBridge extends AbstractBridge {

    class InterstitialListenerBridge extends AdColonyInterstitialListener implements AdEventSink {

        private static char[] eventChars = new char[413];
        private static long eventKey = -4985878629775586772L;

        private AdColonyBridge owner;
        private AdColonyInterstitialListener delegate;
        private CallContext callback;

        InterstitialListenerBridge(AdColonyInterstitialListener delegate, CallContext callback) {
            this.owner = AdColonyBridge.this;
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial adColonyInterstitial) {
            this.owner.dispatch(this, this.callback, decodeEvent(370, 43, '\u0c39').intern(), adColonyInterstitial);
            if (this.delegate != null) {
                this.delegate.onAudioStarted(adColonyInterstitial);
            }
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial adColonyInterstitial) {
            this.owner.dispatch(this, this.callback, decodeEvent(327, 43, '\u0000').intern(), adColonyInterstitial);
            if (this.delegate != null) {
                this.delegate.onAudioStopped(adColonyInterstitial);
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial adColonyInterstitial) {
            this.owner.dispatch(this, this.callback, decodeEvent(289, 38, '\uc74e').intern(), adColonyInterstitial);
            if (this.delegate != null) {
                this.delegate.onClicked(adColonyInterstitial);
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial adColonyInterstitial) {
            this.owner.dispatch(this, this.callback, decodeEvent(128, 37, '\u0000').intern(), adColonyInterstitial);
            if (this.delegate != null) {
                this.delegate.onClosed(adColonyInterstitial);
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial adColonyInterstitial) {
            this.owner.dispatch(this, this.callback, decodeEvent(204, 39, '\u0000').intern(), adColonyInterstitial);
            if (this.delegate != null) {
                this.delegate.onExpiring(adColonyInterstitial);
            }
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial adColonyInterstitial, String productId, int engagementType) {
            this.owner.dispatch(this, this.callback, decodeEvent(165, 39, '\u0000').intern(), adColonyInterstitial, productId, engagementType);
            if (this.delegate != null) {
                this.delegate.onIAPEvent(adColonyInterstitial, productId, engagementType);
            }
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial adColonyInterstitial) {
            this.owner.dispatch(this, this.callback, decodeEvent(243, 46, '\u0594').intern(), adColonyInterstitial);
            if (this.delegate != null) {
                this.delegate.onLeftApplication(adColonyInterstitial);
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial adColonyInterstitial) {
            this.owner.dispatch(this, this.callback, decodeEvent(91, 37, '\u943e').intern(), adColonyInterstitial);
            if (this.delegate != null) {
                this.delegate.onOpened(adColonyInterstitial);
            }
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
            this.owner.dispatch(this, this.callback, decodeEvent(0, 44, '\u0000').intern(), adColonyInterstitial);
            if (this.delegate != null) {
                this.delegate.onRequestFilled(adColonyInterstitial);
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone adColonyZone) {
            this.owner.dispatch(this, this.callback, decodeEvent(44, 47, '\u0000').intern(), adColonyZone);
            if (this.delegate != null) {
                this.delegate.onRequestNotFilled(adColonyZone);
            }
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // Decodes an event name from this listener's own packed character table.
        private static String decodeEvent(int offset, int length, char key) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (eventChars[offset + i] ^ i * eventKey ^ key);
            }
            return new String(chars);
        }
    }

    class RewardListenerBridge extends DelegatingListener<AdColonyRewardListener> implements AdColonyRewardListener {

        private static long nameKey = 5643521478034251458L;

        private AdColonyBridge owner;
        private CallContext callback;

        RewardListenerBridge(AdColonyRewardListener delegate, CallContext callback) {
            super(delegate);
            this.owner = AdColonyBridge.this;
            this.callback = callback;
        }

        @Override
        public void onReward(AdColonyReward reward) {
            this.owner.dispatch(this, this.callback, decrypt(new String(new char[1])).intern(), reward);
            if (getListener() != null) {
                ((AdColonyRewardListener) getListener()).onReward(reward);
            }
        }

        // The first character of the encoded string is the key for the remaining ones.
        private static String decrypt(String s) {
            char[] charArray = s == null ? null : s.toCharArray();
            char c = charArray[0];
            char[] cArr = new char[(charArray.length - 1)];
            for (int i = 1; i < charArray.length; i++) {
                cArr[i - 1] = (char) (charArray[i] ^ ((i * c) ^ nameKey));
            }
            return new String(cArr);
        }
    }

    public AdColonyBridge(String providerName, IAgent agent) {
        super(providerName, agent);
    }

    @Override
    public final Class findClass(String className) {
        char c;
        switch (className.hashCode()) {
            case -2101398755:
                if (className.equals(decrypt(93, 8, '\u14d4').intern())) {
                    c = 3;
                    break;
                }
            case -1776668871:
                if (className.equals(decrypt(252, 21, '\u6bb8').intern())) {
                    c = '\f';
                    break;
                }
            case -1526488704:
                if (className.equals(decrypt(127, 22, '\u0000').intern())) {
                    c = 6;
                    break;
                }
            case -1525291860:
                if (className.equals(decrypt(113, 14, '\u2864').intern())) {
                    c = 5;
                    break;
                }
            case -1455871255:
                if (className.equals(decrypt(73, 20, '\ud497').intern())) {
                    c = 2;
                    break;
                }
            case -1072655317:
                if (className.equals(decrypt(297, 30, '\u8227').intern())) {
                    c = '\u000e';
                    break;
                }
            case -1005530530:
                if (className.equals(decrypt(177, 17, '\u0000').intern())) {
                    c = '\b';
                    break;
                }
            case -609160087:
                if (className.equals(decrypt(101, 12, '\ubb67').intern())) {
                    c = 4;
                    break;
                }
            case -523281731:
                if (className.equals(decrypt(149, 28, '\u0000').intern())) {
                    c = 7;
                    break;
                }
            case 527257360:
                if (className.equals(decrypt(28, 45, '\uccf8').intern())) {
                    c = 1;
                    break;
                }
            case 769558808:
                if (className.equals(decrypt(0, 28, '\u4f65').intern())) {
                    c = 0;
                    break;
                }
            case 1016435671:
                if (className.equals(decrypt(194, 20, '\u317c').intern())) {
                    c = '\t';
                    break;
                }
            case 1029487674:
                if (className.equals(decrypt(214, 18, '\uecc9').intern())) {
                    c = '\n';
                    break;
                }
            case 1984955758:
                if (className.equals(decrypt(273, 24, '\u0000').intern())) {
                    c = '\r';
                    break;
                }
            case 2075229947:
                if (className.equals(decrypt(232, 20, '\u0000').intern())) {
                    c = '\u000b';
                    break;
                }
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case '\u0000':
            case '\u0001':
                return AdColonyInterstitialActivity.class;
            case '\u0002':
                return AdColonyInterstitial.class;
            case '\u0003':
                return AdColony.class;
            case '\u0004':
                return AdColonyZone.class;
            case '\u0005':
                return AdColonyReward.class;
            case '\u0006':
                return AdColonyRewardListener.class;
            case '\u0007':
                return AdColonyInterstitialListener.class;
            case '\b':
                return AdColonyAdOptions.class;
            case '\t':
                return AdColonyUserMetadata.class;
            case '\n':
                return AdColonyAppOptions.class;
            case '\u000b':
                return AdColonyEventTracker.class;
            case '\f':
                return AdColonyCustomMessage.class;
            case '\r':
                return RewardListenerBridge.class;
            case '\u000e':
                return InterstitialListenerBridge.class;
            default:
                return null;
        }
    }

    @Override
    public final String getTag() {
        String sdkVersion = AdColony.getSDKVersion();
        return TextUtils.isEmpty(sdkVersion) ? decrypt(327, 7, '\u7720').intern() : sdkVersion;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> hashMap = new HashMap();
        hashMap.put(decrypt(334, 11, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return ((AdColonyInterstitial) list.get(0)).getListener();
            }
        });
        hashMap.put(decrypt(345, 16, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return new InterstitialListenerBridge((AdColonyInterstitialListener) list.get(0), ctx);
            }
        });
        hashMap.put(decrypt(361, 11, '\u8d96').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                ((AdColonyInterstitial) list.get(0)).setListener((AdColonyInterstitialListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decrypt(372, 13, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return ((AdColonyInterstitial) list.get(0)).getZoneID();
            }
        });
        hashMap.put(decrypt(385, 9, '\u211e').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return AdColony.getZone((String) list.get(0)).isRewarded() ? Advertising.AdType.REWARDED_VIDEO.getValue() : Advertising.AdType.INTERSTITIAL.getValue();
            }
        });
        hashMap.put(decrypt(394, 17, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return AdColony.getRewardListener();
            }
        });
        hashMap.put(decrypt(411, 22, '\u6c1c').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return new RewardListenerBridge(castArgument(list, 0, AdColonyRewardListener.class), ctx);
            }
        });
        hashMap.put(decrypt(433, 17, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                AdColony.setRewardListener(castArgument(list, 0, AdColonyRewardListener.class));
                return null;
            }
        });
        hashMap.put(decrypt(450, 8, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return AdColony.getAppOptions().getOption(decrypt(572, 6, '\u7cf5').intern());
            }
        });
        hashMap.put(decrypt(458, 15, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return Integer.valueOf(((AdColonyReward) list.get(0)).getRewardAmount());
            }
        });
        hashMap.put(decrypt(473, 13, '\u8601').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return ((AdColonyReward) list.get(0)).getRewardName();
            }
        });
        hashMap.put(decrypt(486, 15, '\uf2fc').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return ((AdColonyReward) list.get(0)).getZoneID();
            }
        });
        hashMap.put(decrypt(501, 15, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return Boolean.valueOf(((AdColonyReward) list.get(0)).success());
            }
        });
        hashMap.put(decrypt(516, 11, '\u182b').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return Integer.valueOf(((AdColonyZone) list.get(0)).getZoneType());
            }
        });
        hashMap.put(decrypt(527, 21, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return AdColony.getSDKVersion();
            }
        });
        hashMap.put(decrypt(548, 10, '\ufd56').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return ((AdColonyCustomMessage) list.get(0)).getMessage();
            }
        });
        hashMap.put(decrypt(558, 14, '\u0000').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext ctx) {
                return ((AdColonyCustomMessage) list.get(0)).getType();
            }
        });
        return hashMap;
    }

    private static char[] charTable;
    private static long xorKey;

    static {
        try {
            char[] chars = new char[578];
            ByteBuffer.wrap(new String(new char[2 * 578])
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 578);
            charTable = chars;
            xorKey = 5779579959904195771L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes a string stored at the given offset of the packed character table.
    private static String decrypt(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (charTable[offset + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
