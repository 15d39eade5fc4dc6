package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps names to Inneractive SDK handlers and classes.
 */
public abstract class AdEventsBridge extends AbstractBridge {

	public static final class AdBridgeHelper extends AdEventsBridge {
		// Counters used only for obfuscated control flow.
		private static int flowToggle = 0;
		private static int flowCounter = 1;
		private static long seed;

        /**
         * Builds a new map on each call. Each handler reads its arguments from params by position.
         * A missing argument throws IndexOutOfBoundsException and a wrong type throws
         * ClassCastException before the helper runs.
         */
        @Override
        final Map<String, Handler2> createHandlers() {
            Map<String, Handler2> handlers = new HashMap<String, Handler2>();
			// Captured so the wrapping handlers below pass this helper, not the anonymous
			// Handler2, along with the wrapped listener.
			AdBridgeHelper self = this;

            // The names use consecutive ranges, each given as offset and length. This one takes 17
            // from offset 0, so the next starts at 17, then 17+19=36, and so on up to 212+40=252,
            // where the names in findClass begin. Resizing one range means moving every later
            // offset.
            handlers.put(decodeString(0, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    return AdBridgeHelper.bannerTypeOf((String) params.get(0));
                }
            });
            handlers.put(decodeString(17, 19, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    return AdBridgeHelper.creativeTypeOf((String) params.get(0));
                }
            });
            handlers.put(decodeString(36, 8, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    return AdBridgeHelper.interstitialViewValue((InneractiveInterstitialView) params.get(0));
                }
            });
            handlers.put(decodeString(44, 20, '\u71e4').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    return AdBridgeHelper.globalConfigValue((InneractiveGlobalConfig) params.get(0));
                }
            });
            handlers.put(decodeString(64, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    return AdBridgeHelper.adRequestValue((com.inneractive.api.ads.sdk.InneractiveAdRequest) params.get(0));
                }
            });
            handlers.put(decodeString(81, 21, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    // Takes no arguments, so params is ignored and may be empty.
                    return AdBridgeHelper.fetchSharedValue();
                }
            });
            handlers.put(decodeString(102, 25, '\u933c').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    return AdBridgeHelper.getInterstitialListener((InneractiveInterstitialView) params.get(0));
                }
            });
            handlers.put(decodeString(127, 25, '\u1056').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    // Needs two arguments, the view at index 0 and the listener at index 1.
                    // Returns null because the setter has no result.
                    AdBridgeHelper.setInterstitialListener((InneractiveInterstitialView) params.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) params.get(1));
                    return null;
                }
            });
            handlers.put(decodeString(152, 19, '\u8d8f').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    // Takes no arguments, so params is ignored and may be empty.
                    return AdBridgeHelper.fetchGlobalState();
                }
            });
            handlers.put(decodeString(171, 41, '\u2bff').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    // The wrapper receives the helper and the call context together with the
                    // listener.
                    return AdBridgeHelper.wrapInterstitialListener(self,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) params.get(0), cg);
                }
            });
            handlers.put(decodeString(212, 40, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cg) {
                    return AdBridgeHelper.wrapVideoProgressListener(self, (InneractiveVideoProgressListener) params.get(0), cg);
                }
            });
            int step = flowCounter + 9;
            flowToggle = step % 128;
            if (step % 2 != 0) {}
            return handlers;
        }

        /**
         * Resolves a class name in two passes. First the hash code picks a candidate and equals
         * confirms it, since distinct strings can share a hash. Then the resulting index is mapped
         * to a class. A name not listed, or a hash match that fails equals, gives null rather than
         * an exception. A null className throws NullPointerException.
         */
        @Override
        final Class findClass(String className) {
            // Starts at 1 because some cases leave it unchanged on a match. A match under
            // -1076888987 therefore yields InneractiveCreativeType. A match under -1617311539
            // reaches the default of the inner switch and becomes 11.
            int index = 1;
            int matched = 0;
            // A break resolve skips the fallback at the end of this block. A plain break leaves
            // only the switch and reaches index = -1.
            resolve: {
                switch (className.hashCode()) {
                    case -1997571777:
                        if (className.equals(decodeString(503, 45, '\u4518').intern())) {
                            index = 7;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -1713105746:
                        if (className.equals(decodeString(568, 20, '\0').intern())) {
                            index = 9;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -1617311539:
                        if (!className.equals(decodeString(608, 27, '\0').intern())) {
                            index = 0;
                        }
                        switch (index) {
                            case 0:
                                break;
                            default:
                                index = 11;
                                break resolve;
                        }
                        break;
                    case -1590183615:
                        if (className.equals(decodeString(788, 22, '\uebfe').intern())) {
                            index = 17;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -1574757451:
                        if (className.equals(decodeString(703, 30, '\ueded').intern())) {
                            index = 14;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -1452673136:
                        // matched is 0 here, so a match selects case 0 and index 8, while a
                        // mismatch selects 1 and ends at -1.
                        switch (!className.equals(decodeString(548, 20, '\uaf1c').intern()) ? 1 : matched) {
                            case 0:
                                index = 8;
                                break resolve;
                            default:
                                break;
                        }
                        break;
                    case -1076888987:
                        if (!className.equals(decodeString(273, 23, '\u63aa').intern())) {
                            index = -1;
                        }
                        break resolve;
                    case -762853771:
                        if (className.equals(decodeString(425, 61, '\0').intern())) {
                            index = 5;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -715148769:
                        if (className.equals(decodeString(635, 33, '\0').intern())) {
                            int step = flowCounter + 3;
                            flowToggle = step % 128;
                            if (step % 2 != 0) {
                                index = 97;
                                break resolve;
                            }
                            index = 12;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -547485086:
                        if (className.equals(decodeString(252, 21, '\uc6d4').intern())) {
                            index = 0;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -312786562:
                        switch (className.equals(decodeString(296, 34, '\u8088').intern()) ? 1 : 0) {
                            case 1:
                                {
                                    int step = flowToggle + 17;
                                    flowCounter = step % 128;
                                    if (step % 2 != 0) {
                                        index = 0;
                                    }
                                    // Both outcomes, 2 and 3, map to
                                    // InneractiveInternalBrowserActivity, so the parity of step
                                    // does not change the class returned.
                                    switch (index) {
                                        case 1:
                                            index = 3;
                                            break;
                                        default:
                                            index = 2;
                                            break;
                                    }
                                    break resolve;
                                }
                            default:
                                break;
                        }
                        break;
                    case -178687680:
                        switch (className.equals(decodeString(810, 32, '\0').intern()) ? 88 : 44) {
                            case 88:
                                index = 18;
                                break resolve;
                            default:
                                break;
                        }
                        break;
                    case 294468932:
                        switch (className.equals(decodeString(486, 17, '\ub4fa').intern()) ? 1 : matched) {
                            case 1:
                                {
                                    int step = flowCounter + 77;
                                    flowToggle = step % 128;
                                    if (step % 2 == 0) {
                                        index = 6;
                                    }
                                    break resolve;
                                }
                            default:
                                break;
                        }
                        break;
                    case 317383585:
                        if (className.equals(decodeString(765, 23, '\0').intern())) {
                            int step = flowCounter + 119;
                            flowToggle = step % 128;
                            if (step % 2 != 0) {
                                index = 107;
                                break resolve;
                            }
                            index = 16;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case 577691770:
                        if (className.equals(decodeString(392, 33, '\ue35d').intern())) {
                            index = 4;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case 581244294:
                        if (className.equals(decodeString(733, 32, '\0').intern())) {
                            index = 15;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case 1079974627:
                        if (className.equals(decodeString(330, 62, '\0').intern())) {
                            index = 3;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case 1453033145:
                        if (className.equals(decodeString(588, 20, '\0').intern())) {
                            index = 10;
                            int step = flowToggle + 71;
                            flowCounter = step % 128;
                            if (step % 2 == 0) {}
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case 1454321009:
                        if (className.equals(decodeString(668, 35, '\0').intern())) {
                            index = 13;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    default:
                        break;
                }
                index = -1;
            }
            Class found;
            switch (index) {
                case 0:
                    found = InneractiveBannerType.class;
                    break;
                case 1:
                    found = InneractiveCreativeType.class;
                    break;
                case 2:
                // Two indices share one class here and in the next two groups, so two different
                // names can resolve to the same class.
                case 3:
                    found = com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                    break;
                case 4:
                case 5:
                    found = InneractiveInterstitialAdActivity.class;
                    break;
                case 6:
                case 7:
                    found = InneractiveAdView.class;
                    break;
                case 8:
                    found = com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                    break;
                case 9:
                    found = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                    break;
                case 10:
                    found = InneractiveErrorCode.class;
                    break;
                case 11:
                    found = InneractiveInterstitialView.class;
                    break;
                case 12:
                    found = InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                    break;
                case 13:
                    found = RichMediaVideoListener.class;
                    break;
                case 14:
                    found = InneractiveBaseVideoViewConfig.class;
                    break;
                case 15:
                    found = InneractiveFullscreenVideoConfig.class;
                    break;
                case 16:
                    found = InneractiveGlobalConfig.class;
                    break;
                case 17:
                    found = InneractiveVideoConfig.class;
                    break;
                case 18:
                    found = InneractiveVideoProgressListener.class;
                    break;
                default:
                    found = null;
                    break;
            }
            return found;
        }

        /**
         * Looks up a banner type by name. Unlike Enum.valueOf, an unknown name returns null
         * instead of throwing IllegalArgumentException. A null name throws NullPointerException
         * from hashCode.
         */
        static Enum bannerTypeOf(String str) {
            // Starts at 0, the index of XHTML_TEXT_AD, because a match under -481522631 leaves it
            // unchanged.
            int index = 0;
            int step = flowCounter + 121;
            flowToggle = step % 128;
            if (step % 2 != 0) {}
            resolve: {
                switch (str.hashCode()) {
                    case -2137885020:
                        index = str.equals(decodeString(883, 6, '\u4ce4').intern()) ? 3 : -1;
                        break resolve;
                    case -1502407627:
                        switch (str.equals(decodeString(870, 13, '\0').intern()) ? 35 : 20) {
                            case 35:
                                {
                                    index = 2;
                                    int next = flowCounter + 11;
                                    flowToggle = next % 128;
                                    if (next % 2 != 0) {}
                                    break resolve;
                                }
                            default:
                                break;
                        }
                        break;
                    case -481522631:
                        if (!str.equals(decodeString(842, 13, '\0').intern())) {
                            index = -1;
                        }
                        break resolve;
                    case 426000602:
                        switch (str.equals(decodeString(855, 15, '\u5f49').intern()) ? 11 : 42) {
                            case 42:
                                break;
                            default:
                                {
                                    int next = flowCounter + 13;
                                    flowToggle = next % 128;
                                    if (next % 2 == 0) {
                                        index = 1;
                                    }
                                    break resolve;
                                }
                        }
                        break;
                    default:
                        break;
                }
                // Reached only through a plain break, for example when the hash matched but equals
                // failed, or when no case matched.
                index = -1;
            }
            InneractiveBannerType type;
            switch (index) {
                case 0:
                    {
                        type = InneractiveBannerType.XHTML_TEXT_AD;
                        int next = flowToggle + 93;
                        flowCounter = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
                case 1:
                    type = InneractiveBannerType.XHTML_BANNER_AD;
                    break;
                case 2:
                    type = InneractiveBannerType.JAVASCRIPT_AD;
                    break;
                case 3:
                    type = InneractiveBannerType.IFRAME;
                    break;
                default:
                    type = null;
                    break;
            }
            return type;
        }

    }

}
