package com.dralatec.traceback.ads;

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

/**
 * Resolves names to classes of the ad SDK and to adapter classes in this package. The two counters
 * are static, so every instance and every thread shares and updates them without locking, and each
 * write keeps them in 0..127.
 */
public final class AdBridge extends AbstractBridge {
    // Running counters whose parity selects between alternative branches.
    private static int counter4 = 0;
    private static int counterB = 1;
    private static char[] keyChars;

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
        String replace;
        if (!z) {
            replace = getName2();
            if (replace != null) {
                // String.replace swaps every occurrence, not just the first. Matching is by
                // content, so intern() does not change the result.
                return replace.replace(decodeChars(0, 1, '\0').intern(), decodeChars(1, 1, '\0').intern());
            }
        } else {
            replace = getName2();
            ((AdBridge) null).superHashCode();
            if (replace != null) {
                return replace.replace(decodeChars(0, 1, '\0').intern(), decodeChars(1, 1, '\0').intern());
            }
        }
        // Reached only when the name was null. It advances counter4 for the next call.
        int i1 = counterB + 71;
        counter4 = i1 % 128;
        return null;
    }

    @Override
    public final String getName2() {
        String str = null;
        int i = counterB + 51;
        counter4 = i % 128;
        // Any Throwable from the lookup, including errors, is swallowed. Because the assignment
        // never completed, str is still null and null is returned.
        try {
            str = getAgent().getFirstString(Values.class, decodeChars(2, 13, '\0').intern());
        } catch (Throwable th) {
            return str;
        }
        // Worked example continuing from getTag: counterB 101 gives i 152, so counter4 becomes 24.
        // Then i2 is 131, counterB becomes 3, and since 131 is odd the branch below is skipped.
        int i2 = counter4 + 107;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    // Maps an encoded class name to the SDK class it stands for, or null if unknown.
    @Override
    final Class findClass(String str) {
        // str must not be null, or hashCode() throws NullPointerException. The hash only narrows
        // the search to a case. Each case then confirms the exact string with equals(), because
        // different strings can share a hash; a hash match with the wrong text returns null.
        switch (str.hashCode()) {
            case -2091447408:
                if (str.equals(decodeChars(684, 41, '\ub8c5').intern())) {
                    return BaseActivity.class;
                }
                return null;
            case -1965392927:
                if (str.equals(decodeChars(806, 15, '\u6918').intern())) {
                    // Worked example: with counter4 at 24, i2 is 29, which is odd, so
                    // VideoPlayerView is returned rather than VASTAdListener.
                    int i2 = counter4 + 5;
                    counterB = i2 % 128;
                    return i2 % 2 == 0 ? VASTAdListener.class : VideoPlayerView.class;
                }
                return null;
            case -1931998284:
                if (str.equals(decodeChars(985, 21, '\ue08e').intern())) {
                    return AdListenerAdapter.class;
                }
                return null;
            case -1770275953:
                if (str.equals(decodeChars(763, 6, '\u9be3').intern())) {
                    return VASTAd.class;
                }
                return null;
            case -1739945662:
                if (str.equals(decodeChars(542, 6, '\0').intern())) {
                    return Values.class;
                }
                return null;
            case -1704786309:
                if (str.equals(decodeChars(15, 20, '\0').intern())) {
                    return InterstitialActivity.class;
                }
                return null;
            case -1656796874:
                if (str.equals(decodeChars(170, 8, '\0').intern())) {
                    return BaseView.class;
                }
                return null;
            case -1520900308:
                if (str.equals(decodeChars(216, 23, '\0').intern())) {
                    // The parity here decides between a full-screen view and the received-banner
                    // interface, two unrelated types. Callers must not assume a fixed result for
                    // this name.
                    int i2 = counter4 + 91;
                    counterB = i2 % 128;
                    return i2 % 2 == 0 ? FullScreenBanner.FullScreenView.class : ReceivedBannerInterface.class;
                }
                return null;
            case -1474736959:
                if (str.equals(decodeChars(601, 21, '\0').intern())) {
                    int i2 = counter4 + 45;
                    counterB = i2 % 128;
                    return i2 % 2 == 0 ? VASTView.class : RewardedVideoListener.class;
                }
                return null;
            case -1411677694:
                if (str.equals(decodeChars(821, 40, '\0').intern())) {
                    return VideoPlayerView.class;
                }
                return null;
            case -1361464557:
                if (str.equals(decodeChars(1006, 23, '\0').intern())) {
                    return RewardedVideoAdapter.class;
                }
                return null;
            case -1293010718:
                if (str.equals(decodeChars(548, 19, '\0').intern())) {
                    return AdListenerInterface.class;
                }
                return null;
            case -1282232751:
                if (str.equals(decodeChars(945, 24, '\0').intern())) {
                    return InterstitialAdapter.class;
                }
                return null;
            case -1255122104:
                if (str.equals(decodeChars(157, 13, '\0').intern())) {
                    return CustomWebView.class;
                }
                return null;
            case -1189273781:
                if (str.equals(decodeChars(898, 21, '\u7901').intern())) {
                    return BannerListenerProxy.class;
                }
                return null;
            case -860204611:
                if (str.equals(decodeChars(466, 24, '\uba29').intern())) {
                    return AlertBannerStateListener.class;
                }
                return null;
            case -800820083:
                if (str.equals(decodeChars(202, 14, '\0').intern())) {
                    return ReceivedBanner.class;
                }
                return null;
            case -759672597:
                if (str.equals(decodeChars(35, 49, '\u233b').intern())) {
                    return InterstitialActivity.class;
                }
                return null;
            case -702373795:
                if (str.equals(decodeChars(84, 22, '\0').intern())) {
                    return InterstitialBannerView.class;
                }
                return null;
            case -550286215:
                if (str.equals(decodeChars(255, 19, '\u9495').intern())) {
                    return BannerStateListener.class;
                }
                return null;
            case -498709917:
                if (str.equals(decodeChars(490, 22, '\u16c7').intern())) {
                    return InterstitialAdListener.class;
                }
                return null;
            case -427507951:
                if (str.equals(decodeChars(725, 8, '\udafa').intern())) {
                    // This counter update does not affect the result; VASTView is always returned
                    // for this name.
                    int i2 = counterB + 113;
                    counter4 = i2 % 128;
                    return VASTView.class;
                }
                return null;
            case -265014976:
                if (str.equals(decodeChars(588, 13, '\0').intern())) {
                    return ToasterBanner.class;
                }
                return null;
            case -182575330:
                if (str.equals(decodeChars(884, 14, '\0').intern())) {
                    return VideoInterface.class;
                }
                return null;
            case -2218525:
                if (str.equals(decodeChars(636, 36, '\0').intern())) {
                    int i2 = counterB + 113;
                    counter4 = i2 % 128;
                    // An odd sum returns null even though the name matched. Callers must handle
                    // null for a known name, not only for unknown ones.
                    return i2 % 2 != 0 ? null : VASTAdActivity.class;
                }
                return null;
            case 21605694:
                if (str.equals(decodeChars(344, 13, '\0').intern())) {
                    return ToasterLayout.class;
                }
                return null;
            case 82650203:
                if (str.equals(decodeChars(524, 5, '\0').intern())) {
                    return Video.class;
                }
                return null;
            case 249685347:
                if (str.equals(decodeChars(792, 14, '\0').intern())) {
                    return VASTAdListener.class;
                }
                return null;
            case 364523766:
                if (str.equals(decodeChars(861, 10, '\0').intern())) {
                    return VideoInterface.VideoState.class;
                }
                return null;
            case 505725813:
                if (str.equals(decodeChars(419, 47, '\0').intern())) {
                    return FullScreenBanner.FullScreenView.class;
                }
                return null;
            case 519301290:
                if (str.equals(decodeChars(769, 12, '\u0b45').intern())) {
                    return SentryClient.class;
                }
                return null;
            case 656448129:
                if (str.equals(decodeChars(1029, 15, '\0').intern())) {
                    return TrackedVideoListener.class;
                }
                return null;
            case 732853337:
                if (str.equals(decodeChars(373, 32, '\u8af1').intern())) {
                    return FullScreenBanner.class;
                }
                return null;
            case 769047372:
                if (str.equals(decodeChars(512, 12, '\0').intern())) {
                    return Interstitial.class;
                }
                return null;
            case 799966983:
                if (str.equals(decodeChars(357, 16, '\0').intern())) {
                    // Only the counter changes here. FullScreenBanner is returned regardless of
                    // parity.
                    int i2 = counter4 + 123;
                    counterB = i2 % 128;
                    return FullScreenBanner.class;
                }
                return null;
            case 837188928:
                if (str.equals(decodeChars(405, 14, '\0').intern())) {
                    int i2 = counterB + 71;
                    counter4 = i2 % 128;
                    // The parity test is inverted relative to most cases: an odd sum gives
                    // VASTAdListener.
                    return i2 % 2 != 0 ? VASTAdListener.class : FullScreenBanner.FullScreenView.class;
                }
                return null;
            case 961844241:
                if (str.equals(decodeChars(334, 10, '\0').intern())) {
                    return BannerView.class;
                }
                return null;
            case 1028659025:
                if (str.equals(decodeChars(969, 16, '\u3fc7').intern())) {
                    return VastAdListenerAdapter.class;
                }
                return null;
            case 1120337766:
                if (str.equals(decodeChars(296, 38, '\0').intern())) {
                    int i2 = counter4 + 33;
                    counterB = i2 % 128;
                    return ExpandedBannerActivity.class;
                }
                return null;
            case 1134055712:
                if (str.equals(decodeChars(672, 12, '\0').intern())) {
                    int i2 = counter4 + 29;
                    counterB = i2 % 128;
                    return i2 % 2 == 0 ? RewardedVideo.class : BaseActivity.class;
                }
                return null;
            case 1145503791:
                if (str.equals(decodeChars(781, 11, '\0').intern())) {
                    return CompanionAd.class;
                }
                return null;
            case 1227008136:
                if (str.equals(decodeChars(178, 24, '\ua23e').intern())) {
                    return BaseView.class;
                }
                return null;
            case 1253979526:
                if (str.equals(decodeChars(245, 10, '\ub396').intern())) {
                    return AdSettings.class;
                }
                return null;
            case 1263558721:
                if (str.equals(decodeChars(567, 21, '\ud967').intern())) {
                    return AdDownloaderInterface.class;
                }
                return null;
            case 1313803981:
                if (str.equals(decodeChars(106, 51, '\u3b1b').intern())) {
                    return InterstitialBannerView.class;
                }
                return null;
            case 1542525886:
                if (str.equals(decodeChars(622, 14, '\0').intern())) {
                    return VASTAdActivity.class;
                }
                return null;
            case 1577541869:
                if (str.equals(decodeChars(529, 13, '\0').intern())) {
                    return RewardedVideo.class;
                }
                return null;
            case 1802360724:
                if (str.equals(decodeChars(274, 22, 'b').intern())) {
                    return ExpandedBannerActivity.class;
                }
                return null;
            case 1878245935:
                if (str.equals(decodeChars(871, 13, '\ufead').intern())) {
                    return VideoListener.class;
                }
                return null;
            case 1955869213:
                if (str.equals(decodeChars(239, 6, '\0').intern())) {
                    int i2 = counterB + 101;
                    counter4 = i2 % 128;
                    // An odd sum gives AlertBannerStateListener, an even one AdType.
                    return i2 % 2 != 0 ? AlertBannerStateListener.class : AdType.class;
                }
                return null;
            case 2088596011:
                if (str.equals(decodeChars(919, 26, '\0').intern())) {
                    // A nested type of this class, so the mapping also covers adapters defined
                    // alongside the bridge.
                    return AdBridge.AlertBannerAdapter.class;
                }
                return null;
            case 2107609334:
                if (str.equals(decodeChars(733, 30, '\u061c').intern())) {
                    return VASTView.class;
                }
                return null;
            // Any string whose hash matches no case resolves to null without a string comparison.
            default:
                return null;
        }
    }
}
