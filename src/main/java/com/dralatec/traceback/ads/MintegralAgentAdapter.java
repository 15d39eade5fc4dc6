/*
 * Connects a host IAgent to the Mintegral ads SDK. findClass turns a requested class name into an
 * SDK class, or into one of the wrapper classes declared here. createHandlers registers named
 * handlers that either read one field of a CampaignEx or wrap an SDK listener together with the
 * call's CallContext. Each wrapper reports a callback through its owning adapter's dispatch, then
 * forwards it to the wrapped listener when one exists, and getListener returns that listener.
 * Names and keys are built at run time by the decode routines from packed tables. Shared static
 * counters advance modulo 128 on many calls, and their parity picks which branch a call takes.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.mintegral.msdk.out.Frame;
import java.io.UnsupportedEncodingException;
import lombok.SneakyThrows;


public final class MintegralAgentAdapter extends AbstractBridge {
    // Counters that only drive the control-flow branches below.
    private static int flowCounter = 0;
    /**
     * getTag and getName2 each write one of this pair from the other plus a constant, so the
     * values stay in 0..127. For example, flowCounter 0 gives next = 39 at the start of getTag,
     * and flowToggle becomes 39. Neither counter ever changes the string a method returns.
     */
    private static int flowToggle = 1;
    // Encoded string table and the key used to decode entries from it.
    private static char[] encodedChars;
    /**
     * decode multiplies this key by the character index, so the same table slot yields a different
     * char at each position within a string. The long product wraps on overflow, and the char cast
     * keeps only its low 16 bits.
     */
    private static long decodeKey;

    static {
        // Runs once when the class initialises, before any decode call can run. Every findClass
        // name, handler key and getName2 key is read from encodedChars, so all of them depend on
        // this block finishing.
        try {
            // The byte array holds two bytes per char, and asCharBuffer views them in the buffer's
            // default big-endian order. get copies exactly 2817 chars. That is the highest offset
            // + length any decode call here reaches: decode(2790, 27) ends at slot 2816.
            char[] chars = new char[2817];
            ByteBuffer.wrap(new byte[2 * 2817]).asCharBuffer().get(chars, 0, 2817);
            encodedChars = chars;
            decodeKey = 7598453345747930187L;
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw in front of it only satisfies the
            // compiler's flow analysis. Because this is a static initialiser, the JVM wraps any
            // non-Error throwable in ExceptionInInitializerError, and the class then stays
            // unusable.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes name and agent straight to AbstractBridge. The adapter adds no instance state of its
     * own apart from what its inner wrappers capture through MintegralAgentAdapter.this.
     */
    public MintegralAgentAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns the part after the first separator of the configured value, or null if there is none.
     */
    @Override
    public final String getTag() {
        // This counter step does not affect the returned tag; it only moves flowToggle for the
        // next caller. Starting from flowCounter 0, next is 39 and flowToggle becomes 39.
        int next = flowCounter + 39;
        flowToggle = next % 128;
        if (next % 2 == 0) {}
        // getName2 may return null. In that case selector 0 below yields a null tag and split is
        // never reached.
        String name = getName2();
        String tag;
        switch (name != null ? 1 : 0) {
            case 0:
                tag = null;
                break;
            default:
                {
                    int branch = flowToggle + 25;
                    flowCounter = branch % 128;
                    // Both arms split the name in exactly the same way. The parity of flowToggle +
                    // 25 therefore decides only the counter bookkeeping around them, never the
                    // result.
                    switch (branch % 2 != 0 ? 0 : 1) {
                        case 1:
                            // split treats the one-character string from decode(0, 1, ...) as a
                            // regular expression. Index 1 picks the text between its first and
                            // second match, or the rest of the name if it matches once. A name
                            // with no match gives a one-element array, and indexing 1 then throws
                            // ArrayIndexOutOfBoundsException.
                            tag = name.split(decode(0, 1, '\0').intern())[1];
                            break;
                        default:
                            tag = name.split(decode(0, 1, '\0').intern())[1];
                            break;
                    }
                    // Runs only on the non-null path; the null path returns without touching
                    // flowToggle a second time.
                    int after = flowCounter + 51;
                    flowToggle = after % 128;
                    if (after % 2 == 0) {}
                    break;
                }
        }
        return tag;
    }

    @Override
    public final String getName2() {
        // getName2 reads flowToggle and writes flowCounter, the reverse of getTag's first step.
        // Calls to the two methods therefore keep feeding each other's counter.
        int next = flowToggle + 71;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
        // Asks the agent for the first string stored against the MTGConfiguration class under an
        // 18-char key decoded from slots 1..18. The value is returned as the agent gives it, null
        // included, and getTag relies on a null passing through.
        String sdkInfo = getAgent().getFirstString(MTGConfiguration.class, decode(1, 18, '\ub813').intern());
        int after = flowCounter + 11;
        flowToggle = after % 128;
        if (after % 2 == 0) {}
        return sdkInfo;
    }

// Class-name lookup of the Mintegral agent adapter: a switch over the requested name
// that picks the matching SDK class, or null when the name is unknown.
    // Rolling counters that some lookups update and branch on.
    private static int cursor = 0;
    /**
     * cursor and keyStride are shared by findClass, createHandlers, the CampaignEx readers, the
     * wrapper factories and decode. Each write takes the other counter plus an odd constant modulo
     * 128, so both stay in 0..127 and their parity flips in step with the constants.
     */
    private static int keyStride = 1;

    @Override
    final Class findClass(String className) {
        // index starts at 0, and some cases rely on that. For hash -1674303146 a matching name
        // simply leaves 0 (MTGConfiguration). For -228661957 and 1138147458 a match keeps 0, which
        // an inner switch then maps to 75 or 57.
        int index = 0;
        l1: {
            // The hashCode switch narrows the name to one candidate, and equals against the
            // decoded name confirms it. A different name whose hash collides still ends at -1. A
            // null className throws NullPointerException here, before any lookup.
            l2: switch (className.hashCode()) {
                case -2128525576:
                    // An 11-char decoded name maps to 38, TabListView. The cursor write next to it
                    // only moves the counter for later callers.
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
                    // Here a match sets index to 1, and the inner switch turns any non-zero index
                    // into 91 (MintegralPlayableView). A mismatch keeps the starting 0, which
                    // becomes -1.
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
                    // A match sets 1, which the inner switch maps to 4 (AbstractJSActivity). A
                    // mismatch leaves 0, which falls to the default and becomes -1.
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
                        int next = cursor + 45;
                        keyStride = next % 128;
                        if (next % 2 == 0) index = 111;
                        else index = 72;
                    } else index = -1;
                    break;

                case -1674303146:
                    // This is the only case with no assignment on a match. Equality leaves the
                    // starting 0, so the final switch returns MTGConfiguration.class.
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
                    // 9 and 94 are only selector values. On a miss, break l2 leaves the outer hash
                    // switch at once with index -1, skipping the trailing break.
                    switch (className.equals(decode(700, 45, '\0').intern()) ? 9 : 94) {
                        case 94:
                            index = -1;
                            break l2;

                        default:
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
                    // The test is inverted. A mismatch sets 1, which becomes -1, while a match
                    // keeps the starting 0 and becomes 75 (MintegralVastEndCardView).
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
                        cursor = (keyStride + 45) % 128;
                        // Both parity arms store 8 (MTGAuthorityActivity). The sum keyStride + 45
                        // only changes cursor, never the class returned.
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
                        keyStride = (cursor + 67) % 128;
                        // Both parity arms store 10, so a match always resolves to CampaignEx;
                        // only keyStride moves.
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
                        keyStride = (cursor + 43) % 128;
                        // Both parity arms store 44, which shares a return with 45 and resolves to
                        // BrowserView.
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
                        keyStride = (cursor + 7) % 128;
                        // Every path in this case stores 1, so a match always returns
                        // MTGRewardVideoActivity. Neither the ternary nor the inner switch can
                        // produce any other value; only keyStride changes.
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
                    // A match yields 93, the ForwardingVideoListener wrapper declared in this
                    // adapter, so the host can look up the wrapper by name.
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
                    // A match yields 71, which shares a return with 70 and gives MTGAlertDialog.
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
                    // Inverted like the -228661957 case. A match keeps 0 and becomes 57
                    // (MtgBidCommonHandler); a miss sets 1 and becomes -1.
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
                    // A match yields 37, ImpressionCampaignExModel; 66 and 97 are selector values
                    // only.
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
                    // final index (RewardVideoListenerImpl).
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
                        cursor = (keyStride + 121) % 128;
                        // Both parity arms store 58, so this name always resolves to
                        // LoadingActivity.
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
                        keyStride = (cursor + 39) % 128;
                        // Both parity arms store 67, which shares a return with 66 and gives
                        // BaseWebView.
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

                default:
                    // Any hash not listed ends at -1, which the final switch turns into null
                    // rather than an exception.
                    index = -1;
            }
        }
        // Several pairs of indices share one class: 23/24, 34/35, 39/40, 44/45, 50/51, 61/62 and
        // every pair from 66/67 to 90/91. Two different decoded names can therefore resolve to the
        // same class. Any index without a case, -1 included, returns null.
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
                // Indices 93 to 101 return wrapper classes declared inside this adapter rather
                // than SDK classes.
                return ForwardingVideoListener.class;

            case 94:
                return InterstitialForwarder.class;

            case 95:
                return InteractiveAdsListenerImpl.class;

            case 96:
                return InterstitialVideoListenerImpl.class;

            case 97:
                return RewardVideoListenerImpl.class;

            case 98:
                return NativeTrackingListenerImpl.class;

            case 99:
                return NativeAdListenerImpl.class;

            case 100:
                return AppWallListenerAdapter.class;

            case 101:
                return MediaListenerAdapter.class;

            default:
                return null;
        }
    }


/**
 * Bridge for the Mintegral ad SDK. It exposes named handlers that read fields from CampaignEx
 * objects and wrap the SDK's listener interfaces. Every handler name is built at runtime from
 * encodedChars through decode rather than written as a literal.
 */

    @Override
    final Map<String, AbstractBridge.Handler2> createHandlers() {
        // Builds a new map on every call. Keys are interned decoded names and values are anonymous
        // Handler2 objects. Each handler reads only args.get(0), so an empty list throws
        // IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException
        // at the cast.
        Map<String, AbstractBridge.Handler2> m = new HashMap<>();
        // Takes a MTGRewardVideoActivity and returns the CampaignEx it holds. The result can then
        // be passed to the six field readers registered next.
        m.put(decode(2479, 13, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getCampaignEx((MTGRewardVideoActivity) args.get(0));
            }
        });
        // This handler and the five after it take a CampaignEx and return one of its fields
        // through the static readers below. A null campaign reaches the reader and fails there
        // with NullPointerException.
        m.put(decode(2492, 14, '\u44d8').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getPackageName((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2506, 11, '\u7a3a').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getClickUrl((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2517, 11, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getLinkType((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2528, 11, '\u7c10').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getImageUrl((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2539, 10, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getIconUrl((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2549, 9, '\u52b0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.getAdType((CampaignEx) args.get(0));
            }
        });
        m.put(decode(2558, 29, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // From here on, each handler wraps the listener found in args.get(0) together with
                // the call's CallContext. Passing MintegralAgentAdapter.this binds the new wrapper
                // to this adapter, so its reports reach this instance's dispatch.
                return MintegralAgentAdapter.newInterVideoOutListener(MintegralAgentAdapter.this, (InterVideoOutListener) args.get(0), context);
            }
        });
        m.put(decode(2587, 28, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newInterstitialListener(MintegralAgentAdapter.this, (InterstitialListener) args.get(0), context);
            }
        });
        m.put(decode(2615, 30, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newInteractiveAdsListener(MintegralAgentAdapter.this, (InteractiveAdsListener) args.get(0), context);
            }
        });
        m.put(decode(2645, 33, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newInterstitialVideoListener(MintegralAgentAdapter.this, (InterstitialVideoListener) args.get(0), context);
            }
        });
        m.put(decode(2678, 27, '\u6b7f').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newRewardVideoListener(MintegralAgentAdapter.this, (RewardVideoListener) args.get(0), context);
            }
        });
        m.put(decode(2705, 30, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newNativeTrackingListener(MintegralAgentAdapter.this, (NativeListener.NativeTrackingListener) args.get(0), context);
            }
        });
        m.put(decode(2735, 24, '\ub823').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newNativeAdListener(MintegralAgentAdapter.this, (NativeListener.NativeAdListener) args.get(0), context);
            }
        });
        m.put(decode(2759, 31, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MintegralAgentAdapter.newAppWallTrackingListener(MintegralAgentAdapter.this, (AppWallTrackingListener) args.get(0), context);
            }
        });
        m.put(decode(2790, 27, '\0').intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // This is the last of sixteen puts. If two decoded keys were equal, the later put
                // would silently replace the earlier handler.
                return MintegralAgentAdapter.newMediaViewListener(MintegralAgentAdapter.this, (OnMTGMediaViewListener) args.get(0), context);
            }
        });
        // The map is already complete at this point. The counter step that follows only moves
        // cursor for later callers and does not alter m.
        int step = keyStride + 115;
        cursor = step % 128;
        switch (step % 2 != 0 ? 51 : 59) {
            case 51:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return m;
    }

    static CampaignEx getCampaignEx(MTGRewardVideoActivity activity) {
        int step = cursor + 35;
        keyStride = step % 128;
        if (step % 2 == 0) {}
        // Reads the CampaignEx straight from the activity. The steps around it only move
        // keyStride, and a null activity throws NullPointerException at this call.
        CampaignEx result = activity.getCampaignEx();
        int step2 = cursor + 125;
        keyStride = step2 % 128;
        switch (step2 % 2 == 0 ? 77 : 25) {
            case 25:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return result;
    }

    static String getPackageName(CampaignEx ad) {
        int step = cursor + 53;
        keyStride = step % 128;
        String packageName;
        // Both arms read ad.getPackageName() once. The parity of cursor + 53 decides only what
        // follows the read, and the string is returned unchanged.
        switch (step % 2 == 0 ? 58 : 0) {
            case 0:
                packageName = ad.getPackageName();
                break;
            default:
                packageName = ad.getPackageName();
                try {
                    ((MintegralAgentAdapter) null).superHashCode();
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return packageName;
    }

    static String getClickUrl(CampaignEx ad) {
        int step = keyStride + 73;
        cursor = step % 128;
        String clickUrl;
        // Both arms call getClickURL and return its value unchanged. This reader starts from
        // keyStride and writes cursor, the opposite direction to getPackageName.
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                clickUrl = ad.getClickURL();
                break;
            default:
                clickUrl = ad.getClickURL();
                try {
                    ((MintegralAgentAdapter) null).superHashCode();
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return clickUrl;
    }

    static int getLinkType(CampaignEx ad) {
        int step = keyStride + 37;
        cursor = step % 128;
        int result;
        // Both arms read getLinkType once. The trailing step then advances keyStride from cursor,
        // so the next reader starts from a moved value.
        switch (step % 2 != 0 ? 60 : 33) {
            case 60:
                result = ad.getLinkType();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                result = ad.getLinkType();
                break;
        }
        int step2 = cursor + 57;
        keyStride = step2 % 128;
        if (step2 % 2 == 0) {}
        return result;
    }

    static String getImageUrl(CampaignEx ad) {
        int step = keyStride + 37;
        cursor = step % 128;
        if (step % 2 != 0) {}
        // Returns the image URL exactly as CampaignEx reports it. The parity checks before and
        // after the read do not touch imageUrl.
        String imageUrl = ad.getImageUrl();
        int step2 = cursor + 123;
        keyStride = step2 % 128;
        switch (step2 % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int junk = 22 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return imageUrl;
    }

    static String getIconUrl(CampaignEx ad) {
        int step = cursor + 61;
        keyStride = step % 128;
        if (step % 2 == 0) {}
        // Reads cursor to write keyStride, then keyStride to write cursor, so one call advances
        // both counters. The icon URL itself passes through untouched.
        String iconUrl = ad.getIconUrl();
        int step2 = keyStride + 45;
        cursor = step2 % 128;
        switch (step2 % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int junk = 96 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return iconUrl;
    }

    static int getAdType(CampaignEx ad) {
        int step = keyStride + 25;
        cursor = step % 128;
        if (step % 2 != 0) {}
        // Returns the int ad type unchanged. A null ad throws NullPointerException here, before
        // the second counter step runs.
        int adType = ad.getAdType();
        int step2 = cursor + 19;
        keyStride = step2 % 128;
        switch (step2 % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    ((MintegralAgentAdapter) null).superHashCode();
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return adType;
    }

    static ForwardingVideoListener newInterVideoOutListener(MintegralAgentAdapter adapter, InterVideoOutListener listener, CallContext context) {
        // adapter.new binds the wrapper to the given adapter instance, so its bridge field points
        // there and every callback it reports goes to that adapter's dispatch. The listener and
        // context are stored exactly as passed, null included.
        ForwardingVideoListener wrapper = adapter.new ForwardingVideoListener(listener, context);
        int step = keyStride + 75;
        cursor = step % 128;
        switch (step % 2 != 0 ? 31 : 45) {
            case 45:
                break;
            default:
                try {
                    ((MintegralAgentAdapter) null).superHashCode();
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return wrapper;
    }

    static InterstitialForwarder newInterstitialListener(MintegralAgentAdapter adapter, InterstitialListener listener, CallContext context) {
        // Builds an InterstitialForwarder owned by adapter. Its owner field captures adapter
        // through MintegralAgentAdapter.this, and it reports to that adapter's dispatch.
        InterstitialForwarder wrapper = adapter.new InterstitialForwarder(listener, context);
        int step = cursor + 79;
        keyStride = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return wrapper;
    }

    static InteractiveAdsListenerImpl newInteractiveAdsListener(MintegralAgentAdapter adapter, InteractiveAdsListener listener, CallContext context) {
        // Creates the interactive-ads wrapper owned by adapter. Because the wrapper keeps the
        // listener reference, later SDK callbacks reach both dispatch and the original listener.
        InteractiveAdsListenerImpl wrapper = adapter.new InteractiveAdsListenerImpl(listener, context);
        int step = keyStride + 47;
        cursor = step % 128;
        switch (step % 2 != 0 ? 20 : 26) {
            case 20:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return wrapper;
    }

    static InterstitialVideoListenerImpl newInterstitialVideoListener(MintegralAgentAdapter adapter, InterstitialVideoListener listener, CallContext context) {
        // Creates an InterstitialVideoListenerImpl. Its outer field is the adapter given here, not
        // necessarily the adapter that registered the handler; createHandlers always passes its
        // own instance.
        InterstitialVideoListenerImpl wrapper = adapter.new InterstitialVideoListenerImpl(listener, context);
        int step = keyStride + 53;
        cursor = step % 128;
        switch (step % 2 != 0 ? 10 : 22) {
            case 22:
                break;
            default:
                try {
                    int junk = 11 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return wrapper;
    }

    static RewardVideoListenerImpl newRewardVideoListener(MintegralAgentAdapter adapter, RewardVideoListener listener, CallContext context) {
        // Creates the reward-video wrapper. A null listener is accepted, and the wrapper then only
        // dispatches events without forwarding them.
        RewardVideoListenerImpl wrapper = adapter.new RewardVideoListenerImpl(listener, context);
        int step = keyStride + 123;
        cursor = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int junk = 32 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return wrapper;
    }

    static NativeTrackingListenerImpl newNativeTrackingListener(MintegralAgentAdapter adapter, NativeListener.NativeTrackingListener listener, CallContext context) {
        // Creates the native-tracking wrapper. The SDK can then call the wrapper in place of the
        // original tracking listener, and getListener returns the original.
        NativeTrackingListenerImpl tracking = adapter.new NativeTrackingListenerImpl(listener, context);
        int step = keyStride + 39;
        cursor = step % 128;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int junk = 76 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return tracking;
    }

    static NativeAdListenerImpl newNativeAdListener(MintegralAgentAdapter adapter, NativeListener.NativeAdListener listener, CallContext context) {
        // Creates the native-ad wrapper. Unlike most factories here, the only counter step after
        // construction has no branch attached to it.
        NativeAdListenerImpl wrapper = adapter.new NativeAdListenerImpl(listener, context);
        int step = cursor + 47;
        keyStride = step % 128;
        if (step % 2 == 0) {}
        return wrapper;
    }

    static AppWallListenerAdapter newAppWallTrackingListener(MintegralAgentAdapter adapter, AppWallTrackingListener listener, CallContext context) {
        // Creates the app-wall wrapper, whose single callback is gotoGooglePlay.
        AppWallListenerAdapter wrapper = adapter.new AppWallListenerAdapter(listener, context);
        int step = cursor + 47;
        keyStride = step % 128;
        switch (step % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int junk = 49 / 0;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return wrapper;
    }

    static MediaListenerAdapter newMediaViewListener(MintegralAgentAdapter adapter, OnMTGMediaViewListener listener, CallContext context) {
        // Creates the media-view wrapper for OnMTGMediaViewListener. The wrapper is returned as
        // soon as keyStride has moved cursor.
        MediaListenerAdapter wrapper = adapter.new MediaListenerAdapter(listener, context);
        int step = keyStride + 85;
        cursor = step % 128;
        if (step % 2 != 0) {}
        return wrapper;
    }

    // Decodes a slice of the packed character table into a string.
    private static String decode(int offset, int length, char key) {
        // Builds exactly length chars from encodedChars starting at offset. On the path taken when
        // cursor + 119 is odd, char i is encodedChars[offset + i] XOR (i * decodeKey) XOR key, cut
        // to 16 bits. For i = 0 the product is 0, so the first char is just the table char XOR
        // key.
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            switch (index < length ? 80 : 99) {
                case 80:
                    {
                        // Inside this loop only keyStride is written and cursor is only read. The
                        // parity of cursor + 119 is therefore the same on every iteration, and a
                        // call stays on one branch for its whole string.
                        int step = cursor + 119;
                        keyStride = step % 128;
                        switch (step % 2 == 0 ? 0 : 1) {
                            case 1:
                                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                                // Advancing by one keeps offset + index within the slice. The last
                                // char read is encodedChars[offset + length - 1].
                                index++;
                                break;
                            default:
                                chars[index] = (char) (int) (encodedChars[offset >> index] * (index + decodeKey) + key);
                                index += 108;
                                break;
                        }
                        int step2 = cursor + 75;
                        keyStride = step2 % 128;
                        if (step2 % 2 == 0) {}
                        continue;
                    }
                default:
                    // new String copies the chars, so the scratch array is never shared with
                    // callers. Callers then intern the result so equal names share one instance.
                    return new String(chars);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased, so the cast does nothing at run time. Any Throwable, checked or not, leaves
        // the method without a throws clause at the call site.
        throw (T) throwable;
    }

// Wrappers around the Mintegral native ad listener and native tracking listener. Each wrapper
// reports every callback through the owning adapter and then forwards it to its delegate.
// The static counters only drive the obfuscated control flow; some of its branches throw on purpose.
    private static char[] cipherTable;
    private static long cipherKey;

    /**
     * Wraps a NativeListener.NativeAdListener. Event names come from decrypt, and stepA and stepB
     * are static, so every instance advances the same pair of counters.
     */
    class NativeAdListenerImpl implements NativeListener.NativeAdListener, AdEventSink {
        /**
         * A null delegate is accepted. Each callback checks it before forwarding, so events are
         * still dispatched when nothing is wrapped.
         */
        NativeAdListenerImpl(NativeListener.NativeAdListener nativeAdListener, CallContext context) {
            delegate = nativeAdListener;
            tracker = context;
        }

        @Override
        public void onAdLoaded(List<Campaign> list, int i) {
            // The parity of stepA + 107 picks how the event and its arguments go to dispatch. The
            // delegate call after it does not depend on that choice and receives the same list and
            // count.
            int step = stepA + 107;
            stepB = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, tracker,
                        decrypt(new String(new char[4])).intern(),
                        list, i);
            } else {
                String name = decrypt(new String(new char[4])).intern();
                Object[] args = new Object[5];
                args[0] = list;
                args[0] = i;
                owner.dispatch(this, tracker, name, args);
            }
            if (delegate != null) {
                delegate.onAdLoaded(list, i);
                stepB = (stepA + 43) % 128;
            }
            stepB = (stepA + 49) % 128;
        }

        @Override
        public void onAdLoadError(String s) {
            // The error string is dispatched even when it is null, then forwarded unchanged to the
            // delegate if one exists.
            stepA = (stepB + 115) % 128;
            owner.dispatch(this, tracker,
                    decrypt(new String(new char[4])).intern(),
                    s);
            if (delegate != null)
                delegate.onAdLoadError(s);
            int step = stepB + 9;
            stepA = step % 128;
            if (step % 2 != 0) {
                // deliberate null dereference
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            // Dispatch comes before the null check, so a click is recorded whether or not a
            // delegate exists.
            owner.dispatch(this, tracker,
                    decrypt(new String(new char[4])).intern(),
                    campaign);
            if (delegate != null) {
                int step = stepA + 61;
                stepB = step % 128;
                if (step % 2 == 0) {
                    delegate.onAdClick(campaign);
                    // deliberate null dereference
                    int length = ((Object[]) null).length;
                } else
                    delegate.onAdClick(campaign);
            }
            stepB = (stepA + 69) % 128;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            // The frames list is passed by reference to both dispatch and the delegate, so the
            // delegate sees whatever the dispatch side left in it.
            stepB = (stepA + 37) % 128;
            owner.dispatch(this, tracker,
                    decrypt(new String(new char[4])).intern(),
                    frames);
            if (delegate != null) {
                stepA = (stepB + 67) % 128;
                delegate.onAdFramesLoaded(frames);
                stepA = (stepB + 57) % 128;
            }
        }

        @Override
        public void onLoggingImpression(int i) {
            stepB = (stepA + 43) % 128;
            // The impression value i is autoboxed into the argument list for dispatch, then
            // forwarded to the delegate as the original int.
            owner.dispatch(this, tracker,
                    decrypt(new String(new char[4])).intern(),
                    i);
            if (delegate != null) {
                int step = stepA + 49;
                stepB = step % 128;
                if (step % 2 == 0) {
                    delegate.onLoggingImpression(i);
                    // deliberate division by zero
                    int zero = 10 / 0;
                } else
                    delegate.onLoggingImpression(i);
                stepB = (stepA + 89) % 128;
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener so callers holding the wrapper as an AdEventSink can
            // reach the original. The value is null when the wrapper was built without one.
            stepB = (stepA + 89) % 128;
            NativeListener.NativeAdListener listener = delegate;
            stepA = (stepB + 9) % 128;
            return listener;
        }

        private NativeListener.NativeAdListener delegate;
        private CallContext tracker;
        /**
         * Captured at construction, so callbacks report to the adapter that created the wrapper
         * even if called from elsewhere.
         */
        private MintegralAgentAdapter owner = MintegralAgentAdapter.this;
        private static int stepA = 0;
        private static int stepB = 1;
        /**
         * Used twice in decrypt: first as the cipher key handed to StringCipher.decipher, then as
         * the multiplier in the per-position XOR.
         */
        private static long key = -7977018426255395942L;

        private static String decrypt(String s) {
            int step = stepA + 109;
            stepB = step % 128;
            if (step % 2 == 0) {
                // deliberate null dereference
                int length = ((Object[]) null).length;
            }
            char[] c;
            // A null input is not rejected here; it reaches StringCipher.decipher as a null array.
            if (s != null) {
                stepB = (stepA + 97) % 128;
                c = s.toCharArray();
            } else
                c = null;
            // StringCipher.decipher produces the raw array, whose first four chars then act as a
            // repeating key for the rest. For i >= 4, char i is XORed with chars[i % 4] and (i -
            // 4) * key, cut to 16 bits. At i = 4 only chars[0] applies; at i = 5 it is chars[1]
            // and 1 * key.
            char[] chars = StringCipher.decipher(key, c);
            for (int i = 4; i < chars.length; ++i) {
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            }
            // The four leading key chars are dropped, so the result is four chars shorter than the
            // deciphered array. Fewer than four chars would make the count negative, and the
            // String constructor would throw.
            return new String(chars, 4, chars.length - 4);
        }
    }

    /**
     * Wraps a NativeListener.NativeTrackingListener with the same report-then-forward order. Event
     * names come from unscramble. counterA, counterB, flowState and flowStep are static, so every
     * instance shares them.
     */
    class NativeTrackingListenerImpl implements NativeListener.NativeTrackingListener, AdEventSink {
        NativeTrackingListenerImpl(NativeListener.NativeTrackingListener nativeTrackingListener, CallContext context) {
            delegate = nativeTrackingListener;
            tracker = context;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            // Starts as false. Without a delegate the SDK is told the default loading dialog was
            // not intercepted; otherwise the delegate's answer is returned unchanged.
            boolean intercepted = false;
            int step = counterB + 25;
            counterA = step % 128;
            // The parity of counterB + 25 decides whether the event goes out with no extra
            // arguments or with a single null argument, and whether unscramble reverses its
            // output.
            if (step % 2 == 0) {
                owner.dispatch(this, tracker, unscramble(false, new int[4], "").intern());
            } else {
                owner.dispatch(this, tracker, unscramble(true, new int[4], "").intern(), new Object[1]);
            }
            if (delegate == null)
                return intercepted;

            intercepted = delegate.onInterceptDefaultLoadingDialog();

            counterB = (counterA + 39) % 128;
            return intercepted;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            counterB = (counterA + 55) % 128;
            // The campaign is reported first. The delegate then receives the same object, so both
            // sides see the same Campaign instance.
            owner.dispatch(this, tracker,
                    unscramble(false, new int[4], "").intern(),
                    campaign);
            if (delegate != null) {
                int step = counterA + 49;
                counterB = step % 128;
                if (step % 2 == 0) {
                    delegate.onShowLoading(campaign);
                    // deliberate null dereference
                    int length = ((Object[]) null).length;
                } else
                    delegate.onShowLoading(campaign);
            }
            counterA = (counterB + 57) % 128;
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            // This callback does no counter step before dispatching; counterA moves only when a
            // delegate was called, and counterB always moves at the end.
            owner.dispatch(this, tracker,
                    unscramble(false, new int[4], "").intern(),
                    campaign);
            if (delegate != null) {
                delegate.onDismissLoading(campaign);
                counterA = (counterB + 41) % 128;
            }

            counterB = (counterA + 123) % 128;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String s) {
            counterA = (counterB + 93) % 128;
            // The campaign and the redirect string go to dispatch in the SDK's order, matching the
            // delegate call below.
            owner.dispatch(this, tracker,
                    unscramble(false, new int[4], "").intern(),
                    campaign, s);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, s);
            }

            counterB = (counterA + 17) % 128;
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String s) {
            // Reported before forwarding, like every callback here; a null delegate skips straight
            // to the trailing counter step.
            owner.dispatch(this, tracker,
                    unscramble(false, new int[4], "").intern(),
                    campaign, s);
            if (delegate != null) {
                int step = counterB + 33;
                counterA = step % 128;
                if (step % 2 != 0) {
                    delegate.onFinishRedirection(campaign, s);
                    // deliberate null dereference
                    int length = ((Object[]) null).length;
                } else
                    delegate.onFinishRedirection(campaign, s);

                counterB = (counterA + 65) % 128;
            }

            int step = counterB + 83;
            counterA = step % 128;

            if (step % 2 != 0) {
                // deliberate null dereference
                ((NativeTrackingListenerImpl) null).hashCode();
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String s) {
            // Unlike the neighbouring redirection callbacks, this one asks unscramble for reversed
            // output when building its event name.
            owner.dispatch(this, tracker,
                    unscramble(true, new int[4], "").intern(),
                    campaign, s);
            if (delegate != null) {
                counterB = (counterA + 91) % 128;
                delegate.onRedirectionFailed(campaign, s);
            }

            int step = counterA + 117;
            counterB = step % 128;

            if (step % 2 == 0) {
                // deliberate null dereference
                ((NativeTrackingListenerImpl) null).hashCode();
            }
        }

        private NativeListener.NativeTrackingListener delegate;
        private CallContext tracker;
        private MintegralAgentAdapter owner = MintegralAgentAdapter.this;
        private static int counterA = 0;
        private static int counterB = 1;
        /**
         * unscramble copies its slice from this array. Any params with a length above 0 need a
         * table of at least offset + length chars, or System.arraycopy throws.
         */
        private static char[] emptyChars = {};
        /**
         * These shadow the outer adapter's flowState and flowStep. Updates inside this class never
         * reach the outer fields, and the static block below starts them at 0 and 1.
         */
        private static int flowState;
        private static int flowStep;

        @Override
        public void onDownloadStart(Campaign campaign) {
            int next = flowState + 113;
            flowStep = next % 128;
            // Both arms dispatch the campaign under a name from unscramble and differ only in the
            // reverse flag. Each arm returns right after dispatch when no delegate is wrapped, so
            // delegate is non-null by the time the forwarding call runs.
            switch (next % 2 == 0 ? 0 : 1) {
                case 0:
                    this.owner.dispatch(this, this.tracker, unscramble(true, new int[4], "").intern(),
                            new Object[]{campaign});
                    if (this.delegate != null) break;
                    return;
                default:
                    this.owner.dispatch(this, this.tracker, unscramble(false, new int[4], "").intern(),
                            new Object[]{campaign});
                    if (this.delegate != null) break;
                    return;
            }
            next = flowStep + 59;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.delegate.onDownloadStart(campaign);
            next = flowStep + 51;
            flowState = next % 128;
            switch (next % 2 == 0 ? 0 : 1) {
                default:
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int next = flowState + 97;
            flowStep = next % 128;
            // forward labels the block that holds the delegate call. break forward skips that call
            // when there is no delegate, while a plain break only leaves the switch and falls
            // through to onDownloadFinish.
            forward: {
                switch (next % 2 == 0 ? 0 : 1) {
                    case 0: {
                        String name = unscramble(true, new int[4], "").intern();
                        Object[] args = new Object[0];
                        args[0] = campaign;
                        this.owner.dispatch(this, this.tracker, name, args);
                        if (this.delegate != null) break;
                        break forward;
                    }
                    default: {
                        this.owner.dispatch(this, this.tracker, unscramble(false, new int[4], "").intern(),
                                new Object[]{campaign});
                        if (this.delegate != null) break;
                        break forward;
                    }
                }
                this.delegate.onDownloadFinish(campaign);
            }
            next = flowStep + 105;
            flowState = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            int next = flowStep + 65;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.owner.dispatch(this, this.tracker, unscramble(false, new int[4], "").intern(),
                    new Object[]{Integer.valueOf(progress)});
            // Selector 1 means no delegate, and the method returns after dispatching. Any other
            // value falls through to the forwarding call.
            switch (this.delegate != null ? 0 : 1) {
                case 1: {
                    return;
                }
            }
            next = flowStep + 21;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.delegate.onDownloadProgress(progress);
            next = flowState + 51;
            flowStep = next % 128;
            switch (next % 2 != 0 ? 0 : 1) {
                default:
            }
            return;
        }

        @Override
        public final Object getListener() {
            int next = flowStep + 31;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            // Returns the original tracking listener. The counter steps on either side of the read
            // do not change it.
            NativeListener.NativeTrackingListener listener = this.delegate;
            next = flowStep + 37;
            flowState = next % 128;
            switch (next % 2 != 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    ((NativeTrackingListenerImpl) null).super$hashCode();
                    break;
            }
            return listener;
        }

        // Rebuilds a string from a slice of the shared character table: optional delta decoding
        // driven by the mask bytes, then rotation, reversal and a per-character shift.
        private static String unscramble(boolean reverse, int[] params, String mask) {
            // Reads params as offset, length, shift and rotation, in that order, so the array
            // needs at least four entries. The steps always run in the same order: copy the slice,
            // apply the optional mask decoding, rotate, optionally reverse, then optionally shift.
            int index = 0;
            byte[] maskBytes;
            try {
                // ISO-8859-1 maps each char below 256 to exactly one byte, so maskBytes lines up
                // one-to-one with the chars. The Java platform must support this charset, so the
                // catch only satisfies the checked exception.
                maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = emptyChars;
            char[] chars = new char[length];
            // System.arraycopy throws IndexOutOfBoundsException when offset + length runs past the
            // table, before any decoding happens.
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if (maskBytes != null) {
                decoded = new char[length];
                int pos = 0;
                char previous = '\0';
                while (true) {
                    switch (pos < length ? 1 : 0) {
                        case 1:
                            // Each output char is twice the input char, plus 1 when the mask byte
                            // is 1, minus the previous output char. For inputs 5 and 7 with mask
                            // bytes 1 and 0: 2*5 + 1 - 0 = 11, then 2*7 - 11 = 3. The mask needs
                            // at least length bytes.
                            if (maskBytes[pos] == 1) {
                                decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                            } else {
                                decoded[pos] = (char) ((chars[pos] << 1) - previous);
                                int next = flowStep + 11;
                                flowState = next % 128;
                                if (next % 2 != 0) {
                                }
                            }
                            // Carrying the decoded char forward makes each position depend on all
                            // earlier ones, so one wrong mask byte changes every later char.
                            previous = decoded[pos];
                            pos++;
                            continue;
                        default:
                            break;
                    }
                    break;
                }
            } else {
                decoded = chars;
            }
            // Moves the first rotation chars to the end: length 5 with rotation 2 turns abcde into
            // cdeab. The copy is needed because source and target overlap, and a rotation above
            // length would make the second arraycopy's count negative.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }
            char[] result;
            // Writes the chars into a fresh array in reverse order, so abc becomes cba. Both
            // parity arms start pos at 0.
            if (reverse) {
                int next = flowState + 83;
                flowStep = next % 128;
                if (next % 2 == 0) {
                }
                result = new char[length];
                next = flowState + 105;
                flowStep = next % 128;
                int pos;
                if (next % 2 == 0) {
                    pos = 0;
                } else {
                    pos = 0;
                }
                for (; pos < length; pos++) {
                    result[pos] = decoded[length - pos - 1];
                }
            } else {
                result = decoded;
            }
            // flowState is not written inside this block, so the parity of flowState + 3 stays
            // fixed for the whole loop. When it is odd, index starts at 0 and each char loses
            // params[2]; for example, a shift of 3 turns d into a.
            if (shift > 0) {
                int next = flowState + 3;
                flowStep = next % 128;
                switch (next % 2 == 0 ? 1 : 0) {
                    case 1:
                        index = 1;
                        break;
                    default:
                        break;
                }
                while (true) {
                    switch (index < length ? 60 : 77) {
                        case 77:
                            break;
                        default: {
                            int step = flowState + 3;
                            flowStep = step % 128;
                            if (step % 2 == 0) {
                                result[index] += params[3];
                                index += 67;
                                continue;
                            }
                            result[index] -= params[2];
                            index++;
                            continue;
                        }
                    }
                    break;
                }
            }
            return new String(result);
        }

        /**
         * Calls the superclass hashCode, which is Object's identity hash because this class
         * overrides nothing.
         */
        private int super$hashCode() {
            return super.hashCode();
        }

        static {
            // Runs when this class initialises, so unscramble and the callbacks always start from
            // the same counter values.
            flowState = 0;
            flowStep = 1;
        }
    }

// Native tracking and reward video listener wrappers of the adapter, which report each callback
// through the owner with the call context before forwarding it to the wrapped listener.
    // Opaque branch counters.
    private static int flowState = 0;
    /**
     * The inner wrapper classes declare their own statics with these names, so code inside them
     * updates their fields, not these.
     */
    private static int flowStep = 1;
    private static char[] stringTable;
    private static long stringKey;

    /**
     * Report-then-forward wrapper for RewardVideoListener. Event names come from decodeString, and
     * its static flowState and flowStep shadow the adapter's fields of the same names.
     */
    class RewardVideoListenerImpl implements RewardVideoListener, AdEventSink {
        private RewardVideoListener listener;
        private CallContext tracker;
        private static int flowState;
        private static int flowStep;
        private static int maskInt;
        private static long maskLong;
        /**
         * maskInt, maskLong and maskChar are XORed into every char decodeString produces. The
         * static block at the end sets them once when the class initialises.
         */
        private static char maskChar;
        private MintegralAgentAdapter owner = MintegralAgentAdapter.this;

        /**
         * The listener may be null; each callback dispatches first and then checks it before
         * forwarding.
         */
        RewardVideoListenerImpl(RewardVideoListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onVideoLoadSuccess(String placementId) {
            // The decoded name and placementId are dispatched before the null check, so events are
            // reported even when no listener is wrapped.
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', 0, new String(new char[1]), "\0\0\0\0").intern(),
                    new Object[]{placementId});
            if (this.listener == null) {
                return;
            }
            int next = flowState + 105;
            flowStep = next % 128;
            switch (next % 2 == 0 ? 98 : 53) {
                case 98: {
                    this.listener.onVideoLoadSuccess(placementId);
                    int trap = 66 / 0;
                    break;
                }
                default: {
                    this.listener.onVideoLoadSuccess(placementId);
                    break;
                }
            }
            next = flowState + 97;
            flowStep = next % 128;
            if (next % 2 == 0) {
            }
        }

        @Override
        public void onLoadSuccess(String s) {
            // Each callback passes a different int as ivOffset. Only that value and keyXor vary
            // the decoded name, since source, keyText and ivText are the same on several calls.
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', 494902955, new String(new char[1]), "\0\0\0\0").intern(),
                    new Object[]{s});
            // 46 means a listener exists. Any other selector skips the block, which ends the
            // method.
            switch (this.listener != null ? 46 : 91) {
                case 46: {
                    int next = flowStep + 17;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                    }
                    this.listener.onLoadSuccess(s);
                    next = flowState + 115;
                    flowStep = next % 128;
                    if (next % 2 == 0) {
                    }
                    break;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            // The error message is dispatched as given, null included, then forwarded unchanged.
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', -1124820416, new String(new char[1]), "\0\0\0\0").intern(),
                    new Object[]{errorMsg});
            if (this.listener != null) {
                int next = flowStep + 23;
                flowState = next % 128;
                switch (next % 2 != 0 ? 34 : 29) {
                    case 34: {
                        this.listener.onVideoLoadFail(errorMsg);
                        ((RewardVideoListenerImpl) null).super$hashCode();
                        break;
                    }
                    default: {
                        this.listener.onVideoLoadFail(errorMsg);
                        break;
                    }
                }
            }
            int next = flowStep + 115;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
        }

        @Override
        public void onAdShow() {
            // dispatch gets an empty argument array because this SDK callback carries no
            // parameters.
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\u1b3e', 0, new String(new char[1]), "\0\0\0\0").intern(),
                    new Object[0]);
            // Selector 20 means there is no listener and the method returns. 38 falls through to
            // the forwarding code below.
            switch (this.listener != null ? 38 : 20) {
                case 20: {
                    return;
                }
            }
            int next = flowStep + 37;
            flowState = next % 128;
            switch (next % 2 != 0 ? 76 : 2) {
                case 2: {
                    this.listener.onAdShow();
                    break;
                }
                default: {
                    this.listener.onAdShow();
                    ((RewardVideoListenerImpl) null).super$hashCode();
                    break;
                }
            }
            next = flowState + 29;
            flowStep = next % 128;
            if (next % 2 == 0) {
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView, String errorMsg, float rate) {
            // isCompleteView and rate are boxed so all three values travel as Objects in the SDK's
            // order.
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\ubebd', -2033332058, new String(new char[1]), "\0\0\0\0").intern(),
                    new Object[]{Boolean.valueOf(isCompleteView), errorMsg, Float.valueOf(rate)});
            if (this.listener != null) {
                int next = flowStep + 13;
                flowState = next % 128;
                switch (next % 2 != 0 ? 54 : 84) {
                    case 54: {
                        this.listener.onAdClose(isCompleteView, errorMsg, rate);
                        int trap = 66 / 0;
                        break;
                    }
                    default: {
                        this.listener.onAdClose(isCompleteView, errorMsg, rate);
                        break;
                    }
                }
            }
            int next = flowStep + 61;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            int next = flowStep + 103;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            // Here the counter step runs before dispatch rather than after, but the event is still
            // reported before any null check.
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\ue9bb', 0, new String(new char[1]), "\0\0\0\0").intern(),
                    new Object[]{errorMsg});
            // Returns when there is no listener; otherwise the counter step and the forwarding
            // call run.
            switch (this.listener == null ? 1 : 0) {
                case 1: {
                    return;
                }
            }
            next = flowState + 59;
            flowStep = next % 128;
            if (next % 2 == 0) {
            }
            this.listener.onShowFail(errorMsg);
        }

        @Override
        public void onVideoAdClicked(String placementId) {
            int next = flowStep + 21;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            // The placement id is reported even when no listener is wrapped; the switch below
            // returns in that case.
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', 0, new String(new char[1]), "\0\0\0\0").intern(),
                    new Object[]{placementId});
            switch (this.listener == null ? 0 : 1) {
                case 0: {
                    return;
                }
            }
            next = flowStep + 125;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.listener.onVideoAdClicked(placementId);
        }

        @Override
        public void onVideoComplete(String placementId) {
            int next = flowStep + 93;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            // Selector 64 marks a missing listener and returns early; 78 continues to the
            // forwarding call.
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', 29278966, new String(new char[1]), "\0\0\0\0").intern(),
                    new Object[]{placementId});
            switch (this.listener != null ? 78 : 64) {
                case 64: {
                    return;
                }
            }
            next = flowStep + 65;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            this.listener.onVideoComplete(placementId);
        }

        @Override
        public void onEndcardShow(String campaignId) {
            // The campaign id is dispatched first. The nested switch only runs when a listener
            // exists.
            this.owner.dispatch(this, this.tracker, RewardVideoListenerImpl.decodeString("", '\0', -153463850, new String(new char[1]), "\0\0\0\0").intern(),
                    new Object[]{campaignId});
            switch (this.listener == null ? 0 : 1) {
                case 1: {
                    int next = flowState + 29;
                    flowStep = next % 128;
                    switch (next % 2 == 0 ? 47 : 8) {
                        case 47: {
                            this.listener.onEndcardShow(campaignId);
                            int length = ((Object[]) null).length;
                            break;
                        }
                        default: {
                            this.listener.onEndcardShow(campaignId);
                            break;
                        }
                    }
                    next = flowStep + 21;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                    }
                    break;
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = flowState + 125;
            flowStep = next % 128;
            if (next % 2 == 0) {
            }
            // Returns the original reward-video listener, null when none was wrapped.
            RewardVideoListener wrapped = this.listener;
            next = flowStep + 41;
            flowState = next % 128;
            if (next % 2 != 0) {
            }
            return wrapped;
        }

        // Decodes a string by XOR with a four-character key that is stepped for every position.
        private static String decodeString(String source, char keyXor, int ivOffset, String keyText, String ivText) {
            int next = flowStep + 97;
            flowState = next % 128;
            char[] ivSeed;
            // Both parity arms convert ivText the same way: null stays null, anything else becomes
            // its char array.
            if (next % 2 != 0) {
                ((RewardVideoListenerImpl) null).super$hashCode();
                if (ivText == null) {
                    ivSeed = null;
                } else {
                    ivSeed = ivText.toCharArray();
                }
            } else {
                switch (ivText != null ? 0 : 1) {
                    case 1:
                        ivSeed = null;
                        break;
                    default:
                        ivSeed = ivText.toCharArray();
                        break;
                }
            }
            // keyText and ivText must be non-null, because their arrays are cloned unconditionally
            // below. Cloning keeps keySeed and ivSeed unchanged while key and iv are stepped.
            char[] keySeed = keyText != null ? keyText.toCharArray() : null;
            char[] data;
            // source must also be non-null, since data.length is read below without a guard.
            if (source != null) {
                next = flowState + 113;
                flowStep = next % 128;
                if (next % 2 == 0) {
                }
                data = source.toCharArray();
            } else {
                data = null;
            }
            char[] key = keySeed.clone();
            char[] iv = ivSeed.clone();
            // Only key[0] and iv[2] are adjusted per call. The char cast keeps just the low 16
            // bits of ivOffset, so callers may pass any int. key needs four chars and iv at least
            // three.
            key[0] ^= keyXor;
            iv[2] += (char) ivOffset;
            int length = data.length;
            char[] result = new char[length];
            int pos = 0;
            while (pos < length) {
                next = flowStep + 21;
                flowState = next % 128;
                if (next % 2 != 0) {
                }
                // ArrayScrambler.scramble updates key and iv for this position before the XOR, so
                // the keystream depends on pos and on every earlier step. Position 0 uses key[3],
                // position 1 key[0], position 2 key[1] and position 3 key[2], then the cycle
                // repeats.
                ArrayScrambler.scramble(key, iv, pos);
                // The XOR of maskLong, maskInt and maskChar is evaluated as a long, and the char
                // cast keeps its low 16 bits.
                result[pos] = (char) (data[pos] ^ key[(pos + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                ++pos;
            }
            return new String(result);
        }

        /**
         * Calls the superclass hashCode, Object's identity hash, bypassing any override.
         */
        private int super$hashCode() {
            return super.hashCode();
        }

        static {
            // Runs when the class initialises, so every decodeString call sees the same mask
            // values.
            flowState = 0;
            flowStep = 1;
            maskInt = 0;
            maskLong = 0L;
            maskChar = '\u5de3';
        }
    }



    /**
     * Reports each Mintegral interstitial video callback and then forwards it to the wrapped listener.
     */
    class InterstitialVideoListenerImpl implements InterstitialVideoListener, AdEventSink {
        /**
         * Eighteen ints, cloned at the start of each decodeString call. Only the copy is handed to
         * TeaCipher.encipherBlock, so nothing the cipher does to its key can reach this shared
         * array.
         */
        private static int[] keyTable = { 1700823958, 56664206, -136674769,
                -54385326, -1448141097, -1813573418, -785010575,
                -927202845, 1642230772, 300209080, 1902682003,
                1587512756, -2137764535, 560487087, 83100352,
                1103264505, -464498738, 914503926 };
        private static int callIndex = 0;
        private InterstitialVideoListener delegate;
        private CallContext eventSink;
        /**
         * callIndex and callOffset are static, so every instance of this wrapper advances the same
         * pair of counters.
         */
        private static int callOffset =  1;

        /**
         * Bound at construction to the adapter that created this wrapper; every dispatch goes
         * through it.
         */
        private MintegralAgentAdapter outer = MintegralAgentAdapter
                .this;

        /** Decodes an obfuscated string constant and keeps its first {@code length} chars. */
        private static String decodeString(int[] data, int length) {
            int pos = callOffset + 93;
            callIndex = pos % 128;
            if (pos % 2 != 0) {
            }
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] keyCopy = keyTable.clone();
            int index = 0;
            // Each pass unpacks two ints into four chars: the high then low 16 bits of
            // data[index], then of data[index + 1]. data must have an even length, or the second
            // read goes out of bounds.
            while(true) {
                switch (index < data.length ? 18 : 67) {
                    case 18:
                        block[0] = (char) (data[index] >> 16);
                        block[1] = (char) data[index];
                        block[2] = (char) (data[index + 1] >> 16);
                        block[3] = (char) data[index + 1];
                        // TeaCipher.encipherBlock transforms the four chars in place with the
                        // per-call key copy, and the results land at out[2*index] through
                        // out[2*index + 3]. A 20-int array therefore fills 40 chars.
                        TeaCipher.encipherBlock(block, keyCopy,
                                false);
                        out[index << 1] = block[0];
                        out[(index << 1) + 1] = block[1];
                        out[(index << 1) + 2] = block[2];
                        out[(index << 1) + 3] = block[3];
                        index += 2;
                        int offset = callOffset+ 109;
                        callIndex = offset % 128;
                        switch (offset % 2 != 0 ? 63 : 64) {
                            default:
                                continue;
                        }
                    default:
                        // Keeps only the first length chars. A length above twice data.length
                        // throws StringIndexOutOfBoundsException.
                        String result = new String(out, 0, length);
                        int offset1 = callOffset + 91;
                        callIndex = offset1 % 128;
                        if (offset1 % 2 != 0) {
                        }
                        return result;
                }
            }
        }

        /**
         * Stores the delegate and the context exactly as passed. Both may be null; the delegate is
         * checked before each forwarding call.
         */
        InterstitialVideoListenerImpl(
                InterstitialVideoListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.eventSink = callContext;
        }

        @Override
        public void onLoadSuccess(String id) {
            int pos = callOffset + 75;
            callIndex = pos % 128;
            // Both arms dispatch id under a name decoded from the same 20-int array, then forward
            // id when a delegate exists.
            switch (pos % 2 != 0 ? 87 : 57) {
                case 87:
                    {
                        MintegralAgentAdapter adapter = outer;
                        CallContext context = eventSink;
                        String event = decodeString(new int[] { -1015790901, 846044307, 122887014,
                                -545850482,
                                -1244074007, -1787629625,
                                -561718162,
                                -335648995,
                                -1066414042, -992167407, -725521265, 373616703,
                                519404580,
                                -462794434,
                                -1960479829, -918367648,
                                -412426117, 2143963440,
                                -392051065, -824855372 }, 6).intern();
                        Object[] args = new Object[0];
                        args[1] = id;
                        adapter.dispatch(this, context, event, args);
                        if (delegate != null) {
                            delegate.onLoadSuccess(id);
                        }
                        break;
                    }
                default:
                    outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901, 846044307, 122887014,
                            -545850482,
                            -1244074007, -1787629625,
                            -561718162, -335648995,
                            -1066414042, -992167407, -725521265, 373616703,
                            519404580,
                            -462794434,
                            -1960479829, -918367648,
                            -412426117, 2143963440,
                            -392051065, -824855372 }, 39).intern(), id);
                    if (delegate != null) {
                        delegate.onLoadSuccess(id);
                    }
                    break;
            }
            int offset = callIndex + 91;
            callOffset = offset % 128;
            switch (offset % 2 == 0 ? 59 : 29) {
                case 29:
                    break;
                default:
                    try {
                        ((InterstitialVideoListenerImpl) null).superHashCode();
                        break;
                    } catch (Throwable th) {
                        throw th;
                    }
            }
        }

        @Override
        public void onVideoLoadSuccess(String id) {
            int pos = 1;
            int pos1 = callOffset + 119;
            callIndex = pos1 % 128;
            // Either arm returns early when delegate is null. The shared forwarding step after the
            // if/else therefore runs only with a delegate.
            if (pos1 % 2 != 0) {
                MintegralAgentAdapter adapter = outer;
                CallContext context = eventSink;
                String event = decodeString(new int[] { -1015790901, 846044307, 122887014,
                        -545850482,
                        -1244074007, -1787629625,
                        -561718162,
                        -335648995,
                        -1066414042, -992167407, -725521265, 373616703,
                        519404580,
                        -462794434,
                        -561718162,
                        -335648995, 233935269,
                        -628792530, -1709124284,
                        -464228159, 1750726267,
                        1348706216 }, 63).intern();
                Object[] args = new Object[0];
                args[0] = id;
                adapter.dispatch(this, context, event, args);
                switch (delegate == null ? 0 : pos) {
                    case 0:
                        return;
                    default:
                        break;
                }
            } else {
                outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901, 846044307, 122887014,
                        -545850482,
                        -1244074007, -1787629625,
                        -561718162,
                        -335648995,
                        -1066414042, -992167407, -725521265, 373616703,
                        519404580,
                        -462794434,
                        -561718162,
                        -335648995, 233935269,
                        -628792530, -1709124284,
                        -464228159, 1750726267,
                        1348706216 }, 44).intern(), id);
                switch (delegate != null ? 40 : 60) {
                    case 60:
                        return;
                    default:
                        break;
                }
            }
            int pos2 = callIndex + 35;
            callOffset = pos2 % 128;
            if (pos2 % 2 == 0) {
                delegate.onVideoLoadSuccess(id);
                try {
                    int i2 = 33 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                delegate.onVideoLoadSuccess(id);
            }
            int offset = callOffset + 75;
            callIndex = offset % 128;
            if (offset % 2 != 0) {
            }
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            // The 22 ints unpack to 44 chars, and the first 41 form the event name. The message is
            // dispatched before the null check.
            outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901, 846044307, 122887014,
                    -545850482,
                    -1244074007, -1787629625,
                    -561718162, -335648995,
                    -1066414042, -992167407, -725521265, 373616703,
                    519404580, -462794434,
                    -561718162, -335648995,
                    233935269, -628792530,
                    2074114354, -2014029527,
                    -669411893, 511353792 }, 41).intern(),
                    errorMsg);
            // 1 means a delegate exists and the message is forwarded. 0 skips to the trailing
            // counter step.
            switch (delegate == null ? 0 : 1) {
                case 1:
                    int offset = callOffset + 25;
                    callIndex = offset % 128;
                    if (offset % 2 != 0) {
                    }
                    delegate.onVideoLoadFail(errorMsg);
                    break;
                default:
                    break;
            }
            int offset2 = callOffset + 55;
            callIndex = offset2 % 128;
            if (offset2 % 2 != 0) {
            }
        }
    
        @Override
        public void onAdShow() {
            // 18 ints unpack to 36 chars, of which 34 are kept. No arguments follow the name
            // because onAdShow carries none.
            outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901, 846044307, 122887014,
                    -545850482,
                    -1244074007, -1787629625,
                    -561718162, -335648995,
                    -1066414042, -992167407, -725521265, 373616703,
                    519404580,
                    -462794434,
                    1118208093, 85095570,
                    567170962, -1539100306 }, 34).intern());
            switch (delegate == null ? 1 : 0) {
                case 0:
                    int offset = callOffset + 79;
                    callIndex = offset % 128;
                    switch (offset % 2 != 0 ? 41 : 81) {
                        case 41:
                            delegate.onAdShow();
                            try {
                                ((InterstitialVideoListenerImpl) null).superHashCode();
                                break;
                            } catch (Throwable th) {
                                throw th;
                            }
                        default:
                            delegate.onAdShow();
                            break;
                    }
                    int offset2 = callOffset+ 79;
                    callIndex = offset2 % 128;
                    if (offset2 % 2 != 0) {
                    }
                    break;
                default:
                    break;
            }
        }
    
        @Override
        public void onAdClose(boolean isCompleteView) {
            int offset = callOffset + 81;
            callIndex = offset % 128;
            if (offset % 2 != 0) {
            }
            // 18 ints give 36 chars, 35 of them kept. isCompleteView is boxed for dispatch and
            // forwarded to the delegate as the original boolean.
            outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901, 846044307, 122887014,
                    -545850482,
                    -1244074007, -1787629625,
                    -561718162, -335648995,
                    -1066414042, -992167407, -725521265, 373616703,
                    519404580, -462794434,
                    1977564755, 581474825,
                    -1645174227, -1155060652 }, 35).intern(),
                    Boolean.valueOf(isCompleteView));
            switch (delegate != null ? 49 : 56) {
                case 56:
                    break;
                default:
                    delegate.onAdClose(isCompleteView);
                    int offset2 = callIndex + 61;
                    callOffset = offset2 % 128;
                    if (offset2 % 2 != 0) {
                    }
                    break;
            }
        }
    
        @Override
        public void onShowFail(String errorMsg) {
            int branch = 0;
            int offset = callOffset + 75;
            callIndex = offset % 128;
            // Each arm returns when delegate is null. Only with a delegate does control reach the
            // shared forwarding code after the switch.
            switch (offset % 2 != 0 ? 1 : 0) {
                case 0:
                    outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901,
                            846044307,
                            122887014,
                            -545850482,
                            -1244074007, -1787629625,
                            -561718162, -335648995,
                            -1066414042, -992167407, -725521265, 373616703,
                            519404580,
                            -462794434,
                            296432235, -1996824562,
                            1011444067, -1123220783 }, 36).intern(),
                            errorMsg);
                    if (delegate != null) {
                        break;
                    }
                    return;
                default:
                    {
                        MintegralAgentAdapter adapter = outer;
                        CallContext context = eventSink;
                        String event = decodeString(new int[] { -1015790901,
                                846044307,
                                122887014,
                                -545850482,
                                -1244074007, -1787629625,
                                -561718162, -335648995,
                                -1066414042, -992167407, -725521265, 373616703,
                                519404580,
                                -462794434,
                                296432235, -1996824562,
                                1011444067, -1123220783 }, 29).intern();
                        Object[] args = new Object[0];
                        args[0] = errorMsg;
                        adapter.dispatch(this, context, event, args);
                        if (delegate != null) {
                            break;
                        }
                        return;
                    }
            }
            int offset3 = callIndex + 77;
            callOffset = offset3 % 128;
            switch (offset3 % 2 != 0 ? 1 : branch) {
                case 1:
                    delegate.onShowFail(errorMsg);
                    break;
                default:
                    delegate.onShowFail(errorMsg);
                    try {
                        ((InterstitialVideoListenerImpl) null).superHashCode();
                        break;
                    } catch (Throwable th) {
                        throw th;
                    }
            }
        }

        @Override
        public void onVideoAdClicked(String id) {
            // 22 ints unpack to 44 chars, and 42 are kept. The id is dispatched first, then
            // forwarded only when a delegate exists.
            outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901, 846044307, 122887014,
                    -545850482,
                    -1244074007, -1787629625,
                    -561718162, -335648995,
                    -1066414042, -992167407, -725521265, 373616703,
                    519404580, -462794434,
                    -561718162, -335648995,
                    1960868940, 652484747,
                    895785716, -858445694,
                    -1603343315, 2087010195 }, 42).intern(),
                    id);
            switch (delegate == null ? 0 : 1) {
                case 0:
                    break;
                default:
                    int offset = callOffset + 65;
                    callIndex = offset % 128;
                    if (offset % 2 != 0) {
                    }
                    delegate.onVideoAdClicked(id);
                    int offset2 = callOffset + 19;
                    callIndex = offset2 % 128;
                    switch (offset2 % 2 != 0 ? 51 : 62) {
                        default:
                            return;
                    }
            }
        }
    
        @Override
        public void onVideoComplete(String id) {
            int branch = 0;
            int offset = callOffset + 105;
            callIndex = offset % 128;
            // Every path either returns early without a delegate or breaks out to the forwarding
            // call at the end, so that call always has a non-null delegate.
            switch (offset % 2 != 0 ? 1 : 0) {
                case 0:
                    outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901, 846044307, 122887014,
                            -545850482,
                            -1244074007, -1787629625,
                            -561718162, -335648995,
                            -1066414042, -992167407, -725521265, 373616703,
                            519404580,
                            -462794434,
                            -561718162,
                            -335648995, 70286322,
                            661018256, -1130684931,
                            -900101820, 949192841,
                            -981063605 }, 41).intern(),
                            id);
                    if (delegate != null) {
                        break;
                    }
                    return;
                default:
                    {
                        MintegralAgentAdapter adapter = outer;
                        CallContext context = eventSink;
                        String event = decodeString(new int[] { -1015790901, 846044307, 122887014,
                                -545850482,
                                -1244074007, -1787629625,
                                -561718162, -335648995,
                                -1066414042, -992167407, -725521265, 373616703,
                                519404580,
                                -462794434,
                                -561718162,
                                -335648995, 70286322,
                                661018256, -1130684931,
                                -900101820, 949192841,
                                -981063605 }, 118).intern();
                        Object[] args = new Object[0];
                        args[1] = id;
                        adapter.dispatch(this, context, event, args);
                        switch (delegate == null ? 1 : branch) {
                            case 0:
                                break;
                            default:
                                return;
                        }
                        break;
                    }
            }
            int offset2 = callIndex + 31;
            callOffset = offset2 % 128;
            if (offset2 % 2 == 0) {
            }
            delegate.onVideoComplete(id);
        }
    
        @Override
        public void onEndcardShow(String id) {
            int branch = 1;
            // 20 ints unpack to 40 chars, and 39 are kept. The id is reported before the delegate
            // check.
            outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901, 846044307, 122887014,
                    -545850482,
                    -1244074007, -1787629625,
                    -561718162, -335648995,
                    -1066414042, -992167407, -725521265, 373616703,
                    519404580, -462794434,
                    -1749597345,
                    62641, -1785707544,
                    -1909570011, -1491987402,
                    -373793289 }, 39).intern(),
                    id);
            if (delegate != null) {
                int offset = callOffset + 75;
                callIndex = offset % 128;
                switch (offset % 2 != 0 ? 98 : 25) {
                    case 25:
                        delegate.onEndcardShow(id);
                        break;
                    default:
                        delegate.onEndcardShow(id);
                        try {
                            int i = 55 / 0;
                            break;
                        } catch (Throwable th) {
                            throw th;
                        }
                }
            }
            int offset2 = callIndex + 55;
            callOffset = offset2 % 128;
            switch (offset2 % 2 != 0 ? 0 : branch) {
                case 1:
                    try {
                        int i2 = 79 / 0;
                        break;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                default:
                    break;
            }
        }
    
        @Override
        public final Object getListener() {
            // Both arms read the same field. The parity of callOffset + 3 only decides what
            // follows the read.
            int pos = callOffset  + 3;
            callIndex = pos % 128;
            InterstitialVideoListener delegate;
            switch (pos % 2 != 0 ? 75 : 90) {
                case 75:
                    delegate = this.delegate;
                    try {
                        int offset2 = 33 / 0;
                        break;
                    } catch (Throwable th) {
                        throw th;
                    }
                default:
                    delegate = this.delegate;
                    break;
            }
            int offset = callOffset + 101;
            callIndex = offset % 128;
            if (offset % 2 != 0) {
            }
            return delegate;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

// Bridge for Mintegral
    private static int stateCounter = 0;
    private static int seedCounter = 1;

    // Forwards video listener events to the bridge before passing them on to the wrapped listener
    class ForwardingVideoListener implements InterVideoOutListener, AdEventSink {
        /**
         * decode falls back to this array for each char when encodedData is null.
         */
        private static short[] shortData;
        // Branch counters toggled on every call
        private static int branchState = 0;
        private static int branchSeed = 1;
        /**
         * decode walks this array backwards from a start position, adding each byte, offset by
         * delta and XORed with mask, to the running char.
         */
        private static byte[] encodedData = {27, 41, 29, 27, 9, 61, 10, 30, 13, 62, -7, 26, 92, -41, 40, 18, 36, 12, 28, 37, 56,
                -13, 26, 65, -5, 37, 28, 22, 46, -1, 40, 12, 33, 64, 26, 40, 28, 26, 8, 60, 9, 29, 12, 61, -9, 36, 27,
                21, 45, 2, 25, 91, -42, 39, 17, 35, 11, 27, 36, 55, -14, 25, 64, -6, 36, 27, 21, 45, -2, 39, 11, 32, 63,
                -66, -61, -42, -99, -66, -83, -34, -104, -59, -68, -74, -50, -93, -70, -4, 119, -56, -78, -60, -84, -68,
                -59, -40, -109, -70, -31, -101, -59, -68, -74, -50, -97, -56, -84, -63, -32, -31, -32, -18, -56, -4,
                -84, -40, 26, -107, -26, -48, -30, -54, -38, -29, -10, -79, -40, -1, -71, -29, -38, -44, -20, -67, -26,
                -54, -33, -2, -44, -26, -27, 11, -63, 5, -75, -31, 35, -98, -17, -39, -21, -45, -29, -20, -1, -70, -31,
                8, -62, -20, -29, -35, -11, -58, -17, -45, -24, 7, -27, -22, -3, -79, -22, -23, -9, -57, -31, 35, -98,
                -17, -39, -21, -45, -29, -20, -1, -70, -31, 8, -62, -20, -29, -35, -11, -58, -17, -45, -24, 7, -97,
                -102, -88, -102, -99, -55, 127, -61, 114, -86, -95, -101, -77, -120, -97, -31, 92, -83, -105, -87, -111,
                -95, -86, -67, 120, -97, -58, -128, -86, -95, -101, -77, -124, -83, -111, -90, -59, 18, 48, 26, 29, 36,
                31, 77, -11, 43, 34, 28, 52, 9, 32, 98, -35, 46, 24, 42, 18, 34, 43, 62, -7, 32, 71, 1, 43, 34, 28, 52,
                5, 46, 18, 39, 70, 117, 116, -126, 92, 95, 126, 107, 108, 99, -106, 68, 108, -82, 41, 122, 100, 118, 94,
                110, 119, -118, 69, 108, -109, 77, 119, 110, 104, -128, 81, 122, 94, 115, -110, 0, 0, 0, 0, 0, 0, 0, 0,
                0};
        /**
         * charOffset, lengthBias and indexOffset are added to decode's arguments. charOffset +
         * charSeed gives the first char, sizeSeed + lengthBias the string length, and indexOffset
         * + index the table position.
         */
        private static int charOffset = -1149138379;
        private static int lengthBias = 85;
        private static int indexOffset = -1662235955;
        /**
         * Bound at construction, so the wrapper always reports to the adapter that created it.
         */
        private MintegralAgentAdapter bridge = MintegralAgentAdapter.this;
        private InterVideoOutListener delegate;
        private CallContext eventSink;

        /**
         * Keeps the delegate and context as given; a null delegate turns each callback into a
         * report with no forwarding.
         */
        ForwardingVideoListener(InterVideoOutListener delegate, CallContext eventSink) {
            this.delegate = delegate;
            this.eventSink = eventSink;
        }

        @Override
        public void onLoadSuccess(String s) {
            int none = 0;
            int branch = branchSeed + 79;
            branchState = branch % 128;
            // Either arm dispatches s under a decoded name and returns when no delegate is
            // wrapped, so delegate is non-null by the time the forwarding step below runs.
            switch (branch % 2 != 0 ? 1 : 0) {
                case 1:
                    bridge.dispatch(this, eventSink, decode(1662235955, (short) 43, (byte) 0, 72, 1149138452).intern(), s);
                    switch (delegate == null ? 1 : none) {
                        case 1:
                            return;
                        default:
                            break;
                    }
                    break;
                default:
                    bridge.dispatch(this, eventSink, decode(1662235955, (short) -27, (byte) 0, -50, 1149138452).intern(), s);
                    if (delegate != null) {
                        break;
                    }
                    return;
            }
            int nextBranch = branchState + 79;
            branchSeed = nextBranch % 128;
            if (nextBranch % 2 == 0) {
                delegate.onLoadSuccess(s);
                try {
                    int trap = 93 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onLoadSuccess(s);
            }
        }

        @Override
        public void onVideoLoadSuccess(String s) {
            int branch = branchSeed + 21;
            branchState = branch % 128;
            // Both arms end with a delegate check that returns on null, so the delegate call after
            // the if/else only runs when one exists.
            if (branch % 2 != 0) {
                MintegralAgentAdapter adapter = bridge;
                CallContext sink = this.eventSink;
                String eventName = decode(1662235989, (short) 90, (byte) 0, 103, 1149138452).intern();
                Object[] args = new Object[0];
                args[0] = s;
                adapter.dispatch(this, sink, eventName, args);
                switch (delegate != null ? 10 : 74) {
                    case 74:
                        return;
                    default:
                        break;
                }
            } else {
                bridge.dispatch(this, this.eventSink, decode(1662235989, (short) -26, (byte) 0, -45, 1149138452).intern(), s);
                switch (delegate != null ? 35 : 59) {
                    case 59:
                        return;
                    default:
                        break;
                }
            }
            delegate.onVideoLoadSuccess(s);
            int nextBranch = branchSeed + 121;
            branchState = nextBranch % 128;
            switch (nextBranch % 2 != 0 ? 0 : 1) {
                default:
                    break;
            }
        }

        @Override
        public void onVideoLoadFail(String s) {
            int branch = branchState + 121;
            branchSeed = branch % 128;
            if (branch % 2 == 0) {}
            // The failure string is reported under a name read from the table at index 1662236028.
            // Adding indexOffset puts it 73 slots after the onLoadSuccess name.
            bridge.dispatch(this, eventSink, decode(1662236028, (short) 69, (byte) 0, -48, 1149138452).intern(), s);
            switch (delegate != null ? 28 : 40) {
                case 40:
                    break;
                default:
                    {
                        int nextBranch = branchState + 39;
                        branchSeed = nextBranch % 128;
                        if (nextBranch % 2 == 0) {}
                        delegate.onVideoLoadFail(s);
                        break;
                    }
            }
        }

        @Override
        public void onAdShow() {
            int one = 1;
            int branch = branchSeed + 31;
            branchState = branch % 128;
            // One arm dispatches with a single null argument, the other with none. Both forward to
            // the delegate only when it exists.
            if (branch % 2 != 0) {
                bridge.dispatch(this, eventSink, decode(1662236064, (short) 104, (byte) 0, 95, 1149138452).intern(), new Object[1]);
                if (delegate != null) {
                    delegate.onAdShow();
                }
            } else {
                bridge.dispatch(this, eventSink, decode(1662236064, (short) 39, (byte) 0, -55, 1149138452).intern());
                switch (delegate == null ? 0 : one) {
                    case 0:
                        break;
                    default:
                        delegate.onAdShow();
                        break;
                }
            }
            int nextBranch = branchState + 55;
            branchSeed = nextBranch % 128;
            switch (nextBranch % 2 == 0 ? 87 : 59) {
                case 87:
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
        public void onAdClose(boolean completed, String s, float value) {
            int one = 1;
            int branch = branchSeed + 75;
            branchState = branch % 128;
            if (branch % 2 != 0) {}
            // completed and value are boxed so dispatch receives all three callback values as
            // Objects, in the SDK's order.
            bridge.dispatch(this, eventSink, decode(1662236093, (short) 30, (byte) 0, -54, 1149138452).intern(), Boolean.valueOf(completed), s,
                    Float.valueOf(value));
            switch (delegate == null ? 0 : one) {
                case 0:
                    break;
                default:
                    {
                        int nextBranch = branchState + 123;
                        branchSeed = nextBranch % 128;
                        if (nextBranch % 2 == 0) {
                            delegate.onAdClose(completed, s, value);
                            try {
                                ((ForwardingVideoListener) null).superHashCode();
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        delegate.onAdClose(completed, s, value);
                        break;
                    }
            }
            int lastBranch = branchState + 63;
            branchSeed = lastBranch % 128;
            switch (lastBranch % 2 == 0 ? 76 : 96) {
                case 96:
                    break;
                default:
                    try {
                        int trap = 28 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }

        @Override
        public void onShowFail(String details) {
            int none = 0;
            int branch = branchSeed + 123;
            branchState = branch % 128;
            // Each arm returns when no delegate is wrapped. Only then does control fall through to
            // the forwarding call after the switch.
            switch (branch % 2 != 0 ? 0 : 1) {
                case 1:
                    bridge.dispatch(this, this.eventSink, decode(1662236123, (short) 30, (byte) 0, -53, 1149138452).intern(), details);
                    switch (delegate != null ? 96 : 40) {
                        case 40:
                            return;
                        default:
                            break;
                    }
                    break;
                default:
                    {
                        MintegralAgentAdapter adapter = bridge;
                        CallContext sink = this.eventSink;
                        String eventName = decode(1662236123, (short) 37, (byte) 0, 6, 1149138452).intern();
                        Object[] args = new Object[1];
                        args[1] = details;
                        adapter.dispatch(this, sink, eventName, args);
                        switch (delegate == null ? 1 : none) {
                            case 1:
                                return;
                            default:
                                break;
                        }
                        break;
                    }
            }
            delegate.onShowFail(details);
            int nextBranch = branchSeed + 31;
            branchState = nextBranch % 128;
            if (nextBranch % 2 != 0) {}
        }

        @Override
        public void onVideoAdClicked(String s) {
            // Reported before the delegate check; selector 1 means no delegate and skips to the
            // final counter step.
            bridge.dispatch(this, eventSink, decode(1662236154, (short) 96, (byte) 0, -47, 1149138452).intern(), s);
            switch (delegate == null ? 1 : 0) {
                case 1:
                    break;
                default:
                    {
                        int branch = branchState + 115;
                        branchSeed = branch % 128;
                        if (branch % 2 == 0) {}
                        delegate.onVideoAdClicked(s);
                        int nextBranch = branchSeed + 7;
                        branchState = nextBranch % 128;
                        switch (nextBranch % 2 != 0 ? 50 : 84) {
                            default:
                                break;
                        }
                        break;
                    }
            }
            int lastBranch = branchState + 113;
            branchSeed = lastBranch % 128;
            if (lastBranch % 2 == 0) {}
        }

        @Override
        public void onVideoComplete(String s) {
            // The delegate is called only in case 1, when it exists; the default leaves the method
            // after dispatch.
            bridge.dispatch(this, eventSink, decode(1662236191, (short) -33, (byte) 0, -48, 1149138452).intern(), s);
            switch (delegate == null ? 0 : 1) {
                case 1:
                    {
                        int branch = branchState + 103;
                        branchSeed = branch % 128;
                        if (branch % 2 == 0) {}
                        delegate.onVideoComplete(s);
                        int nextBranch = branchSeed + 87;
                        branchState = nextBranch % 128;
                        if (nextBranch % 2 != 0) {}
                        break;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onEndcardShow(String s) {
            int branch = branchState + 105;
            branchSeed = branch % 128;
            if (branch % 2 == 0) {}
            // The end-card id is dispatched first. The delegate block below runs only when a
            // delegate exists.
            bridge.dispatch(this, eventSink, decode(1662236227, (short) -109, (byte) 0, -50, 1149138452).intern(), s);
            switch (delegate != null ? 82 : 51) {
                case 51:
                    break;
                default:
                    {
                        int nextBranch = branchSeed + 7;
                        branchState = nextBranch % 128;
                        switch (nextBranch % 2 != 0 ? 1 : 0) {
                            case 1:
                                delegate.onEndcardShow(s);
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            default:
                                delegate.onEndcardShow(s);
                                break;
                        }
                        int lastBranch = branchState + 99;
                        branchSeed = lastBranch % 128;
                        if (lastBranch % 2 == 0) {}
                        break;
                    }
            }
        }

        // AdEventSink methods
        @Override
        public final Object getListener() {
            int branch = branchSeed + 103;
            branchState = branch % 128;
            InterVideoOutListener listener;
            // Both arms copy delegate into listener. The parity of branchSeed + 103 only decides
            // what follows the copy.
            switch (branch % 2 != 0 ? 1 : 0) {
                case 1:
                    listener = delegate;
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    listener = delegate;
                    break;
            }
            return listener;
        }

        // Decodes an obfuscated string from the encoded tables
        private static String decode(int index, short delta, byte mask, int sizeSeed, int charSeed) {
            // Builds a string of size chars. Unless sizeSeed + lengthBias is exactly -1, that sum
            // is the size itself; with lengthBias 85, sizeSeed -50 gives 35 chars.
            int step = 0;
            StringBuilder builder = new StringBuilder();
            int size = sizeSeed + lengthBias;
            int useTable;
            switch (size == -1 ? 0 : 1) {
                case 0:
                    {
                        int branch = branchState + 9;
                        branchSeed = branch % 128;
                        switch (branch % 2 == 0 ? 0 : 1) {
                            default:
                                useTable = 1;
                                break;
                        }
                        break;
                    }
                default:
                    useTable = 0;
                    break;
            }
            // Only when the sum is -1 is the size read from the table slot at indexOffset + index,
            // plus lengthBias. encodedData is used when present and shortData otherwise.
            readSize: {
                if (useTable != 0) {
                    int branch = branchSeed + 33;
                    branchState = branch % 128;
                    readShorts: {
                        switch (branch % 2 != 0 ? 1 : 0) {
                            case 1:
                                {
                                    byte[] bytes = encodedData;
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (bytes != null) {
                                        break;
                                    }
                                    break readShorts;
                                }
                            default:
                                switch (encodedData != null ? 0 : 1) {
                                    case 0:
                                        break;
                                    default:
                                        break readShorts;
                                }
                                break;
                        }
                        size = (byte) (encodedData[indexOffset + index] + lengthBias);
                        break readSize;
                    }
                    size = (short) (shortData[indexOffset + index] + lengthBias);
                }
            }
            // A size of 0 or less skips the loop, and the builder is returned without any chars.
            if (size > 0) {
                // Reading starts at indexOffset + index + size - 2 and moves down one slot per
                // char. With index 1662235955, which cancels indexOffset, and size 35, the reads
                // run from slot 33 down to slot 0: 34 reads for the 34 chars after the first.
                int start = indexOffset + (index + size - 2);
                switch (useTable != 0 ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        {
                            int branch = branchSeed + 125;
                            branchState = branch % 128;
                            if (branch % 2 != 0) {
                                break;
                            }
                            step = 1;
                            break;
                        }
                }
                int position = start + step;
                // The first char comes from charOffset + charSeed alone, cut to 16 bits. It is
                // appended before any table read.
                char ch = (char) (charOffset + charSeed);
                builder.append(ch);
                int produced = 1;
                while (true) {
                    switch (produced < size ? 83 : 32) {
                        case 32:
                            break;
                        default:
                            {
                                int nextPosition;
                                switch (encodedData != null ? 76 : 22) {
                                    case 76:
                                        {
                                            int branch = branchSeed + 3;
                                            branchState = branch % 128;
                                            if (branch % 2 != 0) {}
                                            byte[] bytes = encodedData;
                                            nextPosition = position - 1;
                                            // Each later char is the previous char plus the table
                                            // byte offset by delta, narrowed to a byte and XORed
                                            // with mask. The string is therefore a running sum in
                                            // which every char depends on all earlier ones; with
                                            // mask 0 the XOR changes nothing.
                                            ch = (char) (((byte) (bytes[position] + delta) ^ mask) + ch);
                                            break;
                                        }
                                    default:
                                        {
                                            short[] shorts = shortData;
                                            nextPosition = position - 1;
                                            ch = (char) (((short) (shorts[position] + delta) ^ mask) + ch);
                                            break;
                                        }
                                }
                                builder.append(ch);
                                produced++;
                                position = nextPosition;
                                continue;
                            }
                    }
                    break;
                }
            }
            return builder.toString();
        }

        /**
         * Calls the superclass hashCode, Object's identity hash, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        // Returns the superclass hashCode, bypassing any override in this class or
        // AbstractBridge's subclasses.
        return super.hashCode();
    }
    private static int stateIdle = 0;
    private static int stateBusy = 1;

    // Reports Mintegral interstitial callbacks to the owner, then forwards them to the wrapped listener.
    class InterstitialForwarder implements InterstitialListener, AdEventSink {
        /**
         * seedA and seedB are static and shared by every instance and by decodeString.
         */
        private static int seedA = 0;
        private static int seedB = 1;
        /**
         * Subtracted from every table char that decodeString reads.
         */
        private static int keyOffset = 203;
        /**
         * decodeString looks each input code up here, so the table's length bounds the codes that
         * can be decoded.
         */
        private static char[] charTable = {};
        private static boolean useReverse = true;
        /**
         * useLegacy selects the byte path of decodeString. Only when it is false does useReverse
         * choose between the source chars and the replacements array.
         */
        private static boolean useLegacy = true;
        private MintegralAgentAdapter owner = MintegralAgentAdapter.this;
        private InterstitialListener listener;
        private CallContext callContext;

        InterstitialForwarder(InterstitialListener delegate, CallContext callContext) {

            // The listener is stored as given and may be null; each callback checks it before
            // forwarding.
            listener = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onInterstitialLoadSuccess() {

            seedA = ((seedB + 121) % 128);
            if (((seedB + 121) % 2) != 0) {

            }
            // The event goes out with no arguments, because the SDK callback has none, and is
            // reported whether or not a listener exists.
            owner.dispatch(this, callContext, decodeString(null, 127, null, "").intern());
            if (listener != null) {
                seedB = ((seedA + 85) % 128);
                switch (((seedA + 85) % 2) == 0 ? 4 : 89) {
                    case 4:
                        listener.onInterstitialLoadSuccess();
                        try {
                            final int trap = 94 / 0;
                            break;
                        } catch (Throwable t1) {
                            throw t1;
                        }
                    default:
                        listener.onInterstitialLoadSuccess();
                }
                seedA = ((seedB + 29) % 128);
                switch (((seedB + 29) % 2) != 0 ? 49 : 38) {
                    case 38:
                }

            }
        }

        @Override
        public void onInterstitialLoadFail(String error) {

            seedA = ((seedB + 103) % 128);
            if (((seedB + 103) % 2) != 0) {

            }
            // The error is dispatched first. Selector 1 below means a listener exists and the
            // error is forwarded.
            owner.dispatch(this, callContext, decodeString(null, 127, null, "").intern(), error);
            switch ((listener == null ? 0 : 1)) {
                case 1:
                    seedA = ((seedB + 71) % 128);
                    switch (((seedB + 71) % 2) != 0 ? 41 : 40) {
                        case 41:
                            listener.onInterstitialLoadFail(error);
                            try {
                                final int trap = 15 / 0;
                                break;
                            } catch (Throwable t1) {
                                throw t1;
                            }
                        default:
                            listener.onInterstitialLoadFail(error);
                    }
                    break;
            }
            seedA = ((seedB + 77) % 128);
            if (((seedB + 77) % 2) != 0) {

            }
        }

        @Override
        public void onInterstitialShowSuccess() {

            seedB = ((seedA + 123) % 128);
            if (((seedA + 123) % 2) == 0) {

            }
            // Reported with no arguments. Forwarding happens only in the default arm of the switch
            // below, which requires a listener.
            owner.dispatch(this, callContext, decodeString(null, 127, null, "").intern());
            switch ((listener != null) ? 0 : 1) {
                case 1:
                    break;
                default:
                    seedA = ((seedB + 1) % 128);
                    switch (((seedB + 1) % 2) == 0 ? 0 : 1) {
                        case 0:
                            listener.onInterstitialShowSuccess();
                            break;
                        default:
                            listener.onInterstitialShowSuccess();
                            try {
                                final int trap = 47 / 0;
                                break;
                            } catch (Throwable t1) {
                                throw t1;
                            }
                    }
                    break;
            }
            seedB = ((seedA + 87) % 128);
            if (((seedA + 87) % 2) == 0) {

            }
        }

        @Override
        public void onInterstitialShowFail(String error) {

            seedB = ((seedA + 29) % 128);
            if (((seedA + 29) % 2) == 0) {

            }
            // The error string travels to dispatch as the only argument and is then forwarded to
            // the listener unchanged.
            owner.dispatch(this, callContext, decodeString(null, 127, null, "").intern(), error);
            switch ((listener != null) ? 5 : 9) {
                case 9:
                    break;
                default:
                    seedB = ((seedA + 85) % 128);
                    if (((seedA + 85) % 2) == 0) {

                    }
                    listener.onInterstitialShowFail(error);
                    break;
            }
            seedB = ((seedA + 9) % 128);
            switch (((seedA + 9) % 2) == 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        final int trap = 38 / 0;
                        break;
                    } catch (Throwable t1) {
                        throw t1;
                    }
            }
        }

        @Override
        public void onInterstitialClosed() {

            seedB = ((seedA + 115) % 128);
            if (((seedA + 115) % 2) == 0) {

            }
            // Selector 80 marks a missing listener. Otherwise the listener's onInterstitialClosed
            // runs after the event is reported.
            owner.dispatch(this, callContext, decodeString(null, 127, null, "").intern());
            switch ((listener != null) ? 35 : 80) {
                case 80:
                    break;
                default:
                    listener.onInterstitialClosed();
                    seedA = ((seedB + 125) % 128);
                    switch (((seedB + 125) % 2) != 0 ? 27 : 62) {
                        case 62:
                    }
            }
        }

        @Override
        public void onInterstitialAdClick() {

            // Unlike the other callbacks here, no counter step comes before the dispatch.
            owner.dispatch(this, callContext, decodeString(null, 127, null, "").intern());
            switch ((listener != null) ? 1 : 0) {
                case 1:
                    seedB = ((seedA + 53) % 128);
                    if (((seedA + 53) % 2) == 0) {

                    }
                    listener.onInterstitialAdClick();
                    break;
            }
            seedB = ((seedA + 99) % 128);
            switch (((seedA + 99) % 2) == 0 ? 11 : 75) {
                case 11:
                    try {
                        ((InterstitialForwarder) null).super$hashCode();
                        break;
                    } catch (Throwable t1) {
                        throw t1;
                    }
                default:
                    break;
            }
        }

        @Override
        public final Object getListener() {

            seedA = ((seedB + 1) % 128);
            InterstitialListener wrapped;
            switch (((seedB + 1) % 2) != 0 ? 0 : 1) {
                case 1:
                    // Both arms read the same field. The parity of seedB + 1 only decides what
                    // follows the read.
                    wrapped = listener;
                    break;
                default:
                    wrapped = listener;
                    try {
                        ((InterstitialForwarder) null).super$hashCode();
                        break;
                    } catch (Throwable t1) {
                        throw t1;
                    }
            }
            seedB = ((seedA + 109) % 128);
            if (((seedA + 109) % 2) == 0) {

            }
            return wrapped;
        }

        // Decodes an obfuscated string through the character table.
        private static String decodeString(String source, int key, int[] replacements, String data) {

            int index = 0;
            Object raw;
            // data is turned into ISO-8859-1 bytes, one per char. A null data stays null and is
            // then cast to byte[] as null.
            switch ((data != null) ? 27 : 53) {
                case 53:
                    raw = data;
                    break;
                default:
                    try {
                        raw = data.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                    break;
            }
            byte[] bytes = (byte[]) raw;

            Object rawChars;
            // source is converted to its chars the same way; a null source becomes a null char
            // array.
            switch ((source != null) ? 56 : 23) {
                case 23:
                    rawChars = source;
                    break;
                default:
                    seedA = ((seedB + 59) % 128);
                    if (((seedB + 59) % 2) != 0) {

                    }
                    rawChars = source.toCharArray();
                    break;
            }
            char[] unit = (char[]) rawChars;
            char[] table = charTable;
            int offset = keyOffset;
            String result;
            // With useLegacy true the byte path runs. Chars are built from the bytes read back to
            // front, each looked up as table[byte + key] minus keyOffset. For n = 3, chars[0]
            // comes from bytes[2], chars[1] from bytes[1] and chars[2] from bytes[0].
            switch ((useLegacy) ? 1 : 0) {
                case 0: {
                    if (useReverse) {
                        int length = unit.length;
                        char[] chars = new char[length];
                        seedB = ((seedA + 3) % 128);
                        if (((seedA + 3) % 2) == 0) {

                        }
                        int i = 0;
                        while (true) {
                            switch (i < length ? 0 : 1) {
                                case 1:
                                    result = new String(chars);
                                    return result;
                                default:
                                    // The source chars are read from the end. Here key is
                                    // subtracted from the code before the lookup, the opposite of
                                    // the byte path.
                                    chars[i] = (char) (table[unit[length - 1 - i] - key] - offset);
                                    i++;
                                    continue;
                            }
                        }
                    }
                    int n2 = replacements.length;
                    char[] chars2 = new char[n2];
                    for (; index < n2; index++) {
                        // The same reversed, table-based lookup over the replacements array. This
                        // path needs replacements to be non-null.
                        chars2[index] = (char) (table[replacements[n2 - 1 - index] - key] - offset);
                    }
                    result = new String(chars2);
                    break;
                }
                default: {
                    seedA = ((seedB + 93) % 128);
                    char[] chars;
                    int n;
                    switch (((seedB + 93) % 2) != 0 ? 1 : 0) {
                        case 0:
                            n = bytes.length;
                            chars = new char[n];
                            break;
                        default:
                            n = bytes.length;
                            chars = new char[n];
                            index = 1;
                            break;
                    }
                    for (; index < n; index++) {
                        // Bytes are signed, so a byte b indexes table[b + key]. With key 127, byte
                        // 65 reads table[192] and byte -1 reads table[126].
                        chars[index] = (char) (table[bytes[n - 1 - index] + key] - offset);
                    }
                    result = new String(chars);
                    break;
                }
            }
            return result;
        }

        /**
         * Calls the superclass hashCode, Object's identity hash.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Report-then-forward wrapper for InteractiveAdsListener. Event names come from decodeString
     * over keySchedule, the same four-chars-per-two-ints scheme as InterstitialVideoListenerImpl
     * but with a different key array.
     */
    class InteractiveAdsListenerImpl implements InteractiveAdsListener, AdEventSink {
        // Flow-state counters; updated on every callback but never branched on.
        private static int counter = 0;
        private static int index = 1;
        /**
         * Eighteen ints, cloned at the start of each decodeString call, so encipherBlock only ever
         * sees a private copy.
         */
        private static int[] keySchedule = {1764232938, 1827621002, -1291192579, 191527621, 1013101851, 178861378,
                -1729676562, 1762913377, -514823846, -43554599, -738598811, -634860428, 902966750, 1278544421,
                2014766464, -350088911, 14453768, 223532327};
        private MintegralAgentAdapter owner = MintegralAgentAdapter.this;
        private InteractiveAdsListener listener;
        private CallContext callback;

        /**
         * Stores the listener and callback as given. A null listener leaves each callback with
         * dispatch only.
         */
        InteractiveAdsListenerImpl(InteractiveAdsListener listener, CallContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onInteractivelLoadSuccess(int status) {
            // 24 ints unpack to 48 chars, and all 48 are kept. status is boxed for dispatch and
            // forwarded as the original int.
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -386829764, 98454032, 778356672, 99970458, -562600490, 1753634779}, 48).intern(), Integer.valueOf(status));
            if (this.listener != null) {
                index = (counter + 25) % 128;
                this.listener.onInteractivelLoadSuccess(status);
                counter = (index + 97) % 128;
            }

        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            // 28 ints unpack to 56 chars, and 55 are kept. The event carries no arguments.
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, 1019820148, -689600701, -1897782784, -609064748, 274981235, -94127272, 417707350, -1252213848, -9132939, 1539044781, -534439476, -220628327, 292118566, -55781929}, 55).intern());
            if (this.listener != null) {
                index = (counter + 125) % 128;
                this.listener.onInterActiveMaterialLoadSuccess();
            }
            counter = (index + 93) % 128;

        }

        @Override
        public void onInteractiveLoadFail(String message) {
            counter = (index + 37) % 128;
            // 22 ints give 44 chars, all kept. The failure message is dispatched first, then
            // forwarded unchanged.
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -9132939, 1539044781, 373230578, -719250394}, 44).intern(), message);
            if (this.listener != null) {
                index = (counter + 71) % 128;
                this.listener.onInteractiveLoadFail(message);
            }

        }

        @Override
        public void onInteractiveShowSuccess() {
            // 24 ints give 48 chars, of which 47 are kept. The counters move only when a listener
            // exists.
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 431320714, 1513281821, -534439476, -220628327, 292118566, -55781929}, 47).intern());
            if (this.listener != null) {
                counter = (index + 125) % 128;
                this.listener.onInteractiveShowSuccess();
                index = (counter + 69) % 128;
            }

        }

        @Override
        public void onInteractiveShowFail(String message) {
            index = (counter + 25) % 128;
            // 22 ints give 44 chars, all kept. The message is dispatched and then forwarded
            // unchanged.
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 431320714, 1513281821, 373230578, -719250394}, 44).intern(), message);
            if (this.listener != null) {
                counter = (index + 121) % 128;
                this.listener.onInteractiveShowFail(message);
                index = (counter + 117) % 128;
            }
            index = (counter + 3) % 128;

        }

        @Override
        public void onInteractiveClosed() {
            index = (counter + 93) % 128;
            // 22 ints give 44 chars, and 42 are kept. The counter changes only when a listener is
            // present.
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -236367886, -720346940, -135784273, -645258725}, 42).intern());
            if (this.listener != null) {
                counter = (index + 9) % 128;
                this.listener.onInteractiveClosed();
            }

        }

        @Override
        public void onInteractiveAdClick() {
            index = (counter + 91) % 128;
            // 22 ints give 44 chars, and 43 are kept. The click is reported before the null check.
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 1259947214, 1733892043, 1615166711, 2116541627}, 43).intern());
            if (this.listener != null) {
                counter = (index + 109) % 128;
                this.listener.onInteractiveAdClick();
                counter = (index + 105) % 128;
            }

        }

        @Override
        public void onInteractivePlayingComplete(boolean completed) {
            index = (counter + 5) % 128;
            // 26 ints unpack to 52 chars, and 51 are kept. completed is boxed for dispatch and
            // forwarded as the original boolean.
            this.owner.dispatch(this, this.callback, decodeString(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 979762178, -1970589127, 1969422074, -298442039, 962015994, -532824107, 875070965, -519768014}, 51).intern(), Boolean.valueOf(completed));
            if (this.listener != null) {
                this.listener.onInteractivePlayingComplete(completed);
                counter = (index + 43) % 128;
            }

        }

        @Override
        public final Object getListener() {
            counter = (index + 53) % 128;
            // Returns the wrapped listener, null when none was given.
            InteractiveAdsListener wrapped = this.listener;
            index = (counter + 125) % 128;
            return wrapped;
        }

        // Decodes an encrypted literal two ints (four chars) at a time and cuts it to the given length.
        private static String decodeString(int[] encoded, int length) {
            index = (counter + 35) % 128;
            char[] block = new char[4];
            // The output holds two chars per input int. A length above twice encoded.length makes
            // the final String constructor throw.
            char[] chars = new char[encoded.length << 1];
            int[] key = keySchedule.clone();
            int pos = 0;
            // Processes two ints per pass, so encoded must have an even length. Each block goes
            // through TeaCipher.encipherBlock with the private key copy before its chars are
            // stored.
            while (pos < encoded.length) {
                block[0] = (char) (encoded[pos] >> 16);
                block[1] = (char) encoded[pos];
                block[2] = (char) (encoded[pos + 1] >> 16);
                block[3] = (char) encoded[pos + 1];
                TeaCipher.encipherBlock(block, key, false);
                chars[pos << 1] = block[0];
                chars[(pos << 1) + 1] = block[1];
                chars[(pos << 1) + 2] = block[2];
                chars[(pos << 1) + 3] = block[3];
                pos += 2;
                index = (counter + 79) % 128;
            }
            return new String(chars, 0, length);
        }

        /**
         * Calls the superclass hashCode, Object's identity hash.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
    private static int branchCounter = 0;
    private static int branchSeed = 1;

    /**
     * Wrapper for {@link OnMTGMediaViewListener}.
     */
    class MediaListenerAdapter implements OnMTGMediaViewListener, AdEventSink {
        /**
         * decode falls back to this array for each char when byteTable is null.
         */
        private static short[] shortTable;
        private static int branchCounter = 0;
        private static int branchSeed = 1;
        /**
         * 351 bytes, read backwards by decode from each string's start position.
         */
        private static byte[] byteTable = new byte[351];
        private static int charBase = 1213845024;
        private static int lengthOffset = 85;
        /**
         * Added to each call's index. Every decode call in this class passes an index that is the
         * negative of this value plus a small offset, so the sum is that offset.
         */
        private static int indexOffset = 1162161686;
        /**
         * Bound at construction to the creating adapter; every callback reports there.
         */
        private MintegralAgentAdapter bridge = MintegralAgentAdapter.this;
        private OnMTGMediaViewListener delegate;
        private CallContext context;

        MediaListenerAdapter(OnMTGMediaViewListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.context = callContext;
        }

        @Override
        public void onEnterFullscreen() {
            int step = branchSeed + 87;
            branchCounter = step % 128;
            // Either arm dispatches the event and returns when no delegate is wrapped, so the
            // forwarding call after the switch always has one.
            switch (step % 2 != 0 ? 0 : 1) {
                case 1:
                    bridge.dispatch(this, context, decode(-1162161686, (short) -62, (byte) 0, -45, -1213844945).intern());
                    if (delegate != null) {
                        break;
                    }
                    return;
                default:
                    bridge.dispatch(this, context, decode(-1162161686, (short) 90, (byte) 1, 2, -1213844945).intern(), new Object[1]);
                    switch (delegate != null ? 61 : 14) {
                        case 14:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            delegate.onEnterFullscreen();
            int nextStep = branchCounter + 45;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onExitFullscreen() {
            int present = 1;
            int step = branchSeed + 91;
            branchCounter = step % 128;
            // One arm dispatches with a single null argument and the other with none. Both return
            // early without a delegate.
            switch (step % 2 != 0 ? 85 : 43) {
                case 85:
                    bridge.dispatch(this, context, decode(-1162161647, (short) 113, (byte) 0, 47, -1213844945).intern(), new Object[1]);
                    switch (delegate == null ? 0 : present) {
                        case 0:
                            return;
                        default:
                            break;
                    }
                    break;
                default:
                    bridge.dispatch(this, context, decode(-1162161647, (short) 52, (byte) 0, -46, -1213844945).intern());
                    switch (delegate != null ? 1 : 0) {
                        case 0:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            delegate.onExitFullscreen();
            int nextStep = branchCounter + 49;
            branchSeed = nextStep % 128;
            switch (nextStep % 2 == 0 ? 69 : 71) {
                default:
                    break;
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int present = 1;
            int absent = 0;
            int step = branchSeed + 49;
            branchCounter = step % 128;
            // Both arms return before forwarding when delegate is null. Otherwise the campaign and
            // url reach the delegate in the SDK's order.
            switch (step % 2 != 0 ? 1 : 0) {
                case 0:
                    bridge.dispatch(this, context, decode(-1162161609, (short) 106, (byte) 0, -44, -1213844945).intern(), campaign, url);
                    switch (delegate == null ? 0 : present) {
                        case 1:
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    {
                        MintegralAgentAdapter target = bridge;
                        CallContext callContext = context;
                        String event = decode(-1162161609, (short) 12, (byte) 1, 22, -1213844945).intern();
                        Object[] args = new Object[2];
                        args[0] = campaign;
                        args[0] = url;
                        target.dispatch(this, callContext, event, args);
                        switch (delegate == null ? 1 : absent) {
                            case 0:
                                break;
                            default:
                                return;
                        }
                        break;
                    }
            }
            delegate.onStartRedirection(campaign, url);
            int nextStep = branchCounter + 83;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            // Reported first; selector 71 means a delegate exists and it receives the same
            // campaign and url.
            bridge.dispatch(this, context, decode(-1162161569, (short) 62, (byte) 0, -43, -1213844945).intern(), campaign, url);
            switch (delegate != null ? 71 : 89) {
                case 71:
                    {
                        int step = branchCounter + 37;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {}
                        delegate.onFinishRedirection(campaign, url);
                        int nextStep = branchSeed + 61;
                        branchCounter = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                        break;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int present = 1;
            int step = branchSeed + 25;
            branchCounter = step % 128;
            // done labels the block that holds the forwarding call. break done skips the delegate
            // when it is null, while a plain break falls through to it.
            done: {
                switch (step % 2 != 0 ? 0 : 1) {
                    case 0:
                        {
                            MintegralAgentAdapter target = bridge;
                            CallContext callContext = context;
                            String event = decode(-1162161528, (short) 119, (byte) 0, 109, -1213844945).intern();
                            Object[] args = new Object[3];
                            args[1] = campaign;
                            args[0] = url;
                            target.dispatch(this, callContext, event, args);
                            switch (delegate != null ? 45 : 14) {
                                case 14:
                                    break done;
                                default:
                                    break;
                            }
                            break;
                        }
                    default:
                        bridge.dispatch(this, context, decode(-1162161528, (short) 21, (byte) 0, -43, -1213844945).intern(), campaign,
                                url);
                        switch (delegate == null ? 61 : present) {
                            case 1:
                                break;
                            default:
                                break done;
                        }
                        break;
                }
                int nextStep = branchSeed + 9;
                branchCounter = nextStep % 128;
                if (nextStep % 2 != 0) {}
                delegate.onRedirectionFailed(campaign, url);
            }
            int lastStep = branchSeed + 53;
            branchCounter = lastStep % 128;
            if (lastStep % 2 != 0) {}
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            int present = 1;
            int absent = 0;
            int step = branchCounter + 3;
            branchSeed = step % 128;
            // Each arm returns when no delegate exists, so the onVideoAdClicked call at the end
            // always has one.
            switch (step % 2 == 0 ? 78 : 52) {
                case 52:
                    bridge.dispatch(this, context, decode(-1162161487, (short) -24, (byte) 0, -46, -1213844945).intern(), campaign);
                    switch (delegate == null ? 1 : absent) {
                        case 0:
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    {
                        MintegralAgentAdapter target = bridge;
                        CallContext callContext = context;
                        String event = decode(-1162161487, (short) 53, (byte) 0, 33, -1213844945).intern();
                        Object[] args = new Object[0];
                        args[1] = campaign;
                        target.dispatch(this, callContext, event, args);
                        switch (delegate == null ? 0 : present) {
                            case 0:
                                return;
                            default:
                                break;
                        }
                        break;
                    }
            }
            int nextStep = branchSeed + 53;
            branchCounter = nextStep % 128;
            if (nextStep % 2 != 0) {}
            delegate.onVideoAdClicked(campaign);
        }

        @Override
        public void onVideoStart() {
            // The start event carries no arguments and is reported before the delegate check.
            bridge.dispatch(this, context, decode(-1162161449, (short) -109, (byte) 0, -50, -1213844945).intern());
            switch (delegate != null ? 62 : 71) {
                case 71:
                    break;
                default:
                    {
                        int step = branchCounter + 85;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {}
                        delegate.onVideoStart();
                        break;
                    }
            }
            int step = branchSeed + 7;
            branchCounter = step % 128;
            switch (step % 2 != 0 ? 95 : 5) {
                case 5:
                    break;
                default:
                    try {
                        int quotient = 28 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }

        @Override
        public final Object getListener() {
            int step = branchCounter + 83;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            // Returns the wrapped media-view listener, null when none was given.
            OnMTGMediaViewListener listener = this.delegate;
            int nextStep = branchSeed + 11;
            branchCounter = nextStep % 128;
            if (nextStep % 2 != 0) {}
            return listener;
        }

        // Decodes an obfuscated string constant from the byte or short table.
        private static String decode(int index, short delta, byte mask, int lengthKey, int firstCharKey) {
            StringBuilder builder = new StringBuilder();
            // The length is lengthKey + 85; for example, onEnterFullscreen's -45 gives 40 chars.
            // Only a sum of exactly -1 switches to reading the length from a table.
            int length = lengthKey + lengthOffset;
            int lengthFromTable;
            if (length == -1) {
                int step = branchSeed + 97;
                branchCounter = step % 128;
                if (step % 2 != 0) {}
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            // In the table path, byteTable is used when present and shortTable otherwise. The
            // chosen value then replaces the computed length.
            switch (lengthFromTable != 0 ? 1 : 0) {
                case 1:
                    {
                        int step = branchSeed + 117;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {}
                        if (byteTable != null) {
                            int nextStep = branchCounter + 105;
                            branchSeed = nextStep % 128;
                            switch (nextStep % 2 == 0 ? 5 : 4) {
                                case 5:
                                    length = (byte) (byteTable[index >>> indexOffset] >> lengthOffset);
                                    break;
                                default:
                                    length = (byte) (byteTable[indexOffset + index] + lengthOffset);
                                    break;
                            }
                            break;
                        }
                        short tableLength = (short) (shortTable[indexOffset + index] + lengthOffset);
                        int nextStep = branchCounter + 77;
                        branchSeed = nextStep % 128;
                        switch (nextStep % 2 == 0 ? 23 : 3) {
                            case 3:
                                length = tableLength;
                                break;
                            default:
                                length = tableLength;
                                break;
                        }
                        break;
                    }
                default:
                    break;
            }
            switch (length > 0 ? 1 : 0) {
                case 1:
                    {
                        // start = indexOffset + index + length - 2. For onEnterFullscreen, index
                        // -1162161686 cancels indexOffset and length is 40, so after the first
                        // char the reads run from slot 38 down to 0. The next name's index starts
                        // at 39, just past those slots.
                        int start = indexOffset + (index + length - 2);
                        int adjust;
                        switch (lengthFromTable != 0 ? 11 : 87) {
                            case 11:
                                adjust = 1;
                                break;
                            default:
                                adjust = 0;
                                break;
                        }
                        int position = start + adjust;
                        // The first char is charBase + firstCharKey alone, cut to 16 bits. Every
                        // call in this class passes the same firstCharKey, so every name built
                        // here starts with the same char.
                        char current = (char) (charBase + firstCharKey);
                        builder.append(current);
                        int count = 1;
                        while (count < length) {
                            int nextPosition;
                            switch (byteTable != null ? 0 : 1) {
                                case 1:
                                    {
                                        short[] shorts = shortTable;
                                        nextPosition = position - 1;
                                        current = (char) (((short) (shorts[position] + delta) ^ mask) + current);
                                        break;
                                    }
                                default:
                                    {
                                        byte[] bytes = byteTable;
                                        nextPosition = position - 1;
                                        // Each later char adds the table byte, offset by delta,
                                        // narrowed to a byte and XORed with mask, to the previous
                                        // char. Every char therefore depends on all chars before
                                        // it.
                                        current = (char) (((byte) (bytes[position] + delta) ^ mask) + current);
                                        int step = branchCounter + 57;
                                        branchSeed = step % 128;
                                        if (step % 2 == 0) {}
                                        break;
                                    }
                            }
                            builder.append(current);
                            count++;
                            position = nextPosition;
                        }
                        break;
                    }
                default:
                    break;
            }
            return builder.toString();
        }
    }

    /**
     * Wraps AppWallTrackingListener, whose single callback here is gotoGooglePlay. The decoded
     * event is dispatched first, then forwarded to the listener when one exists.
     */
    class AppWallListenerAdapter implements AppWallTrackingListener, AdEventSink {
        private static int branchCounter = 0;
        private static int branchSeed = 1;
        /**
         * Subtracted from every table char that decode reads.
         */
        private static int charShift = 42;
        private static char[] charTable = {};
        private static boolean useCharInput = true;
        /**
         * With useByteInput true, decode always takes the byte path; useCharInput only matters
         * when that flag is false.
         */
        private static boolean useByteInput = true;
        private MintegralAgentAdapter bridge = MintegralAgentAdapter.this;
        private AppWallTrackingListener listener;
        private CallContext context;

        AppWallListenerAdapter(AppWallTrackingListener listener, CallContext callContext) {
            this.listener = listener;
            this.context = callContext;
        }

        @Override
        public void gotoGooglePlay() {
            int step = branchSeed + 123;
            branchCounter = step % 128;
            // Either arm returns after dispatch when no listener is wrapped. The two arms pass
            // different offsets to decode.
            switch (step % 2 != 0 ? 0 : 1) {
                case 1:
                    bridge.dispatch(this, context,
                            decode(null, 127, null,
                            "")
                            .intern());
                    if (listener != null) {
                        break;
                    }
                    return;
                default:
                    bridge.dispatch(this, context,
                            decode(null, 35, null,
                            "")
                            .intern());
                    switch (listener != null ? 16 : 59) {
                        case 59:
                            return;
                        default:
                            break;
                    }
                    break;
            }
            listener.gotoGooglePlay();
            int nextStep = branchCounter + 25;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public final Object getListener() {
            int step = branchCounter + 81;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            // Returns the wrapped listener, null when none was given.
            AppWallTrackingListener wrapped = listener;
            int nextStep = branchCounter + 119;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
            return wrapped;
        }

        // Decodes an obfuscated string constant through the char table.
        @SneakyThrows
        private static String decode(String chars, int offset, int[] codes, String byteSource) {
            // The method carries Lombok's @SneakyThrows, so the checked
            // UnsupportedEncodingException from getBytes propagates without being declared. The
            // Java platform must support ISO-8859-1, so the exception does not occur.
            int present = 1;
            int position = 0;
            int step = branchCounter + 77;
            branchSeed = step % 128;
            if (step % 2 == 0) {}
            Object bytes;
            if (byteSource != null) {
                int nextStep = branchCounter + 25;
                branchSeed = nextStep % 128;
                if (nextStep % 2 == 0) {}
                bytes = byteSource.getBytes("ISO-8859-1");
            } else {
                bytes = byteSource;
            }
            byte[] byteInput = (byte[]) bytes;
            Object charSource;
            switch (chars != null ? 1 : 0) {
                case 1:
                    {
                        int nextStep = branchSeed + 115;
                        branchCounter = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                        charSource = chars.toCharArray();
                        break;
                    }
                default:
                    charSource = chars;
                    break;
            }
            char[] charInput = (char[]) charSource;
            char[] table = charTable;
            int shift = charShift;
            String result;
            // useByteInput true selects the byte path: bytes are read back to front, each as
            // table[byte + offset] minus charShift. With offset 127, byte 10 gives table[137] -
            // 42.
            switch (!useByteInput ? 0 : present) {
                case 1:
                    {
                        int length = byteInput.length;
                        char[] decoded = new char[length];
                        for (; position < length; position++) {
                            int nextStep = branchCounter + 3;
                            branchSeed = nextStep % 128;
                            if (nextStep % 2 == 0) {}
                            decoded[position] = (char) (table[byteInput[length - 1 - position] + offset] - shift);
                        }
                        result = new String(decoded);
                        break;
                    }
                default:
                    {
                        // The char path subtracts offset from each code instead of adding it,
                        // again reading the input from its end.
                        if (useCharInput) {
                            int length = charInput.length;
                            char[] decoded = new char[length];
                            for (; position < length; position++) {
                                decoded[position] = (char) (table[charInput[length - 1 - position] - offset] - shift);
                            }
                            result = new String(decoded);
                            break;
                        }
                        // The last path reads the codes array the same reversed way and needs
                        // codes to be non-null.
                        int length = codes.length;
                        char[] decoded = new char[length];
                        for (; position < length; position++) {
                            decoded[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
                        }
                        result = new String(decoded);
                        break;
                    }
            }
            return result;
        }
    }
}
