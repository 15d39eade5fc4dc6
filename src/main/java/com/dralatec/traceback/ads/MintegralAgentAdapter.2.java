package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.shell.MTGService;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;

// Class-name lookup of the Mintegral agent adapter: a switch over the requested name
// that picks the matching SDK class, or null when the name is unknown.
public final class MintegralAgentAdapter extends AbstractBridge {
    // Rolling counters that some lookups update and branch on.
    private static int cursor = 0;
    /**
     * Each counter update stores a non-negative sum modulo 128, so after any lookup both counters
     * stay within 0 to 127. They are static, so updates made by one call are seen by every later
     * call in the process.
     */
    private static int keyStride = 1;
    private static char[] charTable;

    /**
     * Maps a requested class name to a class in two stages. The name's hashCode picks a case, that
     * case confirms the name with equals and writes an index, and the second switch turns the
     * index into a class. A null className throws NullPointerException at hashCode.
     */
    @Override
    final Class findClass(String className) {
        // Zero is itself a valid result (MTGConfiguration), so any case that leaves index
        // untouched resolves to that class. Cases that must fail on a mismatch set -1 explicitly.
        int index = 0;
        l1: {
            // A hash only narrows the candidates, since different strings can share a hashCode, so
            // every case still checks equals before accepting. Each case label has to stay equal
            // to the String.hashCode of the name its decode call yields. If one changes without
            // the other, that name falls through to -1 and a null return.
            l2: switch (className.hashCode()) {
                case -2128525576:
                    // On a match cursor is recomputed from keyStride, for example keyStride 1
                    // gives (1 + 87) % 128 = 88. The chosen index, 38, does not depend on it.
                    if (className.equals(decode(781, 11, '\u1cf4').intern())) {
                        cursor = (keyStride + 87) % 128;
                        index = 38;
                    } else index = -1;
                    break;

                case -2127096804:
                    if (className.equals(decode(487, 39, '\0').intern())) index = 24;
                    else index = -1;
                    break;

                case -2107186802:
                    if (className.equals(decode(562, 16, '\u9642').intern())) index = 27;
                    else index = -1;
                    break;

                case -2088438133:
                    if (className.equals(decode(1888, 58, '\ucb02').intern())) index = 83;
                    else index = -1;
                    break;

                case -2083223016:
                    if (className.equals(decode(399, 30, '\ucc5b').intern())) index = 20;
                    else index = -1;
                    break;

                case -2081941168:
                    if (className.equals(decode(2319, 24, '\u0f3d').intern())) index = 95;
                    else index = -1;
                    break;

                case -2030516682:
                    if (className.equals(decode(1743, 53, '\u33fb').intern())) index = 79;
                    else index = -1;
                    break;

                case -1980005015:
                    if (className.equals(decode(940, 15, '\u19cb').intern())) index = 46;
                    else index = -1;
                    break;

                case -1978654101:
                    if (className.equals(decode(1004, 38, '\u1a3e').intern())) index = 51;
                    else index = -1;
                    break;

                case -1969670564:
                    // A match sets the marker 1, which the inner switch turns into 91. A mismatch
                    // leaves 0, which becomes -1.
                    if (className.equals(decode(2199, 53, '\0').intern())) index = 1;
                    switch (index) {
                        case 0:
                            index = -1;
                            break;

                        default:
                            index = 91;
                            break;
                    }
                    break;

                case -1940754118:
                    // The marker 1 from a match becomes 4 below, and the 0 left by a mismatch
                    // becomes -1.
                    if (className.equals(decode(93, 18, '\uc1ac').intern())) index = 1;
                    switch (index) {
                        case 1:
                            index = 4;
                            break;

                        default:
                            index = -1;
                            break;
                    }
                    break;

                case -1919192581:
                    if (className.equals(decode(265, 23, '\u3e6b').intern())) index = 14;
                    else index = -1;
                    break;

                case -1876403509:
                    if (className.equals(decode(671, 16, '\u49b8').intern())) index = 33;
                    else index = -1;
                    break;

                case -1874906197:
                    if (className.equals(decode(1558, 24, '\0').intern())) index = 74;
                    else index = -1;
                    break;

                case -1812546352:
                    if (className.equals(decode(1664, 58, '\u0827').intern())) index = 77;
                    else index = -1;
                    break;

                case -1766796574:
                    if (className.equals(decode(540, 22, '\0').intern())) index = 26;
                    else index = -1;
                    break;

                case -1702626105:
                    if (className.equals(decode(1490, 18, '\uc1c6').intern())) {
                        // On a match keyStride is replaced with (cursor + 45) % 128. Later lookups
                        // that read keyStride see this value.
                        int next = cursor + 45;
                        keyStride = next % 128;
                        if (next % 2 == 0) index = 111;
                        else index = 72;
                    } else index = -1;
                    break;

                case -1674303146:
                    // Only the mismatch is handled here. A match keeps the initial 0, so this name
                    // resolves to MTGConfiguration.
                    if (!className.equals(decode(19, 16, '\0').intern())) index = -1;
                    break;

                case -1656370481:
                    if (className.equals(decode(1354, 15, '\ud20a').intern())) index = 68;
                    else index = -1;
                    break;

                case -1507367077:
                    if (className.equals(decode(429, 24, '\u0767').intern())) index = 21;
                    else index = -1;
                    break;

                case -1458291270:
                    if (className.equals(decode(145, 17, '\u2a86').intern())) index = 7;
                    else index = -1;
                    break;

                case -1386216024:
                    if (className.equals(decode(330, 21, '\u15b1').intern())) index = 17;
                    else index = -1;
                    break;

                case -1331404914:
                    if (className.equals(decode(2297, 22, '\u3f07').intern())) index = 94;
                    else index = -1;
                    break;

                case -1325137233:
                    if (className.equals(decode(134, 11, '\0').intern())) index = 6;
                    else index = -1;
                    break;

                case -1298418334:
                    if (className.equals(decode(453, 22, '\0').intern())) index = 22;
                    else index = -1;
                    break;

                case -1077685820:
                    if (className.equals(decode(1102, 19, '\0').intern())) index = 56;
                    else index = -1;
                    break;

                case -920590771:
                    if (className.equals(decode(1946, 22, '\0').intern())) index = 84;
                    else index = -1;
                    break;

                case -914668779:
                    if (className.equals(decode(982, 10, '\ub95d').intern())) index = 49;
                    else index = -1;
                    break;

                case -894298414:
                    if (className.equals(decode(2098, 24, '\0').intern())) index = 88;
                    else index = -1;
                    break;

                case -837791748:
                    if (className.equals(decode(2415, 18, '\uff89').intern())) index = 99;
                    else index = -1;
                    break;

                case -811615267:
                    if (className.equals(decode(1968, 54, '\u70ea').intern())) index = 85;
                    else index = -1;
                    break;

                case -782993726:
                    if (className.equals(decode(1172, 11, '\u4b0e').intern())) index = 60;
                    else index = -1;
                    break;

                case -667901878:
                    if (className.equals(decode(2022, 22, '\u4452').intern())) index = 86;
                    else index = -1;
                    break;

                case -558926374:
                    if (className.equals(decode(2044, 54, '\0').intern())) index = 87;
                    else index = -1;
                    break;

                case -464794090:
                    if (className.equals(decode(578, 23, '\0').intern())) index = 28;
                    else index = -1;
                    break;

                case -461263347:
                    // The ternary yields a selector, not an index. Selector 94 means no match and
                    // is unrelated to index 94.
                    switch (className.equals(decode(700, 45, '\0').intern()) ? 9 : 94) {
                        case 94:
                            index = -1;
                            // This leaves the hash switch directly and lands where the plain break
                            // after the inner switch would.
                            break l2;

                        default:
                            // On a match cursor is replaced with (keyStride + 87) % 128.
                            cursor = (keyStride + 87) % 128;
                            if ((keyStride + 87) % 2 != 0) index = 47;
                            else index = 35;
                            break;
                    }
                    break;

                case -309169646:
                    if (className.equals(decode(2370, 21, '\0').intern())) index = 97;
                    else index = -1;
                    break;

                case -249445036:
                    if (className.equals(decode(687, 13, '\0').intern())) index = 34;
                    else index = -1;
                    break;

                case -228661957:
                    // The test is negated. A mismatch sets the marker 1, which maps to -1, while a
                    // match leaves 0, which maps to 75.
                    if (!className.equals(decode(1582, 56, '\0').intern())) index = 1;
                    switch (index) {
                        case 0:
                            index = 75;
                            break;

                        default:
                            index = -1;
                            break;
                    }
                    break;

                case -201859056:
                    if (className.equals(decode(1274, 10, '\uc775').intern())) index = 64;
                    else index = -1;
                    break;

                case -156796625:
                    if (className.equals(decode(1796, 17, '\ucadd').intern())) index = 80;
                    else index = -1;
                    break;

                case -140242185:
                    if (className.equals(decode(1183, 18, '\u98a8').intern())) index = 61;
                    else index = -1;
                    break;

                case -126256187:
                    if (className.equals(decode(1155, 17, '\0').intern())) index = 59;
                    else index = -1;
                    break;

                case -121577375:
                    if (className.equals(decode(1042, 12, '\0').intern())) index = 52;
                    else index = -1;
                    break;

                case -75274960:
                    if (className.equals(decode(182, 8, '\u8308').intern())) index = 9;
                    else index = -1;
                    break;

                case -33766813:
                    if (className.equals(decode(221, 25, '\0').intern())) index = 12;
                    else index = -1;
                    break;

                case 106461468:
                    if (className.equals(decode(849, 25, '\0').intern())) index = 42;
                    else index = -1;
                    break;

                case 148631506:
                    if (className.equals(decode(162, 20, '\0').intern())) {
                        // Both parity branches choose 8, so the counter update is the only effect
                        // of the test. For example, keyStride 1 gives cursor 46.
                        cursor = (keyStride + 45) % 128;
                        if ((keyStride + 45) % 2 != 0) index = 8;
                        else index = 8;
                    } else index = -1;
                    break;

                case 154057692:
                    if (className.equals(decode(1054, 17, '\ubb1b').intern())) index = 53;
                    else index = -1;
                    break;

                case 200121614:
                    if (className.equals(decode(111, 23, '\0').intern())) index = 5;
                    else index = -1;
                    break;

                case 329817920:
                    if (className.equals(decode(246, 19, '\0').intern())) index = 13;
                    else index = -1;
                    break;

                case 336960212:
                    if (className.equals(decode(837, 12, '\u343b').intern())) index = 41;
                    else index = -1;
                    break;

                case 388542383:
                    if (className.equals(decode(792, 8, '\0').intern())) index = 39;
                    else index = -1;
                    break;

                case 522506349:
                    if (className.equals(decode(57, 20, '\0').intern())) index = 2;
                    else index = -1;
                    break;

                case 604727084:
                    if (className.equals(decode(1262, 12, '\0').intern())) index = 63;
                    else index = -1;
                    break;

                case 675209731:
                    if (className.equals(decode(190, 10, '\u7b4d').intern())) {
                        // Both branches give 10, so the only effect is that keyStride becomes
                        // (cursor + 67) % 128.
                        keyStride = (cursor + 67) % 128;
                        if ((cursor + 67) % 2 != 0) index = 10;
                        else index = 10;
                    } else index = -1;
                    break;

                case 713779451:
                    if (className.equals(decode(1862, 26, '\0').intern())) index = 82;
                    else index = -1;
                    break;

                case 745946635:
                    if (className.equals(decode(526, 14, '\u77d7').intern())) index = 25;
                    else index = -1;
                    break;

                case 751945826:
                    if (className.equals(decode(2122, 56, '\0').intern())) index = 89;
                    else index = -1;
                    break;

                case 787683072:
                    if (className.equals(decode(992, 12, '\0').intern())) index = 50;
                    else index = -1;
                    break;

                case 824636291:
                    if (className.equals(decode(200, 21, '\0').intern())) index = 11;
                    else index = -1;
                    break;

                case 830238336:
                    if (className.equals(decode(1088, 14, '\0').intern())) {
                        // On a match keyStride is replaced with (cursor + 19) % 128.
                        int next = cursor + 19;
                        keyStride = next % 128;
                        if (next % 2 == 0) index = 80;
                        else index = 55;
                    } else index = -1;
                    break;

                case 849576491:
                    if (className.equals(decode(631, 19, '\0').intern())) index = 31;
                    else index = -1;
                    break;

                case 879499863:
                    if (className.equals(decode(1508, 50, '\u0573').intern())) index = 73;
                    else index = -1;
                    break;

                case 892841421:
                    if (className.equals(decode(886, 11, '\uc4e4').intern())) {
                        // Both branches give 44, so the only effect is that keyStride becomes
                        // (cursor + 43) % 128.
                        keyStride = (cursor + 43) % 128;
                        if ((cursor + 43) % 2 != 0) index = 44;
                        else index = 44;
                    } else index = -1;
                    break;

                case 897829864:
                    if (className.equals(decode(1296, 11, '\u1edf').intern())) index = 66;
                    else index = -1;
                    break;

                case 923005467:
                    if (className.equals(decode(35, 22, '\0').intern())) {
                        // Every path through this case ends with index 1, which is
                        // MTGRewardVideoActivity. The parity test and the inner switch leave the
                        // result unchanged, so only the keyStride update matters.
                        keyStride = (cursor + 7) % 128;
                        index = (((cursor + 7) % 2 != 0)) ? 1 : 1;
                        switch (index) {
                            case 1:
                                index = 1;
                                break;

                            default:
                                index = 1;
                                break;
                        }
                    } else index = -1;
                    break;

                case 937908693:
                    // Selector 84 means no match, and any other selector gives index 93.
                    switch (className.equals(decode(2274, 23, '\0').intern()) ? 15 : 84) {
                        case 84:
                            index = -1;
                            break;

                        default:
                            index = 93;
                            break;
                    }
                    break;

                case 959888309:
                    if (className.equals(decode(1201, 61, '\u2c55').intern())) index = 62;
                    else index = -1;
                    break;

                case 989671232:
                    if (className.equals(decode(1638, 26, '\u7b9e').intern())) index = 76;
                    else index = -1;
                    break;

                case 1014009286:
                    if (className.equals(decode(1722, 21, '\ua8d0').intern())) index = 78;
                    else index = -1;
                    break;

                case 1015801832:
                    if (className.equals(decode(2433, 25, '\0').intern())) index = 100;
                    else index = -1;
                    break;

                case 1074855404:
                    if (className.equals(decode(2178, 21, '\u7566').intern())) index = 90;
                    else index = -1;
                    break;

                case 1079743836:
                    if (className.equals(decode(2252, 22, '\0').intern())) index = 92;
                    else index = -1;
                    break;

                case 1090486275:
                    // Selector 96 means no match, and any other selector gives index 71.
                    switch (className.equals(decode(1438, 52, '\0').intern()) ? 88 : 96) {
                        case 96:
                            index = -1;
                            break;

                        default:
                            index = 71;
                            break;
                    }
                    break;

                case 1138147458:
                    // The test is negated, as in the -228661957 case. A mismatch sets 1, which
                    // maps to -1, and a match keeps 0, which maps to 57.
                    if (!className.equals(decode(1121, 19, '\uaf14').intern())) index = 1;
                    switch (index) {
                        case 0:
                            index = 57;
                            break;

                        default:
                            index = -1;
                            break;
                    }
                    break;

                case 1139753057:
                    if (className.equals(decode(874, 12, '\0').intern())) index = 43;
                    else index = -1;
                    break;

                case 1163838042:
                    if (className.equals(decode(475, 12, '\u4319').intern())) index = 23;
                    else index = -1;
                    break;

                case 1184739253:
                    if (className.equals(decode(2343, 27, '\0').intern())) index = 96;
                    else index = -1;
                    break;

                case 1194888483:
                    if (className.equals(decode(601, 15, '\udb89').intern())) index = 29;
                    else index = -1;
                    break;

                case 1253985693:
                    // Selector 66 means no match, and any other selector gives index 37.
                    switch (className.equals(decode(756, 25, '\0').intern()) ? 97 : 66) {
                        case 66:
                            index = -1;
                            break;

                        default:
                            index = 37;
                            break;
                    }
                    break;

                case 1297340448:
                    // Here 97 is only an intermediate marker, and the inner switch rewrites it to
                    // 15 (InterstitialListener). The name in the -309169646 case keeps 97 as its
                    // final index (RewardVideoListenerWrapper).
                    if (className.equals(decode(288, 20, '\0').intern())) index = 97;
                    switch (index) {
                        case 97:
                            index = 15;
                            break;

                        default:
                            index = -1;
                            break;
                    }
                    break;

                case 1306792763:
                    if (className.equals(decode(351, 27, '\0').intern())) index = 18;
                    else index = -1;
                    break;

                case 1331885131:
                    if (className.equals(decode(1140, 15, '\u49f5').intern())) {
                        // Both branches give 58, so the only effect is that cursor becomes
                        // (keyStride + 121) % 128.
                        cursor = (keyStride + 121) % 128;
                        if ((keyStride + 121) % 2 != 0) index = 58;
                        else index = 58;
                    } else index = -1;
                    break;

                case 1355875652:
                    if (className.equals(decode(1369, 55, '\ub829').intern())) index = 69;
                    else index = -1;
                    break;

                case 1357502028:
                    if (className.equals(decode(966, 16, '\0').intern())) index = 48;
                    else index = -1;
                    break;

                case 1448823153:
                    if (className.equals(decode(77, 16, '\u2a47').intern())) index = 3;
                    else index = -1;
                    break;

                case 1491724830:
                    if (className.equals(decode(800, 37, '\u1701').intern())) index = 40;
                    else index = -1;
                    break;

                case 1541095059:
                    if (className.equals(decode(650, 21, '\0').intern())) index = 32;
                    else index = -1;
                    break;

                case 1607057168:
                    if (className.equals(decode(955, 11, '\u017e').intern())) index = 47;
                    else index = -1;
                    break;

                case 1659288939:
                    if (className.equals(decode(745, 11, '\u2ede').intern())) index = 36;
                    else index = -1;
                    break;

                case 1704806948:
                    if (className.equals(decode(1424, 14, '\u1c5e').intern())) index = 70;
                    else index = -1;
                    break;

                case 1744647888:
                    if (className.equals(decode(2391, 24, '\uadeb').intern())) index = 98;
                    else index = -1;
                    break;

                case 1746536452:
                    if (className.equals(decode(1307, 47, '\0').intern())) {
                        // Both branches give 67, so the only effect is that keyStride becomes
                        // (cursor + 39) % 128.
                        keyStride = (cursor + 39) % 128;
                        if ((cursor + 39) % 2 != 0) index = 67;
                        else index = 67;
                    } else index = -1;
                    break;

                case 1792690910:
                    if (className.equals(decode(308, 22, '\uae3a').intern())) index = 16;
                    else index = -1;
                    break;

                case 1870619408:
                    if (className.equals(decode(2458, 21, '\0').intern())) index = 101;
                    else index = -1;
                    break;

                case 1884374718:
                    if (className.equals(decode(378, 21, '\u9ae3').intern())) index = 19;
                    else index = -1;
                    break;

                case 1991923194:
                    if (className.equals(decode(1071, 17, '\0').intern())) index = 54;
                    else index = -1;
                    break;

                case 2004707743:
                    if (className.equals(decode(1813, 49, '\u2af0').intern())) index = 81;
                    else index = -1;
                    break;

                case 2038381641:
                    if (className.equals(decode(616, 15, '\u3c00').intern())) index = 30;
                    else index = -1;
                    break;

                case 2095560678:
                    if (className.equals(decode(1284, 12, '\0').intern())) index = 65;
                    else index = -1;
                    break;

                case 2118015322:
                    if (className.equals(decode(897, 43, '\0').intern())) index = 45;
                    else index = -1;
                    break;

                // A hash with no case here means the name is unknown.
                default:
                    index = -1;
            }
        }
        // Several indices share a class, for example 23 and 24 both give WallFragment, so
        // different names can resolve to the same class. The counters are changed only inside
        // successful matches, never on a miss.
        switch (index) {
            case 0:
                return MTGConfiguration.class;

            case 1:
                return MTGRewardVideoActivity.class;

            case 2:
                return VideoWebViewActivity.class;

            case 3:
                return AbstractActivity.class;

            case 4:
                return AbstractJSActivity.class;

            case 5:
                return InteractiveShowActivity.class;

            case 6:
                return MTGActivity.class;

            case 7:
                return MTGCommonActivity.class;

            case 8:
                return MTGAuthorityActivity.class;

            case 9:
                return Campaign.class;

            case 10:
                return CampaignEx.class;

            case 11:
                return InterVideoOutListener.class;

            case 12:
                return InterstitialVideoListener.class;

            case 13:
                return RewardVideoListener.class;

            case 14:
                return MTGInterstitialActivity.class;

            case 15:
                return InterstitialListener.class;

            case 16:
                return MTGInterstitialHandler.class;

            case 17:
                return MTGInteractiveHandler.class;

            case 18:
                return MTGInterstitialVideoHandler.class;

            case 19:
                return MTGRewardVideoHandler.class;

            case 20:
                return MTGBidInterstitialVideoHandler.class;

            case 21:
                return MTGBidRewardVideoHandler.class;

            case 22:
                return InteractiveAdsListener.class;

            // Indices 23 and 24 come from two different names that resolve to the same class.
            case 23:
            case 24:
                return WallFragment.class;

            case 25:
                return NativeListener.class;

            case 26:
                return NativeListener.NativeTrackingListener.class;

            case 27:
                return NativeListener.NativeAdListener.class;

            case 28:
                return AppWallTrackingListener.class;

            case 29:
                return TabListFragment.class;

            case 30:
                return ShuffleFragment.class;

            case 31:
                return MintegralAdActivity.class;

            case 32:
                return BottomRefreshListView.class;

            case 33:
                return TabPageIndicator.class;

            case 34:
            case 35:
                return WallViewPager.class;

            case 36:
                return WallService.class;

            case 37:
                return ImpressionCampaignExModel.class;

            case 38:
                return TabListView.class;

            case 39:
            case 40:
                return WallView.class;

            case 41:
                return CampaignUnit.class;

            case 42:
                return InteractiveAdsCamPaignTag.class;

            case 43:
                return BaseFragment.class;

            case 44:
            case 45:
                return BrowserView.class;

            case 46:
                return WebViewFragment.class;

            case 47:
                return AppReceiver.class;

            case 48:
                return CommonJumpLoader.class;

            case 49:
                return MTGService.class;

            case 50:
            case 51:
                return MTGImageView.class;

            case 52:
                return MIntegralSDK.class;

            case 53:
                return MIntegralConstans.class;

            case 54:
                return RoverCampaignUnit.class;

            case 55:
                return MtgWallHandler.class;

            case 56:
                return MTGOfferWallHandler.class;

            case 57:
                return MtgBidCommonHandler.class;

            case 58:
                return LoadingActivity.class;

            case 59:
                return IDownloadListener.class;

            case 60:
                return Interactive.class;

            case 61:
            case 62:
                return InteractiveWebView.class;

            case 63:
                return interstitial.class;

            case 64:
                return BidManager.class;

            case 65:
                return BidResponsed.class;

            case 66:
            case 67:
                return BaseWebView.class;

            case 68:
            case 69:
                return WindVaneWebView.class;

            case 70:
            case 71:
                return MTGAlertDialog.class;

            case 72:
            case 73:
                return MintegralVideoView.class;

            case 74:
            case 75:
                return MintegralVastEndCardView.class;

            case 76:
            case 77:
                return MintegralNativeEndCardView.class;

            case 78:
            case 79:
                return MintegralClickCTAView.class;

            case 80:
            case 81:
                return MintegralBaseView.class;

            case 82:
            case 83:
                return MintegralClickMiniCardView.class;

            case 84:
            case 85:
                return MintegralContainerView.class;

            case 86:
            case 87:
                return MintegralH5EndCardView.class;

            case 88:
            case 89:
                return MintegralLandingPageView.class;

            case 90:
            case 91:
                return MintegralPlayableView.class;

            case 92:
                return OnMTGMediaViewListener.class;

            case 93:
                return InterVideoOutListenerWrapper.class;

            case 94:
                return InterstitialListenerWrapper.class;

            case 95:
                return InteractiveAdsListenerWrapper.class;

            case 96:
                return InterstitialVideoListenerWrapper.class;

            case 97:
                return RewardVideoListenerWrapper.class;

            case 98:
                return NativeTrackingListenerWrapper.class;

            case 99:
                return NativeAdListenerWrapper.class;

            case 100:
                return AppWallTrackingListenerWrapper.class;

            case 101:
                return MediaViewListenerWrapper.class;

            // This is reached with -1 for unknown names and for hash hits that fail equals, and
            // also for any index that has no case above.
            default:
                return null;
        }
    }

}
