package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final public class AudienceNetworkAdapter extends AbstractBridge {
    // Counters stepped on every call; their parity picks between branches.
    private static int branchCounter = 0;
    private static int branchState = 1;
    private static char[] encodedChars;
    private static long seed;

    static {
        try {
            char[] chars = new char[826];
            ByteBuffer.wrap(new String(new char[2 * 826])
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 826);
            encodedChars = chars;
            seed = 4201219527070024541L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    public AudienceNetworkAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }
    
    @Override
    public final String getTag() {
        branchState = (branchCounter + 7) % 128;
        String version;
        try {
            version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable t) {
            try {
                return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable t2) {
                try {
                    return getAgent().getFirstString(BuildConfig.class, decode(773, 11, '\0').intern());
                } catch (Throwable t3) {
                    return null;
                }
            }
        }
        int step = branchState + 27;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((AudienceNetworkAdapter) null).superHashCode();
        }
        return version;
    }
    
    // Resolves a class from its encoded lookup name.
    @Override
    final Class findClass(String s) {
        int index;
        switch (s.hashCode()) {
            case -2107186802:
                if (s.equals(decode(294, 16, '\u9bac').intern())) {
                    branchCounter = (branchState + 97) % 128;
                    index = 19;
                } else {
                    index = -1;
                }
                break;
            case -1585374524:
                index = s.equals(decode(127, 23, '\0').intern()) ? 10 : -1;
                break;
            case -1513928064:
                index = s.equals(decode(188, 40, '\0').intern()) ? 13 : -1;
                break;
            case -1282232751:
                index = s.equals(decode(342, 24, '\0').intern()) ? 22 : -1;
                break;
            case -1256969519:
                index = s.equals(decode(310, 20, '\ub4d8').intern()) ? 20 : -1;
                break;
            case -837791748:
                index = s.equals(decode(366, 18, '\0').intern()) ? 23 : -1;
                break;
            case -501313640:
                index = s.equals(decode(228, 20, '\0').intern()) ? 14 : -1;
                break;
            case -498709917:
                index = s.equals(decode(91, 22, '\0').intern()) ? 8 : -1;
                break;
            case -105717264:
                index = s.equals(decode(150, 15, '\uce82').intern()) ? 11 : -1;
                break;
            case -104778602:
                index = s.equals(decode(405, 25, '\0').intern()) ? 25 : -1;
                break;
            case 2115:
                index = s.equals(decode(0, 2, '\uecb0').intern()) ? 0 : -1;
                break;
            case 289409084:
                if (s.equals(decode(57, 15, '\0').intern())) {
                    branchState = (branchCounter + 21) % 128;
                    index = 6;
                } else {
                    index = -1;
                }
                break;
            case 320151695:
                if (s.equals(decode(113, 14, '\0').intern())) {
                    int step = branchCounter + 31;
                    branchState = step % 128;
                    index = step % 2 == 0 ? 92 : 9;
                } else {
                    index = -1;
                }
                break;
            case 435867927:
                if (s.equals(decode(430, 21, '\0').intern())) {
                    branchState = (branchCounter + 89) % 128;
                    index = 26;
                } else {
                    index = -1;
                }
                break;
            case 488344453:
                if (s.equals(decode(11, 7, '\u2231').intern())) {
                    branchCounter = (branchState + 33) % 128;
                    index = 2;
                } else {
                    index = -1;
                }
                break;
            case 535330969:
                if (s.equals(decode(165, 23, '\ue75a').intern())) {
                    branchCounter = (branchState + 33) % 128;
                    index = 12;
                } else {
                    index = -1;
                }
                break;
            case 553704929:
                index = s.equals(decode(72, 19, '\0').intern()) ? 7 : -1;
                break;
            case 783849221:
                index = s.equals(decode(330, 12, '\0').intern()) ? 21 : -1;
                break;
            case 1165508119:
                index = s.equals(decode(18, 10, '\0').intern()) ? 3 : -1;
                break;
            case 1237162638:
                index = s.equals(decode(384, 21, '\u5965').intern()) ? 24 : -1;
                break;
            case 1476063628:
                if (s.equals(decode(2, 9, '\udb05').intern())) {
                    branchState = (branchCounter + 109) % 128;
                    index = 1;
                } else {
                    index = -1;
                }
                break;
            case 1838933446:
                if (s.equals(decode(260, 14, '\uce02').intern())) {
                    int step = branchCounter + 53;
                    branchState = step % 128;
                    index = step % 2 == 0 ? 10 : 16;
                } else {
                    index = -1;
                }
                break;
            case 1908493505:
                if (s.equals(decode(34, 23, '\0').intern())) {
                    branchState = (branchCounter + 17) % 128;
                    index = 5;
                } else {
                    index = -1;
                }
                break;
            case 1955913096:
                index = s.equals(decode(28, 6, '\0').intern()) ? 4 : -1;
                break;
            case 2035065003:
                index = s.equals(decode(248, 12, '\u9ec5').intern()) ? 15 : -1;
                break;
            case 2035668095:
                index = s.equals(decode(282, 12, '\ub7d2').intern()) ? 18 : -1;
                break;
            case 2110329530:
                if (s.equals(decode(274, 8, '\uadc8').intern())) {
                    int step = branchState + 5;
                    branchCounter = step % 128;
                    index = step % 2 != 0 ? 119 : 17;
                } else {
                    index = -1;
                }
                break;
            default:
                index = -1;
                break;
        }
        Class clazz;
        switch (index) {
            case 0:
                clazz = Ad.class;
                break;
            case 1:
                clazz = AdAdapter.class;
                break;
            case 2:
                clazz = AdError.class;
                break;
            case 3:
                clazz = AdListener.class;
                break;
            case 4:
            case 5:
                clazz = AdView.class;
                break;
            case 6:
                clazz = AdPlacementType.class;
                break;
            case 7:
                clazz = DisplayAdController.class;
                break;
            case 8:
                clazz = InterstitialAdListener.class;
                break;
            case 9:
                clazz = InterstitialAd.class;
                break;
            case 10:
                clazz = RewardedVideoAdListener.class;
                break;
            case 11:
                clazz = RewardedVideoAd.class;
                break;
            case 12:
            case 13:
                clazz = AudienceNetworkActivity.class;
                break;
            case 14:
                clazz = DynamicLoaderFactory.class;
                break;
            case 15:
                clazz = NativeAdBase.class;
                break;
            case 16:
                clazz = NativeBannerAd.class;
                break;
            case 17:
                clazz = NativeAd.class;
                break;
            case 18:
                clazz = NativeAdView.class;
                break;
            case 19:
                clazz = NativeAdListener.class;
                break;
            case 20:
                clazz = CircularProgressView.class;
                break;
            case 21:
                clazz = AdListenerWrapper.class;
                break;
            case 22:
                clazz = InterstitialAdListenerWrapper.class;
                break;
            case 23:
                clazz = NativeAdListenerWrapper.class;
                break;
            case 24:
                clazz = ViewReferenceMap.class;
                break;
            case 25:
                clazz = RewardedVideoListenerWrapper.class;
                break;
            case 26:
                clazz = ClassLookup.find();
                break;
            default:
                clazz = null;
                break;
        }
        return clazz;
    }
    
    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<>();
        handlers.put(decode(451, 24, '\u0b60').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getAdViewPlacementId((AdView) args.get(0));
            }
        });
        handlers.put(decode(475, 20, '\ue4d9').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getAdPlacementId((Ad) args.get(0));
            }
        });
        handlers.put(decode(495, 18, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return wrapAdListener(AudienceNetworkAdapter.this, (AdListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(513, 13, '\u4bd0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                setAdViewListener((AdView) args.get(0), (AdListenerWrapper) args.get(1));
                return null;
            }
        });
        handlers.put(decode(526, 37, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getShortConstant();
            }
        });
        handlers.put(decode(563, 42, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getLongConstant();
            }
        });
        handlers.put(decode(605, 30, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return wrapInterstitialListener(AudienceNetworkAdapter.this, (InterstitialAdListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(635, 24, '\ud2e7').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAdListenerWrapper) args.get(1));
                return null;
            }
        });
        handlers.put(decode(659, 16, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getDynamicLoader();
            }
        });
        handlers.put(decode(675, 16, '\ufa9e').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getPlacementType((AdAdapter) args.get(0));
            }
        });
        handlers.put(decode(691, 24, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return wrapNativeAdListener(AudienceNetworkAdapter.this, (NativeAdListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(715, 27, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return wrapViewMap(AudienceNetworkAdapter.this, (WeakHashMap) args.get(0), ctx);
            }
        });
        handlers.put(decode(742, 31, '\u0e6f').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return wrapRewardedVideoListener(AudienceNetworkAdapter.this, (RewardedVideoAdListener) args.get(0), ctx);
            }
        });
        int step = branchCounter + 111;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((AudienceNetworkAdapter) null).superHashCode();
        }
        return handlers;
    }

    private static String getAdViewPlacementId(AdView view) {
        branchCounter = (branchState + 93) % 128;
        String placementId = view.getPlacementId();
        branchCounter = (branchState + 97) % 128;
        return placementId;
    }

    private static String getAdPlacementId(Ad ad) {
        branchCounter = (branchState + 91) % 128;
        String placementId = ad.getPlacementId();
        branchCounter = (branchState + 25) % 128;
        return placementId;
    }

    private static AdListenerWrapper wrapAdListener(AudienceNetworkAdapter adapter, AdListener listener, CallContext ctx) {
        AdListenerWrapper wrapper = adapter.new AdListenerWrapper(listener, ctx);
        branchCounter = (branchState + 43) % 128;
        return wrapper;
    }

    private static void setAdViewListener(AdView view, AdListenerWrapper wrapper) {
        branchState = (branchCounter + 101) % 128;
        view.setAdListener(wrapper);
        int step = branchState + 1;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 46 / 0;
        }
    }

    private static String getShortConstant() {
        branchState = (branchCounter + 13) % 128;
        String value = decode(784, 8, '\u442f').intern();
        branchCounter = (branchState + 43) % 128;
        return value;
    }

    private static String getLongConstant() {
        int step = branchState + 83;
        branchCounter = step % 128;
        String value;
        if (step % 2 != 0) {
            value = decode(12356, 95, '\0').intern();
        } else {
            value = decode(792, 34, '\0').intern();
        }
        branchCounter = (branchState + 83) % 128;
        return value;
    }

    private static InterstitialAdListenerWrapper wrapInterstitialListener(AudienceNetworkAdapter adapter, InterstitialAdListener listener, CallContext ctx) {
        InterstitialAdListenerWrapper wrapper = adapter.new InterstitialAdListenerWrapper(listener, ctx);
        branchCounter = (branchState + 51) % 128;
        return wrapper;
    }

    private static void setInterstitialListener(InterstitialAd ad, InterstitialAdListenerWrapper wrapper) {
        branchState = (branchCounter + 29) % 128;
        ad.setAdListener(wrapper);
        int step = branchState + 117;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((AudienceNetworkAdapter) null).superHashCode();
        }
    }

    private static DynamicLoader getDynamicLoader() {
        int step = branchCounter + 11;
        branchState = step % 128;
        DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        if (step % 2 == 0) {
            ((AudienceNetworkAdapter) null).superHashCode();
        }
        return dynamicLoader;
    }

    private static AdPlacementType getPlacementType(AdAdapter adapter) {
        branchCounter = (branchState + 57) % 128;
        AdPlacementType placementType = adapter.getPlacementType();
        branchCounter = (branchState + 39) % 128;
        return placementType;
    }

    private static NativeAdListenerWrapper wrapNativeAdListener(AudienceNetworkAdapter adapter, NativeAdListener listener, CallContext ctx) {
        NativeAdListenerWrapper wrapper = adapter.new NativeAdListenerWrapper(listener, ctx);
        branchState = (branchCounter + 3) % 128;
        return wrapper;
    }

    private static WeakHashMap wrapViewMap(AudienceNetworkAdapter adapter, WeakHashMap map, CallContext ctx) {
        ViewReferenceMap wrapper = adapter.new ViewReferenceMap(map, ctx);
        branchState = (branchCounter + 123) % 128;
        return wrapper;
    }

    private static RewardedVideoListenerWrapper wrapRewardedVideoListener(AudienceNetworkAdapter adapter, RewardedVideoAdListener listener, CallContext ctx) {
        RewardedVideoListenerWrapper wrapper = adapter.new RewardedVideoListenerWrapper(listener, ctx);
        branchCounter = (branchState + 49) % 128;
        return wrapper;
    }

    // Decodes a slice of the packed character table.
    private static String decode(int offset, int length, char key) {
        int index = 0;
        int step = branchCounter + 31;
        branchState = step % 128;
        char[] chars = new char[length];
        if (step % 2 == 0) {
            index = 1;
        }
        while (index < length) {
            int loopStep = branchState + 15;
            branchCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
                chars[index] = (char) (int) (encodedChars[offset + index] + (index & seed) | key);
                index += 51;
                continue;
            }
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * seed ^ key);
            index++;
        }
        String result = new String(chars);
        int endStep = branchState + 83;
        branchCounter = endStep % 128;
        if (endStep % 2 != 0) {
            int trap = 52 / 0;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    class NativeAdListenerWrapper implements NativeAdListener, AdEventSink {
        private static int nativeCounter = 0;
        private static int nativeState = 1;
        private static char gridSize = '\u0006';
        private static char[] alphabet = {};
        private AudienceNetworkAdapter holder = AudienceNetworkAdapter.this;
        private NativeAdListener delegate;
        private CallContext context;

        NativeAdListenerWrapper(NativeAdListener listener, CallContext ctx) {
            this.delegate = listener;
            this.context = ctx;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            holder.dispatch(this, context, decodePairs((byte) 7,
                    new String(new char[27]),
                    27).intern(), ad);
            if (delegate != null) {
                nativeCounter = (nativeState + 113) % 128;
                delegate.onAdLoaded(ad);
            }
            nativeCounter = (nativeState + 105) % 128;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            int step = nativeCounter + 13;
            nativeState = step % 128;
            if (step % 2 == 0) {
                String event = decodePairs((byte) 92,
                        new String(new char[5]),
                        5).intern();
                Object[] args = new Object[4];
                args[0] = ad;
                args[0] = error;
                holder.dispatch(this, context, event, args);
            } else {
                holder.dispatch(this, context, decodePairs((byte) 22,
                        new String(new char[24]),
                        24).intern(), ad, error);
            }
            if (delegate != null) {
                delegate.onError(ad, error);
            }
            int endStep = nativeState + 119;
            nativeCounter = endStep % 128;
            if (endStep % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            holder.dispatch(this, context, decodePairs((byte) 20,
                    new String(new char[28]),
                    28).intern(), ad);
            if (delegate != null) {
                nativeState = (nativeCounter + 51) % 128;
                delegate.onAdClicked(ad);
            }
            nativeCounter = (nativeState + 107) % 128;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int step = nativeCounter + 37;
            nativeState = step % 128;
            if (step % 2 == 0) {
                String event = decodePairs((byte) 57,
                        new String(new char[4]),
                        4).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                holder.dispatch(this, context, event, args);
            } else {
                holder.dispatch(this, context, decodePairs((byte) 51,
                        new String(new char[36]),
                        36).intern(), ad);
            }
            if (delegate != null) {
                delegate.onLoggingImpression(ad);
            }
            nativeCounter = (nativeState + 23) % 128;
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            nativeCounter = (nativeState + 3) % 128;
            holder.dispatch(this, context, decodePairs((byte) 74,
                    new String(new char[34]),
                    34).intern(), ad);
            if (delegate != null) {
                nativeState = (nativeCounter + 77) % 128;
                delegate.onMediaDownloaded(ad);
                nativeState = (nativeCounter + 65) % 128;
            }
        }

        @Override
        public final Object getListener() {
            nativeState = (nativeCounter + 111) % 128;
            NativeAdListener listener = this.delegate;
            int step = nativeState + 43;
            nativeCounter = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        // Decodes character pairs through a square letter grid.
        private static String decodePairs(byte shift, String encoded, int length) {
            nativeCounter = (nativeState + 17) % 128;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] letters = alphabet;
            char size = gridSize;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    nativeCounter = (nativeState + 101) % 128;
                    char first = chars[i];
                    char second = chars[i + 1];
                    if (first == second) {
                        nativeState = (nativeCounter + 69) % 128;
                        out[i] = (char) (first - shift);
                        out[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = CharMath.divide(first, size);
                        int firstColumn = CharMath.remainder(first, size);
                        int secondRow = CharMath.divide(second, size);
                        int secondColumn = CharMath.remainder(second, size);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = CharMath.previousIndex(firstRow, size);
                            int nextSecondRow = CharMath.previousIndex(secondRow, size);
                            int firstIndex = CharMath.multiplyAdd(nextFirstRow, firstColumn, size);
                            int secondIndex = CharMath.multiplyAdd(nextSecondRow, secondColumn, size);
                            out[i] = letters[firstIndex];
                            out[i + 1] = letters[secondIndex];
                        } else if (firstRow == secondRow) {
                            int nextFirstColumn = CharMath.previousIndex(firstColumn, size);
                            int nextSecondColumn = CharMath.previousIndex(secondColumn, size);
                            int firstIndex = CharMath.multiplyAdd(firstRow, nextFirstColumn, size);
                            int secondIndex = CharMath.multiplyAdd(secondRow, nextSecondColumn, size);
                            out[i] = letters[firstIndex];
                            out[i + 1] = letters[secondIndex];
                        } else {
                            int firstIndex = CharMath.multiplyAdd(firstRow, secondColumn, size);
                            int secondIndex = CharMath.multiplyAdd(secondRow, firstColumn, size);
                            out[i] = letters[firstIndex];
                            out[i + 1] = letters[secondIndex];
                            nativeCounter = (nativeState + 115) % 128;
                        }
                    }
                }
            }
            return new String(out);
        }
    }
    
    class InterstitialAdListenerWrapper implements InterstitialAdListener, AdEventSink {
        private static short[] shortTable;
        private static int interstitialCounter = 0;
        private static int interstitialState = 1;
        private static byte[] byteTable = new byte[225];
        private static int charBase = 2025671900;
        private static int lengthOffset = 36;
        private static int indexBase = -2019951155;
        private AudienceNetworkAdapter holder = AudienceNetworkAdapter.this;
        private InterstitialAdListener delegate;
        private CallContext context;

        InterstitialAdListenerWrapper(InterstitialAdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            holder.dispatch(this, this.context, decodeDelta(2019951155,
                    (short) 38, (byte) -117, 10, -2025671827).intern(), ad);
            if (delegate != null) {
                delegate.onInterstitialDisplayed(ad);
                interstitialCounter = (interstitialState + 3) % 128;
            }
            interstitialState = (interstitialCounter + 27) % 128;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            int step = interstitialState + 75;
            interstitialCounter = step % 128;
            if (step % 2 == 0) {
                holder.dispatch(this, this.context, decodeDelta(
                        2019951200, (short) 46, (byte) -115, 10, -2025671827).intern(), ad);
            } else {
                String event = decodeDelta(2019951200, (short) 89, (byte) 22, 67, -2025671827).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                holder.dispatch(this, this.context, event, args);
            }
            if (delegate != null) {
                delegate.onInterstitialDismissed(ad);
            }
            int endStep = interstitialCounter + 29;
            interstitialState = endStep % 128;
            if (endStep % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onError(Ad ad, AdError error) {
            interstitialCounter = (interstitialState + 23) % 128;
            holder.dispatch(this, this.context, decodeDelta(
                2019951245, (short) 15, (byte) 70, -6, -2025671827
            ).intern(), ad, error);
            if (delegate != null) {
                delegate.onError(ad, error);
            }
            interstitialCounter = (interstitialState + 25) % 128;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            holder.dispatch(this, this.context, decodeDelta(
                    2019951274, (short) -61, (byte) -42, -3, -2025671827
            ).intern(), ad);
            if (delegate != null) {
                interstitialState = (interstitialCounter + 51) % 128;
                delegate.onAdLoaded(ad);
                interstitialCounter = (interstitialState + 67) % 128;
            }
            int step = interstitialState + 19;
            interstitialCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 79 / 0;
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            holder.dispatch(this, this.context, decodeDelta(
                    2019951306, (short) 27, (byte) 102, -2, -2025671827
            ).intern(), ad);
            if (delegate != null) {
                interstitialState = (interstitialCounter + 79) % 128;
                delegate.onAdClicked(ad);
            }
            interstitialState = (interstitialCounter + 55) % 128;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            interstitialCounter = (interstitialState + 47) % 128;
            holder.dispatch(this, this.context, decodeDelta(
                    2019951339, (short) 84, (byte) 46, 6, -2025671827
            ).intern(), ad);
            if (delegate != null) {
                interstitialCounter = (interstitialState + 51) % 128;
                delegate.onLoggingImpression(ad);
                interstitialCounter = (interstitialState + 121) % 128;
            }
        }

        @Override
        public final Object getListener() {
            interstitialState = (interstitialCounter + 25) % 128;
            InterstitialAdListener listener = this.delegate;
            interstitialCounter = (interstitialState + 25) % 128;
            return listener;
        }

        // Decodes a string whose characters are stored as successive deltas.
        private static String decodeDelta(int offset, short adjust, byte mask, int lengthDelta, int charDelta) {
            int skip = 0;
            StringBuilder builder = new StringBuilder();
            int length = lengthDelta + lengthOffset;
            boolean fromTable;
            if (length == -1) {
                interstitialState = (interstitialCounter + 69) % 128;
                fromTable = true;
            } else {
                fromTable = false;
            }
            if (fromTable) {
                if (byteTable != null) {
                    length = (byte) (byteTable[indexBase + offset] + lengthOffset);
                } else {
                    length = (short) (shortTable[indexBase + offset] + lengthOffset);
                }
            }
            if (length > 0) {
                int start = indexBase + (offset + length - 2);
                if (fromTable) {
                    interstitialCounter = (interstitialState + 63) % 128;
                    skip = 1;
                }
                int position = start + skip;
                char current = (char) (charBase + charDelta);
                builder.append(current);
                for (int i = 1; i < length; i++) {
                    interstitialCounter = (interstitialState + 103) % 128;
                    int next;
                    if (byteTable != null) {
                        byte[] bytes = byteTable;
                        next = position - 1;
                        current += (byte) (bytes[position] + adjust) ^ mask;
                        interstitialCounter = (interstitialState + 3) % 128;
                    } else {
                        short[] shorts = shortTable;
                        next = position - 1;
                        current += (short) (shorts[position] + adjust) ^ mask;
                    }
                    builder.append(current);
                    position = next;
                }
            }
            return builder.toString();
        }
    }
    
    class AdListenerWrapper implements AdListener, AdEventSink {
        private static int listenerCounter = 0;
        private static int listenerState = 1;
        private static int charOffset = 93;
        private AudienceNetworkAdapter holder = AudienceNetworkAdapter.this;
        private AdListener delegate;
        private CallContext context;

        AdListenerWrapper(AdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            int step = listenerCounter + 39;
            listenerState = step % 128;
            if (step % 2 != 0) {
                holder.dispatch(this, context, decodeShifted(new String(new char[18]),
                        18, 13, 192, false).intern(), ad, error);
            } else {
                String event = decodeShifted(new String(new char[125]),
                        125, 48, 18357, false).intern();
                Object[] args = new Object[3];
                args[0] = ad;
                args[1] = error;
                holder.dispatch(this, context, event, args);
            }
            if (delegate != null) {
                delegate.onError(ad, error);
            }
            int endStep = listenerState + 21;
            listenerCounter = endStep % 128;
            if (endStep % 2 != 0) {
                ((AdListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            listenerState = (listenerCounter + 121) % 128;
            holder.dispatch(this, context, decodeShifted(new String(new char[21]),
                    21, 11, 189, true).intern(), ad);
            if (delegate != null) {
                delegate.onAdLoaded(ad);
                listenerCounter = (listenerState + 17) % 128;
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            listenerState = (listenerCounter + 103) % 128;
            holder.dispatch(this, context, decodeShifted(new String(new char[22]),
                    22, 7, 189, true).intern(), ad);
            if (delegate != null) {
                listenerState = (listenerCounter + 27) % 128;
                delegate.onAdClicked(ad);
            }
            listenerState = (listenerCounter + 125) % 128;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            listenerState = (listenerCounter + 85) % 128;
            holder.dispatch(this, context, decodeShifted(new String(new char[30]),
                    30, 15, 194, false).intern(), ad);
            if (delegate != null) {
                int step = listenerCounter + 37;
                listenerState = step % 128;
                delegate.onLoggingImpression(ad);
                if (step % 2 == 0) {
                    int trap = 21 / 0;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = listenerState + 79;
            listenerCounter = step % 128;
            AdListener listener = this.delegate;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            listenerCounter = (listenerState + 79) % 128;
            return listener;
        }

        // Shifts, rotates and optionally reverses the given characters.
        private static String decodeShifted(String encoded, int length, int rotation, int delta, boolean reverse) {
            listenerState = (listenerCounter + 109) % 128;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] shifted = new char[length];
            listenerCounter = (listenerState + 23) % 128;
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + delta);
                shifted[i] -= charOffset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                System.arraycopy(copy, rotation, shifted, 0, length - rotation);
                listenerState = (listenerCounter + 67) % 128;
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

        private int superHashCode() {
            return super.hashCode();
        }
    }
    
    class RewardedVideoListenerWrapper implements RewardedVideoAdListener, AdEventSink {
        private static int rewardedCounter = 0;
        private static int rewardedState = 1;
        private static int tableBase = 247;
        private static char[] table = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AudienceNetworkAdapter holder = AudienceNetworkAdapter.this;
        private RewardedVideoAdListener delegate;
        private CallContext context;

        RewardedVideoListenerWrapper(RewardedVideoAdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onRewardedVideoCompleted() {
            int step = rewardedCounter + 109;
            rewardedState = step % 128;
            if (step % 2 == 0) {
                holder.dispatch(this, context, decodeIndexed(null, 34, null,
                        "")
                        .intern(), new Object[0]);
            } else {
                holder.dispatch(this, context, decodeIndexed(null, 127, null,
                        "")
                        .intern(), new Object[0]);
            }
            if (this.delegate != null) {
                this.delegate.onRewardedVideoCompleted();
                rewardedCounter = (rewardedState + 73) % 128;
            }
            int endStep = rewardedState + 123;
            rewardedCounter = endStep % 128;
            if (endStep % 2 != 0) {
                int trap = 22 / 0;
            }
        }

        @Override
        public void onError(Ad ad, AdError error) {
            int step = rewardedCounter + 95;
            rewardedState = step % 128;
            if (step % 2 == 0) {
                String event = decodeIndexed(null, 107, null,
                        "")
                        .intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[0] = error;
                holder.dispatch(this, context, event, args);
            } else {
                holder.dispatch(this, context, decodeIndexed(null, 127, null,
                        "")
                        .intern(), ad, error);
            }
            if (this.delegate == null) {
                return;
            }
            this.delegate.onError(ad, error);
            rewardedState = (rewardedCounter + 17) % 128;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            holder.dispatch(this, context, decodeIndexed(null, 127, null,
                    "")
                    .intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAdLoaded(ad);
                rewardedState = (rewardedCounter + 27) % 128;
            }
            rewardedCounter = (rewardedState + 107) % 128;
        }

        @Override
        public void onAdClicked(Ad ad) {
            int step = rewardedCounter + 73;
            rewardedState = step % 128;
            if (step % 2 != 0) {
                this.holder.dispatch(this, this.context, decodeIndexed(null, 127, null,
                        "")
                        .intern(), ad);
            } else {
                this.holder.dispatch(this, this.context, decodeIndexed(null, 10, null,
                        "")
                        .intern(), ad);
            }
            if (this.delegate != null) {
                this.delegate.onAdClicked(ad);
            }
            rewardedCounter = (rewardedState + 39) % 128;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            holder.dispatch(this, context, decodeIndexed(null, 127, null,
                    "")
                    .intern(), ad);
            if (this.delegate != null) {
                rewardedState = (rewardedCounter + 69) % 128;
                this.delegate.onLoggingImpression(ad);
                rewardedCounter = (rewardedState + 79) % 128;
            }
        }

        @Override
        public void onRewardedVideoClosed() {
            int step = rewardedCounter + 89;
            rewardedState = step % 128;
            if (step % 2 == 0) {
                holder.dispatch(this, context, decodeIndexed(null, 43, null,
                        "")
                        .intern(), new Object[1]);
            } else {
                this.holder.dispatch(this, this.context, decodeIndexed(null, 127, null,
                        "")
                        .intern(), new Object[0]);
            }
            if (this.delegate == null) {
                return;
            }
            this.delegate.onRewardedVideoClosed();
            rewardedCounter = (rewardedState + 41) % 128;
        }

        @Override
        public final Object getListener() {
            int step = rewardedState + 79;
            rewardedCounter = step % 128;
            RewardedVideoAdListener listener = this.delegate;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int endStep = rewardedCounter + 47;
            rewardedState = endStep % 128;
            if (endStep % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        // Maps reversed indices into the lookup table.
        private static String decodeIndexed(String chars, int offset, int[] indices, String encoded) {
            int index = 0;
            byte[] bytes;
            try {
                bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            char[] charArray = chars != null ? chars.toCharArray() : null;
            char[] lookup = table;
            int base = tableBase;
            String result;
            if (useBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (lookup[bytes[length - 1 - index] + offset] - base);
                }
                result = new String(out);
            } else {
                if (!useChars) {
                    int length = indices.length;
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        out[i] = (char) (lookup[indices[length - 1 - i] - offset] - base);
                    }
                    result = new String(out);
                    int step = rewardedState + 15;
                    rewardedCounter = step % 128;
                    if (step % 2 != 0) {
                        ((RewardedVideoListenerWrapper) null).superHashCode();
                    }
                    return result;
                }
                int length = charArray.length;
                char[] out = new char[length];
                while (index < length) {
                    out[index] = (char) (lookup[charArray[length - 1 - index] - offset] - base);
                    index++;
                    rewardedState = (rewardedCounter + 17) % 128;
                }
                result = new String(out);
                int step = rewardedCounter + 75;
                rewardedState = step % 128;
                if (step % 2 == 0) {
                    ((RewardedVideoListenerWrapper) null).superHashCode();
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
    
    class ViewReferenceMap extends WeakHashMap implements AdEventSink {
        private static int mapCounter = 0;
        private static int mapState = 1;
        private static int[] blockKey = new int[18];
        private CallContext context;

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> weakHashMap, CallContext ctx) {
            super(weakHashMap);
            this.context = ctx;
        }

        // Uses the outer instance directly: super(map) already calls put() while copying entries.
        @Override
        public Object put(Object key, Object value) {
            mapCounter = (mapState + 79) % 128;
            View view = (View) key;
            WeakReference reference = (WeakReference) value;
            AudienceNetworkAdapter.this.dispatch(this, context,
                    decodeBlocks(new int[12], 23).intern(), view, reference);
            WeakReference result = (WeakReference) super.put(view, reference);
            mapCounter = (mapState + 21) % 128;
            return result;
        }
        
        @Override
        final public Object getListener() {
            mapState = (mapCounter + 123) % 128;
            int step = mapCounter + 123;
            mapState = step % 128;
            if (step % 2 == 0) {
                ((ViewReferenceMap) null).superHashCode();
            }
            return this;
        }

        // Decrypts packed character blocks two ints at a time.
        private static String decodeBlocks(int[] encoded, int length) {
            int step = mapState + 27;
            mapCounter = step % 128;
            char[] block;
            char[] out;
            int[] key;
            int index;
            if (step % 2 != 0) {
                block = new char[2];
                out = new char[encoded.length - 1];
                key = blockKey.clone();
                index = 1;
            } else {
                block = new char[4];
                out = new char[encoded.length << 1];
                key = blockKey.clone();
                index = 0;
            }
            while (index < encoded.length) {
                mapCounter = (mapState + 51) % 128;
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                block[2] = (char) (encoded[index + 1] >> 16);
                block[3] = (char) encoded[index + 1];
                TeaCipher.encipherBlock(block, key, false);
                out[index << 1] = block[0];
                out[(index << 1) + 1] = block[1];
                out[(index << 1) + 2] = block[2];
                out[(index << 1) + 3] = block[3];
                index += 2;
            }
            return new String(out, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
