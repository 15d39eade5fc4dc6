package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;

public abstract class AdEventsBridge extends AbstractBridge {

    /**
     * Resolves names to Inneractive SDK classes and reports the SDK version as its tag.
     */
    public static final class AdEventForwarder extends AdEventsBridge {

        // Counters stepped on every call; some lookups branch on their parity.
        private static int eToken = 0;
        private static int eToken2 = 1;
        private static char[] charTable;
        private static long charSeed;

        public AdEventForwarder(String path, IAgent agent) {
            super(path, agent);
        }

        @Override
        public final String getTag() {
            int step = eToken + 97;
            // The additions are positive and both counters stay within 0..127, so % 128 keeps them
            // in that range. For example, 127 + 97 = 224 becomes 96. The counters are static and
            // shared by every forwarder instance.
            eToken2 = step % 128;
            // The tag is the Inneractive SDK version string, so every forwarder returns the same
            // tag.
            String fyberVersion = InneractiveAdManager.getVersion();
            int step2 = eToken2 + 19;
            eToken = step2 % 128;
            return fyberVersion;
        }

        // Maps a class name to the SDK class it refers to; unknown names give null.
        @Override
        final Class findClass(String className) {
            int index;
            // Two stages: the name's hashCode selects a candidate, equals confirms it and picks an
            // index, and the second switch maps that index to a class. Two names with the same
            // hash still resolve correctly, because equals decides. A null className throws
            // NullPointerException here instead of returning null.
            switch (className.hashCode()) {
                case -2099265035:
                    index = className.equals(decode(855, 23, '\0').intern()) ? 28 : -1;
                    break;
                case -2005361359:
                    index = className.equals(decode(878, 25, '\u5e0b').intern()) ? 29 : -1;
                    break;
                case -1764994669:
                    index = className.equals(decode(1106, 10, '\u5550').intern()) ? 38 : -1;
                    break;
                case -1757761411:
                    index = className.equals(decode(1045, 27, '\0').intern()) ? 35 : -1;
                    break;
                case -1751837367:
                    if (className.equals(decode(105, 31, '\u9aef').intern())) {
                        int step = eToken + 93;
                        eToken2 = step % 128;
                        // Both results, 3 and 2, map to InneractiveFullscreenAdActivity, so parity
                        // does not change the outcome. For example, with eToken at 0 the step is
                        // 93, which is odd, and the index is 2.
                        index = step % 2 == 0 ? 3 : 2;
                    } else {
                        index = -1;
                    }
                    break;
                case -1661930846:
                    index = className.equals(decode(247, 80, '\u49b4').intern()) ? 5 : -1;
                    break;
                case -1642705440:
                    index = className.equals(decode(833, 22, '\0').intern()) ? 27 : -1;
                    break;
                case -1611796569:
                    index = className.equals(decode(693, 37, '\u9115').intern()) ? 22 : -1;
                    break;
                case -1594706929:
                    if (className.equals(decode(341, 43, '\u61ad').intern())) {
                        int step = eToken2 + 13;
                        eToken = step % 128;
                        // The class returned for this name depends on counter parity. An odd step
                        // gives index 15 (InneractiveContentController) and an even step gives 7
                        // (IAmraidWebView).
                        index = step % 2 != 0 ? 15 : 7;
                    } else {
                        index = -1;
                    }
                    break;
                case -1452673136:
                    index = className.equals(decode(456, 20, '\0').intern()) ? 11 : -1;
                    break;
                case -1416924679:
                    index = className.equals(decode(794, 39, '\u2ef6').intern()) ? 26 : -1;
                    break;
                case -1264220508:
                    index = className.equals(decode(589, 31, '\0').intern()) ? 17 : -1;
                    break;
                case -1205203919:
                    index = className.equals(decode(650, 43, '\0').intern()) ? 21 : -1;
                    break;
                case -1190251081:
                    if (className.equals(decode(950, 35, '\u5f9e').intern())) {
                        int step = eToken2 + 55;
                        eToken = step % 128;
                        // An odd step gives index 47, which has no case below, so this name
                        // resolves to null. An even step gives 32, which is
                        // InneractiveFullscreenUnitController.
                        index = step % 2 != 0 ? 47 : 32;
                    } else {
                        index = -1;
                    }
                    break;
                case -955341033:
                    index = className.equals(decode(1072, 10, '\uff71').intern()) ? 36 : -1;
                    break;
                case -913179664:
                    if (className.equals(decode(384, 13, '\ucb35').intern())) {
                        // The index is fixed before the counter step, so stepping the counter
                        // never affects this result.
                        index = 8;
                        int step = eToken + 51;
                        eToken2 = step % 128;
                    } else {
                        index = -1;
                    }
                    break;
                case -758374370:
                    if (className.equals(decode(985, 39, '\0').intern())) {
                        index = 33;
                        // The counter is stepped after the match, and the index stays 33 either
                        // way.
                        int step = eToken + 45;
                        eToken2 = step % 128;
                    } else {
                        index = -1;
                    }
                    break;
                case -587023626:
                    index = className.equals(decode(1082, 24, '\0').intern()) ? 37 : -1;
                    break;
                case -312786562:
                    index = className.equals(decode(0, 34, '\ue5cf').intern()) ? 0 : -1;
                    break;
                case -50587944:
                    index = className.equals(decode(620, 15, '\u04ac').intern()) ? 18 : -1;
                    break;
                // A one-character string's hashCode is its char value, which is why this key is so
                // small.
                case 82:
                    index = className.equals(decode(649, 1, '\0').intern()) ? 20 : -1;
                    break;
                // A three-character string gives a hash this small, since each char contributes at
                // most 31² times its value.
                case 83843:
                    index = className.equals(decode(903, 3, '\0').intern()) ? 30 : -1;
                    break;
                case 114221977:
                    index = className.equals(decode(536, 28, '\0').intern()) ? 15 : -1;
                    break;
                case 218220615:
                    index = className.equals(decode(497, 24, '\u73f5').intern()) ? 13 : -1;
                    break;
                case 294386593:
                    index = className.equals(decode(439, 17, '\0').intern()) ? 10 : -1;
                    break;
                case 334157136:
                    if (className.equals(decode(1116, 20, '\0').intern())) {
                        // Only the counter moves here, and index 39 does not depend on it.
                        int step = eToken2 + 35;
                        eToken = step % 128;
                        index = 39;
                    } else {
                        index = -1;
                    }
                    break;
                case 598324252:
                    index = className.equals(decode(564, 25, '\0').intern()) ? 16 : -1;
                    break;
                case 652259752:
                    index = className.equals(decode(906, 44, '\0').intern()) ? 31 : -1;
                    break;
                case 738089914:
                    index = className.equals(decode(327, 14, '\uf2c1').intern()) ? 6 : -1;
                    break;
                case 778319234:
                    index = className.equals(decode(1024, 21, '\0').intern()) ? 34 : -1;
                    break;
                case 809010015:
                    if (className.equals(decode(750, 23, '\u0bbf').intern())) {
                        // The counter is stepped, but index 24 is fixed regardless of parity.
                        int step = eToken2 + 95;
                        eToken = step % 128;
                        index = 24;
                    } else {
                        index = -1;
                    }
                    break;
                case 986039922:
                    if (className.equals(decode(730, 20, '\u9058').intern())) {
                        int step = eToken2 + 119;
                        eToken = step % 128;
                        // An odd step gives index 50, which has no case below and so yields null.
                        // An even step gives 23, which is VideoContentListener.
                        index = step % 2 != 0 ? 50 : 23;
                    } else {
                        index = -1;
                    }
                    break;
                case 996606931:
                    index = className.equals(decode(521, 15, '\u4530').intern()) ? 14 : -1;
                    break;
                case 1228326139:
                    index = className.equals(decode(397, 42, '\0').intern()) ? 9 : -1;
                    break;
                case 1840053850:
                    index = className.equals(decode(34, 71, '\u5e12').intern()) ? 1 : -1;
                    break;
                case 1945237502:
                    index = className.equals(decode(204, 43, '\u3ecc').intern()) ? 4 : -1;
                    break;
                case 1956883725:
                    index = className.equals(decode(635, 14, '\ubb8c').intern()) ? 19 : -1;
                    break;
                case 2019288557:
                    index = className.equals(decode(136, 68, '\u2ebe').intern()) ? 3 : -1;
                    break;
                case 2082429859:
                    index = className.equals(decode(773, 21, '\0').intern()) ? 25 : -1;
                    break;
                case 2110184418:
                    index = className.equals(decode(476, 21, '\0').intern()) ? 12 : -1;
                    break;
                // Any hash without a case falls through to -1, and the second switch turns that
                // into null.
                default:
                    index = -1;
                    break;
            }

            Class found;
            // Some indices share a class: 0/1, 2/3, 4/5, 6/7 and 8/9 each map to one type. Indices
            // 15 and 7 are also reachable from the parity branches above, not only from their own
            // names.
            switch (index) {
                case 0:
                case 1:
                    found = InneractiveInternalBrowserActivity.class;
                    break;
                case 2:
                case 3:
                    found = InneractiveFullscreenAdActivity.class;
                    break;
                case 4:
                case 5:
                    found = InneractiveRichMediaVideoPlayerActivityCore.class;
                    break;
                case 6:
                case 7:
                    found = IAmraidWebView.class;
                    break;
                case 8:
                case 9:
                    found = IAbaseWebView.class;
                    break;
                case 10:
                    found = InneractiveAdSpot.class;
                    break;
                case 11:
                    found = InneractiveAdRequest.class;
                    break;
                case 12:
                    found = InneractiveAdRenderer.class;
                    break;
                case 13:
                    found = InneractiveMediationName.class;
                    break;
                case 14:
                    found = IAConfigManager.class;
                    break;
                case 15:
                    found = InneractiveContentController.class;
                    break;
                case 16:
                    found = InneractiveUnitController.class;
                    break;
                case 17:
                    found = InneractiveAdViewUnitController.class;
                    break;
                case 18:
                    found = UnitDisplayType.class;
                    break;
                case 19:
                    found = InneractiveUnitController.EventsListener.class;
                    break;
                case 20:
                    found = R.class;
                    break;
                case 21: {
                    found = InneractiveFullscreenVideoContentController.class;
                    int step = eToken2 + 93;
                    eToken = step % 128;
                    // The class is assigned before this check, but an odd step leaves the method
                    // by exception, so the caller never receives it.
                    if (step % 2 != 0) {
                        // throws ArithmeticException on an odd step
                        int quotient = 79 / 0;
                    }
                    break;
                }
                case 22: {
                    found = InneractiveFullscreenAdEventsListener.class;
                    // This step only advances the counter and has no effect on the class returned.
                    int step = eToken2 + 49;
                    eToken = step % 128;
                    break;
                }
                case 23:
                    found = VideoContentListener.class;
                    break;
                case 24:
                    found = InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                    break;
                case 25:
                    found = IArichMediaVideoView.BaseVideoViewListener.class;
                    break;
                case 26:
                    found = AdEventsBridge.AdEventForwarder.FullscreenEventsHandler.class;
                    break;
                case 27:
                    found = VideoContentHandler.class;
                    break;
                case 28:
                    found = RichMediaVideoListener.class;
                    break;
                case 29:
                    found = BrowserListener.class;
                    break;
                case 30:
                    found = Tap.class;
                    break;
                case 31:
                    found = InneractiveFullscreenAdEventsListenerAdapter.class;
                    break;
                case 32:
                    found = InneractiveFullscreenUnitController.class;
                    break;
                case 33:
                    found = InneractiveAdViewVideoContentController.class;
                    break;
                case 34:
                    found = InneractiveUnitController.EventsListenerAdapter.class;
                    break;
                case 35:
                    found = VideoContentListenerAdapter.class;
                    break;
                case 36:
                    found = IAMraidKit.class;
                    break;
                case 37:
                    found = IAmraidWebViewController.class;
                    break;
                case 38:
                    found = IAVideoKit.class;
                    break;
                case 39:
                    found = IArichMediaVideoView.class;
                    break;
                // Covers -1 and any index without a case, including 47 and 50 from the parity
                // branches.
                default:
                    found = null;
                    break;
            }
            // The result may be null, so callers must handle an unknown or unresolved name.
            return found;
        }
    }
}
