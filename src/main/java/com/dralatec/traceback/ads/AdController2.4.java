package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Each static wrap method builds an inner listener wrapper bound to the given controller. Each get
 * method returns one field of a VAST or placement-reporter object. All of them update the two
 * shared static counters, so the counter values depend on which calls came before. A null argument
 * throws NullPointerException at its field read or method call.
 */
public final class AdController2 extends AbstractBridge {

    // State of the opaque predicates that drive the obfuscated control flow.
    private static int flowState = 0;
    /**
     * Both counters stay within 0..127, because every update takes a non-negative sum modulo 128.
     * The parity of that sum picks the branch.
     */
    private static int flowToggle = 1;
    // Encoded character table and key used by decodeString.
    private static char[] encodedChars;
    /**
     * This is a long, so index * decodeKey in decodeString is computed in 64-bit arithmetic before
     * it is narrowed.
     */
    private static long decodeKey;

    /**
     * The wrapper is created before the counters move, so it exists whichever branch runs. For
     * example, flowState 0 gives flow 107, so flowToggle becomes 107; that is odd, so the default
     * branch is taken.
     */
    static Object wrapInterstitialAdapterListener(AdController2 controller, InterstitialAdapter.InterstitialAdapterListener listener, ListenerContext context) {
        // Qualified inner-class creation ties the wrapper to this controller instance. A null
        // controller fails here, before any counter changes.
        InterstitialAdapterListenerWrapper wrapper = controller.new InterstitialAdapterListenerWrapper(listener, context);
        int flow = flowState + 107;
        flowToggle = flow % 128;
        switch (flow % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    ((AdController2) null).super$hashCode();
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
    static Object wrapWebViewListener(AdController2 controller, MMWebView.MMWebViewListener listener, ListenerContext context) {
        WebViewListenerWrapper wrapper = controller.new WebViewListenerWrapper(listener, context);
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
    static Object wrapBidRequestListener(AdController2 controller, BidRequestListener listener, ListenerContext context) {
        BidRequestListenerWrapper wrapper = controller.new BidRequestListenerWrapper(listener, context);
        int flow = flowState + 29;
        flowToggle = flow % 128;
        if (flow % 2 == 0) {}
        return wrapper;
    }

    /**
     * For example, flowToggle 47 gives 160, so flowState becomes 32. That is even, which maps to
     * 23 and the default branch.
     */
    static Object wrapVpaidVideoViewListener(AdController2 controller, VPAIDWebView.VPAIDVideoViewListener listener, ListenerContext context) {
        VpaidVideoViewListenerWrapper wrapper = controller.new VpaidVideoViewListenerWrapper(listener, context);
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

    static Object wrapVastVideoViewListener(AdController2 controller, VASTVideoView.VASTVideoViewListener listener, ListenerContext context) {
        VastVideoViewListenerWrapper wrapper = controller.new VastVideoViewListenerWrapper(listener, context);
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
                    ((AdController2) null).super$hashCode();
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
                    ((AdController2) null).super$hashCode();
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
                    ((AdController2) null).super$hashCode();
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
                    ((AdController2) null).super$hashCode();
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
                    ((AdController2) null).super$hashCode();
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
                    ((AdController2) null).super$hashCode();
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
                    ((AdController2) null).super$hashCode();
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
                    ((AdController2) null).super$hashCode();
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
        // must not exceed the length of encodedChars.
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
                                // Character i is encodedChars[offset + i] XOR (i * decodeKey) XOR
                                // key. The long result is cast to int and then to char, keeping
                                // only its low 16 bits. For example, with offset 5 and i 2, this
                                // reads encodedChars[7] and XORs it with 2 * decodeKey and key.
                                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                                index++;
                                continue;
                            default:
                                chars[index] = (char) (int) (encodedChars[offset >>> index] * (index % decodeKey) ^ key);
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
}
