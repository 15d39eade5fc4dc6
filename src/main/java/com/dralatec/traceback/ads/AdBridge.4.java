package com.dralatec.traceback.ads;

import android.net.Uri;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.List;
import java.util.Vector;

/**
 * Static accessors for Smaato SDK objects and factories for the listener wrappers.
 */
final public class AdBridge extends AbstractBridge {

    // Branch counters updated on every call; on some parities a call raises an exception.
    private static int primaryToggle = 0;
    /**
     * Every update reduces modulo 128, so both counters stay in 0..127. For example, 126 + 3 = 129
     * is stored as 1.
     */
    private static int secondaryToggle = 1;
    private static char[] stringTable;

    /**
     * The SDK getter runs before the parity check. On a throwing parity the banner has already
     * been read, but its value is never returned.
     */
    static AdType getAdType(ReceivedBanner banner) {
        int step = secondaryToggle + 3;
        primaryToggle = step % 128;
        // A null banner throws NullPointerException here, before any counter changes after this
        // line.
        AdType adType = banner.getAdType();
        step = secondaryToggle + 33;
        primaryToggle = step % 128;
        if (step % 2 != 0) {
            int quotient = 81 / 0;
        }
        return adType;
    }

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
    static AdBridge.AlertBannerStateListenerWrapper newAlertBannerStateListenerWrapper(AdBridge bridge, AlertBannerStateListener listener, WrapperContext context) {
        // The wrapper is built before the counters update, so construction side effects happen
        // even on a throwing parity.
        AdBridge.AlertBannerStateListenerWrapper wrapper = bridge.new AlertBannerStateListenerWrapper(listener, context);
        int step = secondaryToggle + 3;
        primaryToggle = step % 128;
        return wrapper;
    }

    static BannerStateListenerWrapper newBannerStateListenerWrapper(AdBridge bridge, BannerStateListener listener, WrapperContext context) {
        // On a throwing parity the constructed wrapper is discarded and never returned.
        BannerStateListenerWrapper wrapper = bridge.new BannerStateListenerWrapper(listener, context);
        int step = secondaryToggle + 113;
        primaryToggle = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static InterstitialAdListenerWrapper newInterstitialAdListenerWrapper(AdBridge bridge, InterstitialAdListener listener, WrapperContext context) {
        InterstitialAdListenerWrapper wrapper = bridge.new InterstitialAdListenerWrapper(listener, context);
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
    static VastAdListenerWrapper newVastAdListenerWrapper(AdBridge bridge, VASTAdListener listener, WrapperContext context) {
        VastAdListenerWrapper wrapper = bridge.new VastAdListenerWrapper(listener, context);
        int step = secondaryToggle + 87;
        primaryToggle = step % 128;
        return wrapper;
    }

    static AdListenerWrapper newAdListenerWrapper(AdBridge bridge, AdListenerInterface listener, WrapperContext context) {
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, context);
        int step = primaryToggle + 59;
        secondaryToggle = step % 128;
        return wrapper;
    }

    static RewardedVideoListenerWrapper newRewardedVideoListenerWrapper(AdBridge bridge, RewardedVideoListener listener, WrapperContext context) {
        RewardedVideoListenerWrapper wrapper = bridge.new RewardedVideoListenerWrapper(listener, context);
        int step = primaryToggle + 119;
        secondaryToggle = step % 128;
        return wrapper;
    }

    static VideoListenerWrapper newVideoListenerWrapper(AdBridge bridge, VideoListener listener, WrapperContext context) {
        VideoListenerWrapper wrapper = bridge.new VideoListenerWrapper(listener, context);
        int step = primaryToggle + 121;
        secondaryToggle = step % 128;
        return wrapper;
    }

    /**
     * The wrapper wraps the video itself rather than a listener. The parity check below runs only
     * after it is constructed.
     */
    static VideoInterfaceWrapper newVideoInterfaceWrapper(AdBridge bridge, VideoInterface video, WrapperContext context) {
        VideoInterfaceWrapper wrapper = bridge.new VideoInterfaceWrapper(video, context);
        int step = primaryToggle + 1;
        secondaryToggle = step % 128;
        if (step % 2 == 0) {
            ((AdBridge) null).superHashCode();
        }
        return wrapper;
    }
}
