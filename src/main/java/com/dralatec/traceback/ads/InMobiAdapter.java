/*
 * Bridges the InMobi ads SDK into the host agent through the AbstractBridge hooks. findClass maps
 * lookup names to InMobi classes. createHandlers registers named handlers that read the SDK id,
 * wrap app listeners, resolve enum constants by name, or return an AdContainer's data model. The
 * two listener wrappers report each SDK callback to dispatch under an event name, then forward it
 * to the wrapped listener when one is present. Every name comes from a decode helper that XORs
 * table chars with a position-scaled key and a mask, so the static block must fill STRING_TABLE
 * before any decode call.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMobiAdapter extends AbstractBridge {
    /**
     * Backing table for decode. The highest range read is offset 619 with length 24, which ends
     * exactly at index 643.
     */
    private static final char[] STRING_TABLE = new char[643];
    private static final long STRING_KEY = 1500853231969250079L;

    /**
     * Backing table for decodeInterstitial. The event-name ranges run back to back from 0 up to
     * 357+45=402, the table length.
     */
    private static final char[] INTERSTITIAL_TABLE = new char[402];
    private static final long INTERSTITIAL_KEY = 2714989540987023924L;

    /**
     * These four chars are passed together to PairCipher.decrypt as the key for every pair in
     * decodeBanner.
     */
    private static final char BANNER_KEY_1 = '\u0bc9';
    private static final char BANNER_KEY_2 = '\u96ee';
    private static final char BANNER_KEY_3 = '\ufb93';
    private static final char BANNER_KEY_4 = '\u27d0';

    static {
        // Encoding as ISO-8859-1 turns each char into one byte, and the big-endian char view reads
        // two bytes per char, so 2*643 bytes yield exactly the 643 table chars.
        try {
            ByteBuffer.wrap(new String(new char[2 * 643])
                    .getBytes("ISO-8859-1")).asCharBuffer().get(STRING_TABLE, 0, 643);
        } catch (Throwable e) {
            // Any failure here, checked or not, is rethrown as it is, so class initialisation
            // fails with the original error.
            throw rethrow(e);
        }
    }

    public InMobiAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findClass(String name) {
        // Two different names can map to the same class. Each branch decodes its names again on
        // every call until one matches.
        if (name.equals(decode(0, 16, '\u1fc2').intern()) || name.equals(decode(16, 37, '\ud3b1').intern())) {
            return InMobiAdActivity.class;
        }
        if (name.equals(decode(53, 18, '\ua9d1').intern()) || name.equals(decode(71, 41, '\u2073').intern())) {
            return com.inmobi.ads.rendering.InMobiAdActivity.class;
        }
        if (name.equals(decode(112, 15, '\u290c').intern())) {
            return NativeVideoView.class;
        }
        if (name.equals(decode(127, 12, '\0').intern())) {
            return AdUnit.AdMarkupType.class;
        }
        if (name.equals(decode(139, 11, '\u7444').intern())) {
            return AdContainer.class;
        }
        if (name.equals(decode(150, 19, '\u66f4').intern())) {
            return AdContainer.RenderingProperties.class;
        }
        if (name.equals(decode(169, 13, '\u56ef').intern())) {
            return AdContainer.RenderingProperties.PlacementType.class;
        }
        if (name.equals(decode(182, 9, '\u83fc').intern())) {
            return AdContainer.EventType.class;
        }
        if (name.equals(decode(191, 12, '\0').intern())) {
            return InMobiBanner.class;
        }
        if (name.equals(decode(203, 16, '\u9bd6').intern())) {
            return InMobiBanner.BannerAdListener.class;
        }
        if (name.equals(decode(219, 18, '\0').intern())) {
            return InMobiInterstitial.class;
        }
        if (name.equals(decode(237, 23, '\0').intern())) {
            return InMobiInterstitial.InterstitialAdListener2.class;
        }
        if (name.equals(decode(260, 9, '\u55a4').intern())) {
            return InMobiSdk.class;
        }
        if (name.equals(decode(269, 15, '\ube7f').intern())) {
            return InMobiAdRequest.class;
        }
        if (name.equals(decode(284, 10, '\u6f6d').intern())) {
            return ViewableAd.class;
        }
        if (name.equals(decode(294, 6, '\u5999').intern())) {
            return AdUnit.class;
        }
        if (name.equals(decode(300, 25, '\0').intern())) {
            return NativeRecyclerViewAdapter.class;
        }
        // Null means this bridge does not know the name.
        return null;
    }

    @Override
    public final String getTag() {
        // The tag is the InMobi SDK version string.
        return InMobiSdk.getVersion();
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // A new map is built on each call. A repeated key would replace the earlier handler.
        Map<String, Handler2> map = new HashMap<>();

        // Ignores both its args and its context.
        map.put(decode(325, 12, '\0').intern(), new Handler2() {
            public final Object handle(List<Object> args, CallContext context) {
                return readSdkId();
            }
        });

        // args must hold at least one element. A null listener is accepted, and the wrapper then
        // only dispatches.
        map.put(decode(337, 30, '\0').intern(), new Handler2() {
            public final Object handle(List<Object> args, CallContext context) {
                return new InterstitialListener2((InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
            }
        });

        map.put(decode(367, 24, '\0').intern(), new Handler2() {
            public final Object handle(List<Object> args, CallContext context) {
                return new BannerListener((InMobiBanner.BannerAdListener) args.get(0), context);
            }
        });

        // Any name other than the two decoded ones returns null. A null name throws
        // NullPointerException at equals.
        map.put(decode(391, 20, '\u7fbf').intern(), new Handler2() {
            public final Object handle(List<Object> args, CallContext context) {
                String typeName = (String) args.get(0);
                AdContainer.RenderingProperties.PlacementType type = null;
                if (typeName.equals(decode(459, 21, '\0').intern())) {
                    type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
                } else if (typeName.equals(decode(480, 25, '\u90ed').intern())) {
                    type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
                }
                return type;
            }
        });

        // Resolves one of three markup constants, or null for an unmatched name.
        map.put(decode(411, 19, '\u546d').intern(), new Handler2() {
            public final Object handle(List<Object> args, CallContext context) {
                String typeName = (String) args.get(0);
                AdUnit.AdMarkupType type = null;
                if (typeName.equals(decode(505, 23, '\0').intern())) {
                    type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
                } else if (typeName.equals(decode(528, 23, '\0').intern())) {
                    type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
                } else if (typeName.equals(decode(551, 22, '\u7825').intern())) {
                    type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                }
                return type;
            }
        });

        map.put(decode(430, 12, '\u5142').intern(), new Handler2() {
            public final Object handle(List<Object> args, CallContext context) {
                // A null or non-AdContainer first argument throws before getDataModel runs.
                AdContainer container = (AdContainer) args.get(0);
                return container.getDataModel();
            }
        });

        // Resolves one of three creative-type constants, or null for an unmatched name.
        map.put(decode(442, 17, '\u5b3d').intern(), new Handler2() {
            public final Object handle(List<Object> args, CallContext context) {
                String typeName = (String) args.get(0);
                AdUnit.AdCreativeType type = null;
                if (typeName.equals(decode(573, 24, '\0').intern())) {
                    type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
                } else if (typeName.equals(decode(597, 22, '\0').intern())) {
                    type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
                } else if (typeName.equals(decode(619, 24, '\u32b3').intern())) {
                    type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                }
                return type;
            }
        });

        return map;
    }

    /**
     * Tries four SDK accessors in order. d() counts only if it returns a String. A
     * NoSuchMethodError from d() falls through to e(), but any other throwable from d() or e()
     * skips straight to hw.e(). A throwable from hw.e() falls to hx.f(), whose own failure reaches
     * the caller.
     */
    private static String readSdkId() {
        try {
            try {
                Object o = com.inmobi.commons.a.a.d();
                if (o instanceof String) {
                    return o.toString();
                }
            } catch (NoSuchMethodError e) {
                // SDK builds without d() fall back to e()
            }
            return com.inmobi.commons.a.a.e();
        } catch (Throwable e) {
            try {
                return com.inmobi.hw.e();
            } catch (Throwable e2) {
                return com.inmobi.hx.f();
            }
        }
    }

    /**
     * Char i is table[offset+i] XOR (i*key) XOR mask, and the char cast keeps the low 16 bits of
     * the long product. At i=0 the key term is zero, so the first char is just table[offset]^mask.
     * Callers must keep offset+length within 643.
     */
    private static String decode(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (STRING_TABLE[offset + i] ^ i * STRING_KEY ^ mask);
        }
        return new String(chars);
    }

    /**
     * Same scheme over INTERSTITIAL_TABLE with INTERSTITIAL_KEY. Callers must keep offset+length
     * within 402.
     */
    private static String decodeInterstitial(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (INTERSTITIAL_TABLE[offset + i] ^ i * INTERSTITIAL_KEY ^ mask);
        }
        return new String(chars);
    }

    /**
     * The input length must be even, or chars[i+1] overruns on the last pass. out[0] must not
     * exceed length-1: a 2-char input can give at most a 1-char result.
     */
    private static String decodeBanner(String s) {
        char[] chars = s.toCharArray();
        char[] out = new char[chars.length];
        char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            PairCipher.decrypt(pair, BANNER_KEY_1, BANNER_KEY_2, BANNER_KEY_3, BANNER_KEY_4);
            out[i] = pair[0];
            out[i + 1] = pair[1];
        }
        // the first decoded char holds the length of the result
        return new String(out, 1, out[0]);
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time. The RuntimeException return
        // type lets callers write throw rethrow(e), so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Wraps an app InterstitialAdListener2. Every callback dispatches first and forwards second,
     * so the agent sees each event before the app. An exception from dispatch keeps the app
     * listener from being called.
     */
    final class InterstitialListener2 implements InMobiInterstitial.InterstitialAdListener2, AdEventSink {
        private InMobiInterstitial.InterstitialAdListener2 listener;
        private CallContext callback;

        InterstitialListener2(InMobiInterstitial.InterstitialAdListener2 listener, CallContext context) {
            this.listener = listener;
            callback = context;
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            // Each callback decodes its own fixed slice of INTERSTITIAL_TABLE as its event name,
            // then interns it.
            dispatch(this, callback, decodeInterstitial(0, 38, '\0').intern(), interstitial, status);
            if (listener != null) listener.onAdLoadFailed(interstitial, status);
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            dispatch(this, callback, decodeInterstitial(38, 36, '\u5682').intern(), interstitial);
            if (listener != null) listener.onAdReceived(interstitial);
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            dispatch(this, callback, decodeInterstitial(74, 41, '\0').intern(), interstitial);
            if (listener != null) listener.onAdLoadSucceeded(interstitial);
        }

        @Override
        public void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> rewards) {
            // The same rewards map instance goes to both dispatch and the wrapped listener.
            dispatch(this, callback, decodeInterstitial(115, 49, '\u6293').intern(), interstitial, rewards);
            if (listener != null) listener.onAdRewardActionCompleted(interstitial, rewards);
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            dispatch(this, callback, decodeInterstitial(164, 41, '\u68a8').intern(), interstitial);
            if (listener != null) listener.onAdDisplayFailed(interstitial);
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            dispatch(this, callback, decodeInterstitial(205, 39, '\u8dfa').intern(), interstitial);
            if (listener != null) listener.onAdWillDisplay(interstitial);
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            dispatch(this, callback, decodeInterstitial(244, 37, '\0').intern(), interstitial);
            if (listener != null) listener.onAdDisplayed(interstitial);
        }

        @Override
        public void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> params) {
            // The params map is shared the same way between dispatch and the listener.
            dispatch(this, callback, decodeInterstitial(281, 39, '\uf001').intern(), interstitial, params);
            if (listener != null) listener.onAdInteraction(interstitial, params);
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            dispatch(this, callback, decodeInterstitial(320, 37, '\0').intern(), interstitial);
            if (listener != null) listener.onAdDismissed(interstitial);
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            dispatch(this, callback, decodeInterstitial(357, 45, '\ud915').intern(), interstitial);
            if (listener != null) listener.onUserLeftApplication(interstitial);
        }

        @Override
        public Object getListener() {
            // Returns the wrapped listener, which may be null.
            return listener;
        }
    }

    /**
     * Same dispatch-then-forward pattern for banner callbacks, with event names built by
     * decodeBanner.
     */
    final class BannerListener implements InMobiBanner.BannerAdListener, AdEventSink {
        private InMobiBanner.BannerAdListener listener;
        private CallContext callback;

        BannerListener(InMobiBanner.BannerAdListener listener, CallContext context) {
            this.listener = listener;
            callback = context;
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner banner) {
            // A fresh two-char input is decoded and interned on every callback.
            dispatch(this, callback, decodeBanner(new String(new char[2])).intern(), banner);
            if (listener != null) listener.onAdLoadSucceeded(banner);
        }

        @Override
        public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
            dispatch(this, callback, decodeBanner(new String(new char[2])).intern(), banner, status);
            if (listener != null) listener.onAdLoadFailed(banner, status);
        }

        @Override
        public void onAdDisplayed(InMobiBanner banner) {
            dispatch(this, callback, decodeBanner(new String(new char[2])).intern(), banner);
            if (listener != null) listener.onAdDisplayed(banner);
        }

        @Override
        public void onAdDismissed(InMobiBanner banner) {
            dispatch(this, callback, decodeBanner(new String(new char[2])).intern(), banner);
            if (listener != null) listener.onAdDismissed(banner);
        }

        @Override
        public void onAdInteraction(InMobiBanner banner, Map<Object, Object> params) {
            dispatch(this, callback, decodeBanner(new String(new char[2])).intern(), banner, params);
            if (listener != null) listener.onAdInteraction(banner, params);
        }

        @Override
        public void onUserLeftApplication(InMobiBanner banner) {
            dispatch(this, callback, decodeBanner(new String(new char[2])).intern(), banner);
            if (listener != null) listener.onUserLeftApplication(banner);
        }

        @Override
        public void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> rewards) {
            dispatch(this, callback, decodeBanner(new String(new char[2])).intern(), banner, rewards);
            if (listener != null) listener.onAdRewardActionCompleted(banner, rewards);
        }

        @Override
        public Object getListener() {
            // Returns the wrapped banner listener, which may be null.
            return listener;
        }
    }
}
