package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every instance shares the two static counters, sequence and cursorB. Each one starts small (0
 * and 1), and every update stores a sum modulo 128, so while the sums stay non-negative both
 * counters stay within 0 to 127.
 */
public final class AdController2 extends AbstractBridge {
    private static int sequence = 0;
    private static int cursorB = 1;
    private static long seedValue;

    // Maps each encoded lookup key to a handler that calls into the Millennial Media SDK.
    @Override
    final Map<String, AbstractBridge.Handler2> createHandlers() {
         // The keys are interned, so a key decoded again elsewhere with the same content resolves
         // to this same String instance. A later put with an equal key replaces the earlier
         // handler.
         Map<String, AbstractBridge.Handler2> handlerList = new HashMap<String, AbstractBridge.Handler2>();
         // Inside the anonymous handlers `this` refers to the handler itself. The outer instance
         // is therefore captured here so the bridge factories can build inner-class bridges bound
         // to it.
         final AdController2 controller = this;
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
                return createIncentivizedBridge(controller, (XIncentivizedEventListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1283, 22, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createInlineBridge(controller, (InlineAd.InlineListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1305, 29, '\uf9bb').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createInlineAdapterBridge(controller, (InlineAdapter.InlineAdapterListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1334, 28, '\u7fb9').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createInterstitialBridge(controller, (InterstitialAd.InterstitialListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1362, 35, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createInterstitialAdapterBridge(controller, (InterstitialAdapter.InterstitialAdapterListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1397, 25, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createMMWebBridge(controller, (MMWebView.MMWebViewListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1422, 26, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createBidBridge(controller, (BidRequestListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1448, 30, '\ue5e3').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createVpaidBridge(controller, (VPAIDWebView.VPAIDVideoViewListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1478, 29, '\u65a6').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return createVastBridge(controller, (VASTVideoView.VASTVideoViewListener)data.get(0), callContext);
            }
        } );
        
        handlerList.put(decodeString(1507, 12, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getAdCreatives((VASTParser.Ad)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1519, 11, '\u78a1').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCreativeId((VASTParser.Creative)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1530, 15, '\ua3e8').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCreativeTracking((VASTParser.Creative)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1545, 26, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCompanionResources((VASTParser.CompanionAd)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1571, 27, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getCompanionTracking((VASTParser.CompanionAd)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1598, 14, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getLinearDuration((VASTParser.LinearAd)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1612, 8, '\u5afb').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getLinearSkipOffset((VASTParser.LinearAd)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1620, 13, '\u6208').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getIconResource((VASTParser.Icon)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1633, 25, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getIconClicksThrough((VASTParser.IconClicks)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1658, 30, '\u1bb4').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getIconClickTrackers((VASTParser.IconClicks)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1688, 13, '\u581b').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getLinearMediaFiles((VASTParser.LinearAd)data.get(0));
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
                return getVideoClickTrackers((VASTParser.VideoClicks)data.get(0));
            }
        } );
        
        handlerList.put(decodeString(1762, 18, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getVideoCustomClicks((VASTParser.VideoClicks)data.get(0));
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
                return getButtonClickTrackers((VASTParser.ButtonClicks)data.get(0));
            }
        } );
        
        // This key is identical to the previous entry's key, so HashMap.put replaces that entry.
        // The handler is the same, so the map keeps one entry with unchanged behaviour.
        handlerList.put(decodeString(1822, 32, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getButtonClickTrackers((VASTParser.ButtonClicks)data.get(0));
            }
        } );
        
        // These entries use the qualified AbstractBridge.Handler2, which is the same type as the
        // unqualified Handler2 above.
        handlerList.put(decodeString(1854, 13, '\uf55f').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getBidderId((AdPlacementReporter.Bidder)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1867, 14, '\0').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getBidderToken((AdPlacementReporter.Bidder)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1881, 18, '\u2102').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getDemandSourceId((AdPlacementReporter.DemandSource)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1899, 19, '\u0ba8').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getDemandSourceName((AdPlacementReporter.DemandSource)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1918, 22, '\0').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getAuctionBidders((AdPlacementReporter.SuperAuction)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1940, 28, '\u7e19').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getAuctionDemandSources((AdPlacementReporter.SuperAuction)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1968, 29, '\u789a').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getPlayListItemId((AdPlacementReporter.PlayListItemReporter)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(1997, 28, '\0').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getPlayListItemName((AdPlacementReporter.PlayListItemReporter)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(2025, 35, '\0').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getPlayListItemState((AdPlacementReporter.PlayListItemReporter)data.get(0));
            }
        }   );
        
        handlerList.put(decodeString(2060, 14, '\u7504').intern(),  new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> data, CallContext callContext) {
                return getAdSystem((VASTParser.Ad)data.get(0));
            }
        }   );

        // Counter update; the odd branch deliberately dereferences null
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
}
