package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;

/**
 * Maps class names supplied through the agent to classes of the ad SDK and to the listener
 * bridges, and reads this bridge's name from the SDK once per instance. The counters below are
 * static, so every instance and thread updates the same pair without locking.
 */
public final class AdController2 extends AbstractBridge {
    /**
     * Each counter update keeps its value in 0..127 by taking the sum modulo 128. Both start
     * nonnegative and only positive amounts are added, so neither goes negative.
     */
    private static int sequence = 0;
    /**
     * Starts at 1, so the first read of this counter in findClass gives an odd base. For example 1
     * + 79 = 80, which is even.
     */
    private static int cursorB = 1;
    private static char[] charTable;
    private static long seedValue;
    private String cachedName;

    public AdController2(String bridgeName, IAgent agent) {
        super(bridgeName, agent);
    }

    @Override
    final Class findClass(String originalName) {
        // first map the requested name to an index, then the index to a class
        int index;
        // The hash only narrows the candidates. Each case still checks the full string with
        // equals, because different strings can share a hash code.
        switch (originalName.hashCode()) {
            case -2112796289:
                index = originalName.equals(decryptString(928, 19, '\u874f').intern()) ? 58 : -1;
                break;
            case -2089473447:
                index = originalName.equals(decryptString(142, 9, '\uf945').intern()) ? 11 : -1;
                break;
            case -2001045979:
                index = originalName.equals(decryptString(720, 18, '\0').intern()) ? 47 : -1;
                break;
            case -1937827642:
                index = originalName.equals(decryptString(530, 23, '\u7c68').intern()) ? 35 : -1;
                break;
            case -1889281594:
                index = originalName.equals(decryptString(442, 18, '\0').intern()) ? 29 : -1;
                break;
            case -1771346764:
                if (originalName.equals(decryptString(947, 20, '\0').intern())) {
                    // The index here depends on how earlier calls left cursorB. With cursorB at 1,
                    // step is 80, which is even, so the index is 59 (BidRequestListenerBridge). An
                    // odd step gives 5 (VASTParser.CompanionAd). The same name can therefore
                    // resolve to different classes from call to call.
                    int step = cursorB + 79;
                    sequence = step % 128;
                    index = step % 2 != 0 ? 5 : 59;
                } else {
                    index = -1;
                }
                break;
            case -1716191362:
                if (originalName.equals(decryptString(674, 11, '\u28a1').intern())) {
                    int step = cursorB + 67;
                    sequence = step % 128;
                    // An even step gives 42 (AdContainer). An odd step gives 88, which has no case
                    // in the second switch, so the lookup then returns null.
                    index = step % 2 != 0 ? 88 : 42;
                } else {
                    index = -1;
                }
                break;
            case -1366746198:
                index = originalName.equals(decryptString(151, 38, '\0').intern()) ? 12 : -1;
                break;
            case -1354498665:
                index = originalName.equals(decryptString(685, 12, '\0').intern()) ? 43 : -1;
                break;
            case -1331404914:
                index = originalName.equals(decryptString(877, 22, '\0').intern()) ? 56 : -1;
                break;
            case -1278033713:
                if (originalName.equals(decryptString(5, 10, '\uf9fc').intern())) {
                    // This branch advances cursorB from sequence, not the other way round. The
                    // chosen index stays 1 whatever the value.
                    int step = sequence + 111;
                    cursorB = step % 128;
                    index = 1;
                } else {
                    index = -1;
                }
                break;
            case -1275452944:
                index = originalName.equals(decryptString(797, 13, '\u94eb').intern()) ? 52 : -1;
                break;
            case -1170141121:
                index = originalName.equals(decryptString(738, 12, '\0').intern()) ? 48 : -1;
                break;
            case -1082464128:
                if (originalName.equals(decryptString(503, 8, '\0').intern())) {
                    int step = sequence + 45;
                    cursorB = step % 128;
                    index = 32;
                } else {
                    index = -1;
                }
                break;
            case -1059356248:
                index = originalName.equals(decryptString(482, 21, '\0').intern()) ? 31 : -1;
                break;
            case -967881211:
                index = originalName.equals(decryptString(206, 16, '\uc216').intern()) ? 14 : -1;
                break;
            case -946083846:
                index = originalName.equals(decryptString(991, 23, '\0').intern()) ? 61 : -1;
                break;
            case -809080567:
                index = originalName.equals(decryptString(899, 29, '\uccf4').intern()) ? 57 : -1;
                break;
            case -751072710:
                index = originalName.equals(decryptString(810, 28, '\0').intern()) ? 53 : -1;
                break;
            case -630655854:
                index = originalName.equals(decryptString(520, 10, '\0').intern()) ? 34 : -1;
                break;
            case -616337818:
                index = originalName.equals(decryptString(611, 12, '\ueaf2').intern()) ? 38 : -1;
                break;
            case -348325474:
                index = originalName.equals(decryptString(15, 39, '\0').intern()) ? 2 : -1;
                break;
            case -219241679:
                if (originalName.equals(decryptString(655, 19, '\u7985').intern())) {
                    int step = cursorB + 71;
                    sequence = step % 128;
                    // An odd step gives 53, the same index used for IncentivizedListenerBridge. An
                    // even step gives 41 (AdPlacementMetadata).
                    index = step % 2 != 0 ? 53 : 41;
                } else {
                    index = -1;
                }
                break;
            case -196277021:
                index = originalName.equals(decryptString(103, 19, '\u5dbd').intern()) ? 8 : -1;
                break;
            case -163796646:
                index = originalName.equals(decryptString(708, 12, '\0').intern()) ? 46 : -1;
                break;
            case -150968480:
                index = originalName.equals(decryptString(697, 9, '\0').intern()) ? 44 : -1;
                break;
            case -72887600:
                index = originalName.equals(decryptString(511, 9, '\uc848').intern()) ? 33 : -1;
                break;
            case -1053043:
                index = originalName.equals(decryptString(308, 14, '\ua8c8').intern()) ? 21 : -1;
                break;
            case 2115:
                index = originalName.equals(decryptString(706, 2, '\ub4f3').intern()) ? 45 : -1;
                break;
            case 73486970:
                index = originalName.equals(decryptString(0, 5, '\u468d').intern()) ? 0 : -1;
                break;
            case 129944908:
                if (originalName.equals(decryptString(274, 26, '\u4c11').intern())) {
                    int step = cursorB + 77;
                    sequence = step % 128;
                    index = 19;
                } else {
                    index = -1;
                }
                break;
            case 164034560:
                if (originalName.equals(decryptString(222, 11, '\u4fac').intern())) {
                    int step = cursorB + 53;
                    sequence = step % 128;
                    index = 15;
                } else {
                    index = -1;
                }
                break;
            case 320151695:
                index = originalName.equals(decryptString(322, 14, '\ua443').intern()) ? 22 : -1;
                break;
            case 409586876:
                index = originalName.equals(decryptString(300, 8, '\0').intern()) ? 20 : -1;
                break;
            case 411121297:
                if (originalName.equals(decryptString(750, 18, '\0').intern())) {
                    int step = cursorB + 25;
                    sequence = step % 128;
                    // An even step gives 49 (LightboxController). An odd step gives 115, which has
                    // no case below and yields null.
                    index = step % 2 != 0 ? 115 : 49;
                } else {
                    index = -1;
                }
                break;
            case 487704034:
                index = originalName.equals(decryptString(61, 11, '\ue5ae').intern()) ? 4 : -1;
                break;
            case 607148630:
                index = originalName.equals(decryptString(356, 13, '\u1c65').intern()) ? 24 : -1;
                break;
            case 632873600:
                index = originalName.equals(decryptString(967, 24, '\uaeb5').intern()) ? 60 : -1;
                break;
            case 642436394:
                index = originalName.equals(decryptString(369, 21, '\0').intern()) ? 25 : -1;
                break;
            case 649032291:
                index = originalName.equals(decryptString(390, 19, '\0').intern()) ? 26 : -1;
                break;
            case 732661815:
                index = originalName.equals(decryptString(409, 27, '\u9692').intern()) ? 27 : -1;
                break;
            case 755708796:
                index = originalName.equals(decryptString(854, 23, '\0').intern()) ? 55 : -1;
                break;
            case 777920635:
                index = originalName.equals(decryptString(838, 16, '\0').intern()) ? 54 : -1;
                break;
            case 870380111:
                index = originalName.equals(decryptString(54, 7, '\ubd23').intern()) ? 3 : -1;
                break;
            case 874390598:
                index = originalName.equals(decryptString(635, 20, '\u3ed7').intern()) ? 40 : -1;
                break;
            case 1057517146:
                index = originalName.equals(decryptString(256, 18, '\uc299').intern()) ? 18 : -1;
                break;
            case 1145503791:
                index = originalName.equals(decryptString(72, 11, '\ub137').intern()) ? 5 : -1;
                break;
            case 1229221076:
                index = originalName.equals(decryptString(233, 13, '\u9adb').intern()) ? 16 : -1;
                break;
            case 1297340448:
                index = originalName.equals(decryptString(336, 20, '\uded3').intern()) ? 23 : -1;
                break;
            case 1302943115:
                index = originalName.equals(decryptString(246, 10, '\u9fd0').intern()) ? 17 : -1;
                break;
            case 1416396434:
                index = originalName.equals(decryptString(460, 22, '\u1a31').intern()) ? 30 : -1;
                break;
            case 1456502626:
                index = originalName.equals(decryptString(122, 12, '\u25a3').intern()) ? 9 : -1;
                break;
            case 1472587863:
                index = originalName.equals(decryptString(553, 52, '\0').intern()) ? 36 : -1;
                break;
            case 1485629997:
                index = originalName.equals(decryptString(189, 17, '\0').intern()) ? 13 : -1;
                break;
            case 1596126859:
                index = originalName.equals(decryptString(778, 19, '\u9cec').intern()) ? 51 : -1;
                break;
            case 1749748328:
                index = originalName.equals(decryptString(623, 12, '\u32ce').intern()) ? 39 : -1;
                break;
            case 1787536408:
                if (originalName.equals(decryptString(768, 10, '\0').intern())) {
                    int step = sequence + 51;
                    cursorB = step % 128;
                    // The parity test here is the reverse of the other branches. An odd step gives
                    // 50 (LightboxController.LightboxAd). An even step gives 92, which has no case
                    // below and yields null.
                    index = step % 2 == 0 ? 92 : 50;
                } else {
                    index = -1;
                }
                break;
            case 1885066191:
                index = originalName.equals(decryptString(83, 8, '\uee34').intern()) ? 6 : -1;
                break;
            case 1942105373:
                index = originalName.equals(decryptString(91, 12, '\ufefc').intern()) ? 7 : -1;
                break;
            case 1943165458:
                index = originalName.equals(decryptString(134, 8, '\ud0b5').intern()) ? 10 : -1;
                break;
            case 1989572116:
                index = originalName.equals(decryptString(605, 6, '\uf447').intern()) ? 37 : -1;
                break;
            case 2001146706:
                index = originalName.equals(decryptString(436, 6, '\0').intern()) ? 28 : -1;
                break;
            default:
                index = -1;
                break;
        }
        Class result;
        // Some classes are reached from more than one index: 1 and 2, 11 and 12, and 35 and 36
        // each share a class. Indexes 6 and 18 both give VASTParser.Creative. Several names can
        // therefore resolve to one class.
        switch (index) {
            case 0:
                result = MMSDK.class;
                break;
            case 1:
            case 2:
                result = MMActivity.class;
                break;
            case 3:
                result = AppInfo.class;
                break;
            case 4:
                result = AdPlacement.class;
                break;
            case 5:
                result = VASTParser.CompanionAd.class;
                break;
            case 6:
                result = VASTParser.Creative.class;
                break;
            case 7:
                result = CreativeInfo.class;
                break;
            case 8:
                result = AdPlacementReporter.class;
                break;
            case 9:
                result = AdPlacement.RequestState.class;
                break;
            case 10:
                result = PlayList.class;
                break;
            case 11:
            case 12:
                result = MMWebView.class;
                break;
            case 13:
                result = MMWebView.MMWebViewListener.class;
                break;
            case 14:
                result = MMWebView.MMWebViewOptions.class;
                break;
            case 15:
                result = MMVideoView.class;
                break;
            case 16:
                {
                    result = VASTVideoView.class;
                    // This only advances the shared counter. The class returned for index 16 is
                    // always VASTVideoView.
                    int step = sequence + 25;
                    cursorB = step % 128;
                    break;
                }
            case 17:
                result = VASTParser.class;
                break;
            case 18:
                result = VASTParser.Creative.class;
                break;
            case 19:
                result = XIncentivizedEventListener.class;
                break;
            case 20:
                result = InlineAd.class;
                break;
            case 21:
                result = InlineAd.InlineListener.class;
                break;
            case 22:
                result = InterstitialAd.class;
                break;
            case 23:
                result = InterstitialAd.InterstitialListener.class;
                break;
            case 24:
                result = InlineAdapter.class;
                break;
            case 25:
                result = InlineAdapter.InlineAdapterListener.class;
                break;
            case 26:
                result = InterstitialAdapter.class;
                break;
            case 27:
                result = InterstitialAdapter.InterstitialAdapterListener.class;
                break;
            case 28:
                result = VASTParser.Button.class;
                break;
            case 29:
                result = BidRequestListener.class;
                break;
            case 30:
                result = VPAIDWebView.VPAIDVideoViewListener.class;
                break;
            case 31:
                result = VASTVideoView.VASTVideoViewListener.class;
                break;
            case 32:
                result = TestInfo.class;
                break;
            case 33:
                result = AdWrapper.class;
                break;
            case 34:
                result = AdMetadata.class;
                break;
            case 35:
            case 36:
                result = MMIntentWrapperActivity.class;
                break;
            case 37:
                result = AdPlacementReporter.Bidder.class;
                break;
            case 38:
                result = AdPlacementReporter.DemandSource.class;
                break;
            case 39:
                result = AdPlacementReporter.SuperAuction.class;
                break;
            case 40:
                result = AdPlacementReporter.PlayListItemReporter.class;
                break;
            case 41:
                result = AdPlacementMetadata.class;
                break;
            case 42:
                result = AdContainer.class;
                break;
            case 43:
                result = VPAIDWebView.class;
                break;
            case 44:
                result = VASTParser.MediaFile.class;
                break;
            case 45:
                result = VASTParser.Ad.class;
                break;
            case 46:
                result = LightboxView.class;
                break;
            case 47:
                result = InlineWebVideoView.class;
                break;
            case 48:
                result = AdController.class;
                break;
            case 49:
                result = LightboxController.class;
                break;
            case 50:
                result = LightboxController.LightboxAd.class;
                break;
            case 51:
                result = VASTVideoController.class;
                break;
            case 52:
                result = WebController.class;
                break;
            case 53:
                result = AdController2.IncentivizedListenerBridge.class;
                break;
            case 54:
                result = InlineListenerBridge.class;
                break;
            case 55:
                result = InlineAdapterListenerBridge.class;
                break;
            case 56:
                result = InterstitialListenerBridge.class;
                break;
            case 57:
                result = InterstitialAdapterListenerBridge.class;
                break;
            case 58:
                result = WebViewListenerBridge.class;
                break;
            case 59:
                result = BidRequestListenerBridge.class;
                break;
            case 60:
                result = VpaidVideoViewListenerBridge.class;
                break;
            case 61:
                result = VastVideoViewListenerBridge.class;
                break;
            // Covers -1 from an unmatched name and any index that has no case here, including
            // those the parity branches can produce.
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    public final String getTag() {
        String name = getName();
        if (name == null) {
            return null;
        }
        int step = sequence + 55;
        cursorB = step % 128;
        // split takes a regular expression, so the separator is matched as a pattern, not as a
        // literal string.
        String tag = name.split(decryptString(1014, 1, '\udbf8').intern())[0];
        int nextStep = cursorB + 9;
        sequence = nextStep % 128;
        return tag;
    }

    @Override
    public final String getName() {
        int step = sequence + 17;
        cursorB = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // A null result from the agent is not remembered. A later call fetches again and calls
        // onNameResolved again.
        if (cachedName != null) {
            return cachedName;
        }
        // read once from the SDK and cache it
        cachedName = getAgent().getFirstString(MMSDK.class, decryptString(1015, 17, '\0').intern());
        // Runs only when the name has just been fetched. It does not run on a cache hit, so it
        // fires once per instance for a non-null name.
        onNameResolved(cachedName);
        int nextStep = cursorB + 107;
        sequence = nextStep % 128;
        return cachedName;
    }
}
