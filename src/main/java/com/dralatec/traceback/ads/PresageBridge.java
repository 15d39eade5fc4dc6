/*
 * Supplies the Presage-specific pieces that AbstractBridge asks for through its overridden
 * methods: findClass resolves a requested name to a Presage SDK class or to one of the forwarder
 * classes, createHandlers exposes named operations, and getName2 and getTag report the SDK
 * version. Every name compared or registered here is built at run time by a decodeText helper from
 * key tables. The two inner forwarders wrap an app's interstitial or opt-in video callback. Each
 * event goes first to dispatch with the forwarder's CallContext, and then to the wrapped callback
 * when there is one.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageBridge extends AbstractBridge {

    /**
     * Multiplied by the character index in decodeText, so each position of a decoded string gets a
     * different mask.
     */
    private static long keyLong = 1994712855283041311l;

    /**
     * Shared table read by decodeText; the offset and length pairs used in this class run back to
     * back from 0 to 473 (0+44=44, 44+20=64, … 472+1=473), exactly filling the table.
     */
    private static char[] keyBytecode = new char[473];

    public PresageBridge(final String name, final IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findClass(final String name) {
        final Class claz;
        // Compared with equals, so intern() does not affect the match; the first two classes each
        // accept two different names, and any name not listed falls through to null, which callers
        // must handle.
        if (name.equals(decodeText(0, 44, '\ue46c').intern())
                || name.equals(decodeText(44, 20, '\ufd65').intern())) {
            claz = InterstitialActivity.class;
        } else if (name.equals(decodeText(64, 47, '\ua657').intern())
                || name.equals(decodeText(111, 22, '\0').intern())) {
            // This is the io.presage.interstitial.ui class, distinct from the imported
            // InterstitialActivity with the same simple name.
            claz = io.presage.interstitial.ui.InterstitialActivity.class;
        } else if (name.equals(decodeText(133, 7, '\u0d1d').intern())) {
            claz = Presage.class;
        } else if (name.equals(decodeText(140, 10, '\0').intern())) {
            claz = PresageSdk.class;
        } else if (name.equals(decodeText(150, 19, '\u340b').intern())) {
            claz = PresageInterstitial.class;
        } else if (name.equals(decodeText(169, 27, '\u560e').intern())) {
            claz = PresageInterstitialCallback.class;
        } else if (name.equals(decodeText(196, 29, '\0').intern())) {
            claz = InterstitialForwarder.class;
        } else if (name.equals(decodeText(225, 17, '\0').intern())) {
            claz = PresageOptinVideo.class;
        } else if (name.equals(decodeText(242, 25, '\u9e23').intern())) {
            claz = PresageOptinVideoCallback.class;
        } else if (name.equals(decodeText(267, 27, '\u46f0').intern())) {
            claz = OptinVideoForwarder.class;
        } else if (name.equals(decodeText(294, 10, '\u2ad2').intern())) {
            claz = RewardItem.class;
        } else if (name.equals(decodeText(304, 8, '\u4ce4').intern())) {
            claz = AdConfig.class;
        } else {
            claz = null;
        }
        return claz;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // A new map is built on each call, holding five handlers keyed by decoded names.
        final Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        handlers.put(decodeText(312, 18, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                return Presage.getInstance();
            }
        });
        // Expects args[0] to be a PresageInterstitial and args[1] its callback; a wrong type or a
        // short list throws ClassCastException or IndexOutOfBoundsException to the caller, and
        // null is returned because the setter has no result.
        handlers.put(decodeText(330, 23, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                ((PresageInterstitial) args.get(0)).setInterstitialCallback((PresageInterstitialCallback) args.get(1));
                return null;
            }
        });
        handlers.put(decodeText(353, 21, '\u5426').intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                ((PresageOptinVideo) args.get(0)).setOptinVideoCallback((PresageOptinVideoCallback) args.get(1));
                return null;
            }
        });
        // Wraps the callback in args[0] together with the caller's context; a null callback is
        // accepted because every forwarder method checks for it before delegating.
        handlers.put(decodeText(374, 26, '\u2f51').intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                return new InterstitialForwarder((PresageInterstitialCallback) args.get(0), context);
            }
        });
        handlers.put(decodeText(400, 24, '\ud93f').intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                return new OptinVideoForwarder((PresageOptinVideoCallback) args.get(0), context);
            }
        });
        return handlers;
    }

    @Override
    public final String getTag() {
        {
            final String name = getName2();
            if (name != null) {
                // String.split treats the decoded separator as a regular expression, and index 0
                // is the text before its first match, or the whole name when it does not occur.
                return name.split(decodeText(424, 1, '\0').intern())[0];
            }
            return null;
        }
    }

    @Override
    public final String getName2() {
        String version = null;
        try {
            // Loads a class by decoded name and calls a decoded no-argument method on it
            // statically (invoke(null)). Any Exception, including a ClassCastException from a
            // non-String result, switches to the fallback; a null result from reflection is
            // returned as is.
            version = (String) Class.forName(decodeText(425, 47, '\0').intern())
                    .getMethod(decodeText(472, 1, '\u1de2').intern()).invoke(null);
        } catch (final Exception e) {
            try {
                // Catches Throwable so that a linkage error from a missing SDK class also ends in
                // null instead of propagating.
                version = PresageSdk.getAdsSdkVersion();
            } catch (final Throwable t) {
                version = null;
            }
        }
        return version;
    }

    // Decodes a string from the key table at the given offset.
    private static String decodeText(final int offset, final int length, final char key) {
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // i * keyLong is a long, so key and the table char widen to long and the cast keeps
            // the low 16 bits; at i = 0 the product is 0 and the char is just keyBytecode[offset]
            // ^ key.
            result[i] = (char) (keyBytecode[offset + i] ^ i * keyLong ^ key);
        }
        return new String(result);
    }

    /**
     * <p>
     * Bridge implementation of {@link io.presage.interstitial.optinvideo.PresageOptinVideoCallback}
     * </p>
     */
    class OptinVideoForwarder implements PresageOptinVideoCallback, AdEventSink {

        /**
         * These three values are XORed into every character that the nested decodeText produces.
         */
        private static int keyInt = 0;

        private static long keyLong = 0l;

        private static char keyChar = '\ued8f';

        /**
         * May be null; every event method checks it before delegating, and getListener returns it
         * unchanged.
         */
        private PresageOptinVideoCallback callback;

        private CallContext context;

        OptinVideoForwarder(final PresageOptinVideoCallback callback,
                final CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {
            // dispatch runs before the wrapped callback, so the bridge records the event even when
            // there is no callback or the callback throws.
            dispatch(this, context, decodeText("", '\u6a67', 2045492147, new String(new char[4]), new String(new char[3])).intern());
            if ((callback != null)) {
                callback.onAdAvailable();
            }
        }

        @Override
        public void onAdNotAvailable() {
            dispatch(this, context, decodeText("", '\u3ca8', 0, new String(new char[4]), new String(new char[3])).intern());
            if ((callback != null)) {
                callback.onAdNotAvailable();
            }
        }

        @Override
        public void onAdLoaded() {
            dispatch(this, context, decodeText("", '\0', 0, new String(new char[4]), new String(new char[3])).intern());
            if ((callback != null)) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            dispatch(this, context, decodeText("", '\uea05', 1052047227, new String(new char[4]), new String(new char[3])).intern());
            if ((callback != null)) {
                callback.onAdNotLoaded();
            }
        }

        @Override
        public void onAdDisplayed() {
            dispatch(this, context, decodeText("", '\u8ec1', -1565555250, new String(new char[4]), new String(new char[3])).intern());
            if ((callback != null)) {
                callback.onAdDisplayed();
            }
        }

        @Override
        public void onAdClosed() {
            dispatch(this, context, decodeText("", '\0', 0, new String(new char[4]), new String(new char[3])).intern());
            if ((callback != null)) {
                callback.onAdClosed();
            }
        }

        @Override
        public void onAdError(final int error) {
            // The error code is boxed and passed to dispatch as an extra argument after the event
            // name.
            dispatch(this, context, decodeText("", '\0', 1031635064, new String(new char[4]), new String(new char[3])).intern(), Integer.valueOf(error));
            if ((callback != null)) {
                callback.onAdError(error);
            }
        }

        @Override
        public void onAdRewarded(final RewardItem rewardItem) {
            // The reward item is handed to dispatch and to the callback as the same object.
            dispatch(this, context, decodeText("", '\0', 0, new String(new char[4]), new String(new char[3])).intern(), rewardItem);
            if ((callback != null)) {
                callback.onAdRewarded(rewardItem);
            }
        }

        @Override
        public final Object getListener() {
            return callback;
        }

        private static String decodeText(String s, char c, int k, String ss, String sr) {
            char[] chars = sr != null ? sr.toCharArray() : null;
            char[] value = ss != null ? ss.toCharArray() : null;
            char[] refValue = s != null ? s.toCharArray() : null;
            // ss and sr must be non-null; cloning keeps the caller's arrays unchanged while ref
            // and key are mutated below.
            char[] ref = (char[]) value.clone();
            char[] key = (char[]) chars.clone();
            ref[0] ^= c;
            // The int k is cast to char, so only its low 16 bits are added to key[2], and the sum
            // wraps within 16 bits.
            key[2] += (char) k;
            int l = refValue.length;
            char[] result = new char[l];
            int n = 0;
            while (n < l) {
                // ref and key are scrambled in place on each pass, so each output char depends on
                // all earlier passes, and characters cannot be decoded out of order.
                ArrayScrambler.scramble(ref, key, n);
                // The mask index (n + 3) % 4 cycles 3, 0, 1, 2, so ref must hold at least four
                // chars whenever s is non-empty; the callers' four-char ss meets this.
                result[n] = (char) (refValue[n] ^ ref[((n + 3) % 4)] ^ keyLong ^ keyInt ^ keyChar);
                n += 1;
            }
            return new String(result);
        }
    }

    /**
     * <p>
     * Bridge implementation of {@link io.presage.interstitial.PresageInterstitialCallback}
     * </p>
     */
    class InterstitialForwarder implements PresageInterstitialCallback, AdEventSink {

        private static long keyLong = -1628736661051778041l;

        private PresageInterstitialCallback callback;

        private CallContext context;

        InterstitialForwarder(final PresageInterstitialCallback callback,
                final CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {
            // Here the check returns early, which behaves the same as the guarded calls in the
            // other event methods.
            dispatch(this, context, decodeText(new String(new char[1])).intern());
            if (callback == null) {
                return;
            }
            callback.onAdAvailable();
        }

        @Override
        public void onAdNotAvailable() {
            dispatch(this, context, decodeText(new String(new char[1])).intern());
            if (callback != null) {
                callback.onAdNotAvailable();
            }
        }

        @Override
        public void onAdLoaded() {
            dispatch(this, context, decodeText(new String(new char[1])).intern());
            if ((callback != null)) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            dispatch(this, context, decodeText(new String(new char[1])).intern());
            if ((callback != null)) {
                callback.onAdNotLoaded();
            }
        }

        @Override
        public void onAdDisplayed() {
            dispatch(this, context, decodeText(new String(new char[1])).intern());
            if (callback != null) {
                callback.onAdDisplayed();
            }
        }

        @Override
        public void onAdClosed() {
            dispatch(this, context, decodeText(new String(new char[1])).intern());
            if ((callback != null)) {
                callback.onAdClosed();
            }
        }

        @Override
        public void onAdError(final int error) {
            // As in the opt-in forwarder, the boxed error code travels to dispatch as an extra
            // argument.
            dispatch(this, context, decodeText(new String(new char[1])).intern(), Integer.valueOf(error));
            if (callback != null) {
                callback.onAdError(error);
            }
        }

        @Override
        public final Object getListener() {
            return callback;
        }

        // The first char of the text is the key for the remaining chars.
        private static String decodeText(final String text) {
            final char[] chars = text != null ? text.toCharArray() : null;
            // An empty text throws ArrayIndexOutOfBoundsException here and a null text throws
            // NullPointerException, so callers must pass at least one char.
            final char firstChar = chars[0];
            final char[] result = new char[chars.length - 1];
            int i = 1;
            while (i < chars.length) {
                // Multiplication binds tighter than XOR, so the mask is firstChar * i followed by
                // keyLong, cut to 16 bits; for i = 1 the result is chars[1] ^ firstChar ^ keyLong,
                // and the output is always one char shorter than the input.
                result[(i - 1)] = (char) (chars[i] ^ firstChar * i ^ keyLong);
                i += 1;
            }
            return new String(result);
        }
    }
}
