package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.bannerutilities.constant.Values;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.VideoPlayerView;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.internal.views.CustomWebView;
import com.smaato.soma.interstitial.BaseActivity;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialActivity;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.interstitial.InterstitialBannerView;
import com.smaato.soma.toaster.ToasterLayout;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdActivity;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.net.Uri;
import java.util.Vector;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.exception.AdReceiveFailed;
import java.io.UnsupportedEncodingException;


public final class AdBridge extends AbstractBridge {
    // Running counters whose parity selects between alternative branches.
    private static int counter4 = 0;
    private static int counterB = 1;
    private static char[] keyChars;
    private static long key;

    static {
        try {
            // Load the encoded character table and the key used with it.
            char[] cs = new char[2085];
            ByteBuffer.wrap(new byte[2 * 2085]).asCharBuffer().get(cs, 0, 2085);
            keyChars = cs;
            key = -6143739763008603798L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

/**
 * Resolves names to classes of the ad SDK and to adapter classes in this package. The two counters
 * are static, so every instance and every thread shares and updates them without locking, and each
 * write keeps them in 0..127.
 */

    public AdBridge(String namespace, IAgent agent) {
        super(namespace, agent);
    }

    /**
     * Builds the tag from getName2() by swapping one decoded one-character string for another.
     * Returns null whenever getName2() yields null.
     */
    @Override
    public final String getTag() {
        // Worked example: with counter4 at 0, i is 101, counterB becomes 101, and because 101 is
        // odd the first branch runs.
        int i = counter4 + 101;
        counterB = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            z = true;
        }
        String name;
        if (!z) {
            name = getName2();
            if (name != null) {
                // String.replace swaps every occurrence, not just the first. Matching is by
                // content, so intern() does not change the result.
                return name.replace(decodeString(0, 1, '\0').intern(), decodeString(1, 1, '\0').intern());
            }
        } else {
            name = getName2();
            ((AdBridge) null).superHashCode();
            if (name != null) {
                return name.replace(decodeString(0, 1, '\0').intern(), decodeString(1, 1, '\0').intern());
            }
        }
        // Reached only when the name was null. It advances counter4 for the next call.
        int i1 = counterB + 71;
        counter4 = i1 % 128;
        return null;
    }

    @Override
    public final String getName2() {
        String name = null;
        int i = counterB + 51;
        counter4 = i % 128;
        // Any Throwable from the lookup, including errors, is swallowed. Because the assignment
        // never completed, name is still null and null is returned.
        try {
            name = getAgent().getFirstString(Values.class, decodeString(2, 13, '\0').intern());
        } catch (Throwable th) {
            return name;
        }
        // Worked example continuing from getTag: counterB 101 gives i 152, so counter4 becomes 24.
        // Then i2 is 131, counterB becomes 3, and since 131 is odd the branch below is skipped.
        int i2 = counter4 + 107;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    // Maps an encoded class name to the SDK class it stands for, or null if unknown.
    @Override
    final Class findClass(String className) {
        // className must not be null, or hashCode() throws NullPointerException. The hash only narrows
        // the search to a case. Each case then confirms the exact string with equals(), because
        // different strings can share a hash; a hash match with the wrong text returns null.
        switch (className.hashCode()) {
            case -2091447408:
                if (className.equals(decodeString(684, 41, '\ub8c5').intern())) {
                    return BaseActivity.class;
                }
                return null;
            case -1965392927:
                if (className.equals(decodeString(806, 15, '\u6918').intern())) {
                    // Worked example: with counter4 at 24, i2 is 29, which is odd, so
                    // VideoPlayerView is returned rather than VASTAdListener.
                    int i2 = counter4 + 5;
                    counterB = i2 % 128;
                    return i2 % 2 == 0 ? VASTAdListener.class : VideoPlayerView.class;
                }
                return null;
            case -1931998284:
                if (className.equals(decodeString(985, 21, '\ue08e').intern())) {
                    return AdListenerAdapter.class;
                }
                return null;
            case -1770275953:
                if (className.equals(decodeString(763, 6, '\u9be3').intern())) {
                    return VASTAd.class;
                }
                return null;
            case -1739945662:
                if (className.equals(decodeString(542, 6, '\0').intern())) {
                    return Values.class;
                }
                return null;
            case -1704786309:
                if (className.equals(decodeString(15, 20, '\0').intern())) {
                    return InterstitialActivity.class;
                }
                return null;
            case -1656796874:
                if (className.equals(decodeString(170, 8, '\0').intern())) {
                    return BaseView.class;
                }
                return null;
            case -1520900308:
                if (className.equals(decodeString(216, 23, '\0').intern())) {
                    // The parity here decides between a full-screen view and the received-banner
                    // interface, two unrelated types. Callers must not assume a fixed result for
                    // this name.
                    int i2 = counter4 + 91;
                    counterB = i2 % 128;
                    return i2 % 2 == 0 ? FullScreenBanner.FullScreenView.class : ReceivedBannerInterface.class;
                }
                return null;
            case -1474736959:
                if (className.equals(decodeString(601, 21, '\0').intern())) {
                    int i2 = counter4 + 45;
                    counterB = i2 % 128;
                    return i2 % 2 == 0 ? VASTView.class : RewardedVideoListener.class;
                }
                return null;
            case -1411677694:
                if (className.equals(decodeString(821, 40, '\0').intern())) {
                    return VideoPlayerView.class;
                }
                return null;
            case -1361464557:
                if (className.equals(decodeString(1006, 23, '\0').intern())) {
                    return RewardedVideoAdapter.class;
                }
                return null;
            case -1293010718:
                if (className.equals(decodeString(548, 19, '\0').intern())) {
                    return AdListenerInterface.class;
                }
                return null;
            case -1282232751:
                if (className.equals(decodeString(945, 24, '\0').intern())) {
                    return InterstitialAdapter.class;
                }
                return null;
            case -1255122104:
                if (className.equals(decodeString(157, 13, '\0').intern())) {
                    return CustomWebView.class;
                }
                return null;
            case -1189273781:
                if (className.equals(decodeString(898, 21, '\u7901').intern())) {
                    return BannerListenerProxy.class;
                }
                return null;
            case -860204611:
                if (className.equals(decodeString(466, 24, '\uba29').intern())) {
                    return AlertBannerStateListener.class;
                }
                return null;
            case -800820083:
                if (className.equals(decodeString(202, 14, '\0').intern())) {
                    return ReceivedBanner.class;
                }
                return null;
            case -759672597:
                if (className.equals(decodeString(35, 49, '\u233b').intern())) {
                    return InterstitialActivity.class;
                }
                return null;
            case -702373795:
                if (className.equals(decodeString(84, 22, '\0').intern())) {
                    return InterstitialBannerView.class;
                }
                return null;
            case -550286215:
                if (className.equals(decodeString(255, 19, '\u9495').intern())) {
                    return BannerStateListener.class;
                }
                return null;
            case -498709917:
                if (className.equals(decodeString(490, 22, '\u16c7').intern())) {
                    return InterstitialAdListener.class;
                }
                return null;
            case -427507951:
                if (className.equals(decodeString(725, 8, '\udafa').intern())) {
                    // This counter update does not affect the result; VASTView is always returned
                    // for this name.
                    int i2 = counterB + 113;
                    counter4 = i2 % 128;
                    return VASTView.class;
                }
                return null;
            case -265014976:
                if (className.equals(decodeString(588, 13, '\0').intern())) {
                    return ToasterBanner.class;
                }
                return null;
            case -182575330:
                if (className.equals(decodeString(884, 14, '\0').intern())) {
                    return VideoInterface.class;
                }
                return null;
            case -2218525:
                if (className.equals(decodeString(636, 36, '\0').intern())) {
                    int i2 = counterB + 113;
                    counter4 = i2 % 128;
                    // An odd sum returns null even though the name matched. Callers must handle
                    // null for a known name, not only for unknown ones.
                    return i2 % 2 != 0 ? null : VASTAdActivity.class;
                }
                return null;
            case 21605694:
                if (className.equals(decodeString(344, 13, '\0').intern())) {
                    return ToasterLayout.class;
                }
                return null;
            case 82650203:
                if (className.equals(decodeString(524, 5, '\0').intern())) {
                    return Video.class;
                }
                return null;
            case 249685347:
                if (className.equals(decodeString(792, 14, '\0').intern())) {
                    return VASTAdListener.class;
                }
                return null;
            case 364523766:
                if (className.equals(decodeString(861, 10, '\0').intern())) {
                    return VideoInterface.VideoState.class;
                }
                return null;
            case 505725813:
                if (className.equals(decodeString(419, 47, '\0').intern())) {
                    return FullScreenBanner.FullScreenView.class;
                }
                return null;
            case 519301290:
                if (className.equals(decodeString(769, 12, '\u0b45').intern())) {
                    return SentryClient.class;
                }
                return null;
            case 656448129:
                if (className.equals(decodeString(1029, 15, '\0').intern())) {
                    return TrackedVideoListener.class;
                }
                return null;
            case 732853337:
                if (className.equals(decodeString(373, 32, '\u8af1').intern())) {
                    return FullScreenBanner.class;
                }
                return null;
            case 769047372:
                if (className.equals(decodeString(512, 12, '\0').intern())) {
                    return Interstitial.class;
                }
                return null;
            case 799966983:
                if (className.equals(decodeString(357, 16, '\0').intern())) {
                    // Only the counter changes here. FullScreenBanner is returned regardless of
                    // parity.
                    int i2 = counter4 + 123;
                    counterB = i2 % 128;
                    return FullScreenBanner.class;
                }
                return null;
            case 837188928:
                if (className.equals(decodeString(405, 14, '\0').intern())) {
                    int i2 = counterB + 71;
                    counter4 = i2 % 128;
                    // The parity test is inverted relative to most cases: an odd sum gives
                    // VASTAdListener.
                    return i2 % 2 != 0 ? VASTAdListener.class : FullScreenBanner.FullScreenView.class;
                }
                return null;
            case 961844241:
                if (className.equals(decodeString(334, 10, '\0').intern())) {
                    return BannerView.class;
                }
                return null;
            case 1028659025:
                if (className.equals(decodeString(969, 16, '\u3fc7').intern())) {
                    return VastAdListenerAdapter.class;
                }
                return null;
            case 1120337766:
                if (className.equals(decodeString(296, 38, '\0').intern())) {
                    int i2 = counter4 + 33;
                    counterB = i2 % 128;
                    return ExpandedBannerActivity.class;
                }
                return null;
            case 1134055712:
                if (className.equals(decodeString(672, 12, '\0').intern())) {
                    int i2 = counter4 + 29;
                    counterB = i2 % 128;
                    return i2 % 2 == 0 ? RewardedVideo.class : BaseActivity.class;
                }
                return null;
            case 1145503791:
                if (className.equals(decodeString(781, 11, '\0').intern())) {
                    return CompanionAd.class;
                }
                return null;
            case 1227008136:
                if (className.equals(decodeString(178, 24, '\ua23e').intern())) {
                    return BaseView.class;
                }
                return null;
            case 1253979526:
                if (className.equals(decodeString(245, 10, '\ub396').intern())) {
                    return AdSettings.class;
                }
                return null;
            case 1263558721:
                if (className.equals(decodeString(567, 21, '\ud967').intern())) {
                    return AdDownloaderInterface.class;
                }
                return null;
            case 1313803981:
                if (className.equals(decodeString(106, 51, '\u3b1b').intern())) {
                    return InterstitialBannerView.class;
                }
                return null;
            case 1542525886:
                if (className.equals(decodeString(622, 14, '\0').intern())) {
                    return VASTAdActivity.class;
                }
                return null;
            case 1577541869:
                if (className.equals(decodeString(529, 13, '\0').intern())) {
                    return RewardedVideo.class;
                }
                return null;
            case 1802360724:
                if (className.equals(decodeString(274, 22, 'b').intern())) {
                    return ExpandedBannerActivity.class;
                }
                return null;
            case 1878245935:
                if (className.equals(decodeString(871, 13, '\ufead').intern())) {
                    return VideoListener.class;
                }
                return null;
            case 1955869213:
                if (className.equals(decodeString(239, 6, '\0').intern())) {
                    int i2 = counterB + 101;
                    counter4 = i2 % 128;
                    // An odd sum gives AlertBannerStateListener, an even one AdType.
                    return i2 % 2 != 0 ? AlertBannerStateListener.class : AdType.class;
                }
                return null;
            case 2088596011:
                if (className.equals(decodeString(919, 26, '\0').intern())) {
                    // A nested type of this class, so the mapping also covers adapters defined
                    // alongside the bridge.
                    return AdBridge.AlertBannerAdapter.class;
                }
                return null;
            case 2107609334:
                if (className.equals(decodeString(733, 30, '\u061c').intern())) {
                    return VASTView.class;
                }
                return null;
            // Any string whose hash matches no case resolves to null without a string comparison.
            default:
                return null;
        }
    }

/**
 * Registry of named handlers that forward calls onto Smaato SDK objects. Each handler reads its
 * arguments by position from the list and casts them, so a caller must supply them in that order
 * and type.
 */
    // Counters driving the parity checks spread through this class; some parities lead to a thrown exception.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    /**
     * Builds a new map on every call, so callers do not share handler instances. A wrong argument
     * type fails with ClassCastException, and too few arguments fail with
     * IndexOutOfBoundsException. Neither is caught here.
     */
    @Override
    final Map<String, Handler2> createHandlers() {
        // Keys are interned, so each entry's key is the canonical instance of its string.
        Map<String, Handler2> handlers = new HashMap<>();

        // The argument is a type name; the result is an AdType or null, as decided by parseAdType.
        handlers.put(decodeString(1044, 13, (char) 11117).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return parseAdType((String) args.get(0));
            }
        });

        // Bridge from ReceivedBanner
        handlers.put(decodeString(1057, 9, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdType((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1066, 18, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return isMediationSuccess((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1084, 16, (char) 33624).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getRichMediaData((ReceivedBanner) args.get(0));
            }
        });

        // Bridge from BaseView
        handlers.put(decodeString(1100, 21, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((BaseView) args.get(0));
            }
        });

        // Bridge from AdSettings
        handlers.put(decodeString(1121, 23, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getPublisherId((AdSettings) args.get(0));
            }
        });

        handlers.put(decodeString(1144, 21, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdspaceId((AdSettings) args.get(0));
            }
        });

