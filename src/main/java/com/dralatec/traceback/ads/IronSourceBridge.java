package com.dralatec.traceback.ads;

import android.content.Context;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IronSourceBridge extends AbstractBridge {

    private static char[] CHARS;
    private static long KEY;

    static {
        try {
            char[] chars = new char[778];
            ByteBuffer.wrap(new String(new char[2 * 778])
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 778);
            CHARS = chars;
            KEY = -7482291428223464001L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public IronSourceBridge(String name, IAgent agent) {
        super(name, agent);
    }

    // Names are matched by hash first, then against their decoded form.
    @Override
    public final Class findClass(String name) {
        switch (name.hashCode()) {
            case 1304950957:
                if (name.equals(decode(0, 15, '\0').intern())) {
                    return AbstractAdapter.class;
                }
                break;
            case 316692546:
                if (name.equals(decode(15, 16, '\0').intern())) {
                    return IronSourceObject.class;
                }
                break;
            case -498060603:
                if (name.equals(decode(31, 9, '\ud231').intern())) {
                    return Placement.class;
                }
                break;
            case 1017732589:
                if (name.equals(decode(40, 16, '\u29fd').intern())) {
                    return RewardedVideoApi.class;
                }
                break;
            case 1287862011:
                if (name.equals(decode(56, 19, '\0').intern())) {
                    return RewardedVideoHelper.class;
                }
                break;
            case 663296747:
                if (name.equals(decode(75, 18, '\ua5a0').intern())) {
                    return ControllerActivity.class;
                }
                break;
            case -1678289205:
                if (name.equals(decode(93, 48, '\0').intern())) {
                    return ControllerActivity.class;
                }
                break;
            case -1704786309:
                if (name.equals(decode(141, 20, '\0').intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -1406023077:
                if (name.equals(decode(161, 50, '\u691f').intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -184312970:
                if (name.equals(decode(211, 17, '\0').intern())) {
                    return IronSourceWebView.class;
                }
                break;
            case 1517126868:
                if (name.equals(decode(228, 15, '\0').intern())) {
                    return OpenUrlActivity.class;
                }
                break;
            case -643050252:
                if (name.equals(decode(243, 45, '\uaa91').intern())) {
                    return OpenUrlActivity.class;
                }
                break;
            case -1564436952:
                if (name.equals(decode(288, 19, '\0').intern())) {
                    return VideoEventsListener.class;
                }
                break;
            case 1297340448:
                if (name.equals(decode(307, 20, '\u9e3b').intern())) {
                    return InterstitialListener.class;
                }
                break;
            case -755171110:
                if (name.equals(decode(327, 17, '\u2654').intern())) {
                    return OfferwallListener.class;
                }
                break;
            case -1474736959:
                if (name.equals(decode(344, 21, '\0').intern())) {
                    return RewardedVideoListener.class;
                }
                break;
            case 545913556:
                if (name.equals(decode(365, 28, '\u3bec').intern())) {
                    return RewardedVideoManagerListener.class;
                }
                break;
            case -1331404914:
                if (name.equals(decode(393, 22, '\0').intern())) {
                    return InterstitialProxy.class;
                }
                break;
            case -58630100:
                if (name.equals(decode(415, 19, '\u69a8').intern())) {
                    return OfferwallProxy.class;
                }
                break;
            case -1361464557:
                if (name.equals(decode(434, 23, '\0').intern())) {
                    return RewardedVideoProxy.class;
                }
                break;
            case 2091542778:
                if (name.equals(decode(457, 21, '\0').intern())) {
                    return VideoEventsProxy.class;
                }
                break;
            case -3460030:
                if (name.equals(decode(478, 30, '\u4684').intern())) {
                    return RewardedVideoManagerProxy.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final String getTag() {
        return IronSourceUtils.getSDKVersion();
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        final Map<String, Handler2> handlers;

        handlers = new HashMap<>();

        handlers.put(decode(508, 19, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {

                return IronSourceObject.getInstance();
            }
        });

        handlers.put(decode(527, 8, '\u168f').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {

                return IronSourceObject.getInstance().getIronSourceAppKey();
            }
        });

        handlers.put(decode(535, 10, '\udb7f').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {

                return getExistingAdapter2((String)args.get(0));
            }
        });

        handlers.put(decode(545, 16, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                Placement placement = (Placement)args.get(0);
                return placement != null ? placement.getPlacementName() : null;
            }
        });

        handlers.put(decode(561, 35, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                RewardedVideoHelper helper = (RewardedVideoHelper)args.get(0);
                return helper != null ? helper.getPlacementName() : null;
            }
        });

        handlers.put(decode(596, 22, '\uf17c').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {

                ((IronSourceWebView)args.get(0)).setVideoEventsListener((VideoEventsListener)args.get(1));

                return null;
            }
        });

        handlers.put(decode(618, 15, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {

                return IronSourceObject.getInstance().getAdvertiserId((Context)args.get(0));
            }
        });

        handlers.put(decode(633, 28, '\u6cd0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {

                return new InterstitialProxy((InterstitialListener)args.get(0), context);
            }
        });

        handlers.put(decode(661, 25, '\ue0eb').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {

                return new OfferwallProxy((OfferwallListener)args.get(0), context);
            }
        });

        handlers.put(decode(686, 29, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {

                return new RewardedVideoProxy((RewardedVideoListener)args.get(0), context);
            }
        });

        handlers.put(decode(715, 27, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {

                return new VideoEventsProxy((VideoEventsListener)args.get(0), context);
            }
        });

        handlers.put(decode(742, 36, '\u473c').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {

                return new RewardedVideoManagerProxy((RewardedVideoManagerListener)args.get(0), context);
            }
        });

        return handlers;
    }


    private static Object getExistingAdapter2(String providerName) {
        try {
            return IronSourceObject.getInstance().getExistingAdapter(providerName);
        } catch (Throwable t) {
            return null;
        }
    }

    // Decodes a string from the shared character table.
    private static String decode(int offset, int length, char key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (CHARS[offset + i] ^ i * KEY ^ key);
        }
        return new String(result);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    class RewardedVideoProxy implements RewardedVideoListener, AdEventSink {
        private static final char KEY = '\u0006';
        private final char[] table = {};
        private RewardedVideoListener listener;
        private CallContext callContext;

        RewardedVideoProxy(RewardedVideoListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            dispatch(this, callContext, decode((byte) 76, new String(new char[45]), 45).intern());
            if (listener != null) {
                listener.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            dispatch(this, callContext, decode((byte) 2, new String(new char[45]), 45).intern());
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            dispatch(this, callContext, decode((byte) 26, new String(new char[56]), 56).intern(), available);
            if (listener != null) {
                listener.onRewardedVideoAvailabilityChanged(available);
            }
        }

        @Override
        public void onRewardedVideoAdStarted() {
            dispatch(this, callContext, decode((byte) 49, new String(new char[46]), 46).intern());
            if (listener != null) {
                listener.onRewardedVideoAdStarted();
            }
        }

        @Override
        public void onRewardedVideoAdEnded() {
            dispatch(this, callContext, decode((byte) 115, new String(new char[44]), 44).intern());
            if (listener != null) {
                listener.onRewardedVideoAdEnded();
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement arg0) {
            dispatch(this, callContext, decode((byte) 9, new String(new char[47]), 47).intern(), arg0);
            if (listener != null) {
                listener.onRewardedVideoAdRewarded(arg0);
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError arg0) {
            dispatch(this, callContext, decode((byte) 82, new String(new char[49]), 49).intern(), arg0);
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(arg0);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes a string whose characters were encrypted pairwise on a character grid.
        private String decode(byte delta, String s, int length) {
            char[] source = s != null ? s.toCharArray() : null;
            char[] alphabet = table;
            char key = KEY;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - delta);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    char second = source[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - delta);
                        result[i + 1] = (char) (second - delta);
                        continue;
                    }
                    int firstColumn = CharMath.divide(first, key);
                    int firstRow = CharMath.remainder(first, key);
                    int secondColumn = CharMath.divide(second, key);
                    int secondRow = CharMath.remainder(second, key);
                    if (firstRow == secondRow) {
                        int nextFirstColumn = CharMath.previousIndex(firstColumn, key);
                        int nextSecondColumn = CharMath.previousIndex(secondColumn, key);
                        int firstCell = CharMath.multiplyAdd(nextFirstColumn, firstRow, key);
                        int secondCell = CharMath.multiplyAdd(nextSecondColumn, secondRow, key);
                        result[i] = alphabet[firstCell];
                        result[i + 1] = alphabet[secondCell];
                    } else if (firstColumn == secondColumn) {
                        int nextFirstRow = CharMath.previousIndex(firstRow, key);
                        int nextSecondRow = CharMath.previousIndex(secondRow, key);
                        int firstCell = CharMath.multiplyAdd(firstColumn, nextFirstRow, key);
                        int secondCell = CharMath.multiplyAdd(secondColumn, nextSecondRow, key);
                        result[i] = alphabet[firstCell];
                        result[i + 1] = alphabet[secondCell];
                    } else {
                        int firstCell = CharMath.multiplyAdd(firstColumn, secondRow, key);
                        int secondCell = CharMath.multiplyAdd(secondColumn, firstRow, key);
                        result[i] = alphabet[firstCell];
                        result[i + 1] = alphabet[secondCell];
                    }
                }
            }
            return new String(result);
        }
    }

    class OfferwallProxy implements OfferwallListener, AdEventSink {
        private static final long KEY = -1783248338389500297L;
        private OfferwallListener listener;
        private CallContext callContext;

        OfferwallProxy(OfferwallListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onOfferwallAvailable(boolean isAvailable) {
            dispatch(this, callContext, decode(new String(new char[1])).intern(), isAvailable);
            if (listener != null) {
                listener.onOfferwallAvailable(isAvailable);
            }
        }

        @Override
        public void onOfferwallOpened() {
            dispatch(this, callContext, decode(new String(new char[1])).intern());
            if (listener != null) {
                listener.onOfferwallOpened();
            }
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError err) {
            dispatch(this, callContext, decode(new String(new char[1])).intern(), err);
            if (listener != null) {
                listener.onOfferwallShowFailed(err);
            }
        }

        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            dispatch(this, callContext, decode(new String(new char[1])).intern(), credits, totalCredits, totalCreditsFlag);
            if (listener != null) {
                return listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
            }
            return false;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError err) {
            dispatch(this, callContext, decode(new String(new char[1])).intern(), err);
            if (listener != null) {
                listener.onGetOfferwallCreditsFailed(err);
            }
        }

        @Override
        public void onOfferwallClosed() {
            dispatch(this, callContext, decode(new String(new char[1])).intern());
            if (listener != null) {
                listener.onOfferwallClosed();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // The first character seeds the XOR applied to the remaining ones.
        private String decode(String s) {
            char[] source = s != null ? s.toCharArray() : null;
            char seed = source[0];
            char[] result = new char[source.length - 1];
            for (int i = 1; i < source.length; i++) {
                result[i - 1] = (char) (source[i] ^ i * seed ^ KEY);
            }
            return new String(result);
        }

    }

    class InterstitialProxy implements InterstitialListener, AdEventSink {
        private static final int BASE = 78;
        private InterstitialListener listener;
        private CallContext callContext;

        InterstitialProxy(InterstitialListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onInterstitialAdReady() {
            dispatch(this, callContext, decode(new String(new char[42]), 42, 35, 180, false).intern());
            if (listener != null) {
                listener.onInterstitialAdReady();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError err) {
            dispatch(this, callContext, decode(new String(new char[47]), 47, 25, 179, true).intern(), err);
            if (listener != null) {
                listener.onInterstitialAdLoadFailed(err);
            }
        }

        @Override
        public void onInterstitialAdOpened() {
            dispatch(this, callContext, decode(new String(new char[43]), 43, 6, 180, false).intern());
            if (listener != null) {
                listener.onInterstitialAdOpened();
            }
        }

        @Override
        public void onInterstitialAdClosed() {
            dispatch(this, callContext, decode(new String(new char[43]), 43, 32, 180, true).intern());
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            dispatch(this, callContext, decode(new String(new char[50]), 50, 8, 180, true).intern());
            if (listener != null) {
                listener.onInterstitialAdShowSucceeded();
            }
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError err) {
            dispatch(this, callContext, decode(new String(new char[47]), 47, 3, 180, false).intern(), err);
            if (listener != null) {
                listener.onInterstitialAdShowFailed(err);
            }
        }

        @Override
        public void onInterstitialAdClicked() {
            dispatch(this, callContext, decode(new String(new char[44]), 44, 27, 180, true).intern());
            if (listener != null) {
                listener.onInterstitialAdClicked();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Shifts each character, rotates the result and optionally reverses it.
        private String decode(String s, int length, int rotation, int delta, boolean reverse) {
            char[] source = s != null ? s.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (source[i] + delta);
                shifted[i] -= BASE;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                System.arraycopy(copy, rotation, shifted, 0, length - rotation);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

    }

    class RewardedVideoManagerProxy implements RewardedVideoManagerListener, AdEventSink {
        private static final int BASE = 95;
        private RewardedVideoManagerListener listener;
        private CallContext callContext;

        RewardedVideoManagerProxy(RewardedVideoManagerListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError arg0, AbstractAdapter arg1) {
            dispatch(this, callContext, decode(new String(new char[56]), 56, 22, 195, true).intern(), arg0, arg1);
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(arg0, arg1);
            }
        }

        @Override
        public void onRewardedVideoAdOpened(AbstractAdapter arg0) {
            dispatch(this, callContext, decode(new String(new char[52]), 52, 49, 195, true).intern(), arg0);
            if (listener != null) {
                listener.onRewardedVideoAdOpened(arg0);
            }
        }

        @Override
        public void onRewardedVideoAdClosed(AbstractAdapter arg0) {
            dispatch(this, callContext, decode(new String(new char[52]), 52, 31, 195, true).intern(), arg0);
            if (listener != null) {
                listener.onRewardedVideoAdClosed(arg0);
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean arg0, AbstractAdapter arg1) {
            dispatch(this, callContext, decode(new String(new char[63]), 63, 34, 196, true).intern(), arg0, arg1);
            if (listener != null) {
                listener.onRewardedVideoAvailabilityChanged(arg0, arg1);
            }
        }

        @Override
        public void onRewardedVideoAdStarted(AbstractAdapter arg0) {
            dispatch(this, callContext, decode(new String(new char[53]), 53, 17, 195, false).intern(), arg0);
            if (listener != null) {
                listener.onRewardedVideoAdStarted(arg0);
            }
        }

        @Override
        public void onRewardedVideoAdEnded(AbstractAdapter arg0) {
            dispatch(this, callContext, decode(new String(new char[51]), 51, 33, 194, true).intern(), arg0);
            if (listener != null) {
                listener.onRewardedVideoAdEnded(arg0);
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement arg0, AbstractAdapter arg1) {
            dispatch(this, callContext, decode(new String(new char[54]), 54, 16, 195, true).intern(), arg0, arg1);
            if (listener != null) {
                listener.onRewardedVideoAdRewarded(arg0, arg1);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Shifts each character, rotates the result and optionally reverses it.
        private String decode(String s, int length, int rotation, int delta, boolean reverse) {
            char[] source = s != null ? s.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (source[i] + delta);
                shifted[i] -= BASE;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                System.arraycopy(copy, rotation, shifted, 0, length - rotation);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

    }

    class VideoEventsProxy implements VideoEventsListener, AdEventSink {
        private static final char KEY = '\u0005';
        private final char[] table = {};
        private VideoEventsListener listener;
        private CallContext callContext;

        VideoEventsProxy(VideoEventsListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onVideoStarted() {
            dispatch(this, callContext, decode((byte) 81, new String(new char[34]), 34).intern());
            if (listener != null) {
                listener.onVideoStarted();
            }
        }

        @Override
        public void onVideoPaused() {
            dispatch(this, callContext, decode((byte) 112, new String(new char[33]), 33).intern());
            if (listener != null) {
                listener.onVideoPaused();
            }
        }

        @Override
        public void onVideoResumed() {
            dispatch(this, callContext, decode((byte) 42, new String(new char[34]), 34).intern());
            if (listener != null) {
                listener.onVideoResumed();
            }
        }

        @Override
        public void onVideoEnded() {
            dispatch(this, callContext, decode((byte) 59, new String(new char[32]), 32).intern());
            if (listener != null) {
                listener.onVideoEnded();
            }
        }

        @Override
        public void onVideoStopped() {
            dispatch(this, callContext, decode((byte) 38, new String(new char[34]), 34).intern());
            if (listener != null) {
                listener.onVideoStopped();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes a string whose characters were encrypted pairwise on a character grid.
        private String decode(byte delta, String s, int length) {
            char[] source = s != null ? s.toCharArray() : null;
            char[] alphabet = table;
            char key = KEY;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - delta);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    char second = source[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - delta);
                        result[i + 1] = (char) (second - delta);
                        continue;
                    }
                    int firstColumn = CharMath.divide(first, key);
                    int firstRow = CharMath.remainder(first, key);
                    int secondColumn = CharMath.divide(second, key);
                    int secondRow = CharMath.remainder(second, key);
                    if (firstRow == secondRow) {
                        int nextFirstColumn = CharMath.previousIndex(firstColumn, key);
                        int nextSecondColumn = CharMath.previousIndex(secondColumn, key);
                        int firstCell = CharMath.multiplyAdd(nextFirstColumn, firstRow, key);
                        int secondCell = CharMath.multiplyAdd(nextSecondColumn, secondRow, key);
                        result[i] = alphabet[firstCell];
                        result[i + 1] = alphabet[secondCell];
                    } else if (firstColumn == secondColumn) {
                        int nextFirstRow = CharMath.previousIndex(firstRow, key);
                        int nextSecondRow = CharMath.previousIndex(secondRow, key);
                        int firstCell = CharMath.multiplyAdd(firstColumn, nextFirstRow, key);
                        int secondCell = CharMath.multiplyAdd(secondColumn, nextSecondRow, key);
                        result[i] = alphabet[firstCell];
                        result[i + 1] = alphabet[secondCell];
                    } else {
                        int firstCell = CharMath.multiplyAdd(firstColumn, secondRow, key);
                        int secondCell = CharMath.multiplyAdd(secondColumn, firstRow, key);
                        result[i] = alphabet[firstCell];
                        result[i + 1] = alphabet[secondCell];
                    }
                }
            }
            return new String(result);
        }

    }


}
