package com.dralatec.traceback.ads;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of named handlers that forward calls onto Smaato SDK objects. Each handler reads its
 * arguments by position from the list and casts them, so a caller must supply them in that order
 * and type.
 */
public final class AdBridge extends AbstractBridge {
    // Counters driving the parity checks spread through this class; some parities lead to a thrown exception.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    private static char[] keyChars;
    private static long key;

    /**
     * Builds a new map on every call, so callers do not share handler instances. A wrong argument
     * type fails with ClassCastException, and too few arguments fail with
     * IndexOutOfBoundsException. Neither is caught here.
     */
    @Override
    final Map<String, Handler> createHandlers() {
        // Inside the anonymous handlers `this` is the Handler, so the enclosing bridge is captured
        // here for the proxy factories below.
        final AdBridge adBridge = this;

        // Keys are interned, so each entry's key is the canonical instance of its string.
        Map<String, Handler> handlers = new HashMap<>();

        // The argument is a type name; the result is an AdType or null, as decided by parseAdType.
        handlers.put(decodeChars(1044, 13, (char) 11117).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return parseAdType((String) args.get(0));
            }
        });

        // Bridge from ReceivedBanner
        handlers.put(decodeChars(1057, 9, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdType((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeChars(1066, 18, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return isMediationSuccess((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeChars(1084, 16, (char) 33624).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getRichMediaData((ReceivedBanner) args.get(0));
            }
        });

        // Bridge from BaseView
        handlers.put(decodeChars(1100, 21, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((BaseView) args.get(0));
            }
        });

        // Bridge from AdSettings
        handlers.put(decodeChars(1121, 23, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getPublisherId((AdSettings) args.get(0));
            }
        });

        handlers.put(decodeChars(1144, 21, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdspaceId((AdSettings) args.get(0));
            }
        });

        handlers.put(decodeChars(1165, 23, (char) 46294).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return lookupAdType((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeChars(1188, 25, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getText((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeChars(1213, 22, (char) 14797).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getBannerStateListener((BaseView) args.get(0));
            }
        });

        // Setter handlers return null because the underlying call has no result.
        handlers.put(decodeChars(1235, 22, (char) 19158).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                setBannerStateListener((BaseView) args.get(0), (BannerStateListener) args.get(1));
                return null;
            }
        });

        handlers.put(decodeChars(1257, 27, (char) 32521).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAlertBannerStateListener((FullScreenBanner) args.get(0));
            }
        });

        handlers.put(decodeChars(1284, 27, (char) 12645).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                setAlertBannerStateListener((FullScreenBanner) args.get(0), (AlertBannerStateListener) args.get(1));
                return null;
            }
        });

        // Bridge from Interstitial
        handlers.put(decodeChars(1311, 25, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((Interstitial) args.get(0));
            }
        });

        // Bridge from Video
        handlers.put(decodeChars(1336, 18, (char) 9890).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((Video) args.get(0));
            }
        });

        // Bridge from RewardedVideo
        handlers.put(decodeChars(1354, 26, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((RewardedVideo) args.get(0));
            }
        });

        // Bridge from BannerView
        handlers.put(decodeChars(1380, 23, (char) 21808).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((BannerView) args.get(0));
            }
        });

        // Bridge from ToasterBanner
        handlers.put(decodeChars(1403, 26, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((ToasterBanner) args.get(0));
            }
        });

        // Bridge from VASTView
        handlers.put(decodeChars(1429, 17, (char) 21131).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return isActive((VASTView) args.get(0));
            }
        });

        handlers.put(decodeChars(1446, 9, (char) 6031).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return fetchVastAd((VASTView) args.get(0));
            }
        });

        // Bridge from VASTAd
        handlers.put(decodeChars(1455, 24, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getText((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeChars(1479, 23, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getSentryClient();
            }
        });

        handlers.put(decodeChars(1502, 30, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getSentryClientUrl((SentryClient) args.get(0));
            }
        });

        handlers.put(decodeChars(1532, 17, (char) 29996).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return fetchVastAdListener((VASTView) args.get(0));
            }
        });

        handlers.put(decodeChars(1549, 17, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                setVastAdListener((VASTView) args.get(0), (VASTAdListener) args.get(1));
                return null;
            }
        });

        handlers.put(decodeChars(1566, 24, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return fetchRewardedVideoListener((VASTView) args.get(0));
            }
        });

        // Unlike the other setters, this one returns whether the listener was actually set.
        handlers.put(decodeChars(1590, 24, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return setRewardedVideoListener((VASTView) args.get(0), (RewardedVideoListener) args.get(1));
            }
        });

        // Bridge from VASTAd
        handlers.put(decodeChars(1614, 14, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getCompanionAd((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeChars(1628, 11, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getUri((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeChars(1639, 21, (char) 60962).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getList((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeChars(1660, 20, (char) 29181).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getEntries((VASTAd) args.get(0));
            }
        });

        // Bridge from CompanionAd
        handlers.put(decodeChars(1680, 24, (char) 26325).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getText((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeChars(1704, 26, (char) 11331).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getValue((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeChars(1730, 18, (char) 39362).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getList((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeChars(1748, 24, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return getLabel((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeChars(1772, 17, (char) 26938).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return parseEnumName((String) args.get(0));
            }
        });

        // Bridge proxies
        handlers.put(decodeChars(1789, 32, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createAlertBannerAdapter(adBridge, (AlertBannerStateListener) args.get(0), context);
            }
        });

        handlers.put(decodeChars(1821, 27, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createBannerListenerProxy(adBridge, (BannerStateListener) args.get(0), context);
            }
        });

        handlers.put(decodeChars(1848, 30, (char) 53909).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createInterstitialAdapter(adBridge, (InterstitialAdListener) args.get(0), context);
            }
        });

        handlers.put(decodeChars(1878, 22, (char) 18590).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createVastAdListenerAdapter(adBridge, (VASTAdListener) args.get(0), context);
            }
        });

        handlers.put(decodeChars(1900, 27, (char) 0).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createAdListenerAdapter(adBridge, (AdListenerInterface) args.get(0), context);
            }
        });

        handlers.put(decodeChars(1927, 29, (char) 40140).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createRewardedVideoAdapter(adBridge, (RewardedVideoListener) args.get(0), context);
            }
        });

        handlers.put(decodeChars(1956, 21, (char) 41908).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createVideoListenerAdapter(adBridge, (VideoListener) args.get(0), context);
            }
        });

        handlers.put(decodeChars(1977, 22, (char) 23101).intern(), new Handler() {
            @Override public Object handle(List<Object> args, CallContext context) {
                return createTrackedVideo(adBridge, (VideoInterface) args.get(0), context);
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
                    if (key.equals(decodeChars(2028, 6, (char) 0).intern())) {
                        value = AdType.NATIVE;
                    }
                    break;
                case 64897:
                    if (key.equals(decodeChars(1999, 3, (char) 0).intern())) {
                        value = AdType.ALL;
                    }
                    break;
                case 2571565:
                    if (key.equals(decodeChars(2007, 4, (char) 0).intern())) {
                        // Counter updates take % 128, so both counters always stay in 0..127.
                        int next = secondaryCounter + 65;
                        primaryCounter = next % 128;
                        value = AdType.TEXT;
                    }
                    break;
                case 2627148:
                    if (key.equals(decodeChars(2024, 4, (char) 0).intern())) {
                        int next = secondaryCounter + 39;
                        primaryCounter = next % 128;
                        // The counter's parity picks the result
                        value = next % 2 == 0 ? AdType.VAST : AdType.VIDEO;
                    }
                    break;
                case 69775675:
                    if (key.equals(decodeChars(2002, 5, (char) 0).intern())) {
                        value = AdType.IMAGE;
                    }
                    break;
                case 81665115:
                    if (key.equals(decodeChars(2011, 5, (char) 0).intern())) {
                        int next = secondaryCounter + 123;
                        primaryCounter = next % 128;
                        value = AdType.VIDEO;
                    }
                    break;
                case 543046670:
                    if (key.equals(decodeChars(2016, 8, (char) 0).intern())) {
                        int next = primaryCounter + 11;
                        secondaryCounter = next % 128;
                        value = AdType.REWARDED;
                    }
                    break;
                case 633028824:
                    if (key.equals(decodeChars(2034, 9, (char) 9193).intern())) {
                        value = AdType.MEDIATION;
                    }
                    break;
                case 1956462696:
                    if (key.equals(decodeChars(2043, 9, (char) 0).intern())) {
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
}
