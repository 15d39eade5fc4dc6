package com.dralatec.traceback.ads;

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

public final class AppLovinAdapterImpl extends AbstractBridge {

    // Rolling counters, updated on many paths; their parity picks some branches.
    private static int baseIndex = 0;
    private static int counterB = 1;

    private static char[] keyChars;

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
                if (classSimpleName.equals(decryptString6(1058, 26, '\u0000').intern())) {
                    baseIndex = (counterB + 99) % 128;
                    return MaxRewardedAdapterListener.class;
                }
                break;
            case -2004957298:
                if (classSimpleName.equals(decryptString6(749, 24, '\u0000').intern())) {
                    baseIndex = (counterB + 47) % 128;
                    return AppLovinMediationAdapter.class;
                }
                break;
            case -1712600651:
                if (classSimpleName.equals(decryptString6(1289, 21, '\u9c8a').intern())) {
                    return CharCipher.class;
                }
                break;
            case -1556091712:
                if (classSimpleName.equals(decryptString6(448, 44, '\u3c01').intern())) {
                    return AppLovinOrientationAwareInterstitialActivity.class;
                }
                break;
            case -1532243455:
                if (classSimpleName.equals(decryptString6(1222, 29, '\u0000').intern())) {
                    return IntBlockCipher.class;
                }
                break;
            case -1471968876:
                if (classSimpleName.equals(decryptString6(1138, 25, '\u0000').intern())) {
                    return ClickListenerAdapter.class;
                }
                break;
            case -1467734148:
                if (classSimpleName.equals(decryptString6(164, 25, '\u0000').intern())) {
                    return AppLovinAdDisplayListener.class;
                }
                break;
            case -1375681914:
                if (classSimpleName.equals(decryptString6(304, 22, '\u0000').intern())) {
                    return AppLovinInterstitialAd.class;
                }
                break;
            case -1352001524:
                if (classSimpleName.equals(decryptString6(531, 13, '\u0000').intern())) {
                    return MaxAdViewImpl.class;
                }
                break;
            case -1229948432:
                if (classSimpleName.equals(decryptString6(213, 31, '\u0b76').intern())) {
                    return AppLovinAdVideoPlaybackListener.class;
                }
                break;
            case -1201363365:
                if (classSimpleName.equals(decryptString6(667, 13, '\u3569').intern())) {
                    return MaxAdListener.class;
                }
                break;
            case -1109694355:
                if (classSimpleName.equals(decryptString6(272, 32, '\u51c6').intern())) {
                    baseIndex = (counterB + 3) % 128;
                    return AppLovinIncentivizedInterstitial.class;
                }
                break;
            case -1073613085:
                if (classSimpleName.equals(decryptString6(680, 19, '\u8f6f').intern())) {
                    return MaxAdViewAdListener.class;
                }
                break;
            case -1046364472:
                if (classSimpleName.equals(decryptString6(729, 20, '\u0000').intern())) {
                    return MediationAdapterBase.class;
                }
                break;
            case -922738309:
                if (classSimpleName.equals(decryptString6(35, 34, '\uc54b').intern())) {
                    return AppLovinAdView.class;
                }
                break;
            case -914804528:
                if (classSimpleName.equals(decryptString6(544, 19, '\u47df').intern())) {
                    return MaxInterstitialImpl.class;
                }
                break;
            case -812800838:
                if (classSimpleName.equals(decryptString6(11, 10, '\u0000').intern())) {
                    return AppLovinAd.class;
                }
                break;
            case -781635730:
                if (classSimpleName.equals(decryptString6(113, 28, '\ufa24').intern())) {
                    return AppLovinInterstitialAdDialog.class;
                }
                break;
            case -558305015:
                if (classSimpleName.equals(decryptString6(708, 21, '\u95e8').intern())) {
                    counterB = (baseIndex + 77) % 128;
                    return MaxRewardedAdListener.class;
                }
                break;
            case -515103971:
                if (classSimpleName.equals(decryptString6(851, 17, '\u7fc0').intern())) {
                    return MaxSignalProvider.class;
                }
                break;
            case -445032613:
                if (classSimpleName.equals(decryptString6(1266, 23, '\u0000').intern())) {
                    return InterstitialAdHandler.class;
                }
                break;
            case -388222861:
                if (classSimpleName.equals(decryptString6(1028, 30, '\u3fa5').intern())) {
                    return MaxInterstitialAdapterListener.class;
                }
                break;
            case -313801005:
                if (classSimpleName.equals(decryptString6(501, 17, '\u0000').intern())) {
                    counterB = (baseIndex + 81) % 128;
                    return MaxInterstitialAd.class;
                }
                break;
            case -294317262:
                if (classSimpleName.equals(decryptString6(85, 28, '\u0000').intern())) {
                    return AppLovinInterstitialActivity.class;
                }
                break;
            case -265039036:
                if (classSimpleName.equals(decryptString6(69, 16, '\uef0c').intern())) {
                    return AdViewController.class;
                }
                break;
            case -249228082:
                if (classSimpleName.equals(decryptString6(1111, 27, '\ub863').intern())) {
                    return BidRequestHandler.class;
                }
                break;
            case -155576673:
                if (classSimpleName.equals(decryptString6(811, 22, '\u0000').intern())) {
                    return MaxInterstitialAdapter.class;
                }
                break;
            case -119986510:
                if (classSimpleName.equals(decryptString6(563, 15, '\u0c9a').intern())) {
                    return MaxRewardedImpl.class;
                }
                break;
            case -62837376:
                if (classSimpleName.equals(decryptString6(773, 22, '\ufe53').intern())) {
                    return MediationAdapterRouter.class;
                }
                break;
            case 9498927:
                if (classSimpleName.equals(decryptString6(370, 27, '\ub460').intern())) {
                    baseIndex = (counterB + 17) % 128;
                    return AppLovinAdViewEventListener.class;
                }
                break;
            case 74118279:
                if (classSimpleName.equals(decryptString6(651, 5, '\u0000').intern())) {
                    return MaxAd.class;
                }
                break;
            case 113294717:
                if (classSimpleName.equals(decryptString6(833, 18, '\u0000').intern())) {
                    int next = counterB + 125;
                    baseIndex = next % 128;
                    if (next % 2 != 0) {
                        return AppLovinAdDisplayListener.class;
                    }
                    return MaxRewardedAdapter.class;
                }
                break;
            case 113748919:
                if (classSimpleName.equals(decryptString6(1004, 24, '\u0000').intern())) {
                    return MaxAdViewAdapterListener.class;
                }
                break;
            case 378248395:
                if (classSimpleName.equals(decryptString6(1196, 26, '\u00b1').intern())) {
                    return ArrayScrambler.class;
                }
                break;
            case 501916098:
                if (classSimpleName.equals(decryptString6(1163, 33, '\u0000').intern())) {
                    return TeaCipher.class;
                }
                break;
            case 572995203:
                if (classSimpleName.equals(decryptString6(0, 11, '\u0000').intern())) {
                    int next = baseIndex + 117;
                    counterB = next % 128;
                    if (next % 2 != 0) {
                        return AppLovinSdk.class;
                    }
                    return AppLovinAd.class;
                }
                break;
            case 605983675:
                if (classSimpleName.equals(decryptString6(916, 36, '\u0000').intern())) {
                    return MaxAdapterSignalCollectionParameters.class;
                }
                break;
            case 729244021:
                if (classSimpleName.equals(decryptString6(597, 24, '\u0000').intern())) {
                    return MaxAdapterParametersImpl.class;
                }
                break;
            case 735058557:
                if (classSimpleName.equals(decryptString6(621, 20, '\u9a6e').intern())) {
                    return MediationServiceImpl.class;
                }
                break;
            case 794586549:
                if (classSimpleName.equals(decryptString6(868, 20, '\u0000').intern())) {
                    return MaxAdapterParameters.class;
                }
                break;
            case 896010188:
                if (classSimpleName.equals(decryptString6(492, 9, '\u0000').intern())) {
                    return MaxAdView.class;
                }
                break;
            case 983006005:
                if (classSimpleName.equals(decryptString6(952, 34, '\u2d07').intern())) {
                    return MaxAdapterInitializationParameters.class;
                }
                break;
            case 1003087195:
                if (classSimpleName.equals(decryptString6(349, 21, '\u0000').intern())) {
                    return AppLovinAdServiceImpl.class;
                }
                break;
            case 1072916356:
                if (classSimpleName.equals(decryptString6(414, 20, '\u0000').intern())) {
                    return AdViewControllerImpl.class;
                }
                break;
            case 1234617814:
                if (classSimpleName.equals(decryptString6(888, 28, '\u1d2b').intern())) {
                    return MaxAdapterResponseParameters.class;
                }
                break;
            case 1265496546:
                if (classSimpleName.equals(decryptString6(578, 19, '\ubfc7').intern())) {
                    return MaxFullscreenAdImpl.class;
                }
                break;
            case 1278030609:
                if (classSimpleName.equals(decryptString6(326, 23, '\uff2a').intern())) {
                    return AppLovinWebViewActivity.class;
                }
                break;
            case 1318309173:
                if (classSimpleName.equals(decryptString6(518, 13, '\u352b').intern())) {
                    return MaxRewardedAd.class;
                }
                break;
            case 1337781577:
                if (classSimpleName.equals(decryptString6(397, 17, '\u0000').intern())) {
                    return AppLovinVideoView.class;
                }
                break;
            case 1342402498:
                if (classSimpleName.equals(decryptString6(141, 23, '\u0000').intern())) {
                    return AppLovinAdClickListener.class;
                }
                break;
            case 1383609003:
                if (classSimpleName.equals(decryptString6(434, 14, '\u0000').intern())) {
                    return AppLovinAdBase.class;
                }
                break;
            case 1384123355:
                if (classSimpleName.equals(decryptString6(244, 14, '\u6ccd').intern())) {
                    return AppLovinAdSize.class;
                }
                break;
            case 1384168212:
                if (classSimpleName.equals(decryptString6(258, 14, '\u0000').intern())) {
                    return AppLovinAdType.class;
                }
                break;
            case 1384212095:
                if (classSimpleName.equals(decryptString6(21, 14, '\u068f').intern())) {
                    int next = baseIndex + 21;
                    counterB = next % 128;
                    if (next % 2 != 0) {
                        return AppLovinAdView.class;
                    }
                    return AdViewController.class;
                }
                break;
            case 1384605075:
                if (classSimpleName.equals(decryptString6(699, 9, '\u0000').intern())) {
                    return MaxReward.class;
                }
                break;
            case 1620186974:
                if (classSimpleName.equals(decryptString6(656, 11, '\u7af6').intern())) {
                    return MaxAdFormat.class;
                }
                break;
            case 1724415069:
                if (classSimpleName.equals(decryptString6(189, 24, '\u0000').intern())) {
                    return AppLovinAdRewardListener.class;
                }
                break;
            case 1753212735:
                if (classSimpleName.equals(decryptString6(986, 18, '\u0000').intern())) {
                    return MaxAdapterListener.class;
                }
                break;
            case 1871806125:
                if (classSimpleName.equals(decryptString6(1251, 15, '\u7a88').intern())) {
                    return PropertyAccess.class;
                }
                break;
            case 1944524259:
                if (classSimpleName.equals(decryptString6(795, 16, '\u0000').intern())) {
                    return MaxAdViewAdapter.class;
                }
                break;
            case 1991372702:
                if (classSimpleName.equals(decryptString6(1084, 27, '\u0000').intern())) {
                    return MaxSignalCollectionListener.class;
                }
                break;
            case 2016893291:
                if (classSimpleName.equals(decryptString6(641, 10, '\u92e3').intern())) {
                    counterB = (baseIndex + 81) % 128;
                    return MaxAdapter.class;
                }
                break;
            default:
                break;
        }
        return null;
    }


}
