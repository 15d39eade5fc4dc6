package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;
import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import java.io.UnsupportedEncodingException;


public final class AppLovinAdapterImpl extends AbstractBridge {
    /**
     * Every assignment to these counters stores a sum modulo 128. Starting from 0 and 1 and adding
     * positive constants, they stay within 0..127.
     */
    // Rolling counters, updated on many paths; their parity picks some branches.
    private static int baseIndex = 0;
    private static int counterB = 1;
    private static char[] keyChars;
    private static long keySalt;

    static {
        try {
            // Load the encoded character table from its byte form
            char[] chars = new char[1749];
            ByteBuffer
                    .wrap(new byte[2 * 1749])
                    .asCharBuffer().get(chars, 0, 1749);
            keyChars = chars;
            keySalt = -182943042363530424L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    static boolean isIncentivizedAd(AppLovinAd ad) {
        int next = baseIndex + 115;
        counterB = next % 128;
        if (next % 2 == 0) {
            // Deliberate trap on this counter path
            int trap = 8 / 0;
        }
        if (ad == null) {
            return false;
        }
        next = counterB + 5;
        baseIndex = next % 128;
        return ad.getType().equals(AppLovinAdType.INCENTIVIZED);
    }

    public AppLovinAdapterImpl(String name, IAgent owner) {
        super(name, owner);
    }


    @Override
    public final Class findClass(String classSimpleName) {
        switch (classSimpleName.hashCode()) {
            case -2043340463:
                if (classSimpleName.equals(decryptString(1058, 26, '\u0000').intern())) {
                    baseIndex = (counterB + 99) % 128;
                    return MaxRewardedAdapterListener.class;
                }
                break;
            case -2004957298:
                if (classSimpleName.equals(decryptString(749, 24, '\u0000').intern())) {
                    baseIndex = (counterB + 47) % 128;
                    return AppLovinMediationAdapter.class;
                }
                break;
            case -1712600651:
                if (classSimpleName.equals(decryptString(1289, 21, '\u9c8a').intern())) {
                    return AdListenerProxy.class;
                }
                break;
            case -1556091712:
                if (classSimpleName.equals(decryptString(448, 44, '\u3c01').intern())) {
                    return AppLovinOrientationAwareInterstitialActivity.class;
                }
                break;
            case -1532243455:
                if (classSimpleName.equals(decryptString(1222, 29, '\u0000').intern())) {
                    return RewardedListenerProxy.class;
                }
                break;
            case -1471968876:
                if (classSimpleName.equals(decryptString(1138, 25, '\u0000').intern())) {
                    return ClickListenerAdapter.class;
                }
                break;
            case -1467734148:
                if (classSimpleName.equals(decryptString(164, 25, '\u0000').intern())) {
                    return AppLovinAdDisplayListener.class;
                }
                break;
            case -1375681914:
                if (classSimpleName.equals(decryptString(304, 22, '\u0000').intern())) {
                    return AppLovinInterstitialAd.class;
                }
                break;
            case -1352001524:
                if (classSimpleName.equals(decryptString(531, 13, '\u0000').intern())) {
                    return MaxAdViewImpl.class;
                }
                break;
            case -1229948432:
                if (classSimpleName.equals(decryptString(213, 31, '\u0b76').intern())) {
                    return AppLovinAdVideoPlaybackListener.class;
                }
                break;
            case -1201363365:
                if (classSimpleName.equals(decryptString(667, 13, '\u3569').intern())) {
                    return MaxAdListener.class;
                }
                break;
            case -1109694355:
                if (classSimpleName.equals(decryptString(272, 32, '\u51c6').intern())) {
                    baseIndex = (counterB + 3) % 128;
                    return AppLovinIncentivizedInterstitial.class;
                }
                break;
            case -1073613085:
                if (classSimpleName.equals(decryptString(680, 19, '\u8f6f').intern())) {
                    return MaxAdViewAdListener.class;
                }
                break;
            case -1046364472:
                if (classSimpleName.equals(decryptString(729, 20, '\u0000').intern())) {
                    return MediationAdapterBase.class;
                }
                break;
            case -922738309:
                if (classSimpleName.equals(decryptString(35, 34, '\uc54b').intern())) {
                    return AppLovinAdView.class;
                }
                break;
            case -914804528:
                if (classSimpleName.equals(decryptString(544, 19, '\u47df').intern())) {
                    return MaxInterstitialImpl.class;
                }
                break;
            case -812800838:
                if (classSimpleName.equals(decryptString(11, 10, '\u0000').intern())) {
                    return AppLovinAd.class;
                }
                break;
            case -781635730:
                if (classSimpleName.equals(decryptString(113, 28, '\ufa24').intern())) {
                    return AppLovinInterstitialAdDialog.class;
                }
                break;
            case -558305015:
                if (classSimpleName.equals(decryptString(708, 21, '\u95e8').intern())) {
                    counterB = (baseIndex + 77) % 128;
                    return MaxRewardedAdListener.class;
                }
                break;
            case -515103971:
                if (classSimpleName.equals(decryptString(851, 17, '\u7fc0').intern())) {
                    return MaxSignalProvider.class;
                }
                break;
            case -445032613:
                if (classSimpleName.equals(decryptString(1266, 23, '\u0000').intern())) {
                    return AdViewListenerWrapper.class;
                }
                break;
            case -388222861:
                if (classSimpleName.equals(decryptString(1028, 30, '\u3fa5').intern())) {
                    return MaxInterstitialAdapterListener.class;
                }
                break;
            case -313801005:
                if (classSimpleName.equals(decryptString(501, 17, '\u0000').intern())) {
                    counterB = (baseIndex + 81) % 128;
                    return MaxInterstitialAd.class;
                }
                break;
            case -294317262:
                if (classSimpleName.equals(decryptString(85, 28, '\u0000').intern())) {
                    return AppLovinInterstitialActivity.class;
                }
                break;
            case -265039036:
                if (classSimpleName.equals(decryptString(69, 16, '\uef0c').intern())) {
                    return AdViewController.class;
                }
                break;
            case -249228082:
                if (classSimpleName.equals(decryptString(1111, 27, '\ub863').intern())) {
                    return MaxAdListenerWrapper.class;
                }
                break;
            case -155576673:
                if (classSimpleName.equals(decryptString(811, 22, '\u0000').intern())) {
                    return MaxInterstitialAdapter.class;
                }
                break;
            case -119986510:
                if (classSimpleName.equals(decryptString(563, 15, '\u0c9a').intern())) {
                    return MaxRewardedImpl.class;
                }
                break;
            case -62837376:
                if (classSimpleName.equals(decryptString(773, 22, '\ufe53').intern())) {
                    return MediationAdapterRouter.class;
                }
                break;
            case 9498927:
                if (classSimpleName.equals(decryptString(370, 27, '\ub460').intern())) {
                    baseIndex = (counterB + 17) % 128;
                    return AppLovinAdViewEventListener.class;
                }
                break;
            case 74118279:
                if (classSimpleName.equals(decryptString(651, 5, '\u0000').intern())) {
                    return MaxAd.class;
                }
                break;
            case 113294717:
                if (classSimpleName.equals(decryptString(833, 18, '\u0000').intern())) {
                    int next = counterB + 125;
                    baseIndex = next % 128;
                    if (next % 2 != 0) {
                        return AppLovinAdDisplayListener.class;
                    }
                    return MaxRewardedAdapter.class;
                }
                break;
            case 113748919:
                if (classSimpleName.equals(decryptString(1004, 24, '\u0000').intern())) {
                    return MaxAdViewAdapterListener.class;
                }
                break;
            case 378248395:
                if (classSimpleName.equals(decryptString(1196, 26, '\u00b1').intern())) {
                    return WebEventListener.class;
                }
                break;
            case 501916098:
                if (classSimpleName.equals(decryptString(1163, 33, '\u0000').intern())) {
                    return RewardListener.class;
                }
                break;
            case 572995203:
                if (classSimpleName.equals(decryptString(0, 11, '\u0000').intern())) {
                    int next = baseIndex + 117;
                    counterB = next % 128;
                    if (next % 2 != 0) {
                        return AppLovinSdk.class;
                    }
                    return AppLovinAd.class;
                }
                break;
            case 605983675:
                if (classSimpleName.equals(decryptString(916, 36, '\u0000').intern())) {
                    return MaxAdapterSignalCollectionParameters.class;
                }
                break;
            case 729244021:
                if (classSimpleName.equals(decryptString(597, 24, '\u0000').intern())) {
                    return MaxAdapterParametersImpl.class;
                }
                break;
            case 735058557:
                if (classSimpleName.equals(decryptString(621, 20, '\u9a6e').intern())) {
                    return MediationServiceImpl.class;
                }
                break;
            case 794586549:
                if (classSimpleName.equals(decryptString(868, 20, '\u0000').intern())) {
                    return MaxAdapterParameters.class;
                }
                break;
            case 896010188:
                if (classSimpleName.equals(decryptString(492, 9, '\u0000').intern())) {
                    return MaxAdView.class;
                }
                break;
            case 983006005:
                if (classSimpleName.equals(decryptString(952, 34, '\u2d07').intern())) {
                    return MaxAdapterInitializationParameters.class;
                }
                break;
            case 1003087195:
                if (classSimpleName.equals(decryptString(349, 21, '\u0000').intern())) {
                    return AppLovinAdServiceImpl.class;
                }
                break;
            case 1072916356:
                if (classSimpleName.equals(decryptString(414, 20, '\u0000').intern())) {
                    return AdViewControllerImpl.class;
                }
                break;
            case 1234617814:
                if (classSimpleName.equals(decryptString(888, 28, '\u1d2b').intern())) {
                    return MaxAdapterResponseParameters.class;
                }
                break;
            case 1265496546:
                if (classSimpleName.equals(decryptString(578, 19, '\ubfc7').intern())) {
                    return MaxFullscreenAdImpl.class;
                }
                break;
            case 1278030609:
                if (classSimpleName.equals(decryptString(326, 23, '\uff2a').intern())) {
                    return AppLovinWebViewActivity.class;
                }
                break;
            case 1318309173:
                if (classSimpleName.equals(decryptString(518, 13, '\u352b').intern())) {
                    return MaxRewardedAd.class;
                }
                break;
            case 1337781577:
                if (classSimpleName.equals(decryptString(397, 17, '\u0000').intern())) {
                    return AppLovinVideoView.class;
                }
                break;
            case 1342402498:
                if (classSimpleName.equals(decryptString(141, 23, '\u0000').intern())) {
                    return AppLovinAdClickListener.class;
                }
                break;
            case 1383609003:
                if (classSimpleName.equals(decryptString(434, 14, '\u0000').intern())) {
                    return AppLovinAdBase.class;
                }
                break;
            case 1384123355:
                if (classSimpleName.equals(decryptString(244, 14, '\u6ccd').intern())) {
                    return AppLovinAdSize.class;
                }
                break;
            case 1384168212:
                if (classSimpleName.equals(decryptString(258, 14, '\u0000').intern())) {
                    return AppLovinAdType.class;
                }
                break;
            case 1384212095:
                if (classSimpleName.equals(decryptString(21, 14, '\u068f').intern())) {
                    int next = baseIndex + 21;
                    counterB = next % 128;
                    if (next % 2 != 0) {
                        return AppLovinAdView.class;
                    }
                    return AdViewController.class;
                }
                break;
            case 1384605075:
                if (classSimpleName.equals(decryptString(699, 9, '\u0000').intern())) {
                    return MaxReward.class;
                }
                break;
            case 1620186974:
                if (classSimpleName.equals(decryptString(656, 11, '\u7af6').intern())) {
                    return MaxAdFormat.class;
                }
                break;
            case 1724415069:
                if (classSimpleName.equals(decryptString(189, 24, '\u0000').intern())) {
                    return AppLovinAdRewardListener.class;
                }
                break;
            case 1753212735:
                if (classSimpleName.equals(decryptString(986, 18, '\u0000').intern())) {
                    return MaxAdapterListener.class;
                }
                break;
            case 1871806125:
                if (classSimpleName.equals(decryptString(1251, 15, '\u7a88').intern())) {
                    return DisplayListenerProxy.class;
                }
                break;
            case 1944524259:
                if (classSimpleName.equals(decryptString(795, 16, '\u0000').intern())) {
                    return MaxAdViewAdapter.class;
                }
                break;
            case 1991372702:
                if (classSimpleName.equals(decryptString(1084, 27, '\u0000').intern())) {
                    return MaxSignalCollectionListener.class;
                }
                break;
            case 2016893291:
                if (classSimpleName.equals(decryptString(641, 10, '\u92e3').intern())) {
                    counterB = (baseIndex + 81) % 128;
                    return MaxAdapter.class;
                }
                break;
            default:
                break;
        }
        return null;
    }



/**
 * Bridge exposing AppLovin and MAX calls through a map of handlers. The static wrap methods return
 * listener wrappers tied to this bridge and the caller's CallContext. The set methods install
 * those wrappers on AppLovin objects.
 */
    private static int stepCounter = 1;

    @Override
    public final String getTag() {
        int i = baseIndex + 121;
        stepCounter = i % 128;
        if (i % 2 == 0) {}
        String version;
        try {
            // Reads a static field of AppLovinSdk by a name decoded at runtime. get(null) only
            // works because the field is static. A missing or inaccessible field falls through to
            // the agent lookup below.
            version = (String) AppLovinSdk.class.getDeclaredField(decryptString(1310, 7, '\u4d47').intern()).get(null);
        } catch (Exception e) {
            try {
                // Fallback when reflection fails. If this also throws, getTag returns null, so
                // callers must accept a null tag.
                return getAgent().getFirstString(AppLovinSdk.class, decryptString(1317, 12, '\0').intern());
            } catch (Exception e2) {
                return null;
            }
        }
        int i2 = baseIndex + 5;
        stepCounter = i2 % 128;
        switch (i2 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return version;
    }

    /* Maps each obfuscated key to a handler that wraps or queries AppLovin objects. */
    @Override
    final Map<String, AbstractBridge.Handler2> createHandlers() {
        int i = 0;
        // The decoded keys sit back to back in the table: each call's offset is the previous
        // offset plus the previous length (1310+7=1317, 1317+12=1329). A new entry must keep that
        // contiguity so it does not overlap its neighbours.
        Map<String, AbstractBridge.Handler2> hashMap = new HashMap<>();
        hashMap.put(decryptString(1329, 31, '\u6572').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Handlers cast list entries directly. An argument of the wrong type throws
                // ClassCastException, and a list that is too short throws
                // IndexOutOfBoundsException.
                return AppLovinAdapterImpl.wrapClickListener(AppLovinAdapterImpl.this, (AppLovinAdClickListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1360, 18, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The setter handlers expect the target at index 0 and, at index 1, the wrapper
                // returned by the matching wrap handler rather than a raw AppLovin listener;
                // anything else fails the cast.
                AppLovinAdapterImpl.setClickListener((AppLovinInterstitialAdDialog) list.get(0), (ClickListenerAdapter) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptString(1378, 39, '\uaef6').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapVideoPlaybackListener(AppLovinAdapterImpl.this, (AppLovinAdVideoPlaybackListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1417, 26, '\ube63').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                AppLovinAdapterImpl.setVideoPlaybackListener((AppLovinInterstitialAdDialog) list.get(0), (VideoPlaybackProxy) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptString(1443, 33, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapDisplayListener(AppLovinAdapterImpl.this, (AppLovinAdDisplayListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1476, 20, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Display listeners go on the AdViewController, not the AppLovinAdView. Callers
                // obtain it first through the getAdViewController handler.
                AppLovinAdapterImpl.setDisplayListener((AdViewController) list.get(0), (DisplayListenerProxy) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptString(1496, 32, '\ubb4f').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapRewardListener(AppLovinAdapterImpl.this, (AppLovinAdRewardListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1528, 21, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapWebViewEventListener(AppLovinAdapterImpl.this, (AppLovinWebViewActivity.EventListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1549, 35, '\u11d3').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapAdViewEventListener(AppLovinAdapterImpl.this, (AppLovinAdViewEventListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1584, 19, '\u6587').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.getAdViewController((AppLovinAdView) list.get(0));
            }
        });
        hashMap.put(decryptString(1603, 13, '\u53d1').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Like the other getters, this handler passes the AppLovinAd straight through, so
                // a null ad throws NullPointerException inside the getter. isBannerAd is the one
                // exception.
                return AppLovinAdapterImpl.getAdIdNumber((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1616, 7, '\u7895').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.getAdSize((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1623, 7, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.getAdType((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1630, 9, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.getZoneId((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1639, 9, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.isVideoAd((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1648, 8, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.isBannerAd((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1656, 16, '\u2a1d').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.isIncentivizedAd((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decryptString(1672, 21, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The three MAX wrappers follow the same pattern as the AppLovin SDK ones. Each
                // wraps the listener with the bridge and CallContext of the call.
                return AppLovinAdapterImpl.wrapMaxAdListener(AppLovinAdapterImpl.this, (MaxAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1693, 29, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapMaxRewardedAdListener(AppLovinAdapterImpl.this, (MaxRewardedAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(1722, 27, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AppLovinAdapterImpl.wrapMaxAdViewAdListener(AppLovinAdapterImpl.this, (MaxAdViewAdListener) list.get(0), callContext);
            }
        });
        int i2 = stepCounter + 31;
        baseIndex = i2 % 128;
        switch (i2 % 2 != 0 ? 1 : i) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return hashMap;
    }

    static ClickListenerAdapter wrapClickListener(AppLovinAdapterImpl bridge, AppLovinAdClickListener listener, CallContext callContext) {
        // An inner-class instance bound to bridge, so a null bridge throws NullPointerException
        // before any wrapper exists.
        ClickListenerAdapter wrapper = bridge.new ClickListenerAdapter(listener, callContext);
        int i = baseIndex + 51;
        stepCounter = i % 128;
        switch (i % 2 == 0 ? 75 : 90) {
            case 75:
                try {
                    int i2 = 52 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return wrapper;
    }

    static void setClickListener(AppLovinInterstitialAdDialog dialog, ClickListenerAdapter wrapper) {
        int i = baseIndex + 29;
        stepCounter = i % 128;
        if (i % 2 == 0) {}
        // A null dialog throws NullPointerException here. The wrapper is installed as given,
        // replacing any click listener already on the dialog.
        dialog.setAdClickListener(wrapper);
        int i2 = stepCounter + 123;
        baseIndex = i2 % 128;
        switch (i2 % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
    }

    static VideoPlaybackProxy wrapVideoPlaybackListener(AppLovinAdapterImpl bridge, AppLovinAdVideoPlaybackListener listener, CallContext callContext) {
        VideoPlaybackProxy wrapper = bridge.new VideoPlaybackProxy(listener, callContext);
        int i = baseIndex + 75;
        stepCounter = i % 128;
        if (i % 2 == 0) {}
        return wrapper;
    }

    static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackProxy wrapper) {
        int i = stepCounter + 79;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        // Installs the wrapper as the dialog's video playback listener. The raw listener is
        // reached only through the wrapper built by wrapVideoPlaybackListener.
        dialog.setAdVideoPlaybackListener(wrapper);
        int i2 = baseIndex + 27;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {}
    }

    static DisplayListenerProxy wrapDisplayListener(AppLovinAdapterImpl bridge, AppLovinAdDisplayListener listener, CallContext callContext) {
        DisplayListenerProxy wrapper = bridge.new DisplayListenerProxy(listener, callContext);
        int i = baseIndex + 51;
        stepCounter = i % 128;
        switch (i % 2 == 0 ? 34 : 38) {
            case 38:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return wrapper;
    }

    static void setDisplayListener(AdViewController controller, DisplayListenerProxy wrapper) {
        int i = stepCounter + 91;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        controller.setAdDisplayListener(wrapper);
        int i2 = baseIndex + 77;
        stepCounter = i2 % 128;
        switch (i2 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int i3 = 55 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
    }

    static RewardListener wrapRewardListener(AppLovinAdapterImpl bridge, AppLovinAdRewardListener listener, CallContext callContext) {
        RewardListener wrapper = bridge.new RewardListener(listener, callContext);
        int i = stepCounter + 121;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        return wrapper;
    }

    static WebEventListener wrapWebViewEventListener(AppLovinAdapterImpl bridge, AppLovinWebViewActivity.EventListener listener, CallContext callContext) {
        WebEventListener wrapper = bridge.new WebEventListener(listener, callContext);
        int i = stepCounter + 85;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        return wrapper;
    }

    static AdViewListenerWrapper wrapAdViewEventListener(AppLovinAdapterImpl bridge, AppLovinAdViewEventListener listener, CallContext callContext) {
        AdViewListenerWrapper wrapper = bridge.new AdViewListenerWrapper(listener, callContext);
        int i = stepCounter + 27;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        return wrapper;
    }

    static AdViewController getAdViewController(AppLovinAdView view) {
        int i = stepCounter + 31;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        // The handler for this method returns the controller so that setDisplayListener can be
        // called on it afterwards.
        AdViewController adViewController = view.getAdViewController();
        int i2 = baseIndex + 39;
        stepCounter = i2 % 128;
        switch (i2 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int i3 = 87 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return adViewController;
    }

    static long getAdIdNumber(AppLovinAd ad) {
        int i = baseIndex + 71;
        stepCounter = i % 128;
        if (i % 2 == 0) {}
        // Returns a primitive long. The handler boxes it to Long when it returns it as Object.
        long adIdNumber = ad.getAdIdNumber();
        int i2 = stepCounter + 95;
        baseIndex = i2 % 128;
        if (i2 % 2 != 0) {}
        return adIdNumber;
    }

    static AppLovinAdSize getAdSize(AppLovinAd ad) {
        int i = stepCounter + 67;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        AppLovinAdSize size = ad.getSize();
        int i2 = baseIndex + 9;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {}
        return size;
    }

    static AppLovinAdType getAdType(AppLovinAd ad) {
        int i = stepCounter + 57;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        AppLovinAdType type = ad.getType();
        int i2 = baseIndex + 91;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {}
        return type;
    }

    static String getZoneId(AppLovinAd ad) {
        int i = 0;
        int i2 = stepCounter + 83;
        baseIndex = i2 % 128;
        String zoneId;
        switch (i2 % 2 != 0 ? 0 : 1) {
            case 0:
                zoneId = ad.getZoneId();
                try {
                    ((AppLovinAdapterImpl) null).super$hashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                zoneId = ad.getZoneId();
                break;
        }
        int i3 = baseIndex + 73;
        stepCounter = i3 % 128;
        switch (i3 % 2 != 0 ? 1 : i) {
            case 1:
                break;
            default:
                try {
                    ((AppLovinAdapterImpl) null).super$hashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return zoneId;
    }

    static boolean isVideoAd(AppLovinAd ad) {
        int i = baseIndex + 119;
        stepCounter = i % 128;
        if (i % 2 == 0) {}
        boolean videoAd = ad.isVideoAd();
        int i2 = stepCounter + 123;
        baseIndex = i2 % 128;
        switch (i2 % 2 != 0 ? 4 : 41) {
            case 4:
                try {
                    ((AppLovinAdapterImpl) null).super$hashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return videoAd;
    }

    /* True for a non-null ad of banner, leader or MREC size. */
    static boolean isBannerAd(AppLovinAd ad) {
        boolean result = true;
        int i = 0;
        int i2 = stepCounter + 85;
        baseIndex = i2 % 128;
        switch (i2 % 2 != 0 ? 26 : 2) {
            case 2:
                switch (ad != null ? 0 : 1) {
                    case 1:
                        return false;
                    default:
                        break;
                }
                break;
            default:
                try {
                    ((AppLovinAdapterImpl) null).super$hashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (ad != null) {
                    break;
                }
                return false;
        }
        int i3 = baseIndex + 25;
        stepCounter = i3 % 128;
        if (i3 % 2 == 0) {}
        // getSize is called up to three times, once per comparison, so each call must return the
        // same constant for the result to be consistent.
        if (ad.getSize() == AppLovinAdSize.BANNER || ad.getSize() == AppLovinAdSize.LEADER
                || ad.getSize() == AppLovinAdSize.MREC) {
            int i4 = stepCounter + 47;
            baseIndex = i4 % 128;
            switch (i4 % 2 == 0 ? 1 : i) {
                case 0:
                    try {
                        ((AppLovinAdapterImpl) null).super$hashCode();
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                default:
                    return result;
            }
        }
        return false;
    }

    static MaxAdListenerWrapper wrapMaxAdListener(AppLovinAdapterImpl bridge, MaxAdListener listener, CallContext callContext) {
        MaxAdListenerWrapper wrapper = bridge.new MaxAdListenerWrapper(listener, callContext);
        int i = stepCounter + 73;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        return wrapper;
    }

    static RewardedListenerProxy wrapMaxRewardedAdListener(AppLovinAdapterImpl bridge, MaxRewardedAdListener listener, CallContext callContext) {
        RewardedListenerProxy wrapper = bridge.new RewardedListenerProxy(listener, callContext);
        int i = stepCounter + 1;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        return wrapper;
    }

    static AdListenerProxy wrapMaxAdViewAdListener(AppLovinAdapterImpl bridge, MaxAdViewAdListener listener, CallContext callContext) {
        AdListenerProxy wrapper = bridge.new AdListenerProxy(listener, callContext);
        int i = stepCounter + 3;
        baseIndex = i % 128;
        switch (i % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return wrapper;
    }

    /* Decodes an obfuscated string from the key table. */
    private static String decryptString(int offset, int length, char key) {
        int i = stepCounter + 31;
        baseIndex = i % 128;
        if (i % 2 != 0) {}
        // A length of 0 skips the loop and returns an empty string.
        char[] result = new char[length];
        int index = 0;
        while (true) {
            switch (index < length ? 1 : 0) {
                case 0:
                    {
                        String str = new String(result);
                        int i2 = stepCounter + 77;
                        baseIndex = i2 % 128;
                        if (i2 % 2 != 0) {}
                        return str;
                    }
                default:
                    // Each output char is the stored char at offset+index, XORed with
                    // index*keySalt and with key. Multiplication binds tighter than XOR, so the
                    // product is taken first; the long result is cut to its low 16 bits by the
                    // char cast. Example: stored 0x41, index 2, keySalt 3, key 0x10 gives 0x41 ^ 6
                    // ^ 0x10 = 0x57. keyChars must hold at least offset+length entries, or this
                    // throws ArrayIndexOutOfBoundsException.
                    result[index] = (char) (int) (keyChars[offset + index] ^ index * keySalt ^ key);
                    index++;
                    continue;
            }
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without being
     * declared. The RuntimeException return type lets callers write throw rethrow(e) to satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Forwards every MaxAdViewAdListener callback to the owner and then to the wrapped listener.
    // The two counters are stirred on every call; their parity picks between branches, some of
    // which fail on purpose.
    class AdListenerProxy implements MaxAdViewAdListener, AdEventSink {
        private static int mutationIndex = 0;
        private static int mutationSeed = 1;
        private static int decodeOffset = 114;
        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;
        private MaxAdViewAdListener listener;
        private CallContext callContext;

        AdListenerProxy(MaxAdViewAdListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            int step = mutationSeed + 49;
            mutationIndex = step % 128;
            owner.dispatch(this, callContext, decodeText(new String(new char[32]), 32, 23, 211, true).intern(), ad);
            if (listener != null) {
                int branch = mutationSeed + 109;
                mutationIndex = branch % 128;
                if (branch % 2 != 0) {
                    listener.onAdExpanded(ad);
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                } else {
                    listener.onAdExpanded(ad);
                }
                int after = mutationSeed + 69;
                mutationIndex = after % 128;
            }
            int exit = mutationIndex + 105;
            mutationSeed = exit % 128;
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            int step = mutationIndex + 17;
            mutationSeed = step % 128;
            if (step % 2 == 0) {
                String name = decodeText(new String(new char[90]), 90, 26, 15461, false).intern();
                Object[] args = new Object[0];
                // throws ArrayIndexOutOfBoundsException
                args[1] = ad;
                owner.dispatch(this, callContext, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, callContext, decodeText(new String(new char[33]), 33, 32, 211, true).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdCollapsed(ad);
            int exit = mutationIndex + 121;
            mutationSeed = exit % 128;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            owner.dispatch(this, callContext, decodeText(new String(new char[30]), 30, 9, 210, true).intern(), ad);
            if (listener != null) {
                int step = mutationIndex + 101;
                mutationSeed = step % 128;
                if (step % 2 == 0) {
                    listener.onAdLoaded(ad);
                    // throws NullPointerException
                    ((AdListenerProxy) null).super$hashCode();
                } else {
                    listener.onAdLoaded(ad);
                }
            }
            int exit = mutationSeed + 61;
            mutationIndex = exit % 128;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            owner.dispatch(this, callContext, decodeText(new String(new char[34]), 34, 12, 210, true).intern(), adUnitId, Integer.valueOf(errorCode));
            if (listener != null) {
                int step = mutationIndex + 7;
                mutationSeed = step % 128;
                if (step % 2 != 0) {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                } else {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                    // throws ArithmeticException
                    int quotient = 20 / 0;
                }
            }
            int exit = mutationIndex + 19;
            mutationSeed = exit % 128;
            if (exit % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = mutationSeed + 83;
            mutationIndex = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, callContext, decodeText(new String(new char[89]), 89, 113, 1264, true).intern(), ad);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            } else {
                owner.dispatch(this, callContext, decodeText(new String(new char[33]), 33, 7, 211, true).intern(), ad);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            }
            int exit = mutationIndex + 23;
            mutationSeed = exit % 128;
            if (exit % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = mutationSeed + 91;
            mutationIndex = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, callContext, decodeText(new String(new char[30]), 30, 18, 210, true).intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                String name = decodeText(new String(new char[8]), 8, 27, 11997, true).intern();
                Object[] args = new Object[0];
                // throws ArrayIndexOutOfBoundsException
                args[1] = ad;
                owner.dispatch(this, callContext, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdHidden(ad);
            int exit = mutationSeed + 115;
            mutationIndex = exit % 128;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            owner.dispatch(this, callContext, decodeText(new String(new char[31]), 31, 8, 210, false).intern(), ad);
            if (listener != null) {
                int step = mutationIndex + 17;
                mutationSeed = step % 128;
                if (step % 2 == 0) {
                    listener.onAdClicked(ad);
                    ((AdListenerProxy) null).super$hashCode();
                } else {
                    listener.onAdClicked(ad);
                }
            }
            int exit = mutationSeed + 121;
            mutationIndex = exit % 128;
            if (exit % 2 != 0) {
                int quotient = 89 / 0;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = mutationSeed + 105;
            mutationIndex = step % 128;
            if (step % 2 != 0) {
                String name = decodeText(new String(new char[88]), 88, 57, 22055, false).intern();
                Object[] args = new Object[5];
                args[1] = ad;
                args[1] = errorCode;
                owner.dispatch(this, callContext, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, callContext, decodeText(new String(new char[37]), 37, 24, 211, false).intern(), ad, Integer.valueOf(errorCode));
                if (listener == null) {
                    return;
                }
            }
            int middle = mutationIndex + 39;
            mutationSeed = middle % 128;
            listener.onAdDisplayFailed(ad, errorCode);
            int exit = mutationSeed + 43;
            mutationIndex = exit % 128;
        }

        @Override
        public final Object getListener() {
            int step = mutationIndex + 73;
            mutationSeed = step % 128;
            MaxAdViewAdListener result;
            if (step % 2 == 0) {
                result = listener;
                ((AdListenerProxy) null).super$hashCode();
            } else {
                result = listener;
            }
            return result;
        }

        // Shifts each char by the key, rotates the result left by shiftCount and optionally reverses it.
        private static String decodeText(String input, int length, int shiftCount, int multiplier, boolean reverse) {
            char[] src;
            if (input != null) {
                int step = mutationIndex + 81;
                mutationSeed = step % 128;
                src = input.toCharArray();
            } else {
                src = null;
            }
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int step = mutationSeed + 29;
                mutationIndex = step % 128;
                if (step % 2 != 0) {
                    result[i] = (char) (multiplier >>> src[i]);
                    result[i] -= decodeOffset;
                    i += 71;
                    continue;
                }
                result[i] = (char) (src[i] + multiplier);
                result[i] -= decodeOffset;
                i++;
            }
            if (shiftCount > 0) {
                int step = mutationSeed + 7;
                mutationIndex = step % 128;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - shiftCount, shiftCount);
                System.arraycopy(temp, shiftCount, result, 0, length - shiftCount);
            }
            char[] output;
            if (reverse) {
                int step = mutationIndex + 119;
                mutationSeed = step % 128;
                output = new char[length];
                for (int j = 0; j < length; j++) {
                    output[j] = result[length - j - 1];
                }
            } else {
                output = result;
            }
            String text = new String(output);
            int exit = mutationIndex + 71;
            mutationSeed = exit % 128;
            return text;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

/**
 * AppLovinAdapter
 */

    private static char[] decodeChars;

    /**
     * Wraps a caller's rewarded listener. Each callback reports to the owner first and then
     * forwards to the delegate. With a null delegate, events are still reported.
     */
    class RewardedListenerProxy implements MaxRewardedAdListener, AdEventSink {

        private AppLovinAdapterImpl owner;
        private MaxRewardedAdListener delegate;
        private CallContext callContext;

        RewardedListenerProxy(MaxRewardedAdListener listener, CallContext callContext) {
            this.owner = AppLovinAdapterImpl.this;
            this.delegate = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            // Reporting before forwarding means the owner sees the event even if the delegate
            // throws. intern() makes equal event names share one String instance.
            owner.dispatch(this, callContext, decodeString(-1320343043, (short) 0, (byte) 7, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onRewardedVideoStarted(ad);
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            owner.dispatch(this, callContext, decodeString(-1320342999, (short) 0, (byte) 19, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onRewardedVideoCompleted(ad);
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            owner.dispatch(this, callContext, decodeString(-1320342953, (short) 0, (byte) -121, -58, -412240164).intern(), ad, reward);
            if (delegate != null) {
                delegate.onUserRewarded(ad, reward);
            }
        }

        // Max Listener implementation:

        @Override
        public void onAdLoaded(MaxAd ad) {
            owner.dispatch(this, callContext, decodeString(-1320342917, (short) 0, (byte) 71, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            // The error code is boxed so it can be passed as an object alongside the message.
            owner.dispatch(this, callContext, decodeString(-1320342885, (short) 0, (byte) -22, -58, -412240164).intern(), adUnitId, Integer.valueOf(errorCode));
            if (delegate != null) {
                delegate.onAdLoadFailed(adUnitId, errorCode);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            owner.dispatch(this, callContext, decodeString(-1320342849, (short) 0, (byte) 20, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onAdDisplayed(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            owner.dispatch(this, callContext, decodeString(-1320342749, (short) 0, (byte) 41, -58, -412240164).intern(), ad, Integer.valueOf(errorCode));
            if (delegate != null) {
                delegate.onAdDisplayFailed(ad, errorCode);
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            owner.dispatch(this, callContext, decodeString(-1320342814, (short) 0, (byte) 55, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onAdHidden(ad);
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            owner.dispatch(this, callContext, decodeString(-1320342782, (short) 0, (byte) 1, -58, -412240164).intern(), ad);
            if (delegate != null) {
                delegate.onAdClicked(ad);
            }
        }

        private static short[] encodedShorts;

        // Branch counters of the obfuscated control flow
        private static int guardCounter = 0;
        private static int guardToggle = 1;

        private static byte[] encodedBytes = {-13, -8, -10, 5, 22, -22, 38, -29, 13, 6, -4, 20, -11, -8, 6, -11, 22, -19, 21, 20, -29, -8, 70, -69, 10, -16, 14, -10, 6, 13, 26, -17, 36, -38, -8, 6, -11, 22, -19, 21, 20, -35, 16, 19, -11, -20, -30, 28, -22, -17, 16, -19, 63, -57, 25, 18, -24, 0, -31, -20, 18, -31, 2, -7, 1, 0, -9, -20, 82, -81, 30, -28, 26, -30, 18, 25, 14, -5, 48, -50, -20, 18, -31, 2, -7, 1, 0, -55, 4, 7, -21, 120, -122, 117, -106, 109, -107, -108, 103, -118, 117, -103, 96, 120, -58, 59, -118, 112, -114, 118, -122, -115, -102, 111, -92, 90, 120, -122, 117, -106, 109, -107, -108, 93, -112, -109, -25, -72, 70, 68, -75, 100, -81, 100, -108, -72, 6, -5, 74, -80, 78, -74, 70, 77, 90, -81, 100, -102, -72, 70, -75, 86, -83, 85, 84, -99, 80, 83, -21, 21, 19, -23, -30, -15, 8, -23, 24, -55, 2, -55, 57, 21, -85, 86, -25, 29, -29, 27, -21, -32, -9, 2, -55, 55, 21, -21, 24, -5, 0, -8, -7, 48, -3, -2, -22, -21, -8, 12, -31, -24, -23, 30, 49, -12, 55, -57, -21, 85, -88, 25, -29, 29, -27, 21, 30, 9, -4, 55, -55, -21, 21, -26, 5, -2, 6, 7, -50, 3, 0, -25, 62, 54, 55, -52, 22, -45, 20, -28, -56, 118, -117, 58, -64, 62, -58, 54, 61, 42, -33, 20, -22, -56, 54, -59, 38, -35, 37, 36, -19, 32, 35, -24, -2, -5, 9, -5, -4, 40, -34, 34, -46, -2, 64, -67, 12, -10, 8, -16, 0, 11, 28, -23, 34, -36, -2, 0, -13, 16, -21, 19, 18, -37, 22, 21, -18, -42, -48, 42, 33, 50, -28, 49, -36, -43, -44, 35, 12, -55, 10, -6, -42, 104, -107, 36, -34, 32, -40, 40, 35, 52, -63, 10, -12, -42, 40, -37, 56, -61, 59, 58, -13, 62, 61};

        private static int seedChar    = 412240241;
        private static int keyOffset    = 57;
        private static int keyMix     = 1320343043;

        /**
         * Builds a string one char at a time: the first char is seedChar + checkEnc, and each
         * later char adds a decoded table entry to the previous one, reading the table backwards.
         * The (char) casts wrap the running value modulo 65536.
         */
        private static String decodeString(int decodeIndex, short checkDec, byte keyMod, int decodeLen, int checkEnc) {
            StringBuilder builder = new StringBuilder();
            // Every caller passes decodeLen -58, so len is 57 + (-58) = -1 and the real length
            // always comes from the table.
            int len = keyOffset + decodeLen;
            // a length of -1 means the real length is stored in the table
            int checkLen = (len == -1) ? 1 : 0;
            if (checkLen != 0) {
                if (encodedBytes != null) {
                    // For the first call, keyMix + decodeIndex = 1320343043 + (-1320343043) = 0,
                    // so entry 0 holds the length, offset by keyOffset.
                    len = (byte) (encodedBytes[keyMix + decodeIndex] + keyOffset);
                } else {
                    len = (short) (encodedShorts[keyMix + decodeIndex] + keyOffset);
                }
            }
            // A length of zero or less gives an empty string.
            if (len > 0) {
                // With checkLen 1 and the first call's indices, this starts at entry len - 1 and
                // walks down to entry 1, reading len - 1 deltas.
                int index = decodeIndex + len - 2 + keyMix + checkLen;
                char tempChar = (char) (seedChar + checkEnc);
                builder.append(tempChar);
                for (int type = 1; type < len; type++) {
                    if (encodedBytes != null) {
                        // The (byte) cast wraps the sum into -128..127 before the XOR.
                        tempChar = (char) (((byte) (encodedBytes[index] + checkDec) ^ keyMod) + tempChar);
                    } else {
                        tempChar = (char) (((short) (encodedShorts[index] + checkDec) ^ keyMod) + tempChar);
                    }
                    index--;
                    builder.append(tempChar);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    private static int counter = 1;
    private static char[] cipherChars;
    private static long cipherKey;

    /**
     * Wraps an AppLovinAdViewEventListener, reporting each event before forwarding it.
     */
    class AdViewListenerWrapper implements AppLovinAdViewEventListener, AdEventSink {

        // control-flow state, updated on every call
        private static int counterA = 0;
        private static int counterB = 1;

        private static long keyLong = 8216624989003919146L;

        private CallContext listenerInfo;
        private AppLovinAdViewEventListener delegate;

        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;

        AdViewListenerWrapper(AppLovinAdViewEventListener delegate, CallContext listenerInfo) {
            this.delegate = delegate;
            this.listenerInfo = listenerInfo;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            int step;
            owner.dispatch(this, listenerInfo, decryptString(new String(new char[4])).intern(), ad, adView);
            if (delegate != null) {
                delegate.adOpenedFullscreen(ad, adView);
                step = counterA + 121;
                counterB = step % 128;
            }
            step = counterB + 73;
            counterA = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            int step = counterA + 3;
            counterB = step % 128;
            owner.dispatch(this, listenerInfo, decryptString(new String(new char[4])).intern(), ad, adView);
            if (delegate == null) {
                return;
            }
            step = counterA + 41;
            counterB = step % 128;
            delegate.adClosedFullscreen(ad, adView);
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
            int step = counterB + 25;
            counterA = step % 128;
            owner.dispatch(this, listenerInfo, decryptString(new String(new char[4])).intern(), ad, adView);
            if (delegate != null) {
                step = counterA + 35;
                counterB = step % 128;
                delegate.adLeftApplication(ad, adView);
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                step = counterA + 109;
                counterB = step % 128;
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
            int step = counterA + 13;
            counterB = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, listenerInfo, decryptString(new String(new char[4])).intern(), ad, adView, code);
            } else {
                String event = decryptString(new String(new char[4])).intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[0] = adView;
                args[3] = code;
                owner.dispatch(this, listenerInfo, event, args);
            }
            if (delegate == null) {
                return;
            }
            delegate.adFailedToDisplay(ad, adView, code);
            step = counterA + 9;
            counterB = step % 128;
        }

        @Override
        public final Object getListener() {
            int step = counterB + 67;
            counterA = step % 128;
            AppLovinAdViewEventListener result = delegate;
            if (step % 2 != 0) {
                int quotient = 31 / 0;
            }
            step = counterB + 21;
            counterA = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        private static String decryptString(String string) {
            int step = counterA + 93;
            counterB = step % 128;

            char[] tempArray;
            if (string == null) {
                tempArray = null;
            } else {
                step = counterA + 15;
                counterB = step % 128;
                tempArray = string.toCharArray();
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] data = StringCipher.decipher(keyLong, tempArray);
            //apply secondary "cipher"
            for (int i = 4; i < data.length; i++) {
                data[i] ^= data[i % 4] ^ ((i - 4) * keyLong);
            }
            return new String(data, 4, data.length - 4);
        }
    }

    /**
     * Wraps a MaxAdListener, reporting each event before forwarding it.
     */
    class MaxAdListenerWrapper implements com.applovin.mediation.MaxAdListener, AdEventSink {

        // control-flow state, updated on every call
        private static int counterA = 0;
        private static int counterB = 1;

        private static int[] keyWords = new int[18];

        private CallContext listenerInfo;
        private com.applovin.mediation.MaxAdListener delegate;

        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;

        MaxAdListenerWrapper(com.applovin.mediation.MaxAdListener delegate, CallContext listenerInfo) {
            this.delegate = delegate;
            this.listenerInfo = listenerInfo;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            owner.dispatch(
                this,
                listenerInfo,
                decryptString(new int[12], 24).intern(),
                ad
            );
            if (delegate != null) {
                int step = counterA + 63;
                counterB = step % 128;
                delegate.onAdLoaded(ad);
                step = counterB + 1;
                counterA = step % 128;
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = counterB + 21;
            counterA = step % 128;
            if (step % 2 != 0) {
                String event = decryptString(new int[46], 91).intern();
                Object[] args = new Object[3];
                args[1] = adUnitId;
                args[0] = errorCode;
                owner.dispatch(this, listenerInfo, event, args);
            } else {
                owner.dispatch(
                    this,
                    listenerInfo,
                    decryptString(new int[14], 28).intern(),
                    adUnitId,
                    Integer.valueOf(errorCode)
                );
            }
            if (delegate != null) {
                delegate.onAdLoadFailed(adUnitId, errorCode);
            }
            step = counterA + 59;
            counterB = step % 128;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = counterA + 17;
            counterB = step % 128;
            if (step % 2 == 0) {
                String event = decryptString(new int[60], 118).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.dispatch(this, listenerInfo, event, args);
            } else {
                owner.dispatch(
                    this,
                    listenerInfo,
                    decryptString(new int[14], 27).intern(),
                    ad
                );
            }
            if (delegate != null) {
                delegate.onAdDisplayed(ad);
            }
            step = counterB + 117;
            counterA = step % 128;
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            owner.dispatch(
                this,
                listenerInfo,
                decryptString(new int[12], 24).intern(),
                ad
            );
            if (delegate != null) {
                int step = counterB + 77;
                counterA = step % 128;
                delegate.onAdHidden(ad);
                step = counterA + 17;
                counterB = step % 128;
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = counterB + 69;
            counterA = step % 128;
            owner.dispatch(
                this,
                listenerInfo,
                decryptString(new int[14], 25).intern(),
                ad
            );
            if (delegate != null) {
                delegate.onAdClicked(ad);
            }
            step = counterB + 111;
            counterA = step % 128;
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = counterB + 7;
            counterA = step % 128;
            owner.dispatch(
                this,
                listenerInfo,
                decryptString(new int[16], 31).intern(),
                ad,
                Integer.valueOf(errorCode)
            );
            if (delegate != null) {
                step = counterA + 31;
                counterB = step % 128;
                delegate.onAdDisplayFailed(ad, errorCode);
            }
        }

        @Override
        public final Object getListener() {
            int step = counterA + 15;
            counterB = step % 128;
            com.applovin.mediation.MaxAdListener result = delegate;
            if (step % 2 == 0) {
                ((MaxAdListenerWrapper) null).superHashCode();
            }
            return result;
        }

        private static String decryptString(int[] intArray, int len) {
            int step = counterB + 75;
            counterA = step % 128;

            char[] cipher;
            char[] string;
            if (step % 2 == 0) {
                cipher = new char[4];
                string = new char[intArray.length << 1];
            } else {
                cipher = new char[3];
                string = new char[intArray.length];
            }
            int[] xor = keyWords.clone();

            for (int i = 0; i < intArray.length; i += 2) {
                step = counterB + 107;
                counterA = step % 128;

                cipher[0] = (char) (intArray[i] >> 16);
                cipher[1] = (char) intArray[i];
                cipher[2] = (char) ((intArray[i + 1]) >> 16);
                cipher[3] = (char) intArray[i + 1];

                TeaCipher.encipherBlock(cipher, xor, false);

                string [(i<<1)] = cipher[0];
                string [(i<<1)+1] = cipher[1];
                string [(i<<1)+2] = cipher[2];
                string [(i<<1)+3] = cipher[3];
            }
            String tempString = new String(string, 0, len);

            step = counterB + 105;
            counterA = step % 128;
            return tempString;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

/**
 * This is the "man in the middle" between the AppLovin SDK and our library.
 * It is a regular listener for AppLovin callbacks. We use it to intercept the
 * callbacks and take action if needed.
 */

    final class WebEventListener implements AppLovinWebViewActivity.EventListener, AdEventSink {

        private static char fourthKey = '\u652f';
        private static char secondKey = '\uc6a3';
        private static char thirdKey = '\u6823';
        private static char firstKey = '\uc046';

        private AppLovinWebViewActivity.EventListener listener;
        private CallContext callback;

        WebEventListener(AppLovinWebViewActivity.EventListener listener, CallContext callContext) {
            this.listener = listener;
            this.callback = callContext;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        @Override
        public final void onReceivedEvent(String event) {
            dispatch(this, callback, decrypt(new String(new char[2])).intern(), event);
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
                PairCipher.decrypt(block, firstKey, secondKey, thirdKey, fourthKey);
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

        RewardListener(AppLovinAdRewardListener listener, CallContext callContext) {
            this.listener = listener;
            this.callback = callContext;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map map) {
            dispatch(this, callback, decrypt(new String(new char[1])).intern(), ad, map);
            if (listener != null) {
                listener.userRewardVerified(ad, map);
            }
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map map) {
            dispatch(this, callback, decrypt(new String(new char[1])).intern(), ad, map);
            if (listener != null) {
                listener.userOverQuota(ad, map);
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map map) {
            dispatch(this, callback, decrypt(new String(new char[1])).intern(), ad, map);
            if (listener != null) {
                listener.userRewardRejected(ad, map);
            }
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int code) {
            dispatch(this, callback, decrypt(new String(new char[1])).intern(), ad, Integer.valueOf(code));
            if (listener != null) {
                listener.validationRequestFailed(ad, code);
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            dispatch(this, callback, decrypt(new String(new char[1])).intern(), ad);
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

    private static int rotation = 0;
    private static int step = 1;

    // Reports display callbacks to the owner, then forwards them to the wrapped listener.
    class DisplayListenerProxy implements AppLovinAdDisplayListener, AdEventSink {

        private static int rotation = 0;
        private static int step = 1;
        private static char[] keyChars = {};
        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;
        private CallContext target;
        private AppLovinAdDisplayListener listener;

        DisplayListenerProxy(AppLovinAdDisplayListener delegate, CallContext callContext) {
            this.listener = delegate;
            this.target = callContext;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            int counter = rotation + 55;
            step = counter % 128;
            if (counter % 2 == 0) {
                String event = decodeString(true, new int[4], "").intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatch(this, target, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, target, decodeString(true, new int[4], "").intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.adDisplayed(ad);
            int next = rotation + 91;
            step = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            owner.dispatch(this, target, decodeString(false, new int[4], "").intern(), ad);
            if (listener != null) {
                int counter = rotation + 41;
                step = counter % 128;
                listener.adHidden(ad);
                if (counter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                int next = rotation + 83;
                step = next % 128;
                if (next % 2 == 0) {}
            }
            int last = step + 111;
            rotation = last % 128;
            if (last % 2 != 0) {}
        }

        @Override
        public final Object getListener() {
            int counter = rotation + 53;
            step = counter % 128;
            if (counter % 2 == 0) {}
            AppLovinAdDisplayListener delegate = listener;
            int next = step + 85;
            rotation = next % 128;
            if (next % 2 != 0) {}
            return delegate;
        }

        // Rebuilds a string from the key table using the given bit mask and parameters.
        private static String decodeString(boolean reversed, int[] params, String mask) {
            int index = 0;
            int counter = rotation + 61;
            step = counter % 128;
            if (counter % 2 == 0) {}
            byte[] maskBytes;
            if (mask != null) {
                try {
                    maskBytes = mask.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException ex) {
                    throw new RuntimeException(ex);
                }
            } else {
                maskBytes = null;
            }
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotateBy = params[3];
            char[] source = new char[count];
            System.arraycopy(keyChars, start, source, 0, count);
            char[] result;
            if (maskBytes == null) {
                result = source;
            } else {
                int decodeCounter = rotation + 53;
                step = decodeCounter % 128;
                result = new char[count];
                char previous = '\0';
                for (int i = 0; i < count; i++) {
                    if (maskBytes[i] == 1) {
                        result[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        result[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = result[i];
                }
            }
            if (rotateBy > 0) {
                int rotateCounter = step + 95;
                rotation = rotateCounter % 128;
                char[] copy = new char[count];
                if (rotateCounter % 2 != 0) {
                    System.arraycopy(result, 1, copy, 0, count);
                    System.arraycopy(copy, 1, result, count * rotateBy, rotateBy);
                    System.arraycopy(copy, rotateBy, result, 0, count >> rotateBy);
                } else {
                    System.arraycopy(result, 0, copy, 0, count);
                    System.arraycopy(copy, 0, result, count - rotateBy, rotateBy);
                    System.arraycopy(copy, rotateBy, result, 0, count - rotateBy);
                }
            }
            if (reversed) {
                char[] reversedChars = new char[count];
                int i = 0;
                while (i < count) {
                    int reverseCounter = step + 55;
                    rotation = reverseCounter % 128;
                    if (reverseCounter % 2 != 0) {
                        reversedChars[i] = result[count % i >>> 0];
                        i += 54;
                    } else {
                        reversedChars[i] = result[count - i - 1];
                        i++;
                    }
                    int next = step + 47;
                    rotation = next % 128;
                    if (next % 2 != 0) {}
                }
                result = reversedChars;
            }
            if (delta > 0) {
                for (; index < count; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }
    }

    // Reports video playback callbacks to the owner, then forwards them to the wrapped listener.
    class VideoPlaybackProxy implements AppLovinAdVideoPlaybackListener, AdEventSink {

        private static int rotation = 0;
        private static int step = 1;
        private static char[] keyChars = {};
        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;
        private CallContext target;
        private AppLovinAdVideoPlaybackListener listener;

        VideoPlaybackProxy(AppLovinAdVideoPlaybackListener delegate, CallContext callContext) {
            this.listener = delegate;
            this.target = callContext;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            owner.dispatch(this, target, decodeString(true, new int[4], "").intern(), ad);
            if (listener != null) {
                int counter = rotation + 1;
                step = counter % 128;
                if (counter % 2 == 0) {}
                listener.videoPlaybackBegan(ad);
                int next = rotation + 33;
                step = next % 128;
                if (next % 2 == 0) {}
            }
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            int counter = step + 101;
            rotation = counter % 128;
            if (counter % 2 != 0) {}
            owner.dispatch(this, target, decodeString(false, new int[4], "").intern(), ad, percentViewed, fullyWatched);
            if (listener != null) {
                int next = step + 49;
                rotation = next % 128;
                if (next % 2 != 0) {}
                listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
            }
            int last = step + 71;
            rotation = last % 128;
            if (last % 2 != 0) {}
        }

        @Override
        public final Object getListener() {
            int counter = step + 71;
            rotation = counter % 128;
            AppLovinAdVideoPlaybackListener delegate = listener;
            if (counter % 2 != 0) {
                ((VideoPlaybackProxy) null).super$hashCode();
            }
            return delegate;
        }

        // Rebuilds a string from the key table using the given bit mask and parameters.
        private static String decodeString(boolean reversed, int[] params, String mask) {
            byte[] maskBytes;
            if (mask != null) {
                try {
                    maskBytes = mask.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException ex) {
                    throw new RuntimeException(ex);
                }
            } else {
                maskBytes = null;
            }
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotateBy = params[3];
            char[] source = new char[count];
            System.arraycopy(keyChars, start, source, 0, count);
            char[] result;
            if (maskBytes == null) {
                result = source;
            } else {
                result = new char[count];
                char previous = '\0';
                for (int i = 0; i < count; i++) {
                    if (maskBytes[i] == 1) {
                        int decodeCounter = rotation + 99;
                        step = decodeCounter % 128;
                        if (decodeCounter % 2 == 0) {
                            result[i] = (char) (previous + (source[i] * 0 << 1));
                        } else {
                            result[i] = (char) ((source[i] << 1) + 1 - previous);
                        }
                    } else {
                        result[i] = (char) ((source[i] << 1) - previous);
                        int decodeCounter = rotation + 101;
                        step = decodeCounter % 128;
                        if (decodeCounter % 2 == 0) {}
                    }
                    previous = result[i];
                }
            }
            if (rotateBy > 0) {
                char[] copy = new char[count];
                System.arraycopy(result, 0, copy, 0, count);
                System.arraycopy(copy, 0, result, count - rotateBy, rotateBy);
                System.arraycopy(copy, rotateBy, result, 0, count - rotateBy);
            }
            if (reversed) {
                char[] reversedChars = new char[count];
                for (int i = 0; i < count; i++) {
                    int reverseCounter = rotation + 11;
                    step = reverseCounter % 128;
                    if (reverseCounter % 2 == 0) {}
                    reversedChars[i] = result[count - i - 1];
                }
                result = reversedChars;
            }
            if (delta > 0) {
                for (int i = 0; i < count; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports click callbacks to the owner, then forwards them to the wrapped listener.
    class ClickListenerAdapter implements AppLovinAdClickListener, AdEventSink {

        private static int rotation = 0;
        private static int step = 1;
        private static char[] keyChars = new char[33];
        private static long key = 5328483814151617609L;
        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;
        private CallContext target;
        private AppLovinAdClickListener listener;

        ClickListenerAdapter(AppLovinAdClickListener delegate, CallContext callContext) {
            this.listener = delegate;
            this.target = callContext;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            owner.dispatch(this, target, decodeString(0, 33, '\0').intern(), ad);
            if (listener != null) {
                int counter = step + 119;
                rotation = counter % 128;
                if (counter % 2 != 0) {}
                listener.adClicked(ad);
            }
            int next = rotation + 41;
            step = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int counter = step + 37;
            rotation = counter % 128;
            AppLovinAdClickListener delegate = listener;
            if (counter % 2 != 0) {
                ((ClickListenerAdapter) null).super$hashCode();
            }
            return delegate;
        }

        // XORs a slice of the key table with the index-scaled key and the seed character.
        private static String decodeString(int start, int count, char seed) {
            char[] chars = new char[count];
            int counter = step + 101;
            rotation = counter % 128;
            int index = 0;
            while (index < count) {
                int next = step + 93;
                rotation = next % 128;
                if (next % 2 != 0) {}
                chars[index] = (char) (int) (keyChars[start + index] ^ index * key ^ seed);
                index++;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