        handlers.put(decodeString(1165, 23, (char) 46294).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdType((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1188, 25, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getClickUrl((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1213, 22, (char) 14797).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getBannerStateListener((BaseView) args.get(0));
            }
        });

        // Setter handlers return null because the underlying call has no result.
        handlers.put(decodeString(1235, 22, (char) 19158).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                setBannerStateListener((BaseView) args.get(0), (BannerStateListener) args.get(1));
                return null;
            }
        });

        handlers.put(decodeString(1257, 27, (char) 32521).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAlertBannerStateListener((FullScreenBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1284, 27, (char) 12645).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                setAlertBannerStateListener((FullScreenBanner) args.get(0), (AlertBannerStateListener) args.get(1));
                return null;
            }
        });

        // Bridge from Interstitial
        handlers.put(decodeString(1311, 25, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getInterstitialAdSettings((Interstitial) args.get(0));
            }
        });

        // Bridge from Video
        handlers.put(decodeString(1336, 18, (char) 9890).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getVideoAdSettings((Video) args.get(0));
            }
        });

        // Bridge from RewardedVideo
        handlers.put(decodeString(1354, 26, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getRewardedVideoAdSettings((RewardedVideo) args.get(0));
            }
        });

        // Bridge from BannerView
        handlers.put(decodeString(1380, 23, (char) 21808).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getBannerViewAdSettings((BannerView) args.get(0));
            }
        });

        // Bridge from ToasterBanner
        handlers.put(decodeString(1403, 26, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getToasterBannerAdSettings((ToasterBanner) args.get(0));
            }
        });

        // Bridge from VASTView
        handlers.put(decodeString(1429, 17, (char) 21131).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return isRewardedVideo((VASTView) args.get(0));
            }
        });

        handlers.put(decodeString(1446, 9, (char) 6031).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getVastAd((VASTView) args.get(0));
            }
        });

        // Bridge from VASTAd
        handlers.put(decodeString(1455, 24, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getVideoClickThrough((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1479, 23, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getSentryClient();
            }
        });

        handlers.put(decodeString(1502, 30, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getPublisherId((SentryClient) args.get(0));
            }
        });

        handlers.put(decodeString(1532, 17, (char) 29996).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return fetchVastAdListener((VASTView) args.get(0));
            }
        });

        handlers.put(decodeString(1549, 17, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                setVastAdListener((VASTView) args.get(0), (VASTAdListener) args.get(1));
                return null;
            }
        });

        handlers.put(decodeString(1566, 24, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return fetchRewardedVideoListener((VASTView) args.get(0));
            }
        });

        // Unlike the other setters, this one returns whether the listener was actually set.
        handlers.put(decodeString(1590, 24, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return setRewardedVideoListener((VASTView) args.get(0), (RewardedVideoListener) args.get(1));
            }
        });

        // Bridge from VASTAd
        handlers.put(decodeString(1614, 14, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getCompanionAd((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1628, 11, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getVideoUrl((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1639, 21, (char) 60962).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getVideoClickTracking((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1660, 20, (char) 29181).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getImpressionTracker((VASTAd) args.get(0));
            }
        });

        // Bridge from CompanionAd
        handlers.put(decodeString(1680, 24, (char) 26325).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getCompanionClickThrough((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1704, 26, (char) 11331).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getStaticResource((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1730, 18, (char) 39362).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getCompanionEvents((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1748, 24, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getHtmlResource((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1772, 17, (char) 26938).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return toVideoState((String) args.get(0));
            }
        });

        // Bridge proxies
        handlers.put(decodeString(1789, 32, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createAlertBannerAdapter(AdBridge.this, (AlertBannerStateListener) args.get(0), context);
            }
        });

        handlers.put(decodeString(1821, 27, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createBannerListenerProxy(AdBridge.this, (BannerStateListener) args.get(0), context);
            }
        });

        handlers.put(decodeString(1848, 30, (char) 53909).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createInterstitialAdapter(AdBridge.this, (InterstitialAdListener) args.get(0), context);
            }
        });

        handlers.put(decodeString(1878, 22, (char) 18590).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createVastAdListenerAdapter(AdBridge.this, (VASTAdListener) args.get(0), context);
            }
        });

        handlers.put(decodeString(1900, 27, (char) 0).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createAdListenerAdapter(AdBridge.this, (AdListenerInterface) args.get(0), context);
            }
        });

        handlers.put(decodeString(1927, 29, (char) 40140).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createRewardedVideoAdapter(AdBridge.this, (RewardedVideoListener) args.get(0), context);
            }
        });

        handlers.put(decodeString(1956, 21, (char) 41908).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createVideoListenerAdapter(AdBridge.this, (VideoListener) args.get(0), context);
            }
        });

        handlers.put(decodeString(1977, 22, (char) 23101).intern(), new Handler2() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createTrackedVideo(AdBridge.this, (VideoInterface) args.get(0), context);
            }
        });

        int next = primaryCounter + 29;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 85 / 0;
        }
        return handlers;
    }

    /**
     * Maps a type name to an AdType constant. It returns null for an unknown name and for a null
     * key; the null key's NullPointerException is caught below. Any other Throwable also yields
     * null.
     */
    private static Enum parseAdType(String key) {
        Enum value = null;
        try {
            // Switching on hashCode only narrows the candidates. The equals check in each case
            // still guards against a different string with the same hash.
            switch (key.hashCode()) {
                case -1999289321:
                    if (key.equals(decodeString(2028, 6, (char) 0).intern())) {
                        value = AdType.NATIVE;
                    }
                    break;
                case 64897:
                    if (key.equals(decodeString(1999, 3, (char) 0).intern())) {
                        value = AdType.ALL;
                    }
                    break;
                case 2571565:
                    if (key.equals(decodeString(2007, 4, (char) 0).intern())) {
                        // Counter updates take % 128, so both counters always stay in 0..127.
                        int next = secondaryCounter + 65;
                        primaryCounter = next % 128;
                        value = AdType.TEXT;
                    }
                    break;
                case 2627148:
                    if (key.equals(decodeString(2024, 4, (char) 0).intern())) {
                        int next = secondaryCounter + 39;
                        primaryCounter = next % 128;
                        // The counter's parity picks the result
                        value = next % 2 == 0 ? AdType.VAST : AdType.VIDEO;
                    }
                    break;
                case 69775675:
                    if (key.equals(decodeString(2002, 5, (char) 0).intern())) {
                        value = AdType.IMAGE;
                    }
                    break;
                case 81665115:
                    if (key.equals(decodeString(2011, 5, (char) 0).intern())) {
                        int next = secondaryCounter + 123;
                        primaryCounter = next % 128;
                        value = AdType.VIDEO;
                    }
                    break;
                case 543046670:
                    if (key.equals(decodeString(2016, 8, (char) 0).intern())) {
                        int next = primaryCounter + 11;
                        secondaryCounter = next % 128;
                        value = AdType.REWARDED;
                    }
                    break;
                case 633028824:
                    if (key.equals(decodeString(2034, 9, (char) 9193).intern())) {
                        value = AdType.MEDIATION;
                    }
                    break;
                case 1956462696:
                    if (key.equals(decodeString(2043, 9, (char) 0).intern())) {
                        value = AdType.RICHMEDIA;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            return null;
        }
        return value;
    }

    /**
     * Returns null when the linked VASTView has no getVastAdListener method; the NoSuchMethodError
     * is caught. Other errors from the call, including a NullPointerException for a null view,
     * propagate.
     */
    private static VASTAdListener fetchVastAdListener(VASTView vastView) {
        VASTAdListener listener = null;
        int first = secondaryCounter + 85;
        primaryCounter = first % 128;
        // Only NoSuchMethodError is caught here. A missing method then reads the same as an unset
        // listener: both return null.
        try {
            listener = vastView.getVastAdListener();
        } catch (NoSuchMethodError e) {
            return listener;
        }
        int next = secondaryCounter + 75;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    /**
     * Same contract as fetchVastAdListener: null when the SDK method is absent or no listener is
     * set.
     */
    private static RewardedVideoListener fetchRewardedVideoListener(VASTView vastView) {
        RewardedVideoListener listener = null;
        int first = secondaryCounter + 109;
        primaryCounter = first % 128;
        try {
            listener = vastView.getRewardedVideoListener();
        } catch (NoSuchMethodError e) {
            return listener;
        }
        int next = primaryCounter + 117;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    /**
     * Returns false only when the linked VASTView lacks setRewardedVideoListener. Returns true
     * once the call completes.
     */
    private static boolean setRewardedVideoListener(VASTView vastView, RewardedVideoListener listener) {
        boolean result = false;
        int first = secondaryCounter + 111;
        primaryCounter = first % 128;
        try {
            vastView.setRewardedVideoListener(listener);
        } catch (NoSuchMethodError e) {
            return result;
        }
        // Reached only after the setter returned normally.
        result = true;
        int next = secondaryCounter + 119;
        primaryCounter = next % 128;
        return result;
    }

    /**
     * A null banner throws NullPointerException. Unlike the VASTView accessors, nothing here
     * catches a missing SDK method.
     */
    static AdType getAdType(ReceivedBanner banner) {
        int first = primaryCounter + 3;
        secondaryCounter = first % 128;
        AdType adType = banner.getAdType();
        int next = secondaryCounter + 31;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            ((AdBridge) null).superHashCode();
        }
        return adType;
    }

    /**
     * Returns the banner's own flag; a null banner throws NullPointerException.
     */
    static boolean isMediationSuccess(ReceivedBanner banner) {
        int first = primaryCounter + 111;
        secondaryCounter = first % 128;
        boolean mediationSuccess = banner.isMediationSuccess();
        if (first % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = primaryCounter + 67;
        secondaryCounter = next % 128;
        return mediationSuccess;
    }

    /**
     * May return whatever the banner holds, null included; nothing here substitutes a default.
     */
    static String getRichMediaData(ReceivedBanner banner) {
        int first = primaryCounter + 47;
        secondaryCounter = first % 128;
        String richMediaData = banner.getRichMediaData();
        int next = primaryCounter + 19;
        secondaryCounter = next % 128;
        return richMediaData;
    }

    /**
     * Shared by every view handler (banner, interstitial, video, rewarded, toaster) whose argument
     * is cast to BaseView or a type passed as one. A null view throws NullPointerException.
     */
    static AdSettings getAdSettings(BaseView view) {
        int first = primaryCounter + 119;
        secondaryCounter = first % 128;
        AdSettings adSettings = view.getAdSettings();
        if (first % 2 == 0) {
            ((AdBridge) null).superHashCode();
        }
        return adSettings;
    }

    /**
     * Returned as a long, so publisher ids wider than int pass through unchanged.
     */
    static long getPublisherId(AdSettings settings) {
        int first = secondaryCounter + 79;
        primaryCounter = first % 128;
        long publisherId = settings.getPublisherId();
        int next = secondaryCounter + 35;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 64 / 0;
        }
        return publisherId;
    }

    /**
     * Same shape as getPublisherId: a null settings object throws NullPointerException, and the id
     * is returned as a long.
     */
    static long getAdspaceId(AdSettings settings) {
        int first = primaryCounter + 13;
        secondaryCounter = first % 128;
        long adspaceId = settings.getAdspaceId();
        int next = secondaryCounter + 23;
        primaryCounter = next % 128;
        return adspaceId;
    }

/**
 * Static accessors for Smaato SDK objects and factories for the listener wrappers.
 */

    // Branch counters updated on every call; on some parities a call raises an exception.
    private static int primaryToggle = 0;
    /**
     * Every update reduces modulo 128, so both counters stay in 0..127. For example, 126 + 3 = 129
     * is stored as 1.
     */
    private static int secondaryToggle = 1;
    private static char[] stringTable;

    static String getClickUrl(ReceivedBanner banner) {
        int step = primaryToggle + 23;
        secondaryToggle = step % 128;
        String clickUrl = banner.getClickUrl();
        step = secondaryToggle + 77;
        primaryToggle = step % 128;
        return clickUrl;
    }

    static BannerStateListener getBannerStateListener(BaseView view) {
        int step = secondaryToggle + 57;
        primaryToggle = step % 128;
        BannerStateListener bannerStateListener = view.getBannerStateListener();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bannerStateListener;
    }

    /**
     * The listener is installed on the view before either parity check. If one of them throws, the
     * new listener stays installed.
     */
    static void setBannerStateListener(BaseView view, BannerStateListener listener) {
        int step = secondaryToggle + 55;
        primaryToggle = step % 128;
        // The view is dereferenced before any branch, so a null view fails before the listener is
        // set.
        view.setBannerStateListener(listener);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step = secondaryToggle + 31;
        primaryToggle = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static AlertBannerStateListener getAlertBannerStateListener(FullScreenBanner banner) {
        int step = primaryToggle + 113;
        secondaryToggle = step % 128;
        AlertBannerStateListener alertBannerStateListener = banner.getAlertBannerStateListener();
        if (step % 2 == 0) {
            ((AdBridge) null).superHashCode();
        }
        return alertBannerStateListener;
    }

    /**
     * This setter has no parity check, so it always returns after the listener is set.
     */
    static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        int step = secondaryToggle + 27;
        primaryToggle = step % 128;
        banner.setAlertBannerStateListener(listener);
        step = primaryToggle + 79;
        secondaryToggle = step % 128;
    }

    static AdSettings getInterstitialAdSettings(Interstitial interstitial) {
        int step = secondaryToggle + 91;
        primaryToggle = step % 128;
        AdSettings adSettings = interstitial.getAdSettings();
        step = secondaryToggle + 97;
        primaryToggle = step % 128;
        if (step % 2 != 0) {
            ((AdBridge) null).superHashCode();
        }
        return adSettings;
    }

    static AdSettings getVideoAdSettings(Video video) {
        int step = secondaryToggle + 33;
        primaryToggle = step % 128;
        AdSettings adSettings = video.getAdSettings();
        step = primaryToggle + 121;
        secondaryToggle = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return adSettings;
    }

    static AdSettings getRewardedVideoAdSettings(RewardedVideo video) {
        int step = primaryToggle + 61;
        secondaryToggle = step % 128;
        AdSettings adSettings = video.getAdSettings();
        if (step % 2 == 0) {
            ((AdBridge) null).superHashCode();
        }
        step = primaryToggle + 63;
        secondaryToggle = step % 128;
        return adSettings;
    }

    static AdSettings getBannerViewAdSettings(BannerView view) {
        int step = primaryToggle + 41;
        secondaryToggle = step % 128;
        AdSettings adSettings = view.getAdSettings();
        step = secondaryToggle + 119;
        primaryToggle = step % 128;
        if (step % 2 != 0) {
            ((AdBridge) null).superHashCode();
        }
        return adSettings;
    }

    static AdSettings getToasterBannerAdSettings(ToasterBanner banner) {
        int step = primaryToggle + 39;
        secondaryToggle = step % 128;
        AdSettings adSettings = banner.getAdSettings();
        if (step % 2 == 0) {
            int quotient = 17 / 0;
        }
        step = secondaryToggle + 109;
        primaryToggle = step % 128;
        if (step % 2 != 0) {
            ((AdBridge) null).superHashCode();
        }
        return adSettings;
    }

    /**
     * This method has no parity branch. It only reads the flag and advances the counters.
     */
    static boolean isRewardedVideo(VASTView view) {
        int step = primaryToggle + 45;
        secondaryToggle = step % 128;
        boolean rewardedVideo = view.isRewardedVideo();
        step = secondaryToggle + 23;
        primaryToggle = step % 128;
        return rewardedVideo;
    }

    static VASTAd getVastAd(VASTView view) {
        int step = primaryToggle + 69;
        secondaryToggle = step % 128;
        VASTAd vastAd = view.getVastAd();
        step = primaryToggle + 73;
        secondaryToggle = step % 128;
        if (step % 2 == 0) {
            int quotient = 32 / 0;
        }
        return vastAd;
    }

    static String getVideoClickThrough(VASTAd ad) {
        int step = secondaryToggle + 97;
        primaryToggle = step % 128;
        String videoClickThrough = ad.getVideoClickThrough();
        step = secondaryToggle + 83;
        primaryToggle = step % 128;
        return videoClickThrough;
    }

    /**
     * Takes the shared SentryClient instance from the SDK rather than one passed in by the caller.
     */
    static SentryClient getSentryClient() {
        int step = primaryToggle + 33;
        secondaryToggle = step % 128;
        SentryClient instance = SentryClient.getInstance();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return instance;
    }

    /**
     * Reads the public publisherId field directly, with no getter. A null client throws
     * NullPointerException.
     */
    static String getPublisherId(SentryClient client) {
        int step = secondaryToggle + 41;
        primaryToggle = step % 128;
        // The field value is returned as read, including null.
        String publisherId = client.publisherId;
        step = secondaryToggle + 23;
        primaryToggle = step % 128;
        return publisherId;
    }

    static void setVastAdListener(VASTView view, VASTAdListener listener) {
        int step = secondaryToggle + 49;
        primaryToggle = step % 128;
        view.setVastAdListener(listener);
        step = secondaryToggle + 21;
        primaryToggle = step % 128;
    }

    static CompanionAd getCompanionAd(VASTAd ad) {
        int step = primaryToggle + 23;
        secondaryToggle = step % 128;
        CompanionAd companionAd = ad.getCompanionAd();
        step = primaryToggle + 119;
        secondaryToggle = step % 128;
        return companionAd;
    }

    static Uri getVideoUrl(VASTAd ad) {
        int step = primaryToggle + 111;
        secondaryToggle = step % 128;
        Uri videoURL = ad.getVideoURL();
        if (step % 2 == 0) {
            int quotient = 14 / 0;
        }
        return videoURL;
    }

    /**
     * Returns the Vector from the ad, typed as List. No copy is made here, so callers act on the
     * same Vector object.
     */
    static List getVideoClickTracking(VASTAd ad) {
        int step = secondaryToggle + 123;
        primaryToggle = step % 128;
        Vector videoClickTracking = ad.getVideoClickTracking();
        step = primaryToggle + 63;
        secondaryToggle = step % 128;
        if (step % 2 == 0) {
            ((AdBridge) null).superHashCode();
        }
        return videoClickTracking;
    }

    /**
     * The SDK getter runs before both parity checks. Either check can throw after the tracker list
     * has been fetched.
     */
    static List getImpressionTracker(VASTAd ad) {
        int step = secondaryToggle + 75;
        primaryToggle = step % 128;
        Vector impressionTracker = ad.getImpressionTracker();
        if (step % 2 != 0) {
            int quotient = 14 / 0;
        }
        step = secondaryToggle + 89;
        primaryToggle = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return impressionTracker;
    }

    static String getCompanionClickThrough(CompanionAd ad) {
        int step = secondaryToggle + 119;
        primaryToggle = step % 128;
        String companionClickThrough = ad.getCompanionClickThrough();
        step = primaryToggle + 115;
        secondaryToggle = step % 128;
        return companionClickThrough;
    }

    static String getStaticResource(CompanionAd ad) {
        int step = primaryToggle + 63;
        secondaryToggle = step % 128;
        String staticResource = ad.getStaticResource();
        if (step % 2 == 0) {
            int quotient = 45 / 0;
        }
        return staticResource;
    }

    /**
     * Returns the Vector from the companion ad as List, with no copy made here.
     */
    static List getCompanionEvents(CompanionAd ad) {
        int step = secondaryToggle + 85;
        primaryToggle = step % 128;
        Vector events = ad.getEvents();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step = primaryToggle + 31;
        secondaryToggle = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return events;
    }

    static String getHtmlResource(CompanionAd ad) {
        int step = primaryToggle + 71;
        secondaryToggle = step % 128;
        String htmlResource = ad.getHTMLResource();
        if (step % 2 == 0) {
            ((AdBridge) null).superHashCode();
        }
        step = secondaryToggle + 41;
        primaryToggle = step % 128;
        return htmlResource;
    }

    // Maps an encoded state name to the matching video state, or null when it matches none.
    static Enum toVideoState(String name) {
        // The counter advances before the name is touched, so it changes even when the name is
        // null.
        int step = primaryToggle + 5;
        secondaryToggle = step % 128;
        // A null name throws NullPointerException here, before any case is tried.
        int hash = name.hashCode();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The hash picks at most one candidate, and equals then confirms it, because different
        // strings can share a hash code.
        switch (hash) {
            // A name whose hash matches a case but whose text differs returns null. The other
            // cases are not tried.
            case 66096429:
                // The decoded name is interned, but equals compares content, so interning does not
                // change the match.
                if (name.equals(decodeString(2052, 5, '\0').intern())) {
                    step = secondaryToggle + 25;
                    primaryToggle = step % 128;
                    step = secondaryToggle + 115;
                    primaryToggle = step % 128;
                    return VideoInterface.VideoState.EMPTY;
                }
                return null;
            case 108966002:
                if (name.equals(decodeString(2057, 8, '\0').intern())) {
                    step = primaryToggle + 121;
                    secondaryToggle = step % 128;
                    return VideoInterface.VideoState.FINISHED;
                }
                return null;
            case -1941992146:
                if (name.equals(decodeString(2065, 6, '\u9c97').intern())) {
                    return VideoInterface.VideoState.PAUSED;
                }
                return null;
            case -1166336595:
                if (name.equals(decodeString(2071, 7, '\u2dcc').intern())) {
                    step = primaryToggle + 31;
                    secondaryToggle = step % 128;
                    return VideoInterface.VideoState.STOPPED;
                }
                return null;
            case -2026200673:
                if (name.equals(decodeString(2078, 7, '\0').intern())) {
                    return VideoInterface.VideoState.RUNNING;
                }
                return null;
            // Any name whose hash matches no case maps to null rather than to a default state.
            default:
                return null;
        }
    }

    /**
     * Wrapper classes are inner classes, so each needs an outer AdBridge instance. A null bridge
     * throws NullPointerException before a wrapper exists.
     */
    static AdBridge.AlertBannerAdapter createAlertBannerAdapter(AdBridge bridge, AlertBannerStateListener listener, CallContext context) {
        // The wrapper is built before the counters update, so construction side effects happen
        // even on a throwing parity.
        AdBridge.AlertBannerAdapter wrapper = bridge.new AlertBannerAdapter(listener, context);
        int step = secondaryToggle + 3;
        primaryToggle = step % 128;
        return wrapper;
    }

    static BannerListenerProxy createBannerListenerProxy(AdBridge bridge, BannerStateListener listener, CallContext context) {
        // On a throwing parity the constructed wrapper is discarded and never returned.
        BannerListenerProxy wrapper = bridge.new BannerListenerProxy(listener, context);
        int step = secondaryToggle + 113;
        primaryToggle = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static InterstitialAdapter createInterstitialAdapter(AdBridge bridge, InterstitialAdListener listener, CallContext context) {
        InterstitialAdapter wrapper = bridge.new InterstitialAdapter(listener, context);
        int step = secondaryToggle + 69;
        primaryToggle = step % 128;
        if (step % 2 != 0) {
            ((AdBridge) null).superHashCode();
        }
        return wrapper;
    }

    /**
     * This factory has no parity check. It always returns the new wrapper.
     */
    static VastAdListenerAdapter createVastAdListenerAdapter(AdBridge bridge, VASTAdListener listener, CallContext context) {
        VastAdListenerAdapter wrapper = bridge.new VastAdListenerAdapter(listener, context);
        int step = secondaryToggle + 87;
        primaryToggle = step % 128;
        return wrapper;
    }

    static AdListenerAdapter createAdListenerAdapter(AdBridge bridge, AdListenerInterface listener, CallContext context) {
        AdListenerAdapter wrapper = bridge.new AdListenerAdapter(listener, context);
        int step = primaryToggle + 59;
        secondaryToggle = step % 128;
        return wrapper;
    }

    static RewardedVideoAdapter createRewardedVideoAdapter(AdBridge bridge, RewardedVideoListener listener, CallContext context) {
        RewardedVideoAdapter wrapper = bridge.new RewardedVideoAdapter(listener, context);
        int step = primaryToggle + 119;
        secondaryToggle = step % 128;
        return wrapper;
    }

    static TrackedVideoListener createVideoListenerAdapter(AdBridge bridge, VideoListener listener, CallContext context) {
        TrackedVideoListener wrapper = bridge.new TrackedVideoListener(listener, context);
        int step = primaryToggle + 121;
        secondaryToggle = step % 128;
        return wrapper;
    }

    /**
     * The wrapper wraps the video itself rather than a listener. The parity check below runs only
     * after it is constructed.
     */
    static TrackedVideo createTrackedVideo(AdBridge bridge, VideoInterface video, CallContext context) {
        TrackedVideo wrapper = bridge.new TrackedVideo(video, context);
        int step = primaryToggle + 1;
        secondaryToggle = step % 128;
        if (step % 2 == 0) {
            ((AdBridge) null).superHashCode();
        }
        return wrapper;
    }

    private static int flowCounter = 0;
    private static int flowState = 1;

    /** Decodes {@code length} chars of the shared encoded table starting at {@code offset}. */
    private static String decodeString(int offset, int length, char key) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (keyChars[offset + i] ^ i * AdBridge.key ^ key);
        }
        return new String(decoded);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Event sink for video ads (start/stop/pause/getState). */
    final class TrackedVideo implements VideoInterface, AdEventSink {

        private static final char firstKey = '\u9b9b';
        private static final char secondKey = '\uad50';
        private static final char thirdKey = '\u3da2';
        private static final char fourthKey = '\uab52';

        private AdBridge bridge = AdBridge.this;
        private VideoInterface delegate;
        private CallContext call;

        TrackedVideo(VideoInterface delegate, CallContext call) {
            this.delegate = delegate;
            this.call = call;
        }

        @Override
        public final void start() {
            bridge.dispatch(this, call, decode(new String(new char[2])).intern());
            if (delegate != null) {
                delegate.start();
            }
        }

        @Override
        public final void stop() {
            bridge.dispatch(this, call, decode(new String(new char[2])).intern());
            if (delegate != null) {
                delegate.stop();
            }
        }

        @Override
        public final void pause() {
            bridge.dispatch(this, call, decode(new String(new char[2])).intern());
            if (delegate != null) {
                delegate.pause();
            }
        }

        @Override
        public final VideoInterface.VideoState getState() {
            bridge.dispatch(this, call, decode(new String(new char[2])).intern());
            return delegate != null ? delegate.getState() : null;
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        /** Decodes an encoded literal two chars at a time; the first decoded char holds the length. */
        private static String decode(String s) {
            char[] encoded = s == null ? null : s.toCharArray();
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            for (int i = 0; i < encoded.length; i += 2) {
                pair[0] = encoded[i];
                pair[1] = encoded[i + 1];
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
                decoded[i] = pair[0];
                decoded[i + 1] = pair[1];
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    class TrackedVideoListener implements VideoListener, AdEventSink {

        private static final long xorKey = -4609165453058662332L;

        private AdBridge bridge = AdBridge.this;
        private VideoListener delegate;
        private CallContext call;

        TrackedVideoListener(VideoListener delegate, CallContext call) {
            this.delegate = delegate;
            this.call = call;
        }

        @Override
        public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
            bridge.dispatch(this, call, decode(new String(new char[1])).intern(), videoInterface);
            if (delegate != null) {
                delegate.onVideoPrepared(videoInterface);
            }
        }

        @Override
        public void onVideoFinished(VideoInterface videoInterface) {
            bridge.dispatch(this, call, decode(new String(new char[1])).intern(), videoInterface);
            if (delegate != null) {
                delegate.onVideoFinished(videoInterface);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        /** Decodes an encoded literal whose first char seeds the XOR stream. */
        private static String decode(String s) {
            char[] encoded = s == null ? null : s.toCharArray();
            char seed = encoded[0];
            char[] decoded = new char[encoded.length - 1];
            for (int i = 1; i < encoded.length; i++) {
                decoded[i - 1] = (char) (encoded[i] ^ i * seed ^ xorKey);
            }
            return new String(decoded);
        }
    }


    class RewardedVideoAdapter implements RewardedVideoListener, AdEventSink {
        private RewardedVideoListener listener;
        private CallContext tracker;
        private AdBridge owner = AdBridge.this;
        private static long xorKey = 4965860567077045899L;
        private static int rotationB = 1;
        private static char[] pad = new char[8799];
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
        private static int[] keyWords = new int[18];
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
            owner.dispatch(this, tracker, decodeString(new int[16], 31).intern(), adDownloader, receivedBanner);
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

    class InterstitialAdapter implements InterstitialAdListener, AdEventSink {
        private static int counterA = 0;
        private static int counterB = 1;
        private static long xorKey = 5825109085417098462L;

        private AdBridge outer = AdBridge.this;
        private InterstitialAdListener listener;
        private CallContext request;

        InterstitialAdapter(InterstitialAdListener target, CallContext context) {
            this.listener = target;
            this.request = context;
        }

        @Override
        public void onReadyToShow() {
            int i = counterB + 111;
            counterA = i % 128;
            if (i % 2 != 0) {
                outer.dispatch(this, request, decodeText(new String(new char[1])).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, request, decodeText(new String(new char[1])).intern());
                if (listener == null) {
                    return;
                }
            }
            int j = counterB + 97;
            counterA = j % 128;
            if (j % 2 == 0) {
                listener.onReadyToShow();
            } else {
                listener.onReadyToShow();
                try {
                    int k = 55 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onWillShow() {
            int i = counterA + 55;
            counterB = i % 128;
            outer.dispatch(this, request, decodeText(new String(new char[1])).intern());
            if (listener != null) {
                int j = counterA + 71;
                counterB = j % 128;
                listener.onWillShow();
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            int i = counterB + 11;
            counterA = i % 128;
            if (i % 2 != 0) {
                outer.dispatch(this, request, decodeText(new String(new char[1])).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, request, decodeText(new String(new char[1])).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onWillOpenLandingPage();
            int j = counterB + 59;
            counterA = j % 128;
        }

        @Override
        public void onWillClose() {
            int i = counterB + 15;
            counterA = i % 128;
            outer.dispatch(this, request, decodeText(new String(new char[1])).intern());
            if (listener != null) {
                int j = counterB + 87;
                counterA = j % 128;
                if (j % 2 == 0) {
                    listener.onWillClose();
                } else {
                    listener.onWillClose();
                    try {
                        int k = 28 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void onFailedToLoadAd() {
            outer.dispatch(this, request, decodeText(new String(new char[1])).intern());
            if (listener != null) {
                int i = counterB + 71;
                counterA = i % 128;
                listener.onFailedToLoadAd();
                int j = counterA + 89;
                counterB = j % 128;
            }
        }


        @Override
        public final Object getListener() {
            int i = counterA + 99;
            counterB = i % 128;
            InterstitialAdListener current = listener;
            if (i % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int k = counterA + 53;
            counterB = k % 128;
            if (k % 2 == 0) {
                try {
                    int j = 87 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return current;
        }

        // The first char is the seed; every following char is XOR-ed with its index times the seed and the static key.
        private static String decodeText(String text) {
            int i = counterA + 109;
            counterB = i % 128;
            char[] chars;
            if (text != null) {
                chars = text.toCharArray();
                int j = counterB + 41;
                counterA = j % 128;
            } else {
                chars = null;
            }
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int n = 1; n < chars.length; n++) {
                result[n - 1] = (char) (int) (chars[n] ^ n * seed ^ xorKey);
            }
            return new String(result);
        }
    }


    class VastAdListenerAdapter implements VASTAdListener, AdEventSink {
        private static int counterA = 0;
        private static int counterB = 1;
        private static char[] scrambledChars = {};
        private AdBridge outer;
        private VASTAdListener listener;
        private CallContext request;

        VastAdListenerAdapter(VASTAdListener target, CallContext context) {
            this.outer = AdBridge.this;

            this.listener = target;
            this.request = context;
        }

        @Override
        public void onReadyToShow() {
            this.outer.dispatch(this, this.request, unscramble(false, new int[4], "").intern());
            if (this.listener != null) {
                int j = counterA + 115;
                counterB = j % 128;
                this.listener.onReadyToShow();
                int k = counterA + 39;
                counterB = k % 128;
            }
        }

        @Override
        public void onWillShow() {
            int i = counterA + 33;
            counterB = i % 128;
            this.outer.dispatch(this, this.request, unscramble(false, new int[4], "").intern());
            if (this.listener != null) {
                int j = counterA + 83;
                counterB = j % 128;
                if (j % 2 == 0) {
                    this.listener.onWillShow();
                    try {
                        ((VastAdListenerAdapter) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    this.listener.onWillShow();
                }
            }
            int k = counterA + 103;
            counterB = k % 128;
        }

        @Override
        public void onWillOpenLandingPage() {
            int i = counterA + 13;
            counterB = i % 128;
            this.outer.dispatch(this, this.request, unscramble(false, new int[4], "").intern());
            if (this.listener != null) {
                int j = counterA + 63;
                counterB = j % 128;
                if (j % 2 == 0) {
                    this.listener.onWillOpenLandingPage();
                    try {
                        ((VastAdListenerAdapter) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    this.listener.onWillOpenLandingPage();
                }
            }
        }

        @Override
        public void onWillClose() {
            int i1 = counterA + 69;
            counterB = i1 % 128;
            this.outer.dispatch(this, this.request, unscramble(true, new int[4], "").intern());
            if (this.listener != null) {
                int i2 = counterB + 5;
                counterA = i2 % 128;
                this.listener.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int i = counterB + 9;
            counterA = i % 128;
            this.outer.dispatch(this, this.request, unscramble(true, new int[4], null).intern());
            if (this.listener != null) {
                int j = counterB + 85;
                counterA = j % 128;
                if (j % 2 != 0) {
                    this.listener.onFailedToLoadAd();
                    try {
                        int k = 94 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    this.listener.onFailedToLoadAd();
                }
            }

            int i1 = counterB + 75;
            counterA = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    ((VastAdListenerAdapter) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object getListener() {
            int i = counterA + 63;
            counterB = i % 128;
            switch (i % 2 == 0 ? 0 : 1) {
                case 1:
                    Object current = this.listener;
                    return current;
            }
            Object current = this.listener;
            int j = 50 / 0;
            return current;
        }

        // Rebuilds a string from a slice of scrambledChars: bit-flag expansion, rotation, optional reversal, then step adjustment.
        private static String unscramble(boolean reverseOrder, int[] stepAndOffset, String xorKeyText) {
            int index = 1;
            byte[] xorBytes;
            try {
                xorBytes = xorKeyText != null ? xorKeyText.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int start = stepAndOffset[0];
            int length = stepAndOffset[1];
            int step = stepAndOffset[2];
            int lastPos = stepAndOffset[3];
            char[] buffer = new char[length];
            System.arraycopy(scrambledChars, start, buffer, 0, length);
            char[] transformed = buffer;
            if (xorBytes != null) {
                transformed = new char[length];
                int j = 0;
                char prev = 0;

                while (j < length) {
                    int i = counterA + 51;
                    counterB = i % 128;
                    if (xorBytes[j] != 1) {
                        transformed[j] = ((char) ((buffer[j] << 1) - prev));
                    } else {
                        transformed[j] = ((char) ((buffer[j] << 1) + 1 - prev));
                    }

                    prev = transformed[j];
                    j++;
                }
            }
            if (lastPos > 0) {
                char[] newBuffer = new char[length];
                System.arraycopy(transformed, 0, newBuffer, 0, length);
                System.arraycopy(newBuffer, 0, transformed, length - lastPos, lastPos);
                System.arraycopy(newBuffer, lastPos, transformed, 0, length - lastPos);
                int i1 = counterA + 1;
                counterB = i1 % 128;
            }
            char[] groupTransformed;
            if (reverseOrder) {
                int i3 = counterB + 45;
                counterA = i3 % 128;
                groupTransformed = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    int i5 = counterB + 79;
                    counterA = i5 % 128;
                    groupTransformed[i4] = transformed[(length - i4 - 1)];
                }
            } else {
                groupTransformed = transformed;
            }
            if (step > 0) {
                int i6 = counterA + 49;
                counterB = i6 % 128;
                if (i6 % 2 != 0) {
                    index = 0;
                }
                while (index < length) {
                    int i7 = counterA + 121;
                    counterB = i7 % 128;
                    if (i7 % 2 == 0) {
                        groupTransformed[index] = ((char) (groupTransformed[index] * stepAndOffset[2]));
                        index += 125;
                    } else {
                        groupTransformed[index] = ((char) (groupTransformed[index] - stepAndOffset[2]));
                        index++;
                    }
                    int i8 = counterA + 101;
                    counterB = i8 % 128;
                }
            }
            return new String(groupTransformed);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

/**
 * Wraps Smaato banner listeners and reports their callbacks before forwarding them.
 */
    private static int branchCounter = 0;

            class BannerListenerProxy implements BannerStateListener, com.dralatec.traceback.ads.AdEventSink
            {
                private BannerStateListener delegate;
                private CallContext tracker;
                private AdBridge owner = com.dralatec.traceback.ads.AdBridge.this;

                private static short[] shortTable;
                // rolling counters that steer the branches below
                private static int flowState = 0;
                private static int flowMirror = 1;
                private static byte[] byteTable = new byte[112];
                private static int seedValue = 71;
                private static int shiftAmount = -462721155;
                private static int charBase = -1142487914;
        BannerListenerProxy(BannerStateListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onWillOpenLandingPage(BaseView view) {
            int step = flowState + 97;
            flowMirror = step % 128;
                            String fullId = decodeString2(462721155, (short) (0), (byte)(0), -72, 1142487980).intern();

            owner.dispatch(BannerListenerProxy.this,  tracker, fullId, view);
            if (delegate != null) {
                int inner = flowMirror + 21;
                flowState = inner % 128;
                this.delegate.onWillOpenLandingPage(view);
            }
            int after = flowState + 35;
            flowMirror = after % 128;
            if (after % 2 == 0) {
                // throws a NullPointerException on even counter values
                ((BannerListenerProxy) null).superHashCode();
            }
        }

        @Override
        public void onWillCloseLandingPage(BaseView view) {
            int step = flowMirror + 39;
            flowState = step % 128;
                             String fullId = decodeString2(462721196, (short) (0), (byte)(0), -72, 1142487980).intern();

            owner.dispatch(BannerListenerProxy.this,  tracker, fullId, view);
            if (delegate != null) {
                int inner = flowState + 51;
                flowMirror = inner % 128;
                this.delegate.onWillCloseLandingPage(view);
                int after = flowMirror + 65;
                flowState = after % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowState + 37;
            flowMirror = step % 128;
            BannerStateListener listener = delegate;
            int after = flowState + 13;
            flowMirror = after % 128;
            if (after % 2 == 0) {
                // throws a NullPointerException on even counter values
                ((BannerListenerProxy) null).superHashCode();
            }
            return listener;
        }private static String decodeString2(int n, short s, byte b, int seed, int dv) {
        int skipBit = 0;
        StringBuilder str = new StringBuilder();
        int len = seedValue + seed;
        boolean def = len == -1;
        if(def) {
            if(byteTable != null) {
                int step = flowMirror + 51;
                flowState = step % 128;
                if(step % 2 != 0)
                    len = (byte) (byteTable[n << shiftAmount] - seedValue);
                else
                    len = (byte) (byteTable[shiftAmount + n] + seedValue);
            }
            else {
                short value = (short) (shortTable[shiftAmount + n] + seedValue);
                int step = flowState + 121;
                flowMirror = step % 128;
                len = value;
            }
        }
        if(len > 0) {
            int start = shiftAmount + (n + len - 2);
            if(def) {
                skipBit = 1;
            }
            int j = start + skipBit;
            char c = (char)(charBase + dv);
            str.append(c);
            for(int l = 1; l < len;) {
                int step = flowMirror + 75;
                flowState = step % 128;
                int next;
                if(byteTable != null) {
                    int inner = flowState + 61;
                    flowMirror = inner % 128;
                    if(inner % 2 == 0) {
                        next = j + 33;
                        c <<= (byte) (byteTable[j] / s) & b;
                    }
                    else {
                        next = j - 1;
                        c = (char) (((byte) (byteTable[j] + s) ^ b) + c);
                    }
                }
                else {
                    next = j - 1;
                    c = (char) (((short) (shortTable[j] + s) ^ b) + c);
                }
                str.append(c);
                l++;
                j = next;
            }
        }
        return str.toString();
    }
        private int superHashCode() {
            return super.hashCode();
        }

    }

            class AlertBannerAdapter implements AlertBannerStateListener, com.dralatec.traceback.ads.AdEventSink
            {
                // rolling counters that steer the branches below
                private static int flowState = 0;
                private static int flowMirror = 1;
                private static int offset = 165;
                private AdBridge owner = com.dralatec.traceback.ads.AdBridge.this;
                private AlertBannerStateListener delegate;
                private CallContext tracker;
                private static java.lang.String decodeString(java.lang.String in, int ct, int skip, int unmask, boolean reverse) {
                    int step = flowState + 105;
                    flowMirror = step % 128;
                    if (step % 2 == 0) {
                        // throws a NullPointerException on even counter values
                        ((AlertBannerAdapter) null).superHashCode();
                    }
                    char[] src = in == null ? null : in.toCharArray();
                    char[] out = new char[ct];
                    for (int i = 0; i < ct; i++) {
                        out[i] = (char) (src[i] + unmask);
                        out[i] -= offset;
                    }
                    if (skip > 0) {
                        char[] skipped = new char[ct];
                        System.arraycopy(out, 0, skipped, 0, ct);
                        System.arraycopy(skipped, 0, out, ct - skip, skip);
                        System.arraycopy(skipped, skip, out, 0, ct - skip);
                    }
                    if (reverse) {
                        int inner = flowMirror + 117;
                        flowState = inner % 128;
                        char[] reversed = new char[ct];
                        for (int j = 0; j < ct; j++) {
                            int loopStep = flowState + 95;
                            flowMirror = loopStep % 128;
                            reversed[j] = out[ct - j - 1];
                        }
                        return new String(reversed);
                    } else {
                        return new String(out);
                    }
                }

        AlertBannerAdapter(AlertBannerStateListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onWillLeaveActivity() {
            int step = flowState + 15;
            flowMirror = step % 128;
                            String fullId;
            if (step % 2 == 0) {
                fullId = decodeString(new String(new char[99]), 99, 52, 31980, true).intern();
            } else {
                fullId = decodeString(new String(new char[44]), 44, 36, 266, false).intern();
            }

            owner.dispatch(AlertBannerAdapter.this,  tracker, fullId);
            if (delegate != null) {
                this.delegate.onWillLeaveActivity();
                int after = flowState + 61;
                flowMirror = after % 128;
            }
        }

        @Override
        public void onWillCancelAlert() {
            int step = flowState + 27;
            flowMirror = step % 128;
                            String fullId;
            if (step % 2 == 0) {
                fullId = decodeString(new String(new char[89]), 89, 88, 18904, true).intern();
            } else {
                fullId = decodeString(new String(new char[42]), 42, 32, 265, true).intern();
            }

            owner.dispatch(AlertBannerAdapter.this,  tracker, fullId);
            if (delegate != null) {
                this.delegate.onWillCancelAlert();
                int after = flowState + 85;
                flowMirror = after % 128;
            }
        }

        @Override
        public void onWillShowBanner() {
                            String fullId = decodeString(new String(new char[41]), 41, 27, 266, true).intern();

            owner.dispatch(AlertBannerAdapter.this,  tracker, fullId);
            if (delegate != null) {
                int inner = flowMirror + 115;
                flowState = inner % 128;
                this.delegate.onWillShowBanner();
                if (inner % 2 != 0) {
                    // throws a NullPointerException on odd counter values
                    ((AlertBannerAdapter) null).superHashCode();
                }
            }
            int after = flowMirror + 109;
            flowState = after % 128;
            if (after % 2 != 0) {
                // throws a NullPointerException on odd counter values
                ((AlertBannerAdapter) null).superHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int step = flowMirror + 49;
            flowState = step % 128;
            AlertBannerStateListener listener = delegate;
            int after = flowState + 125;
            flowMirror = after % 128;
            if (after % 2 == 0) {
                // throws a NullPointerException on even counter values
                ((AlertBannerAdapter) null).superHashCode();
            }
            return listener;
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }

}
