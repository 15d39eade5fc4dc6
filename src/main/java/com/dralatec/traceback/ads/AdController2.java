package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.BidRequestErrorStatus;
import java.io.UnsupportedEncodingException;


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
    private String adUnitId;

    // Loads the character table from its packed byte form.
    static {
        try {
            char[] buffer = new char[2074];
            ByteBuffer.wrap(new byte[2 * 2074]).asCharBuffer().get(buffer, 0, 2074);
            charTable = buffer;
            seedValue = -2820923768200323193L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

/**
 * Maps class names supplied through the agent to classes of the ad SDK and to the listener
 * bridges, and reads this bridge's name from the SDK once per instance. The counters below are
 * static, so every instance and thread updates the same pair without locking.
 */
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
                index = originalName.equals(decodeString(928, 19, '\u874f').intern()) ? 58 : -1;
                break;
            case -2089473447:
                index = originalName.equals(decodeString(142, 9, '\uf945').intern()) ? 11 : -1;
                break;
            case -2001045979:
                index = originalName.equals(decodeString(720, 18, '\0').intern()) ? 47 : -1;
                break;
            case -1937827642:
                index = originalName.equals(decodeString(530, 23, '\u7c68').intern()) ? 35 : -1;
                break;
            case -1889281594:
                index = originalName.equals(decodeString(442, 18, '\0').intern()) ? 29 : -1;
                break;
            case -1771346764:
                if (originalName.equals(decodeString(947, 20, '\0').intern())) {
                    // The index here depends on how earlier calls left cursorB. With cursorB at 1,
                    // step is 80, which is even, so the index is 59 (BidListener). An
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
                if (originalName.equals(decodeString(674, 11, '\u28a1').intern())) {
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
                index = originalName.equals(decodeString(151, 38, '\0').intern()) ? 12 : -1;
                break;
            case -1354498665:
                index = originalName.equals(decodeString(685, 12, '\0').intern()) ? 43 : -1;
                break;
            case -1331404914:
                index = originalName.equals(decodeString(877, 22, '\0').intern()) ? 56 : -1;
                break;
            case -1278033713:
                if (originalName.equals(decodeString(5, 10, '\uf9fc').intern())) {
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
                index = originalName.equals(decodeString(797, 13, '\u94eb').intern()) ? 52 : -1;
                break;
            case -1170141121:
                index = originalName.equals(decodeString(738, 12, '\0').intern()) ? 48 : -1;
                break;
            case -1082464128:
                if (originalName.equals(decodeString(503, 8, '\0').intern())) {
                    int step = sequence + 45;
                    cursorB = step % 128;
                    index = 32;
                } else {
                    index = -1;
                }
                break;
            case -1059356248:
                index = originalName.equals(decodeString(482, 21, '\0').intern()) ? 31 : -1;
                break;
            case -967881211:
                index = originalName.equals(decodeString(206, 16, '\uc216').intern()) ? 14 : -1;
                break;
            case -946083846:
                index = originalName.equals(decodeString(991, 23, '\0').intern()) ? 61 : -1;
                break;
            case -809080567:
                index = originalName.equals(decodeString(899, 29, '\uccf4').intern()) ? 57 : -1;
                break;
            case -751072710:
                index = originalName.equals(decodeString(810, 28, '\0').intern()) ? 53 : -1;
                break;
            case -630655854:
                index = originalName.equals(decodeString(520, 10, '\0').intern()) ? 34 : -1;
                break;
            case -616337818:
                index = originalName.equals(decodeString(611, 12, '\ueaf2').intern()) ? 38 : -1;
                break;
            case -348325474:
                index = originalName.equals(decodeString(15, 39, '\0').intern()) ? 2 : -1;
                break;
            case -219241679:
                if (originalName.equals(decodeString(655, 19, '\u7985').intern())) {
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
                index = originalName.equals(decodeString(103, 19, '\u5dbd').intern()) ? 8 : -1;
                break;
            case -163796646:
                index = originalName.equals(decodeString(708, 12, '\0').intern()) ? 46 : -1;
                break;
            case -150968480:
                index = originalName.equals(decodeString(697, 9, '\0').intern()) ? 44 : -1;
                break;
            case -72887600:
                index = originalName.equals(decodeString(511, 9, '\uc848').intern()) ? 33 : -1;
                break;
            case -1053043:
                index = originalName.equals(decodeString(308, 14, '\ua8c8').intern()) ? 21 : -1;
                break;
            case 2115:
                index = originalName.equals(decodeString(706, 2, '\ub4f3').intern()) ? 45 : -1;
                break;
            case 73486970:
                index = originalName.equals(decodeString(0, 5, '\u468d').intern()) ? 0 : -1;
                break;
            case 129944908:
                if (originalName.equals(decodeString(274, 26, '\u4c11').intern())) {
                    int step = cursorB + 77;
                    sequence = step % 128;
                    index = 19;
                } else {
                    index = -1;
                }
                break;
            case 164034560:
                if (originalName.equals(decodeString(222, 11, '\u4fac').intern())) {
                    int step = cursorB + 53;
                    sequence = step % 128;
                    index = 15;
                } else {
                    index = -1;
                }
                break;
            case 320151695:
                index = originalName.equals(decodeString(322, 14, '\ua443').intern()) ? 22 : -1;
                break;
            case 409586876:
                index = originalName.equals(decodeString(300, 8, '\0').intern()) ? 20 : -1;
                break;
            case 411121297:
                if (originalName.equals(decodeString(750, 18, '\0').intern())) {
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
                index = originalName.equals(decodeString(61, 11, '\ue5ae').intern()) ? 4 : -1;
                break;
            case 607148630:
                index = originalName.equals(decodeString(356, 13, '\u1c65').intern()) ? 24 : -1;
                break;
            case 632873600:
                index = originalName.equals(decodeString(967, 24, '\uaeb5').intern()) ? 60 : -1;
                break;
            case 642436394:
                index = originalName.equals(decodeString(369, 21, '\0').intern()) ? 25 : -1;
                break;
            case 649032291:
                index = originalName.equals(decodeString(390, 19, '\0').intern()) ? 26 : -1;
                break;
            case 732661815:
                index = originalName.equals(decodeString(409, 27, '\u9692').intern()) ? 27 : -1;
                break;
            case 755708796:
                index = originalName.equals(decodeString(854, 23, '\0').intern()) ? 55 : -1;
                break;
            case 777920635:
                index = originalName.equals(decodeString(838, 16, '\0').intern()) ? 54 : -1;
                break;
            case 870380111:
                index = originalName.equals(decodeString(54, 7, '\ubd23').intern()) ? 3 : -1;
                break;
            case 874390598:
                index = originalName.equals(decodeString(635, 20, '\u3ed7').intern()) ? 40 : -1;
                break;
            case 1057517146:
                index = originalName.equals(decodeString(256, 18, '\uc299').intern()) ? 18 : -1;
                break;
            case 1145503791:
                index = originalName.equals(decodeString(72, 11, '\ub137').intern()) ? 5 : -1;
                break;
            case 1229221076:
                index = originalName.equals(decodeString(233, 13, '\u9adb').intern()) ? 16 : -1;
                break;
            case 1297340448:
                index = originalName.equals(decodeString(336, 20, '\uded3').intern()) ? 23 : -1;
                break;
            case 1302943115:
                index = originalName.equals(decodeString(246, 10, '\u9fd0').intern()) ? 17 : -1;
                break;
            case 1416396434:
                index = originalName.equals(decodeString(460, 22, '\u1a31').intern()) ? 30 : -1;
                break;
            case 1456502626:
                index = originalName.equals(decodeString(122, 12, '\u25a3').intern()) ? 9 : -1;
                break;
            case 1472587863:
                index = originalName.equals(decodeString(553, 52, '\0').intern()) ? 36 : -1;
                break;
            case 1485629997:
                index = originalName.equals(decodeString(189, 17, '\0').intern()) ? 13 : -1;
                break;
            case 1596126859:
                index = originalName.equals(decodeString(778, 19, '\u9cec').intern()) ? 51 : -1;
                break;
            case 1749748328:
                index = originalName.equals(decodeString(623, 12, '\u32ce').intern()) ? 39 : -1;
                break;
            case 1787536408:
                if (originalName.equals(decodeString(768, 10, '\0').intern())) {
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
                index = originalName.equals(decodeString(83, 8, '\uee34').intern()) ? 6 : -1;
                break;
            case 1942105373:
                index = originalName.equals(decodeString(91, 12, '\ufefc').intern()) ? 7 : -1;
                break;
            case 1943165458:
                index = originalName.equals(decodeString(134, 8, '\ud0b5').intern()) ? 10 : -1;
                break;
            case 1989572116:
                index = originalName.equals(decodeString(605, 6, '\uf447').intern()) ? 37 : -1;
                break;
            case 2001146706:
                index = originalName.equals(decodeString(436, 6, '\0').intern()) ? 28 : -1;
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
                result = InterstitialListener2.class;
                break;
            case 58:
                result = MMWebListener.class;
                break;
            case 59:
                result = BidListener.class;
                break;
            case 60:
                result = TracingVideoListener.class;
                break;
            case 61:
                result = VastListener.class;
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
        String name = getName2();
        if (name == null) {
            return null;
        }
        int step = sequence + 55;
        cursorB = step % 128;
        // split takes a regular expression, so the separator is matched as a pattern, not as a
        // literal string.
        String tag = name.split(decodeString(1014, 1, '\udbf8').intern())[0];
        int nextStep = cursorB + 9;
        sequence = nextStep % 128;
        return tag;
    }

    @Override
    public final String getName2() {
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
        cachedName = getAgent().getFirstString(MMSDK.class, decodeString(1015, 17, '\0').intern());
        // Runs only when the name has just been fetched. It does not run on a cache hit, so it
        // fires once per instance for a non-null name.
        setName(cachedName);
        int nextStep = cursorB + 107;
        sequence = nextStep % 128;
        return cachedName;
    }

/**
 * Every instance shares the two static counters, sequence and cursorB. Each one starts small (0
 * and 1), and every update stores a sum modulo 128, so while the sums stay non-negative both
 * counters stay within 0 to 127.
 */

    // Maps each encoded lookup key to a handler that calls into the Millennial Media SDK.
    @Override
    final Map<String, AbstractBridge.Handler2> createHandlers() {
         // The keys are interned, so a key decoded again elsewhere with the same content resolves
         // to this same String instance. A later put with an equal key replaces the earlier
         // handler.
         Map<String, AbstractBridge.Handler2> handlerList = new HashMap<String, AbstractBridge.Handler2>();
        // The first decodeString argument of each key advances by the previous key's length, for
        // example 1032 + 10 = 1042 and 1042 + 9 = 1051. Every handler casts its arguments from
        // data by position. A list that is too short throws IndexOutOfBoundsException, and an
        // element of the wrong type throws ClassCastException.
        handlerList.put(decodeString(1032, 10, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getAppInfo();
            }
        } );
        
        handlerList.put(decodeString(1042, 9, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getSiteId((AppInfo)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1051, 14, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getPlacementId((AdPlacement)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1065, 15, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCreativeInfo((AdPlacement)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1080, 13, '\uf471').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCreativeInfoId((CreativeInfo)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1093, 15, '\ubdb8').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getDemandSource((CreativeInfo)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1108, 22, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getAdPlacementReporter((AdPlacement.RequestState)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1130, 14, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return isInterstitial((MMWebView.MMWebViewOptions)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1144, 25, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getAdPlacementMetaDataMap((AdPlacement)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1169, 23, '\u5949').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getIncentivizedListener((AdPlacement)data.get(0));
            }
        } );
        
        // This handler reads two positions, so data needs at least two elements: the placement
        // first, then the listener.
        handlerList.put(decodeString(1192, 23, '\uf070').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                // No return value
                setIncentivizedListener((AdPlacement)data.get(0), (XIncentivizedEventListener)data.get(1));
                // The setter handlers return null, so callers get nothing back from them.
                return null;
            }
        } );
        
        handlerList.put(decodeString(1215, 17, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                // No return value
                setInlineListener((InlineAd)data.get(0), (InlineAd.InlineListener)data.get(1));
                return null;
            }
        } );
        
        handlerList.put(decodeString(1232, 23, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                // No return value
                setInterstitialListener((InterstitialAd)data.get(0), (InterstitialAd.InterstitialListener)data.get(1));
                return null;
            }
        } );
        
        handlerList.put(decodeString(1255, 28, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                // The bridge wraps the supplied listener together with the callContext of this
                // call, so that context travels with the bridge.
                return createIncentivizedBridge(AdController2.this, (XIncentivizedEventListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1283, 22, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createInlineBridge(AdController2.this, (InlineAd.InlineListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1305, 29, '\uf9bb').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createInlineAdapterBridge(AdController2.this, (InlineAdapter.InlineAdapterListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1334, 28, '\u7fb9').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createInterstitialBridge(AdController2.this, (InterstitialAd.InterstitialListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1362, 35, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createInterstitialAdapterBridge(AdController2.this, (InterstitialAdapter.InterstitialAdapterListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1397, 25, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createMMWebBridge(AdController2.this, (MMWebView.MMWebViewListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1422, 26, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createBidBridge(AdController2.this, (BidRequestListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1448, 30, '\ue5e3').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createVpaidBridge(AdController2.this, (VPAIDWebView.VPAIDVideoViewListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1478, 29, '\u65a6').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createVastBridge(AdController2.this, (VASTVideoView.VASTVideoViewListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1507, 12, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCreatives((VASTParser.Ad)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1519, 11, '\u78a1').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getLinearAd((VASTParser.Creative)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1530, 15, '\ua3e8').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCompanionAds((VASTParser.Creative)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1545, 26, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCompanionClickThrough((VASTParser.CompanionAd)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1571, 27, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCompanionClickTracking((VASTParser.CompanionAd)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1598, 14, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getVideoClicks((VASTParser.LinearAd)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1612, 8, '\u5afb').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getIcons((VASTParser.LinearAd)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1620, 13, '\u6208').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getIconClicks((VASTParser.Icon)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1633, 25, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getIconClickThrough((VASTParser.IconClicks)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1658, 30, '\u1bb4').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getIconClickTrackingUrls((VASTParser.IconClicks)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1688, 13, '\u581b').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getMediaFiles((VASTParser.LinearAd)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1701, 15, '\uf14c').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getMediaFileUrl((VASTParser.MediaFile)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1716, 26, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getVideoClickThrough((VASTParser.VideoClicks)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1742, 20, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getVideoClickTrackingUrls((VASTParser.VideoClicks)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1762, 18, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getVideoCustomClickUrls((VASTParser.VideoClicks)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1780, 15, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getButtonClicks((VASTParser.Button)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1795, 27, '\u271e').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getButtonClickThrough((VASTParser.ButtonClicks)data.get(0));
            }
        } );
        
        // The key span starts at 1822 with length 32, and the next key starts at 1854 = 1822 + 32.
        handlerList.put(decodeString(1822, 32, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getButtonClickTrackingUrls((VASTParser.ButtonClicks)data.get(0));
            }
        } );
        
        // This key is identical to the previous entry's key, so HashMap.put replaces that entry.
        // The handler is the same, so the map keeps one entry with unchanged behaviour.
        handlerList.put(decodeString(1822, 32, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getButtonClickTrackingUrls((VASTParser.ButtonClicks)data.get(0));
            }
        } );
        
        // These entries use the qualified AbstractBridge.Handler2, which is the same type as the
        // unqualified Handler2 above.
        handlerList.put(decodeString(1854, 13, '\uf55f').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getBidderType((AdPlacementReporter.Bidder)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1867, 14, '\0').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getBidderPrice((AdPlacementReporter.Bidder)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1881, 18, '\u2102').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getDemandSourceTag((AdPlacementReporter.DemandSource)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1899, 19, '\u0ba8').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getDemandSourceType((AdPlacementReporter.DemandSource)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1918, 22, '\0').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getBidders((AdPlacementReporter.SuperAuction)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1940, 28, '\u7e19').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getDemandSources((AdPlacementReporter.SuperAuction)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1968, 29, '\u789a').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getItemId((AdPlacementReporter.PlayListItemReporter)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1997, 28, '\0').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getBuyer((AdPlacementReporter.PlayListItemReporter)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(2025, 35, '\0').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getSuperAuction((AdPlacementReporter.PlayListItemReporter)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(2060, 14, '\u7504').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCreativesOfAd((VASTParser.Ad)data.get(0));
            }
        }   );

        // Counter update; the even branch deliberately dereferences null
        int first = sequence + 91;
        // Worked number: with sequence at its initial value 0, first is 91 and cursorB becomes 91.
        cursorB = first % 128;
        if (first % 2 == 0) {
            ((AdController2) null).superHashCode();
        }
        
        return handlerList;
   }

    /**
     * Returns MMSDK.getAppInfo() as is. The counter updates around the call do not affect the
     * returned value.
     */
    static AppInfo getAppInfo() {
        // Worked number: with cursorB at its initial value 1, first is 22, so sequence becomes 22.
        int first = cursorB + 21;
        sequence = first % 128;
        AppInfo appInfo = MMSDK.getAppInfo();
        int second = cursorB + 35;
        sequence = second % 128;
        if (second % 2 != 0) {
            int trap = 36 / 0;
        }
        return appInfo;
    }

    /**
     * info must be non-null, because the call on it throws NullPointerException otherwise.
     */
    static String getSiteId(AppInfo info) {
        int first = cursorB + 67;
        sequence = first % 128;
        String siteId = info.getSiteId();
        int second = sequence + 73;
        cursorB = second % 128;
        return siteId;
    }

    /**
     * Reads the placementId field directly instead of calling a getter. A null placement throws
     * NullPointerException.
     */
    static String getPlacementId(AdPlacement placement) {
        int first = sequence + 113;
        cursorB = first % 128;
        String placementId = placement.placementId;
        if (first % 2 == 0) {
            ((AdController2) null).superHashCode();
        }
        int second = cursorB + 125;
        sequence = second % 128;
        return placementId;
    }

    /**
     * placement must be non-null. The CreativeInfo is returned exactly as the placement supplies
     * it, including null.
     */
    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int first = sequence + 91;
        cursorB = first % 128;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int second = sequence + 101;
        cursorB = second % 128;
        if (second % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return creativeInfo;
    }

    /**
     * info must be non-null. The id is returned without any checking.
     */
    static String getCreativeInfoId(CreativeInfo info) {
        int first = sequence + 65;
        cursorB = first % 128;
        String creativeId = info.getCreativeId();
        int second = cursorB + 107;
        sequence = second % 128;
        return creativeId;
    }

    /**
     * info must be non-null. The demand source string is passed through unchanged.
     */
    static String getDemandSource(CreativeInfo info) {
        int first = sequence + 39;
        cursorB = first % 128;
        String demandSource = info.getDemandSource();
        if (first % 2 == 0) {
            ((AdController2) null).superHashCode();
        }
        int second = cursorB + 121;
        sequence = second % 128;
        return demandSource;
    }

    /**
     * Takes a RequestState rather than an AdPlacement. The reporter comes from the state, so a
     * null state throws NullPointerException.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int first = sequence + 61;
        cursorB = first % 128;
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        if (first % 2 == 0) {
            ((AdController2) null).superHashCode();
        }
        int second = cursorB + 45;
        sequence = second % 128;
        return adPlacementReporter;
    }

    /**
     * Returns the interstitial field as a primitive boolean. The handler returns Object, so the
     * caller receives it boxed as a Boolean.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int first = cursorB + 33;
        sequence = first % 128;
        boolean interstitial = options.interstitial;
        int second = cursorB + 49;
        sequence = second % 128;
        return interstitial;
    }

    /**
     * The map is returned with its raw type, so callers must cast its keys and values themselves.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int first = cursorB + 63;
        sequence = first % 128;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int second = sequence + 33;
        cursorB = second % 128;
        return adPlacementMetaDataMap;
    }

    /**
     * Reads the listener through the placement's xGetIncentivizedListener and returns it as is,
     * including null.
     */
    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int first = cursorB + 29;
        sequence = first % 128;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        if (first % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int second = sequence + 5;
        cursorB = second % 128;
        if (second % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    /**
     * The listener passed in replaces whatever listener the placement held before; the handler
     * passes data.get(1) as is.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int first = cursorB + 27;
        sequence = first % 128;
        placement.xSetIncentivizedListener(listener);
        int second = cursorB + 45;
        sequence = second % 128;
        if (second % 2 != 0) {
            int trap = 36 / 0;
        }
    }

    /**
     * ad must be non-null. setListener installs the given listener on the ad.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int first = sequence + 3;
        cursorB = first % 128;
        ad.setListener(listener);
        int second = cursorB + 105;
        sequence = second % 128;
    }

    /**
     * Same pattern as setInlineListener, applied to an InterstitialAd and its listener type.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int first = sequence + 75;
        cursorB = first % 128;
        ad.setListener(listener);
        int second = sequence + 69;
        cursorB = second % 128;
        if (second % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The bridge is returned as an XIncentivizedEventListener. This compiles only because
     * IncentivizedListenerBridge is assignable to that type.
     */
    static XIncentivizedEventListener createIncentivizedBridge(AdController2 controller, XIncentivizedEventListener listener, CallContext callContext) {
        // The controller.new syntax binds the inner-class bridge to the given controller, so the
        // bridge keeps a reference to that controller.
        AdController2.IncentivizedListenerBridge bridge = controller.new IncentivizedListenerBridge(listener, callContext);
        int first = sequence + 3;
        cursorB = first % 128;
        return bridge;
    }

    /**
     * Unlike createIncentivizedBridge, this factory returns Object, so callers see only Object and
     * must cast before using any listener type.
     */
    static Object createInlineBridge(AdController2 controller, InlineAd.InlineListener listener, CallContext callContext) {
        InlineListenerBridge bridge = controller.new InlineListenerBridge(listener, callContext);
        int first = cursorB + 99;
        sequence = first % 128;
        return bridge;
    }

    /**
     * Wraps an InlineAdapterListener rather than an InlineListener. The bridge is built before the
     * counter update and returned unchanged.
     */
    static Object createInlineAdapterBridge(AdController2 controller, InlineAdapter.InlineAdapterListener listener, CallContext callContext) {
        InlineAdapterListenerBridge bridge = controller.new InlineAdapterListenerBridge(listener, callContext);
        int first = sequence + 113;
        cursorB = first % 128;
        if (first % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bridge;
    }

    /**
     * The bridge binds to the given controller and carries this call's callContext, like the other
     * factories.
     */
    static Object createInterstitialBridge(AdController2 controller, InterstitialAd.InterstitialListener listener, CallContext callContext) {
        InterstitialListenerBridge bridge = controller.new InterstitialListenerBridge(listener, callContext);
        int first = sequence + 65;
        cursorB = first % 128;
        if (first % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bridge;
    }

/**
 * Each static wrap method builds an inner listener wrapper bound to the given controller. Each get
 * method returns one field of a VAST or placement-reporter object. All of them update the two
 * shared static counters, so the counter values depend on which calls came before. A null argument
 * throws NullPointerException at its field read or method call.
 */

    // State of the opaque predicates that drive the obfuscated control flow.
    private static int flowState = 0;
    /**
     * Both counters stay within 0..127, because every update takes a non-negative sum modulo 128.
     * The parity of that sum picks the branch.
     */
    private static int flowToggle = 1;

    /**
     * The wrapper is created before the counters move, so it exists whichever branch runs. For
     * example, flowState 0 gives flow 107, so flowToggle becomes 107; that is odd, so the default
     * branch is taken.
     */
    static Object createInterstitialAdapterBridge(AdController2 controller, InterstitialAdapter.InterstitialAdapterListener listener, CallContext context) {
        // Qualified inner-class creation ties the wrapper to this controller instance. A null
        // controller fails here, before any counter changes.
        InterstitialListener2 wrapper = controller.new InterstitialListener2(listener, context);
        int flow = flowState + 107;
        flowToggle = flow % 128;
        switch (flow % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    ((AdController2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return wrapper;
    }

    /**
     * For example, flowToggle 107 gives flow 146, so flowState becomes 18. That is even, which
     * selects case 1.
     */
    static Object createMMWebBridge(AdController2 controller, MMWebView.MMWebViewListener listener, CallContext context) {
        MMWebListener wrapper = controller.new MMWebListener(listener, context);
        int flow = flowToggle + 39;
        flowState = flow % 128;
        switch (flow % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int quotient = 3 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return wrapper;
    }

    /**
     * The if has an empty body, so the only effect besides building the wrapper is the flowToggle
     * update. For example, flowState 18 gives 47.
     */
    static Object createBidBridge(AdController2 controller, BidRequestListener listener, CallContext context) {
        BidListener wrapper = controller.new BidListener(listener, context);
        int flow = flowState + 29;
        flowToggle = flow % 128;
        if (flow % 2 == 0) {}
        return wrapper;
    }

    /**
     * For example, flowToggle 47 gives 160, so flowState becomes 32. That is even, which maps to
     * 23 and the default branch.
     */
    static Object createVpaidBridge(AdController2 controller, VPAIDWebView.VPAIDVideoViewListener listener, CallContext context) {
        TracingVideoListener wrapper = controller.new TracingVideoListener(listener, context);
        int flow = flowToggle + 113;
        flowState = flow % 128;
        switch (flow % 2 != 0 ? 49 : 23) {
            case 49:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return wrapper;
    }

    static Object createVastBridge(AdController2 controller, VASTVideoView.VASTVideoViewListener listener, CallContext context) {
        VastListener wrapper = controller.new VastListener(listener, context);
        int flow = flowToggle + 13;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
        return wrapper;
    }

    /**
     * Both branches read ad.creatives, so the returned list does not depend on the counters.
     * getCreativesOfAd returns the same field.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int flow = flowState + 109;
        flowToggle = flow % 128;
        List creatives;
        switch (flow % 2 == 0 ? 69 : 63) {
            case 63:
                creatives = ad.creatives;
                break;
            default:
                creatives = ad.creatives;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // This reads flowState, which the first step left untouched. So flowAfter is flowState +
        // 9, not derived from the first step's flow.
        int flowAfter = flowState + 9;
        flowToggle = flowAfter % 128;
        switch (flowAfter % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    ((AdController2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return creatives;
    }

    /**
     * Returns creative.linearAd as it stands, which may be null if the creative has none.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int flow = flowToggle + 23;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
        VASTParser.LinearAd linearAd = creative.linearAd;
        int flowAfter = flowState + 33;
        flowToggle = flowAfter % 128;
        if (flowAfter % 2 == 0) {}
        return linearAd;
    }

    /**
     * Only flowState changes here; flowToggle keeps its value from the previous call.
     */
    static List getCompanionAds(VASTParser.Creative creative) {
        int flow = flowToggle + 75;
        flowState = flow % 128;
        List companionAds;
        switch (flow % 2 != 0 ? 1 : 0) {
            case 0:
                companionAds = creative.companionAds;
                break;
            default:
                companionAds = creative.companionAds;
                try {
                    int quotient = 9 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return companionAds;
    }

    /**
     * Both branches read ad.companionClickThrough once, so the value is the same either way.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int flow = flowState + 87;
        flowToggle = flow % 128;
        String companionClickThrough;
        switch (flow % 2 == 0 ? 0 : 1) {
            case 0:
                companionClickThrough = ad.companionClickThrough;
                try {
                    ((AdController2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                companionClickThrough = ad.companionClickThrough;
                break;
        }
        return companionClickThrough;
    }

    /**
     * The second update reads flowToggle, which was just set from flowState + 81. For example,
     * flowState 0 gives flowToggle 81, then flowState (81 + 9) % 128 = 90.
     */
    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int flow = flowState + 81;
        flowToggle = flow % 128;
        if (flow % 2 == 0) {}
        List companionClickTracking = ad.companionClickTracking;
        int flowAfter = flowToggle + 9;
        flowState = flowAfter % 128;
        switch (flowAfter % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return companionClickTracking;
    }

    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int flow = flowToggle + 101;
        flowState = flow % 128;
        VASTParser.VideoClicks videoClicks;
        switch (flow % 2 != 0 ? 0 : 1) {
            case 0:
                videoClicks = ad.videoClicks;
                try {
                    int quotient = 8 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                videoClicks = ad.videoClicks;
                break;
        }
        return videoClicks;
    }

    static List getIcons(VASTParser.LinearAd ad) {
        int flow = flowToggle + 41;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
        List icons = ad.icons;
        int flowAfter = flowState + 63;
        flowToggle = flowAfter % 128;
        if (flowAfter % 2 == 0) {}
        return icons;
    }

    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int flow = flowToggle + 37;
        flowState = flow % 128;
        VASTParser.IconClicks iconClicks;
        switch (flow % 2 != 0 ? 91 : 99) {
            case 99:
                iconClicks = icon.iconClicks;
                break;
            default:
                iconClicks = icon.iconClicks;
                try {
                    int quotient = 34 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int flowAfter = flowState + 105;
        flowToggle = flowAfter % 128;
        if (flowAfter % 2 == 0) {}
        return iconClicks;
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int flow = flowToggle + 31;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
        String clickThrough = clicks.clickThrough;
        int flowAfter = flowState + 27;
        flowToggle = flowAfter % 128;
        switch (flowAfter % 2 == 0 ? 60 : 65) {
            case 60:
                try {
                    int quotient = 98 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int flow = flowToggle + 21;
        flowState = flow % 128;
        List clickTrackingUrls;
        switch (flow % 2 != 0 ? 1 : 0) {
            case 1:
                clickTrackingUrls = clicks.clickTrackingUrls;
                try {
                    ((AdController2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                clickTrackingUrls = clicks.clickTrackingUrls;
                break;
        }
        return clickTrackingUrls;
    }

    /**
     * Both updates read flowState, which neither changes. So flowToggle ends as (flowState + 65) %
     * 128; the first write is overwritten.
     */
    static List getMediaFiles(VASTParser.LinearAd ad) {
        int flow = flowState + 73;
        flowToggle = flow % 128;
        List mediaFiles;
        switch (flow % 2 == 0 ? 0 : 1) {
            case 0:
                mediaFiles = ad.mediaFiles;
                try {
                    ((AdController2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                mediaFiles = ad.mediaFiles;
                break;
        }
        int flowAfter = flowState + 65;
        flowToggle = flowAfter % 128;
        switch (flowAfter % 2 == 0 ? 54 : 57) {
            case 54:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return mediaFiles;
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int flow = flowToggle + 125;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
        String url = file.url;
        int flowAfter = flowState + 25;
        flowToggle = flowAfter % 128;
        if (flowAfter % 2 == 0) {}
        return url;
    }

    /**
     * Both updates write flowToggle from an unchanged flowState, so only the second write
     * survives. For example, flowState 10 leaves flowToggle 67.
     */
    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int flow = flowState + 9;
        flowToggle = flow % 128;
        if (flow % 2 == 0) {}
        String clickThrough = clicks.clickThrough;
        int flowAfter = flowState + 57;
        flowToggle = flowAfter % 128;
        if (flowAfter % 2 == 0) {}
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        // Holds 0 and serves as the odd-case selector of the second switch below.
        int zero = 0;
        int flow = flowState + 77;
        flowToggle = flow % 128;
        List clickTrackingUrls;
        switch (flow % 2 == 0 ? 1 : 0) {
            case 0:
                clickTrackingUrls = clicks.clickTrackingUrls;
                break;
            default:
                clickTrackingUrls = clicks.clickTrackingUrls;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // This reads the flowToggle just written. For example, flowState 0 gives flowToggle 77,
        // then flowState (77 + 59) % 128 = 8.
        int flowAfter = flowToggle + 59;
        flowState = flowAfter % 128;
        switch (flowAfter % 2 == 0 ? 1 : zero) {
            case 1:
                break;
            default:
                try {
                    ((AdController2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return clickTrackingUrls;
    }

    /**
     * Both updates write flowState from an unchanged flowToggle, so only the second survives. For
     * example, flowToggle 0 leaves flowState 67.
     */
    static List getVideoCustomClickUrls(VASTParser.VideoClicks clicks) {
        int flow = flowToggle + 125;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
        List customClickUrls = clicks.customClickUrls;
        int flowAfter = flowToggle + 67;
        flowState = flowAfter % 128;
        switch (flowAfter % 2 != 0 ? 29 : 95) {
            case 95:
                break;
            default:
                try {
                    ((AdController2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return customClickUrls;
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int flow = flowState + 81;
        flowToggle = flow % 128;
        VASTParser.ButtonClicks buttonClicks;
        switch (flow % 2 == 0 ? 70 : 53) {
            case 53:
                buttonClicks = button.buttonClicks;
                break;
            default:
                buttonClicks = button.buttonClicks;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int flow = flowState + 95;
        flowToggle = flow % 128;
        String clickThrough;
        switch (flow % 2 == 0 ? 0 : 1) {
            case 0:
                clickThrough = clicks.clickThrough;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                clickThrough = clicks.clickThrough;
                break;
        }
        int flowAfter = flowToggle + 109;
        flowState = flowAfter % 128;
        if (flowAfter % 2 != 0) {}
        return clickThrough;
    }

    /**
     * As in getVideoCustomClickUrls, the net effect is flowState = (flowToggle + 67) % 128.
     */
    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int flow = flowToggle + 83;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int flowAfter = flowToggle + 67;
        flowState = flowAfter % 128;
        if (flowAfter % 2 != 0) {}
        return clickTrackingUrls;
    }

    /**
     * The net effect is flowState = (flowToggle + 35) % 128; the first write is overwritten.
     */
    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int flow = flowToggle + 9;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
        String type = bidder.type;
        int flowAfter = flowToggle + 35;
        flowState = flowAfter % 128;
        if (flowAfter % 2 != 0) {}
        return type;
    }

    /**
     * Price is returned as the String held by the bidder. No parsing or numeric conversion happens
     * here.
     */
    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int flow = flowState + 95;
        flowToggle = flow % 128;
        String price;
        switch (flow % 2 == 0 ? 89 : 10) {
            case 89:
                price = bidder.price;
                try {
                    int quotient = 99 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                price = bidder.price;
                break;
        }
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int flow = flowToggle + 13;
        flowState = flow % 128;
        String tag;
        switch (flow % 2 != 0 ? 0 : 1) {
            case 1:
                tag = source.tag;
                break;
            default:
                tag = source.tag;
                try {
                    int quotient = 5 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int flowAfter = flowState + 49;
        flowToggle = flowAfter % 128;
        if (flowAfter % 2 == 0) {}
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int flow = flowState + 43;
        flowToggle = flow % 128;
        String type;
        switch (flow % 2 == 0 ? 4 : 8) {
            case 8:
                type = source.type;
                break;
            default:
                type = source.type;
                try {
                    ((AdController2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int flowAfter = flowToggle + 119;
        flowState = flowAfter % 128;
        if (flowAfter % 2 != 0) {}
        return type;
    }

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int flow = flowToggle + 69;
        flowState = flow % 128;
        List bidders;
        switch (flow % 2 != 0 ? 94 : 71) {
            case 94:
                bidders = auction.bidders;
                try {
                    ((AdController2) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                bidders = auction.bidders;
                break;
        }
        int flowAfter = flowToggle + 75;
        flowState = flowAfter % 128;
        switch (flowAfter % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int quotient = 41 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return bidders;
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int flow = flowToggle + 109;
        flowState = flow % 128;
        List demandSources;
        switch (flow % 2 != 0 ? 1 : 0) {
            case 0:
                demandSources = auction.demandSources;
                break;
            default:
                demandSources = auction.demandSources;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int flow = flowToggle + 45;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
        String itemId = reporter.itemId;
        int flowAfter = flowState + 77;
        flowToggle = flowAfter % 128;
        switch (flowAfter % 2 == 0 ? 30 : 62) {
            case 62:
                break;
            default:
                try {
                    int quotient = 13 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int flow = flowState + 37;
        flowToggle = flow % 128;
        String buyer;
        switch (flow % 2 != 0 ? 84 : 78) {
            case 84:
                buyer = reporter.buyer;
                break;
            default:
                buyer = reporter.buyer;
                try {
                    int quotient = 78 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int flowAfter = flowState + 1;
        flowToggle = flowAfter % 128;
        if (flowAfter % 2 == 0) {}
        return buyer;
    }

    /**
     * Unlike the other getters, this calls the reporter's getSuperAuction() instead of reading a
     * field. Whichever branch runs, it is called exactly once.
     */
    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int flow = flowState + 87;
        flowToggle = flow % 128;
        AdPlacementReporter.SuperAuction superAuction;
        switch (flow % 2 == 0 ? 32 : 8) {
            case 32:
                superAuction = reporter.getSuperAuction();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                superAuction = reporter.getSuperAuction();
                break;
        }
        return superAuction;
    }

    /**
     * Reads the same ad.creatives field as getCreatives, but updates the counters in a different
     * order.
     */
    static List getCreativesOfAd(VASTParser.Ad ad) {
        int flow = flowToggle + 41;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
        List creatives = ad.creatives;
        int flowAfter = flowState + 3;
        flowToggle = flowAfter % 128;
        switch (flowAfter % 2 == 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int quotient = 45 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return creatives;
    }

    // Decodes a string of the given length from the encoded character table.
    private static String decodeString(int offset, int length, char key) {
        // The result always has exactly length characters. Length 0 gives an empty string, and a
        // negative length throws NegativeArraySizeException. On the main path, offset + length
        // must not exceed the length of charTable.
        int flow = flowState + 11;
        flowToggle = flow % 128;
        char[] chars;
        int index;
        if (flow % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while (true) {
            switch (index < length ? 1 : 0) {
                case 1:
                    {
                        // The counters also advance on every character, so decoding a string
                        // changes the state later getters see.
                        int step = flowToggle + 75;
                        flowState = step % 128;
                        switch (step % 2 != 0 ? 0 : 1) {
                            case 1:
                                // Character i is charTable[offset + i] XOR (i * seedValue) XOR
                                // key. The long result is cast to int and then to char, keeping
                                // only its low 16 bits. For example, with offset 5 and i 2, this
                                // reads charTable[7] and XORs it with 2 * seedValue and key.
                                chars[index] = (char) (int) (charTable[offset + index] ^ index * seedValue ^ key);
                                index++;
                                continue;
                            default:
                                chars[index] = (char) (int) (charTable[offset >>> index] * (index % seedValue) ^ key);
                                index += 106;
                                continue;
                        }
                    }
                default:
                    return new String(chars);
            }
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave this method unwrapped
     * and without a throws clause naming it. The RuntimeException return type lets a caller write
     * "throw rethrow(e)", so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A VAST listener wrapper for the bridge.
     */
    class VastListener implements
            VASTVideoView.VASTVideoViewListener,
            AdEventSink {
    	private static int flagSeed = 0;
    	private static int flagCursor = 1;
    	
    	private static char xorKey = 6;
    	
    	private static char[] transTable = new char[]{};
    	
        private VASTVideoView.VASTVideoViewListener listener;
        private CallContext adSession;
        private AdController2 owner = AdController2.this;

        VastListener(final VASTVideoView.VASTVideoViewListener listener, final CallContext adSession) {
            this.listener = listener;
            this.adSession = adSession;
        }

        @Override
        public void onLoaded() {
        	flagCursor = (flagSeed + 39) % 128;
        	
            owner.dispatch(this, adSession, unscrambleText((byte) 112, new String(new char[30]), 30).intern());
            if (listener != null) {
                int next = flagCursor + 63;
                flagSeed = next % 128;
                listener.onLoaded();
                if (next % 2 != 0) {
                    int quotient = 46 / 0;
                }
            }
            int after = flagCursor + 71;
            flagSeed = after % 128;
            if (after % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onFailed() {
            owner.dispatch(this, adSession, unscrambleText((byte) 70, new String(new char[30]), 30).intern());
            if (listener != null) {
				flagSeed = (flagCursor + 117) % 128;
				listener.onFailed();
				flagSeed = (flagCursor + 13) % 128;
			}
        }

        @Override
        public void onClicked() {
        	flagSeed = (flagCursor + 29) % 128;
            owner.dispatch(this, adSession, unscrambleText((byte) 99, new String(new char[31]), 31).intern());
            if (listener != null) {
				flagSeed = (flagCursor + 59) % 128;
				listener.onClicked();
			}
        }

        @Override
        public void onIncentiveEarned(final XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
        	int next = flagCursor + 87;
        	flagSeed = next % 128;
            if (next % 2 != 0) {
                String name = unscrambleText((byte) 86, new String(new char[118]), 118).intern();
                Object[] args = new Object[1];
                args[1] = xIncentiveEvent;
                owner.dispatch(this, adSession, name, args);
            } else {
                owner.dispatch(this, adSession, unscrambleText((byte) 118, new String(new char[39]), 39).intern(), xIncentiveEvent);
            }
            if (listener != null) {
				listener.onIncentiveEarned(xIncentiveEvent);
			}
            flagCursor = (flagSeed + 107) % 128;
        }

        @Override
        public void onAdLeftApplication() {
            owner.dispatch(this, adSession, unscrambleText((byte) 78, new String(new char[41]), 41).intern());
            if (listener != null) {
				flagCursor = (flagSeed + 101) % 128;
				listener.onAdLeftApplication();
			}
            flagSeed = (flagCursor + 75)  % 128;
        }

        @Override
        public void close() {
           flagCursor = (flagSeed + 25) % 128;
            owner.dispatch(this, adSession, unscrambleText((byte) 20, new String(new char[27]), 27).intern());
            if (listener != null) {
				flagCursor = (flagSeed + 77) % 128;
				listener.close();
				flagCursor = (flagSeed + 69) % 128;
			}
        }

        @Override
		public final Object getListener() {
			int next = flagSeed + 65;
			flagCursor = next % 128;
			Object current = listener;
			if (next % 2 == 0) {
				int quotient = 54 / 0;
			}
			flagSeed = (flagCursor + 67) % 128;
			return current;
		}

		/**
		 * Decodes a scrambled string pair by pair through transTable.
		 */
		private static String unscrambleText(byte paramByte, String paramString, int paramInt)
		{
			char[] chars;
			if (paramString != null) {
				int next = flagCursor + 71;
				flagSeed = next % 128;
				chars = paramString.toCharArray();
				if (next % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			} else {
				chars = null;
			}
			char[] arrayOfChar = chars;
			char[] charTab = transTable;
			char key = xorKey;
			char[] localObject = new char[paramInt];
			int i = 0;
			if ((paramInt & 1) != 0){
				paramInt--;
				localObject[paramInt] = ((char)(arrayOfChar[paramInt] - paramByte));
				flagSeed = (flagCursor + 125) % 128;
			}
			if (paramInt > 1)
			{
				while (true)
				{
					if (i >= paramInt) {
						break;}
					char c1 = arrayOfChar[i];
					char c2 = arrayOfChar[(i + 1)];
					if (c1 != c2) {
						int j = CharMath.divide(c1, key);
						int k = CharMath.remainder(c1, key);
						int m = CharMath.divide(c2, key);
						int n = CharMath.remainder(c2, key);
						if (k == n)
						{
							flagSeed = (flagCursor + 109) % 128;
							j = CharMath.previousIndex(j, key);
							m = CharMath.previousIndex(m, key);
							k = CharMath.multiplyAdd(j, k, key);
							n = CharMath.multiplyAdd(m, n, key);
							localObject[i] = charTab[k];
							localObject[(i + 1)] = charTab[n];
						}
						else
						{
							if (j == m)
							{
								flagSeed = (flagCursor + 73) % 128;
								k = CharMath.previousIndex(k, key);
								n = CharMath.previousIndex(n, key);
								j = CharMath.multiplyAdd(j, k, key);
								m = CharMath.multiplyAdd(m, n, key);
								localObject[i] = charTab[j];
								localObject[(i + 1)] = charTab[m];
							}
							else
							{
								j = CharMath.multiplyAdd(j, n, key);
								k = CharMath.multiplyAdd(m, k, key);
								localObject[i] = charTab[j];
								localObject[(i + 1)] = charTab[k];
							}
						}
					}
					else {
						localObject[i] = ((char)(c1 - paramByte)); 
						localObject[(i + 1)] = ((char)(c2 - paramByte));
						flagSeed = (flagCursor + 109) % 128;
					}
					i += 2;
				}
			}
			return new String(localObject);
		}
    }

    private static int stateCounter = 0;

    // Wraps a VPAID video listener and reports every callback to the owner before forwarding it.
    class TracingVideoListener implements VPAIDWebView.VPAIDVideoViewListener, AdEventSink
    {
        // Rolling state driving the branch selection below.
        private static int flowSeed = 0;
        private static int flowStep = 1;
        private static char[] encoded = new char[25762];
        private static long decodeKey = 8880213657294444102L;
        private AdController2 owner;
        private VPAIDWebView.VPAIDVideoViewListener listener;
        private CallContext sink;

        TracingVideoListener(VPAIDWebView.VPAIDVideoViewListener listener, CallContext sink)
        {
            this.owner = AdController2.this;
            this.listener = listener;
            this.sink = sink;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = flowStep + 61;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                this.owner.dispatch(this, this.sink, decode(0, 40, '\0').intern(), xIncentiveEvent);
            } else {
                String name = decode(0, 60, '\0').intern();
                Object[] args = new Object[1];
                args[1] = xIncentiveEvent;
                this.owner.dispatch(this, this.sink, name, args);
            }
            if (this.listener == null) {
                return;
            }
            this.listener.onIncentiveEarned(xIncentiveEvent);
            flowSeed = (flowStep + 101) % 128;
        }

        @Override
        public void onLoaded() {
            int step = flowSeed + 53;
            flowStep = step % 128;
            if (step % 2 == 0) {
                this.owner.dispatch(this, this.sink, decode(127, 123, '\ue54f').intern());
            } else {
                this.owner.dispatch(this, this.sink, decode(40, 31, '\ue54f').intern());
            }
            if (this.listener != null) {
                this.listener.onLoaded();
            }
            flowStep = (flowSeed + 65) % 128;
        }

        @Override
        public void onFailed() {
            this.owner.dispatch(this, this.sink, decode(71, 31, '\u6b15').intern());
            if (this.listener != null) {
                flowSeed = (flowStep + 41) % 128;
                this.listener.onFailed();
                flowSeed = (flowStep + 17) % 128;
            }
        }

        @Override
        public void onReady() {
            this.owner.dispatch(this, this.sink, decode(102, 30, '\ud207').intern());
            if (this.listener != null) {
                int step = flowStep + 93;
                flowSeed = step % 128;
                this.listener.onReady();
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                flowStep = (flowSeed + 27) % 128;
            }
        }

        @Override
        public void onClicked() {
            flowSeed = (flowStep + 41) % 128;
            this.owner.dispatch(this, this.sink, decode(132, 32, '\ubae2').intern());
            if (this.listener != null) {
                int step = flowSeed + 105;
                flowStep = step % 128;
                this.listener.onClicked();
                if (step % 2 == 0) {
                    int quotient = 84 / 0;
                }
            }
            flowStep = (flowSeed + 37) % 128;
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowStep + 125;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                this.owner.dispatch(this, this.sink, decode(164, 42, '\u7343').intern());
            } else {
                this.owner.dispatch(this, this.sink, decode(25694, 68, '\u7343').intern());
            }
            if (this.listener == null) {
                return;
            }
            this.listener.onAdLeftApplication();
            flowStep = (flowSeed + 9) % 128;
        }

        @Override
        public void onUnload() {
            this.owner.dispatch(this, this.sink, decode(206, 31, '\0').intern());
            if (this.listener != null) {
                flowStep = (flowSeed + 49) % 128;
                this.listener.onUnload();
                flowStep = (flowSeed + 77) % 128;
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int step = flowSeed + 29;
            flowStep = step % 128;
            if (step % 2 != 0) {
                this.owner.dispatch(this, this.sink, decode(237, 29, '\0').intern(), expandParams);
            } else {
                String name = decode(13485, 43, '\0').intern();
                Object[] args = new Object[0];
                args[1] = expandParams;
                this.owner.dispatch(this, this.sink, name, args);
            }
            if (this.listener == null) {
                return false;
            }
            flowStep = (flowSeed + 99) % 128;
            boolean expanded = this.listener.expand(expandParams);
            int next = flowStep + 5;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                ((TracingVideoListener) null).superHashCode();
            }
            return expanded;
        }
        
        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams){
        	int step = flowStep + 105;
        	flowSeed = step % 128;
        	if (step % 2 != 0) {
        		String name = decode(13667, 70, '\u41f3').intern();
        		Object[] args = new Object[1];
        		args[1] = resizeParams;
        		this.owner.dispatch(this, this.sink, name, args);
        	} else {
        		this.owner.dispatch(this, this.sink, decode(266, 29, '\u41f3').intern(), resizeParams);
        	}
        	if(this.listener == null){
        		return false;
        	}
        	int next = flowStep + 19;
        	flowSeed = next % 128;
        	boolean resized = this.listener.resize(resizeParams);
        	if (next % 2 != 0) {
        		int quotient = 29 / 0;
        	}
        	return resized;
        }
        
        @Override
        public void close(){
        	this.owner.dispatch(this, this.sink, decode(295, 28, '\0').intern());
        	if(this.listener != null){
        		flowStep = (flowSeed + 99) % 128;
        		this.listener.close();
        	}
        	flowSeed = (flowStep + 57) % 128;
        }

        @Override
        public void setOrientation(int orientation) {
            this.owner.dispatch(this, this.sink, decode(323, 37, '\0').intern(), Integer.valueOf(orientation));
            if (this.listener != null) {
                int step = flowSeed + 37;
                flowStep = step % 128;
                this.listener.setOrientation(orientation);
                if (step % 2 == 0) {
                    ((TracingVideoListener) null).superHashCode();
                }
            }
            flowStep = (flowSeed + 123) % 128;
        }

        @Override
        public final Object getListener() {
            int step = flowSeed + 63;
            flowStep = step % 128;
            VPAIDWebView.VPAIDVideoViewListener result = listener;
            if (step % 2 == 0) {
                int quotient = 69 / 0;
            }
            return result;
        }

        // Decodes a string of the given length from the encoded table.
        private static String decode(int offset, int length, char key) {
            char[] chars = new char[length];
            flowStep = (flowSeed + 51) % 128;
            int index = 0;
            while (index < length) {
                int step = flowStep + 19;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    chars[index] = (char) (int) (encoded[offset + index] ^ index * decodeKey ^ key);
                    index++;
                } else {
                    chars[index] = (char) (int) ((encoded[offset << index] ^ index & decodeKey) % key);
                    index += 92;
                }
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class MMWebListener implements MMWebView.MMWebViewListener, AdEventSink {
        private static int counterA = 0;
        private static int counterB = 1;
        private static char[] alphabet = new char[23893];
        private static long mask = 1600202366540617388L;
        private AdController2 outer = AdController2.this;
        private MMWebView.MMWebViewListener listener;
        private CallContext tracker;

        MMWebListener(MMWebView.MMWebViewListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onLoaded() {
            int flag = 0;
            int next = counterA + 105;
            counterB = next % 128;
            switch (next % 2 == 0 ? 36 : 9) {
                case 36:
                    outer.dispatch(this, tracker, decrypt(1, 123, '\ue0eb').intern());
                    switch (listener != null ? 0 : 1) {
                        case 0:
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    outer.dispatch(this, tracker, decrypt(0, 26, '\ue0eb').intern());
                    switch (listener == null ? 1 : flag) {
                        case 1:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            listener.onLoaded();
            int after = counterA + 63;
            counterB = after % 128;
            switch (after % 2 == 0 ? 19 : 17) {
                default:
                    break;
            }
        }

        @Override
        public void onFailed() {
            int flag = 0;
            int next = counterB + 43;
            counterA = next % 128;
            if (next % 2 != 0) {}
            outer.dispatch(this, tracker, decrypt(26, 26, '\u9ad7').intern());
            switch (listener != null ? 3 : 37) {
                case 3:
                    {
                        int after = counterA + 125;
                        counterB = after % 128;
                        switch (after % 2 != 0 ? 1 : flag) {
                            case 1:
                                listener.onFailed();
                                break;
                            default:
                                listener.onFailed();
                                try {
                                    ((MMWebListener) null).superHashCode();
                                    break;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                        }
                        break;
                    }
                default:
                    break;
            }
            int after = counterB + 31;
            counterA = after % 128;
            if (after % 2 != 0) {}
        }

        @Override
        public void onReady() {
            int flag = 1;
            int next = counterA + 121;
            counterB = next % 128;
            if (next % 2 == 0) {
                outer.dispatch(this, tracker, decrypt(8, 119, '\0').intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, tracker, decrypt(52, 25, '\0').intern());
                switch (listener != null ? 0 : 1) {
                    case 1:
                        return;
                    default:
                        break;
                }
            }
            int after = counterA + 57;
            counterB = after % 128;
            switch (after % 2 != 0 ? 0 : flag) {
                case 0:
                    listener.onReady();
                    break;
                default:
                    listener.onReady();
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        }

        @Override
        public void onClicked() {
            int flag = 0;
            int next = counterB + 17;
            counterA = next % 128;
            if (next % 2 != 0) {}
            outer.dispatch(this, tracker, decrypt(77, 27, '\0').intern());
            switch (listener == null ? 1 : flag) {
                case 0:
                    {
                        int after = counterA + 65;
                        counterB = after % 128;
                        switch (after % 2 == 0 ? 18 : 25) {
                            case 25:
                                listener.onClicked();
                                break;
                            default:
                                listener.onClicked();
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                        }
                        break;
                    }
                default:
                    break;
            }
            int after = counterB + 67;
            counterA = after % 128;
            switch (after % 2 != 0 ? 34 : 2) {
                case 2:
                    break;
                default:
                    try {
                        ((MMWebListener) null).superHashCode();
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int flag = 0;
            int next = counterA + 85;
            counterB = next % 128;
            switch (next % 2 == 0 ? 52 : 98) {
                case 52:
                    outer.dispatch(this, tracker, decrypt(29, 77, '\ue31e').intern());
                    if (listener != null) {
                        break;
                    }
                    return;
                default:
                    outer.dispatch(this, tracker, decrypt(104, 37, '\ue31e').intern());
                    switch (listener == null ? 1 : flag) {
                        case 1:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            listener.onAdLeftApplication();
            int after = counterB + 91;
            counterA = after % 128;
            if (after % 2 != 0) {}
        }

        @Override
        public void onUnload() {
            outer.dispatch(this, tracker, decrypt(141, 26, '\u0e09').intern());
            switch (listener != null ? 1 : 0) {
                case 0:
                    break;
                default:
                    {
                        int next = counterB + 111;
                        counterA = next % 128;
                        if (next % 2 != 0) {}
                        listener.onUnload();
                        int after = counterB + 25;
                        counterA = after % 128;
                        if (after % 2 != 0) {}
                        break;
                    }
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            int one = 1;
            boolean result = false;
            int next = counterB + 5;
            counterA = next % 128;
            block: {
                if (next % 2 != 0) {
                    AdController2 controller = outer;
                    CallContext tracker1 = this.tracker;
                    String s = decrypt(10306, 88, '\0').intern();
                    Object[] os = new Object[0];
                    os[1] = params;
                    controller.dispatch(this, tracker1, s, os);
                    switch (listener != null ? 0 : one) {
                        case 1:
                            break block;
                        default:
                            break;
                    }
                } else {
                    outer.dispatch(this, this.tracker, decrypt(167, 24, '\0').intern(), params);
                    switch (listener == null ? 0 : one) {
                        case 0:
                            break block;
                        default:
                            break;
                    }
                }
                result = listener.expand(params);
                int after = counterB + 115;
                counterA = after % 128;
                if (after % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return result;
            }
            int after = counterB + 109;
            counterA = after % 128;
            switch (after % 2 != 0 ? 69 : 57) {
                case 57:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            return result;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int flag = 0;
            outer.dispatch(this, tracker, decrypt(191, 24, '\0').intern(), params);
            switch (listener != null ? 0 : 1) {
                case 0:
                    {
                        int next = counterB + 65;
                        counterA = next % 128;
                        if (next % 2 == 0) {
                            flag = 1;
                        }
                        switch (flag) {
                            case 0:
                                flag = listener.resize(params) ? 1 : 0;
                                try {
                                    int quotient = 95 / 0;
                                    break;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            default:
                                flag = listener.resize(params) ? 1 : 0;
                                break;
                        }
                        break;
                    }
                default:
                    {
                        int next = counterA + 71;
                        counterB = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
            }
            return flag != 0;
        }

        @Override
        public void close() {
            int flag = 0;
            int next = counterA + 39;
            counterB = next % 128;
            switch (next % 2 == 0 ? 0 : 1) {
                case 1:
                    outer.dispatch(this, tracker, decrypt(215, 23, '\u378f').intern());
                    switch (listener != null ? 1 : 0) {
                        case 0:
                            return;
                        default:
                            break;
                    }
                    break;
                default:
                    outer.dispatch(this, tracker, decrypt(23868, 25, '\u378f').intern());
                    if (listener != null) {
                        break;
                    }
                    return;
            }
            listener.close();
            int after = counterB + 77;
            counterA = after % 128;
            switch (after % 2 == 0 ? 1 : flag) {
                default:
                    break;
            }
        }

        @Override
        public void setOrientation(int orientation) {
            int flag = 0;
            int after = counterB + 59;
            counterA = after % 128;
            if (after % 2 != 0) {
                AdController2 controller = outer;
                CallContext tracker1 = this.tracker;
                String s = decrypt(16424, 103, '\0').intern();
                Object[] os = new Object[1];
                os[1] = orientation;
                controller.dispatch(this, tracker1, s, os);
                switch (listener != null ? 1 : 0) {
                    case 1:
                        break;
                    default:
                        return;
                }
            } else {
                outer.dispatch(this, this.tracker, decrypt(238, 32, '\0').intern(), Integer.valueOf(orientation));
                if (listener == null) {
                    return;
                }
            }
            listener.setOrientation(orientation);
            int after2 = counterA + 27;
            counterB = after2 % 128;
            switch (after2 % 2 != 0 ? 1 : flag) {
                default:
                    break;
            }
        }

        @Override
        public final Object getListener() {
            int next = counterA + 121;
            counterB = next % 128;
            if (next % 2 == 0) {}
            MMWebView.MMWebViewListener current = listener;
            int after = counterB + 107;
            counterA = after % 128;
            if (after % 2 != 0) {}
            return current;
        }

        private static String decrypt(int offset, int length, char key) {
            int after = counterA + 39;
            counterB = after % 128;
            if (after % 2 == 0) {}
            char[] out = new char[length];
            int i = 0;
            while (true) {
                switch (i < length ? 1 : 0) {
                    case 0:
                        {
                            String result = new String(out);
                            int next = counterA + 11;
                            counterB = next % 128;
                            if (next % 2 == 0) {}
                            return result;
                        }
                    default:
                        out[i] = (char) (int) (alphabet[offset + i] ^ i * mask ^ key);
                        i++;
                        continue;
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BidListener implements BidRequestListener, AdEventSink {
        private static int counterA = 0;
        private static int counterB = 1;
        private static int keyOffset = 141;
        private static char[] alphabet = {};
        private static boolean useAlphabet = true;
        private static boolean useStatic = true;
        private AdController2 outer = AdController2.this;
        private BidRequestListener listener;
        private CallContext tracker;

        BidListener(BidRequestListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSucceeded(String value) {
            int flag = 0;
            int next = counterB + 15;
            counterA = next % 128;
            if (next % 2 != 0) {}
            outer.dispatch(this, tracker, decrypt(null, 127, null, "").intern(), value);
            if (listener != null) {
                int after = counterB + 3;
                counterA = after % 128;
                switch (after % 2 == 0 ? 1 : flag) {
                    case 1:
                        listener.onRequestSucceeded(value);
                        break;
                    default:
                        listener.onRequestSucceeded(value);
                        try {
                            ((BidListener) null).superHashCode();
                            break;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                }
            }
            int after = counterB + 107;
            counterA = after % 128;
            switch (after % 2 != 0 ? 20 : 2) {
                case 20:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status) {
            int flag = 0;
            int next = counterA + 105;
            counterB = next % 128;
            if (next % 2 == 0) {
                AdController2 controller = outer;
                CallContext tracker1 = tracker;
                String s = decrypt(null, 105, null, "").intern();
                Object[] os = new Object[1];
                os[1] = status;
                controller.dispatch(this, tracker1, s, os);
                if (listener != null) {
                    listener.onRequestFailed(status);
                }
            } else {
                outer.dispatch(this, tracker, decrypt(null, 127, null, "").intern(), status);
                switch (listener != null ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        listener.onRequestFailed(status);
                        break;
                }
            }
            int after = counterA + 63;
            counterB = after % 128;
            switch (after % 2 != 0 ? 1 : flag) {
                case 1:
                    break;
                default:
                    try {
                        int quotient = 40 / 0;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        }

        @Override
        public final Object getListener() {
            int next = counterA + 63;
            counterB = next % 128;
            BidRequestListener current;
            switch (next % 2 == 0 ? 1 : 0) {
                case 0:
                    current = listener;
                    break;
                default:
                    current = listener;
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            return current;
        }

        private static String decrypt(String text, int offset, int[] indexes, String source) {
            int index = 0;
            int after = counterA + 103;
            counterB = after % 128;
            if (after % 2 == 0) {}
            byte[] bytes;
            try {
                bytes = (byte[]) (source != null ? source.getBytes("ISO-8859-1") : source);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            Object chars;
            switch (text != null ? 1 : 0) {
                case 0:
                    chars = text;
                    break;
                default:
                    chars = text.toCharArray();
                    break;
            }
            char[] table = (char[]) chars;
            char[] alphabetCopy = alphabet;
            int key = BidListener.keyOffset;
            String result;
            switch (useStatic ? 0 : 1) {
                case 0:
                    {
                        int next = counterB + 113;
                        counterA = next % 128;
                        if (next % 2 != 0) {}
                        int length = bytes.length;
                        char[] out = new char[length];
                        int i = 0;
                        while (true) {
                            switch (i < length ? 0 : 1) {
                                case 1:
                                    result = new String(out);
                                    return result;
                                default:
                                    out[i] = (char) (alphabetCopy[bytes[length - 1 - i] + offset] - key);
                                    i++;
                                    continue;
                            }
                        }
                    }
                default:
                    {
                        if (useAlphabet) {
                            int next = counterA + 49;
                            counterB = next % 128;
                            if (next % 2 == 0) {}
                            int length = table.length;
                            char[] out = new char[length];
                            int i = 0;
                            while (true) {
                                switch (i < length ? 1 : 0) {
                                    case 0:
                                        result = new String(out);
                                        return result;
                                    default:
                                        out[i] = (char) (alphabetCopy[table[length - 1 - i] - offset] - key);
                                        i++;
                                        continue;
                                }
                            }
                        }
                        int length = indexes.length;
                        char[] out = new char[length];
                        for (; index < length; index++) {
                            out[index] = (char) (alphabetCopy[indexes[length - 1 - index] - offset] - key);
                        }
                        result = new String(out);
                        break;
                    }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
    private static int sequenceA = 0;
    private static int cursorA = 1;

    class InterstitialListener2
            implements InterstitialAdapter.InterstitialAdapterListener, AdEventSink {

        private static int sequence = 0;
        private static int cursorB = 1;
        private static char charsA = '\u0006';
        private static char[] charTableB = {};

        private AdController2 owner = AdController2.this;

        /**
         * The delegate.
         */
        private InterstitialAdapter.InterstitialAdapterListener delegate;

        /**
         * The request.
         */
        private CallContext request;

        /**
         * Instantiates a new interstitial listener2.
         *
         * @param listener
         *         the listener
         * @param history
         *         the history
         */
        InterstitialListener2(InterstitialAdapter.InterstitialAdapterListener listener,
                              CallContext history) {
            this.delegate = listener;
            this.request = history;
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.millennialmedia.internal.adadapters.InterstitialAdapter
         * .InterstitialAdapterListener#initSucceeded()
         */
        @Override
        public void initSucceeded() {
            owner.dispatch(this, request,
                    decodeString((byte) 83, new String(new char[41]), 41).intern());
            if (delegate != null) {
                delegate.initSucceeded();
            }
        }

        public void initFailed() {
            owner.dispatch(this, request,
                    decodeString((byte) 83, new String(new char[41]), 41).intern());
            if (delegate != null) {
                delegate.initFailed();
            }
        }

        public void shown() {
            owner.dispatch(this, request,
                    decodeString((byte) 83, new String(new char[41]), 41).intern());
            if (delegate != null) {
                delegate.shown();
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus errorStatus) {
            owner.dispatch(this, request,
                    decodeString((byte) 67, new String(new char[38]), 38).intern(), errorStatus);
            if (delegate != null) {
                delegate.showFailed(errorStatus);
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see com.millennialmedia.internal.adadapters.InterstitialAdapter
         * .InterstitialAdapterListener#onClosed()
         */
        @Override
        public void onClosed() {
            owner.dispatch(this, request,
                    decodeString((byte) 29, new String(new char[36]), 36).intern());
            if (null != delegate)
                delegate.onClosed();
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, request,
                    decodeString((byte) 93, new String(new char[37]), 37).intern());
            if (delegate != null) {
                delegate.onClicked();
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.millennialmedia.internal.adadapters.InterstitialAdapter.
         * InterstitialAdapterListener#onExpired()
         */
        @Override
        public void onExpired() {
            owner.dispatch(this, request,
                    decodeString((byte) 79, new String(new char[37]), 37).intern());
            if (delegate != null) {
                delegate.onExpired();
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see com.millennialmedia.internal.adadapters.InterstitialAdapter.
         * InterstitialAdapterListener#onAdLeftApplication()
         */
        @Override
        public void onAdLeftApplication() {
            owner.dispatch(this, request,
                    decodeString((byte) 10, new String(new char[47]), 47).intern());
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.millennialmedia.internal.adadapters.InterstitialAdapter.
         * InterstitialAdapterListener#onIncentiveEarned(com.millennialmedia.
         * XIncentivizedEventListener.XIncentiveEvent)
         */
        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            owner.dispatch(this, request,
                    decodeString((byte) 83, new String(new char[45]), 45).intern(), incentiveEvent);
            if (null != delegate)
                delegate.onIncentiveEarned(incentiveEvent);
        }

        @Override
        public void onUnload() {
            owner.dispatch(this, request,
                    decodeString((byte) 51, new String(new char[36]), 36).intern());
            if (null != delegate)
                delegate.onUnload();
        }

        /**
         * @return this delegate
         */
        @Override
        public final Object getListener() {
            return this.delegate;
        }

        /**
         * Decodes a string enciphered in character pairs against the grid in
         * {@link #charTableB}.
         */
        private static String decodeString(byte kx,
                                           String ar, int xv) {
            char[] it = (ar != null) ?
                    ar.toCharArray() :
                    null;
            char[] ctb = charTableB, rs;
            char ca = charsA;
            rs = new char[xv];
            // A trailing odd character is only shifted by the key.
            if (xv % 2 != 0) {
                xv--;
                rs[xv] = (char) (it[xv] - kx);
            }
            if (xv > 1) {
                for (int pos = 0; pos < xv; pos += 2) {
                    char ch = it[pos], nc = it[pos + 1];
                    if (ch == nc) {
                        // Doubled characters are only shifted by the key.
                        rs[pos] = (char) (ch - kx);
                        rs[pos + 1] = (char) (nc - kx);
                    } else {
                        int pr = CharMath.divide(ch, ca),
                                ps = CharMath.remainder(ch, ca),
                                qr = CharMath.divide(nc, ca),
                                qs = CharMath.remainder(nc, ca);

                        if (ps == qs) {
                            int
                                    up = CharMath.previousIndex(pr, ca),
                                    uq = CharMath.previousIndex(qr, ca),
                                    dp = CharMath.multiplyAdd(up, ps, ca),
                                    dq = CharMath.multiplyAdd(uq, qs, ca);

                            rs[pos] = ctb[dp];
                            rs[pos + 1] = ctb[dq];
                        } else if (pr == qr) {
                            int
                                    up = CharMath.previousIndex(ps, ca),
                                    uq = CharMath.previousIndex(qs, ca),
                                    dp = CharMath.multiplyAdd(pr, up, ca),
                                    dq = CharMath.multiplyAdd(qr, uq, ca);

                            rs[pos] = ctb[dp];
                            rs[pos + 1] = ctb[dq];
                        } else {
                            rs[pos] = ctb[CharMath.multiplyAdd(pr, qs, ca)];
                            rs[pos + 1] = ctb[CharMath.multiplyAdd(qr, ps, ca)];
                        }
                    }
                }
            }
            return new String(rs);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int flowCounter = 0;
    private String label;

    /**
     * Wraps an InlineAdapterListener: each callback is reported first and then forwarded to the
     * wrapped listener, if there is one.
     */
    class InlineAdapterListenerBridge implements InlineAdapter.InlineAdapterListener, AdEventSink {

        private static int index = 0;
        private static int modulator = 1;
        private static char encodedChars[] = new char[407];
        private static long decodeKey = -4960416706672511440L;
        private AdController2 outer = AdController2.this;
        private InlineAdapter.InlineAdapterListener delegate;
        private CallContext context;

        InlineAdapterListenerBridge(InlineAdapter.InlineAdapterListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void initSucceeded() {
            modulator = (index + 51) % 128;
            if ((index + 51) % 2 == 0) {
                outer.dispatch(this, context, decode(0, 90, '\0').intern(), new Object[1]);
            } else {
                outer.dispatch(this, context, decode(0, 35, '\0').intern());
            }
            if (delegate == null) {
                return;
            }
            modulator = (index + 13) % 128;
            if ((index + 13) % 2 == 0) {
                delegate.initSucceeded();
                int i = 79 / 0;
            } else {
                delegate.initSucceeded();
            }
        }

        @Override
        public void initFailed() {
            index = (modulator + 49) % 128;
            if ((modulator + 49) % 2 != 0) {
            }
            outer.dispatch(this, context, decode(35, 32, '\u7319').intern());
            if (delegate != null) {
                index = (modulator + 115) % 128;
                if ((modulator + 115) % 2 == 0) {
                    delegate.initFailed();
                } else {
                    delegate.initFailed();
                    int i = 76 / 0;
                }
            }
        }

        @Override
        public void displaySucceeded() {
            outer.dispatch(this, context, decode(67, 38, '\0').intern());
            if (delegate != null) {
                index = (modulator + 39) % 128;
                if ((modulator + 39) % 2 != 0) {
                }
                delegate.displaySucceeded();
            }
            index = (modulator + 83) % 128;
            if ((modulator + 83) % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void displayFailed() {
            outer.dispatch(this, context, decode(105, 35, '\uc03f').intern());
            if (delegate != null) {
                delegate.displayFailed();
                modulator = (index + 51) % 128;
                if ((index + 51) % 2 == 0) {
                }
            }
            index = (modulator + 43) % 128;
            if ((modulator + 43) % 2 != 0) {
            }
        }

        @Override
        public void onResize(int width, int height) {
            index = (modulator + 73) % 128;
            if ((modulator + 73) % 2 != 0) {
            }
            outer.dispatch(this, context, decode(140, 30, '\0').intern(), width, height);
            if (delegate != null) {
                modulator = (index + 125) % 128;
                if ((index + 125) % 2 != 0) {
                    delegate.onResize(width, height);
                } else {
                    delegate.onResize(width, height);
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onResized(int width, int height, boolean finished) {
            index = (modulator + 41) % 128;
            if ((modulator + 41) % 2 != 0) {
            }
            outer.dispatch(this, context, decode(170, 31, '\0').intern(), width, height, finished);
            if (delegate != null) {
                modulator = (index + 53) % 128;
                if ((index + 53) % 2 != 0) {
                    delegate.onResized(width, height, finished);
                } else {
                    delegate.onResized(width, height, finished);
                    int i = 52 / 0;
                }
            }
            index = (modulator + 105) % 128;
            if ((modulator + 105) % 2 != 0) {
            }
        }

        @Override
        public void onExpanded() {
            index = (modulator + 101) % 128;
            if ((modulator + 101) % 2 != 0) {
            }
            outer.dispatch(this, context, decode(201, 32, '\0').intern());
            if (delegate != null) {
                modulator = (index + 7) % 128;
                if ((index + 7) % 2 == 0) {
                }
                delegate.onExpanded();
            }
        }

        @Override
        public void onCollapsed() {
            outer.dispatch(this, context, decode(233, 33, '\u2926').intern());
            if (delegate != null) {
                modulator = (index + 61) % 128;
                if ((index + 61) % 2 == 0) {
                }
                delegate.onCollapsed();
                index = (modulator + 97) % 128;
                if ((modulator + 97) % 2 != 0) {
                }
            }
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, context, decode(266, 31, '\0').intern());
            if (delegate != null) {
                index = (modulator + 107) % 128;
                if ((modulator + 107) % 2 != 0) {
                    delegate.onClicked();
                    int i = 26 / 0;
                } else {
                    delegate.onClicked();
                }
            }
            modulator = (index + 83) % 128;
            if ((index + 83) % 2 == 0) {
            }
        }

        @Override
        public void onAdLeftApplication() {
            modulator = (index + 5) % 128;
            if ((index + 5) % 2 == 0) {
            }
            outer.dispatch(this, context, decode(297, 41, '\0').intern());
            if (delegate == null) {
                return;
            }
            delegate.onAdLeftApplication();
            index = (modulator + 59) % 128;
            if ((modulator + 59) % 2 != 0) {
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            modulator = (index + 25) % 128;
            if ((index + 25) % 2 == 0) {
            }
            outer.dispatch(this, context, decode(338, 39, '\uee94').intern(), incentiveEvent);
            if (delegate == null) {
                return;
            }
            modulator = (index + 79) % 128;
            if ((index + 79) % 2 == 0) {
            }
            delegate.onIncentiveEarned(incentiveEvent);
        }

        @Override
        public void onUnload() {
            index = (modulator + 117) % 128;
            if ((modulator + 117) % 2 != 0) {
            }
            outer.dispatch(this, context, decode(377, 30, '\u2fad').intern());
            if (delegate != null) {
                index = (modulator + 89) % 128;
                if ((modulator + 89) % 2 != 0) {
                }
                delegate.onUnload();
                modulator = (index + 107) % 128;
                if ((index + 107) % 2 == 0) {
                }
            }
        }

        @Override
        public final Object getListener() {
            index = (modulator + 9) % 128;
            if ((modulator + 9) % 2 != 0) {
            }
            InlineAdapter.InlineAdapterListener delegate = this.delegate;
            index = (modulator + 75) % 128;
            if ((modulator + 75) % 2 != 0) {
                ((InlineAdapterListenerBridge) null).super$hashCode();
            }
            return delegate;
        }

        private static String decode(int offset, int length, char key) {
            char[] cArr;
            index = (modulator + 7) % 128;
            if ((modulator + 7) % 2 != 0) {
                cArr = new char[length];
            } else {
                cArr = new char[length];
            }
            int i = 0;
            while (i < length) {
                index = (modulator + 3) % 128;
                if ((modulator + 3) % 2 != 0) {
                }
                cArr[i] = (char) (encodedChars[offset + i] ^ ((i * decodeKey) ^ key));
                i++;
            }
            return new String(cArr);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports each interstitial callback to the outer controller, then forwards it to the wrapped listener.
    class InterstitialListenerBridge implements InterstitialAd.InterstitialListener, AdEventSink{
        private static int callIndex = 0;
        private static int callStep = 1;
        private static long xorKey = 3583903300853856716L;
        private AdController2 outer = AdController2.this;

        private InterstitialAd.InterstitialListener listener;
        private CallContext tracker;

        //constructor
        InterstitialListenerBridge(InterstitialAd.InterstitialListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onLoaded(InterstitialAd interstitialAd) {
            int zero = 0;
            int state = callStep + 31;
            callIndex = state % 128;
            forward: {
                switch (state % 2 != 0 ? 67 : 50) {
                    case 50:
                        outer.dispatch(this, tracker,
                                decodeString(new String(new char[1]))
                                .intern(), interstitialAd);
                        switch (listener != null ? 1 : 0) {
                            case 0:
                                break forward;
                            default:
                                break;
                        }
                        break;
                    default:
                        {
                            AdController2 controller = outer;
                            CallContext context = tracker;
                            String event = decodeString(new String(new char[1]))
                                    .intern();
                            Object[] args = new Object[1];
                            args[1] = interstitialAd;
                            controller.dispatch(this, context, event, args);
                            switch (listener != null ? 78 : 30) {
                                case 30:
                                    break forward;
                                default:
                                    break;
                            }
                            break;
                        }
                }
                listener.onLoaded(interstitialAd);
            }
            int next = callStep + 83;
            callIndex = next % 128;
            switch (next % 2 == 0 ? 1 : zero) {
                case 0:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable t) {
                        throw t;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int zero = 0;
            outer.dispatch(this, tracker,
                    decodeString(new String(new char[1]))
                    .intern(), interstitialAd, interstitialErrorStatus);
            switch (listener != null ? 1 : 0) {
                case 1:
                    {
                        int state = callIndex + 75;
                        callStep = state % 128;
                        switch (state % 2 != 0 ? 1 : zero) {
                            case 1:
                                listener.onLoadFailed(interstitialAd, interstitialErrorStatus);
                                break;
                            default:
                                listener.onLoadFailed(interstitialAd, interstitialErrorStatus);
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable t) {
                                    throw t;
                                }
                        }
                        break;
                    }
                default:
                    break;
            }
            int next = callStep + 107;
            callIndex = next % 128;
            if (next % 2 != 0) {}
        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            int state = callStep + 67;
            callIndex = state % 128;
            forward: {
                if (state % 2 != 0) {
                    AdController2 controller = outer;
                    CallContext context = tracker;
                    String event = decodeString(new String(new char[1]))
                            .intern();
                    Object[] args = new Object[0];
                    args[0] = interstitialAd;
                    controller.dispatch(this, context, event, args);
                    switch (listener != null ? 26 : 63) {
                        case 63:
                            break forward;
                        default:
                            break;
                    }
                } else {
                    outer.dispatch(this, tracker,
                            decodeString(new String(new char[1]))
                            .intern(), interstitialAd);
                    switch (listener != null ? 83 : 59) {
                        case 59:
                            break forward;
                        default:
                            break;
                    }
                }
                listener.onShown(interstitialAd);
                int inner = callStep + 57;
                callIndex = inner % 128;
                if (inner % 2 != 0) {}
            }
            int next = callIndex + 49;
            callStep = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int state = callStep + 17;
            callIndex = state % 128;
            switch (state % 2 != 0 ? 1 : 0) {
                case 1:
                    {
                        AdController2 controller = outer;
                        CallContext context = tracker;
                        String event = decodeString(new String(new char[1]))
                                .intern();
                        Object[] args = new Object[4];
                        args[0] = interstitialAd;
                        args[1] = interstitialErrorStatus;
                        controller.dispatch(this, context, event, args);
                        if (listener != null) {
                            break;
                        }
                        return;
                    }
                default:
                    outer.dispatch(this, tracker,
                            decodeString(new String(new char[1]))
                            .intern(), interstitialAd, interstitialErrorStatus);
                    switch (listener != null ? 16 : 40) {
                        case 16:
                            break;
                        default:
                            return;
                    }
                    break;
            }
            int next = callIndex + 73;
            callStep = next % 128;
            if (next % 2 == 0) {}
            listener.onShowFailed(interstitialAd, interstitialErrorStatus);
        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            int zero = 0;
            int state = callIndex + 33;
            callStep = state % 128;
            switch (state % 2 == 0 ? 1 : 0) {
                case 0:
                    outer.dispatch(this, tracker,
                            decodeString(new String(new char[1]))
                            .intern(), interstitialAd);
                    switch (listener == null ? 1 : zero) {
                        case 0:
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    {
                        AdController2 controller = outer;
                        CallContext context = tracker;
                        String event = decodeString(new String(new char[1]))
                                .intern();
                        Object[] args = new Object[0];
                        args[1] = interstitialAd;
                        controller.dispatch(this, context, event, args);
                        if (listener != null) {
                            break;
                        }
                        return;
                    }
            }
            int next = callStep + 45;
            callIndex = next % 128;
            if (next % 2 != 0) {}
            listener.onClosed(interstitialAd);
            int last = callIndex + 89;
            callStep = last % 128;
            if (last % 2 == 0) {}
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            int one = 1;
            outer.dispatch(this, tracker,
                    decodeString(new String(new char[1]))
                    .intern(), interstitialAd);
            switch (listener != null ? 1 : 0) {
                case 0:
                    break;
                default:
                    {
                        int state = callStep + 111;
                        callIndex = state % 128;
                        switch (state % 2 == 0 ? 0 : one) {
                            case 0:
                                listener.onClicked(interstitialAd);
                                break;
                            default:
                                listener.onClicked(interstitialAd);
                                try {
                                    ((InterstitialListenerBridge) null).superHashCode();
                                    break;
                                } catch (Throwable t) {
                                    throw t;
                                }
                        }
                        int next = callStep + 87;
                        callIndex = next % 128;
                        if (next % 2 != 0) {}
                        break;
                    }
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            int zero = 0;
            int state = callIndex + 63;
            callStep = state % 128;
            switch (state % 2 == 0 ? 0 : 1) {
                case 0:
                    outer.dispatch(this, tracker,
                            decodeString(new String(new char[1]))
                            .intern(), interstitialAd);
                    if (listener != null) {
                        break;
                    }
                    return;
                default:
                    outer.dispatch(this, tracker,
                            decodeString(new String(new char[1]))
                            .intern(), interstitialAd);
                    switch (listener == null ? 1 : zero) {
                        case 0:
                            break;
                        default:
                            return;
                    }
                    break;
            }
            listener.onAdLeftApplication(interstitialAd);
            int next = callIndex + 99;
            callStep = next % 128;
            switch (next % 2 == 0 ? 64 : 60) {
                default:
                    break;
            }
        }

        @Override
        public void onExpired(InterstitialAd interstitialAd) {
            outer.dispatch(this, tracker,
                    decodeString(new String(new char[1]))
                    .intern(), interstitialAd);
            switch (listener != null ? 93 : 33) {
                case 33:
                    break;
                default:
                    {
                        int state = callIndex + 121;
                        callStep = state % 128;
                        if (state % 2 == 0) {}
                        listener.onExpired(interstitialAd);
                        break;
                    }
            }
            int next = callIndex + 77;
            callStep = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public final Object getListener() {
            int state = callStep + 9;
            callIndex = state % 128;
            if (state % 2 != 0) {}
            InterstitialAd.InterstitialListener wrapped = this.listener;
            int next = callStep + 69;
            callIndex = next % 128;
            switch (next % 2 != 0 ? 0 : 1) {
                case 0:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable t) {
                        throw t;
                    }
                default:
                    break;
            }
            return wrapped;
        }

        // Decodes an obfuscated string: the first char seeds the XOR applied to the rest.
        private static String decodeString(String s) {
            int state = callStep + 119;
            callIndex = state % 128;
            if (state % 2 != 0) {}
            char[] encoded = (char[]) (s != null ? s.toCharArray() : s);
            char seed = encoded[0];
            char[] decoded = new char[encoded.length - 1];
            int index = 1;
            while (true) {
                switch (index < encoded.length ? 1 : 0) {
                    case 1:
                        {
                            int branch = callStep + 53;
                            callIndex = branch % 128;
                            switch (branch % 2 != 0 ? 39 : 10) {
                                case 10:
                                    decoded[index - 1] = (char) (int) (encoded[index] ^ index * seed ^ xorKey);
                                    index++;
                                    break;
                                default:
                                    decoded[index + 0] = (char) (int) (encoded[index] & index - seed & xorKey);
                                    index += 10;
                                    break;
                            }
                            int after = callIndex + 109;
                            callStep = after % 128;
                            switch (after % 2 == 0 ? 0 : 1) {
                                default:
                                    continue;
                            }
                        }
                    default:
                        return new String(decoded);
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

/**
 * Wraps Millennial Media listeners so that each ad event is reported through
 * {@code dispatch} before it is forwarded to the original listener.
 */

    class InlineListenerBridge implements InlineAd.InlineListener, AdEventSink {
        private static int branchState = 0;
        private static int branchSeed = 1;
        private static long cipherKey = 696997796286572248L;
        private AdController2 owner = AdController2.this;
        private InlineAd.InlineListener listener;
        private CallContext adRequest;

        InlineListenerBridge(InlineAd.InlineListener listener, CallContext adRequest) {
            this.listener = listener;
            this.adRequest = adRequest;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            int step = branchSeed + 49;
            branchState = step % 128;
            if (step % 2 != 0) {}
            owner.dispatch(this, adRequest,
                    decode(new String(new char[4]))
                    .intern(), ad);
            switch (listener != null ? 64 : 9) {
                case 64:
                    listener.onRequestSucceeded(ad);
                    break;
                default:
                    break;
            }
            int next = branchState + 87;
            branchSeed = next % 128;
            switch (next % 2 == 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus errorStatus) {
            int fallback = 1;
            owner.dispatch(this, adRequest,
                    decode(new String(new char[4]))
                    .intern(), ad, errorStatus);
            switch (listener != null ? 0 : 1) {
                case 0:
                    {
                        int step = branchState + 55;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            listener.onRequestFailed(ad, errorStatus);
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        listener.onRequestFailed(ad, errorStatus);
                        break;
                    }
                default:
                    break;
            }
            int next = branchState + 45;
            branchSeed = next % 128;
            switch (next % 2 != 0 ? 0 : fallback) {
                case 1:
                    try {
                        ((InlineListenerBridge) null).superHashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onClicked(InlineAd ad) {
            owner.dispatch(this, adRequest,
                    decode(new String(new char[4]))
                    .intern(), ad);
            switch (listener == null ? 1 : 0) {
                case 0:
                    {
                        int step = branchSeed + 43;
                        branchState = step % 128;
                        if (step % 2 != 0) {}
                        listener.onClicked(ad);
                        int next = branchSeed + 95;
                        branchState = next % 128;
                        switch (next % 2 != 0 ? 49 : 18) {
                            default:
                                return;
                        }
                    }
                default:
                    break;
            }
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            int fallback = 1;
            int step = branchState + 15;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            owner.dispatch(this, adRequest,
                    decode(new String(new char[4]))
                    .intern(), ad, Integer.valueOf(width), Integer.valueOf(height));
            switch (listener != null ? 20 : 1) {
                case 20:
                    {
                        int inner = branchState + 15;
                        branchSeed = inner % 128;
                        switch (inner % 2 != 0 ? 0 : fallback) {
                            case 0:
                                listener.onResize(ad, width, height);
                                break;
                            default:
                                listener.onResize(ad, width, height);
                                try {
                                    ((InlineListenerBridge) null).superHashCode();
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                        break;
                    }
                default:
                    break;
            }
            int next = branchState + 95;
            branchSeed = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean finished) {
            int fallback = 4;
            int step = branchState + 21;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            owner.dispatch(this, adRequest,
                    decode(new String(new char[4]))
                    .intern(), ad, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(finished));
            switch (listener == null ? 1 : fallback) {
                case 4:
                    {
                        int inner = branchSeed + 83;
                        branchState = inner % 128;
                        switch (inner % 2 != 0 ? 74 : 78) {
                            case 74:
                                listener.onResized(ad, width, height, finished);
                                try {
                                    int trap = 53 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            default:
                                listener.onResized(ad, width, height, finished);
                                break;
                        }
                        break;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onExpanded(InlineAd ad) {
            int step = branchState + 59;
            branchSeed = step % 128;
            forward: {
                switch (step % 2 == 0 ? 1 : 0) {
                    case 0:
                        owner.dispatch(this, adRequest,
                                decode(new String(new char[4]))
                                .intern(), ad);
                        if (listener != null) {
                            break;
                        }
                        break forward;
                    default:
                        {
                            AdController2 target = owner;
                            CallContext request = adRequest;
                            String event = decode(new String(new char[4]))
                                    .intern();
                            Object[] args = new Object[0];
                            args[0] = ad;
                            target.dispatch(this, request, event, args);
                            switch (listener != null ? 98 : 13) {
                                case 98:
                                    break;
                                default:
                                    break forward;
                            }
                            break;
                        }
                }
                int inner = branchSeed + 105;
                branchState = inner % 128;
                if (inner % 2 != 0) {}
                listener.onExpanded(ad);
            }
            int next = branchState + 37;
            branchSeed = next % 128;
            switch (next % 2 == 0 ? 45 : 18) {
                case 45:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            owner.dispatch(this, adRequest,
                    decode(new String(new char[4]))
                    .intern(), ad);
            switch (listener != null ? 22 : 15) {
                case 15:
                    break;
                default:
                    {
                        int step = branchSeed + 15;
                        branchState = step % 128;
                        if (step % 2 != 0) {}
                        listener.onCollapsed(ad);
                        int next = branchState + 115;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
            }
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            owner.dispatch(this, adRequest,
                    decode(new String(new char[4]))
                    .intern(), ad);
            switch (listener != null ? 81 : 25) {
                case 25:
                    break;
                default:
                    {
                        listener.onAdLeftApplication(ad);
                        int step = branchSeed + 91;
                        branchState = step % 128;
                        if (step % 2 != 0) {}
                        break;
                    }
            }
            int next = branchState + 41;
            branchSeed = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public final Object getListener() {
            int step = branchState + 77;
            branchSeed = step % 128;
            InlineAd.InlineListener inlineListener;
            switch (step % 2 == 0 ? 45 : 91) {
                case 45:
                    inlineListener = listener;
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    inlineListener = listener;
                    break;
            }
            int next = branchSeed + 115;
            branchState = next % 128;
            switch (next % 2 != 0 ? 0 : 1) {
                case 0:
                    try {
                        ((InlineListenerBridge) null).superHashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            return inlineListener;
        }

        // Decodes an obfuscated string constant; the first four decrypted chars are a header.
        private static String decode(String s) {
            int step = branchState + 117;
            branchSeed = step % 128;
            Object source;
            if (step % 2 == 0) {
                try {
                    int trap = 36 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (s == null) {
                    source = s;
                } else {
                    source = s.toCharArray();
                }
            } else {
                switch (s != null ? 0 : 1) {
                    case 1:
                        source = s;
                        break;
                    default:
                        source = s.toCharArray();
                        break;
                }
            }
            char[] encoded = (char[]) source;
            char[] chars = StringCipher.decipher(cipherKey, encoded);
            int next = branchSeed + 3;
            branchState = next % 128;
            int index;
            if (next % 2 != 0) {
                index = 4;
            } else {
                index = 4;
            }
            while (true) {
                switch (index < chars.length ? 64 : 59) {
                    case 59:
                        return new String(chars, 4, chars.length - 4);
                    default:
                        {
                            int round = branchState + 115;
                            branchSeed = round % 128;
                            if (round % 2 == 0) {
                                int quarter = index / 4;
                                chars[index] = (char) (int) (chars[index] & chars[index / 5] & quarter + cipherKey);
                                index += 50;
                                continue;
                            }
                            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
                            index++;
                            continue;
                        }
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class IncentivizedListenerBridge implements XIncentivizedEventListener, AdEventSink {
        private static int branchState = 0;
        private static int branchSeed = 1;
        private static int charShift = 60;
        private AdController2 owner = AdController2.this;
        private XIncentivizedEventListener listener;
        private CallContext adRequest;

        IncentivizedListenerBridge(XIncentivizedEventListener listener, CallContext adRequest) {
            this.listener = listener;
            this.adRequest = adRequest;
        }

        @Override
        public boolean onVideoComplete() {
            int fallback = 0;
            int step = branchState + 65;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            owner.dispatch(this, adRequest,
                    unshuffle(new String(new char[42]),
                    42, 29, 162, true).intern());
            boolean completed;
            switch (listener != null ? 33 : 11) {
                case 33:
                    {
                        completed = listener.onVideoComplete();
                        int next = branchSeed + 125;
                        branchState = next % 128;
                        switch (next % 2 != 0 ? 1 : fallback) {
                            case 0:
                                break;
                            default:
                                try {
                                    int trap = 94 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                        break;
                    }
                default:
                    completed = false;
                    break;
            }
            return completed;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            int fallback = 1;
            boolean handled = false;
            int step = branchState + 45;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            owner.dispatch(this, adRequest,
                    unshuffle(new String(new char[40]),
                    40, 18, 162, false).intern(), event);
            switch (listener == null ? 0 : fallback) {
                case 1:
                    {
                        handled = listener.onCustomEvent(event);
                        int next = branchState + 25;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
                default:
                    break;
            }
            return handled;
        }

        @Override
        public final Object getListener() {
            int step = branchState + 25;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            XIncentivizedEventListener incentivizedListener = listener;
            int next = branchState + 119;
            branchSeed = next % 128;
            switch (next % 2 == 0 ? 94 : 3) {
                case 3:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return incentivizedListener;
        }

        // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its chars.
        private static String unshuffle(String s, int length, int rotation, int offset, boolean reverse) {
            Object source;
            switch (s != null ? 1 : 0) {
                case 0:
                    source = s;
                    break;
                default:
                    {
                        source = s.toCharArray();
                        int step = branchSeed + 65;
                        branchState = step % 128;
                        if (step % 2 != 0) {}
                        break;
                    }
            }
            char[] encoded = (char[]) source;
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (encoded[index] + offset);
                chars[index] -= charShift;
            }
            switch (rotation > 0 ? 90 : 79) {
                case 79:
                    break;
                default:
                    {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length - rotation);
                        break;
                    }
            }
            char[] result;
            if (reverse) {
                int step = branchState + 121;
                branchSeed = step % 128;
                if (step % 2 == 0) {}
                result = new char[length];
                int index = 0;
                while (true) {
                    switch (index < length ? 0 : 1) {
                        case 1:
                            break;
                        default:
                            result[index] = chars[length - index - 1];
                            index++;
                            continue;
                    }
                    break;
                }
            } else {
                result = chars;
            }
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
