/*
 * Exposes an ad SDK's classes and objects to an agent by name through two AdEventsBridge
 * subclasses: AdEventForwarder covers the com.fyber.inneractive.sdk classes and AdBridgeHelper
 * covers the com.inneractive.api.ads.sdk classes. Each subclass resolves a name to a class in
 * findClass. Each also builds a map from names to Handler2 objects in createHandlers, and those
 * handlers read or set SDK state or wrap an SDK listener in a proxy. Every proxy first reports a
 * callback to its owning bridge's dispatch, passing itself, its CallContext, an event name and the
 * callback's arguments. It then calls the wrapped listener if that listener is non-null, and
 * getListener returns the wrapped listener. All names are decoded from char tables on each use.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.nio.charset.StandardCharsets;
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
import com.inneractive.api.ads.sdk.DralatecBridge;


/**
 * Abstract base for the two nested bridges. Both subclasses override getTag, findClass and
 * createHandlers from their superclass chain, and they add no shared state of their own at this
 * level.
 */
public abstract class AdEventsBridge extends AbstractBridge {

    /**
     * Package-private, so only code in this package, such as the two nested subclasses, can create
     * an instance. The tag and agent go straight to AbstractBridge.
     */
    AdEventsBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    /**
     * Bridge for the com.fyber.inneractive.sdk package tree. findClass maps names to its
     * activities, views, controllers, enums and listeners. createHandlers exposes accessors, a
     * setter and proxy factories for them. Its static char table and key feed decodeString2, which
     * produces every name this class compares or registers.
     */
    public static final class AdEventForwarder extends AdEventsBridge {
        /**
         * Long multiplier used by decodeString2. Each decoded char's mask is its position times
         * this value, so the same table char decodes differently at different positions.
         */
        private static long key;
        private static int counterA;
        private static int counterB;
        /**
         * A 1565-char table of encoded names, filled once by the static initializer. findClass
         * reads offsets 0 to 1136, createHandlers reads 1136 to 1504, and the display-type names
         * use 1504 to 1565. Each slice starts exactly where the previous one ends, so no slices
         * overlap and the whole table is used.
         */
        private static char[] charBuffer;

        static {
            counterA = 0;
            counterB = 1;
            try {
                // Fills the char table from the packed string's bytes
                final char[] chars = new char[1565];
                // The byte array holds two bytes per char, and asCharBuffer reads them in the
                // buffer's default big-endian order. get copies exactly 1565 chars, so the array
                // must be at least twice that long or get throws BufferUnderflowException.
                final ByteBuffer bytes = ByteBuffer.wrap(new byte[2 * 1565]);
                bytes.asCharBuffer().get(chars, 0, 1565);
                AdEventForwarder.charBuffer = chars;
                AdEventForwarder.key = -4064765680550120614L;
            } catch (final Throwable t) {
                // rethrow throws the caught Throwable itself, and the throw keyword here only lets
                // the compiler see that the path ends. Class initialization then fails; the JVM
                // wraps anything that is not an Error in ExceptionInInitializerError.
                throw AdBridgeHelper.rethrow(t);
            }
        }


        // Counters stepped on every call; some lookups branch on their parity.
        private static int eToken = 0;
        private static int eToken2 = 1;
        private static char[] charTable;
        private static long charSeed;

        public AdEventForwarder(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        public final String getTag() {
            // The two counter updates keep eToken and eToken2 within 0 to 127 and do not affect
            // the result. The tag this bridge reports is the fyber SDK's version string, not the
            // tag passed to the constructor.
            int step = eToken + 97;
            eToken2 = step % 128;
            String fyberVersion = InneractiveAdManager.getVersion();
            int step2 = eToken2 + 19;
            eToken = step2 % 128;
            return fyberVersion;
        }

        // Maps a class name to the SDK class it refers to; unknown names give null.
        @Override
        final Class findClass(String className) {
            int index;
            // Two-stage lookup: this switch turns the name into a small index, and the next switch
            // turns the index into a class. Matching on hashCode narrows the name to at most one
            // case. The equals check against the decoded name then turns any other string with the
            // same hash into -1. A null className throws NullPointerException here.
            switch (className.hashCode()) {
                case -2099265035:
                    // Each case decodes its candidate name again on every call. intern returns the
                    // canonical copy, but equals compares contents, so interning does not change
                    // which case matches.
                    index = className.equals(decodeString2(855, 23, '\0').intern()) ? 28 : -1;
                    break;
                case -2005361359:
                    index = className.equals(decodeString2(878, 25, '\u5e0b').intern()) ? 29 : -1;
                    break;
                case -1764994669:
                    index = className.equals(decodeString2(1106, 10, '\u5550').intern()) ? 38 : -1;
                    break;
                case -1757761411:
                    index = className.equals(decodeString2(1045, 27, '\0').intern()) ? 35 : -1;
                    break;
                case -1751837367:
                    // On a match the counter parity picks index 3 or 2, but the next switch maps
                    // both to InneractiveFullscreenAdActivity, so the class returned does not
                    // depend on the counter here.
                    if (className.equals(decodeString2(105, 31, '\u9aef').intern())) {
                        int step = eToken + 93;
                        eToken2 = step % 128;
                        index = step % 2 == 0 ? 3 : 2;
                    } else {
                        index = -1;
                    }
                    break;
                case -1661930846:
                    index = className.equals(decodeString2(247, 80, '\u49b4').intern()) ? 5 : -1;
                    break;
                case -1642705440:
                    index = className.equals(decodeString2(833, 22, '\0').intern()) ? 27 : -1;
                    break;
                case -1611796569:
                    index = className.equals(decodeString2(693, 37, '\u9115').intern()) ? 22 : -1;
                    break;
                case -1594706929:
                    if (className.equals(decodeString2(341, 43, '\u61ad').intern())) {
                        int step = eToken2 + 13;
                        eToken = step % 128;
                        index = step % 2 != 0 ? 15 : 7;
                    } else {
                        index = -1;
                    }
                    break;
                case -1452673136:
                    index = className.equals(decodeString2(456, 20, '\0').intern()) ? 11 : -1;
                    break;
                case -1416924679:
                    index = className.equals(decodeString2(794, 39, '\u2ef6').intern()) ? 26 : -1;
                    break;
                case -1264220508:
                    index = className.equals(decodeString2(589, 31, '\0').intern()) ? 17 : -1;
                    break;
                case -1205203919:
                    index = className.equals(decodeString2(650, 43, '\0').intern()) ? 21 : -1;
                    break;
                case -1190251081:
                    if (className.equals(decodeString2(950, 35, '\u5f9e').intern())) {
                        int step = eToken2 + 55;
                        eToken = step % 128;
                        index = step % 2 != 0 ? 47 : 32;
                    } else {
                        index = -1;
                    }
                    break;
                case -955341033:
                    index = className.equals(decodeString2(1072, 10, '\uff71').intern()) ? 36 : -1;
                    break;
                case -913179664:
                    if (className.equals(decodeString2(384, 13, '\ucb35').intern())) {
                        index = 8;
                        int step = eToken + 51;
                        eToken2 = step % 128;
                    } else {
                        index = -1;
                    }
                    break;
                case -758374370:
                    if (className.equals(decodeString2(985, 39, '\0').intern())) {
                        index = 33;
                        int step = eToken + 45;
                        eToken2 = step % 128;
                    } else {
                        index = -1;
                    }
                    break;
                case -587023626:
                    index = className.equals(decodeString2(1082, 24, '\0').intern()) ? 37 : -1;
                    break;
                case -312786562:
                    index = className.equals(decodeString2(0, 34, '\ue5cf').intern()) ? 0 : -1;
                    break;
                case -50587944:
                    index = className.equals(decodeString2(620, 15, '\u04ac').intern()) ? 18 : -1;
                    break;
                case 82:
                    index = className.equals(decodeString2(649, 1, '\0').intern()) ? 20 : -1;
                    break;
                case 83843:
                    index = className.equals(decodeString2(903, 3, '\0').intern()) ? 30 : -1;
                    break;
                case 114221977:
                    index = className.equals(decodeString2(536, 28, '\0').intern()) ? 15 : -1;
                    break;
                case 218220615:
                    index = className.equals(decodeString2(497, 24, '\u73f5').intern()) ? 13 : -1;
                    break;
                case 294386593:
                    index = className.equals(decodeString2(439, 17, '\0').intern()) ? 10 : -1;
                    break;
                case 334157136:
                    if (className.equals(decodeString2(1116, 20, '\0').intern())) {
                        int step = eToken2 + 35;
                        eToken = step % 128;
                        index = 39;
                    } else {
                        index = -1;
                    }
                    break;
                case 598324252:
                    index = className.equals(decodeString2(564, 25, '\0').intern()) ? 16 : -1;
                    break;
                case 652259752:
                    index = className.equals(decodeString2(906, 44, '\0').intern()) ? 31 : -1;
                    break;
                case 738089914:
                    index = className.equals(decodeString2(327, 14, '\uf2c1').intern()) ? 6 : -1;
                    break;
                case 778319234:
                    index = className.equals(decodeString2(1024, 21, '\0').intern()) ? 34 : -1;
                    break;
                case 809010015:
                    if (className.equals(decodeString2(750, 23, '\u0bbf').intern())) {
                        int step = eToken2 + 95;
                        eToken = step % 128;
                        index = 24;
                    } else {
                        index = -1;
                    }
                    break;
                case 986039922:
                    if (className.equals(decodeString2(730, 20, '\u9058').intern())) {
                        int step = eToken2 + 119;
                        eToken = step % 128;
                        index = step % 2 != 0 ? 50 : 23;
                    } else {
                        index = -1;
                    }
                    break;
                case 996606931:
                    index = className.equals(decodeString2(521, 15, '\u4530').intern()) ? 14 : -1;
                    break;
                case 1228326139:
                    index = className.equals(decodeString2(397, 42, '\0').intern()) ? 9 : -1;
                    break;
                case 1840053850:
                    index = className.equals(decodeString2(34, 71, '\u5e12').intern()) ? 1 : -1;
                    break;
                case 1945237502:
                    index = className.equals(decodeString2(204, 43, '\u3ecc').intern()) ? 4 : -1;
                    break;
                case 1956883725:
                    index = className.equals(decodeString2(635, 14, '\ubb8c').intern()) ? 19 : -1;
                    break;
                case 2019288557:
                    index = className.equals(decodeString2(136, 68, '\u2ebe').intern()) ? 3 : -1;
                    break;
                case 2082429859:
                    index = className.equals(decodeString2(773, 21, '\0').intern()) ? 25 : -1;
                    break;
                case 2110184418:
                    index = className.equals(decodeString2(476, 21, '\0').intern()) ? 12 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }

            Class found;
            // Indices 0 and 1, 2 and 3, 4 and 5, 6 and 7, and 8 and 9 each share one class, so two
            // different names can resolve to the same class. Any index without a case, including
            // -1 from a failed match, yields null.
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
                    if (step % 2 != 0) {
                        // throws ArithmeticException on an odd step
                        int quotient = 79 / 0;
                    }
                    break;
                }
                case 22: {
                    found = InneractiveFullscreenAdEventsListener.class;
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
                    // Indices 26 to 29 resolve to the proxy classes declared in this file rather
                    // than to SDK classes.
                    found = AdEventsBridge.AdEventForwarder.FullscreenEventsHandler.class;
                    break;
                case 27:
                    found = VideoContentProxy.class;
                    break;
                case 28:
                    found = VideoListenerProxy.class;
                    break;
                case 29:
                    found = BrowserListenerProxy.class;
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
                default:
                    found = null;
                    break;
            }
            return found;
        }
        // Shared parity counters: evenCounter always holds an even value, oddCounter an odd one.
        private static int evenCounter = 0;
        private static int oddCounter = 1;

        @Override
        final Map<String, Handler2> createHandlers() {

            // A new map is built on every call. Keys are interned decoded names, and values are
            // anonymous Handler2 objects that get the call's arguments as a list plus the
            // CallContext. Handlers cast arguments by position, so a list that is too short throws
            // IndexOutOfBoundsException and an argument of the wrong type throws
            // ClassCastException.
            Map<String, AbstractBridge.Handler2> handlers = new HashMap<>();

            // Returns the request that the given ad spot is currently processing.
            handlers.put(decodeString2(1136, 26, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realSpot = (InneractiveAdSpot) args.get(0);

                    return realSpot.getCurrentProcessedRequest();
                }
            });

            // Reads the spot id from an InneractiveAdRequest passed as the first argument.
            handlers.put(decodeString2(1162, 9, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdRequest realRequest = (InneractiveAdRequest) args.get(0);

                    return realRequest.getSpotId();
                }
            });

            // Returns the spot's ad content object. The three handlers after this one call
            // getAdContent again on each use, so they always reflect the spot's content at the
            // time of the call.
            handlers.put(decodeString2(1171, 12, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realSpot = (InneractiveAdSpot) args.get(0);

                    return realSpot.getAdContent();
                }
            });

            // Calls getAdContent and asks the content whether it is a fullscreen ad. The boolean
            // is returned boxed because handle returns Object.
            handlers.put(decodeString2(1183, 14, '\u0f1b').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realSpot = (InneractiveAdSpot) args.get(0);

                    return realSpot.getAdContent().isFullscreenAd();
                }
            });

            // Same path as the previous handler, but asks whether the content is a video ad.
            handlers.put(decodeString2(1197, 9, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realSpot = (InneractiveAdSpot) args.get(0);

                    return realSpot.getAdContent().isVideoAd();
                }
            });

            // Same path again, returning the content's click-through URL.
            handlers.put(decodeString2(1206, 18, '\u30be').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realSpot = (InneractiveAdSpot) args.get(0);

                    return realSpot.getAdContent().getClickThroughUrl();
                }
            });

            // Returns the layout of a fullscreen ad activity passed as the first argument.
            handlers.put(decodeString2(1224, 9, '\ub422').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveFullscreenAdActivity realActivity = (InneractiveFullscreenAdActivity) args.get(0);

                    return realActivity.getLayout();
                }
            });

            // Returns the unit controller that the spot has selected.
            handlers.put(decodeString2(1233, 25, '\u7fe2').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realAd = (InneractiveAdSpot) args.get(0);

                    return realAd.getSelectedUnitController();
                }
            });

            // Returns the content controller that a unit controller has selected.
            handlers.put(decodeString2(1258, 28, '\u9f96').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveUnitController realController = (InneractiveUnitController) args.get(0);

                    return realController.getSelectedContentController();
                }
            });

            // Returns the events listener currently set on a fullscreen video content controller.
            // This may be a proxy installed by the setter handler below, or whatever the SDK
            // holds.
            handlers.put(decodeString2(1286, 17, '\u272f').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveFullscreenVideoContentController realController = (InneractiveFullscreenVideoContentController) args.get(0);

                    return realController.getEventsListener();
                }
            });

            // Takes a content controller and a VideoContentListener, installs the listener, and
            // returns null because the setter has no result. A VideoContentProxy built by a later
            // handler can be passed here because it implements VideoContentListener.
            handlers.put(decodeString2(1303, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveContentController realController = (InneractiveContentController) args.get(0);
                    VideoContentListener listener
                            = (VideoContentListener) args.get(1);

                    realController.setEventsListener(listener);

                    return null;
                }
            });

            // Returns the ad spot owned by an ad view unit controller.
            handlers.put(decodeString2(1320, 9, '\u0a25').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdViewUnitController realController = (InneractiveAdViewUnitController) args.get(0);

                    return realController.getAdSpot();
                }
            });

            // Compares the name against eight decoded names in turn and returns the matching
            // UnitDisplayType constant, or null when none matches. A null name throws
            // NullPointerException at the first equals call, because equals is called on the name
            // itself.
            handlers.put(decodeString2(1329, 22, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    String nameOfEnum = (String) args.get(0);

                    UnitDisplayType displayType = null;
                    // The eight candidate names are consecutive table slices from 1504 to 1565,
                    // but they are tested here in a different order than they are stored.
                    if (nameOfEnum.equals(decodeString2(1530, 6, '\u3fc2').intern())) {
                        displayType = UnitDisplayType.BANNER;
                    } else if (nameOfEnum.equals(decodeString2(1525, 5, '\ubf7a').intern())) {
                        displayType = UnitDisplayType.MRECT;
                    } else if (nameOfEnum.equals(decodeString2(1516, 9, '\u8db0').intern())) {
                        displayType = UnitDisplayType.LANDSCAPE;
                    } else if (nameOfEnum.equals(decodeString2(1504, 12, '\ud3f8').intern())) {
                        displayType = UnitDisplayType.INTERSTITIAL;
                    } else if (nameOfEnum.equals(decodeString2(1544, 6, '\0').intern())) {
                        displayType = UnitDisplayType.SQUARE;
                    } else if (nameOfEnum.equals(decodeString2(1550, 8, '\0').intern())) {
                        displayType = UnitDisplayType.VERTICAL;
                    } else if (nameOfEnum.equals(decodeString2(1536, 8, '\0').intern())) {
                        displayType = UnitDisplayType.REWARDED;
                    } else if (nameOfEnum.equals(decodeString2(1558, 7, '\0').intern())) {
                        displayType = UnitDisplayType.DEFAULT;
                    }

                    return displayType;
                }
            });

            // Ignores both of its arguments and returns a fixed int constant.
            handlers.put(decodeString2(1351, 20, '\uef77').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return R.id.inneractive_webview_mraid;
                }
            });

            // Wraps the given video view listener so its callbacks are reported through dispatch
            // with this call's context before they reach the original. A null listener still
            // yields a working proxy, because the proxy checks for null before delegating.
            handlers.put(decodeString2(1371, 29, '\u8ef4').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    IArichMediaVideoView.BaseVideoViewListener realListener
                            = (IArichMediaVideoView.BaseVideoViewListener) args.get(0);

                    return new VideoListenerProxy(realListener, context);
                }
            });

            // Same wrapping for a fullscreen ad events listener, producing a
            // FullscreenEventsHandler bound to this call's context.
            handlers.put(decodeString2(1400, 45, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveFullscreenAdEventsListener realListener =
                            (InneractiveFullscreenAdEventsListener) args.get(0);
                    return new FullscreenEventsHandler(realListener, context);
                }
            });

            // Same wrapping for a video content listener. The result can then be installed on a
            // controller through the setter handler above.
            handlers.put(decodeString2(1445, 28, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    VideoContentListener realListener =
                            (VideoContentListener) args.get(0);
                    return new VideoContentProxy(realListener, context);
                }
            });

            // Same wrapping for the internal browser listener, producing a BrowserListenerProxy.
            handlers.put(decodeString2(1473, 31, '\u8972').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveInternalBrowserActivity.InternalBrowserListener realListener =
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0);
                    return new BrowserListenerProxy(realListener, context);
                }
            });

            // The caller receives the map itself; this method keeps no reference to it after
            // returning.
            return handlers;
        }

        // Decodes length chars of the encoded table starting at offset.
        private static String decodeString2(int offset, int length, char key) {
            // Requires offset + length <= charBuffer.length.
            // Otherwise this throws NullPointerException or ArrayIndexOutOfBoundsException. A
            // length of 0 yields an empty string.
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // The product index * key (the table key) is a long, so the XOR runs in 64 bits and the cast
                // keeps only the low 16 bits. At index 0 that product is 0, so the first char is
                // just charBuffer[offset] ^ key, and with key '\0' it is the table char itself.
                // Later chars also depend on their position.
                chars[index] = (char) (int) (charBuffer[offset + index] ^ index * AdEventForwarder.key ^ key);
            }
            return new String(chars);
        }
        // Counters stepped by the obfuscated control flow.
        private static int forwarderCounterA = 0;
        private static int forwarderCounterB = 1;

        /**
         * Inner class, so each instance is tied to the AdEventForwarder that created it, and that
         * forwarder is copied into outer for the dispatch calls. Each callback reports first and
         * then forwards to delegate, so dispatch sees the event even when no delegate was wrapped.
         */
        class BrowserListenerProxy
                implements InneractiveInternalBrowserActivity.InternalBrowserListener,
                AdEventSink {
            private static int counterA = 0;
            private static int counterB = 1;
            /**
             * The only table decodeString reads. Any header slice must fit inside it, or
             * System.arraycopy throws IndexOutOfBoundsException.
             */
            private static char[] charTable = {};
            private AdEventsBridge.AdEventForwarder outer;
            private InneractiveInternalBrowserActivity.InternalBrowserListener delegate;
            private CallContext request;

            BrowserListenerProxy(InneractiveInternalBrowserActivity.InternalBrowserListener delegate, CallContext request) {
                this.outer = AdEventsBridge.AdEventForwarder.this;
                this.delegate = delegate;
                this.request = request;
            }

            @Override
            public void onApplicationInBackground() {
                int i = counterA + 123;
                counterB = i % 128;
                // The event name is built and interned on every call. The report happens before
                // the delegate runs, so it comes before any work the wrapped listener does.
                outer.dispatch(this, request, decodeString(false, new int[4], "").intern());

                if (delegate != null) {
                    int i1 = counterB + 23;
                    counterA = i1 % 128;
                    delegate.onApplicationInBackground();
                    if (i1 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                int i2 = counterA + 49;
                counterB = i2 % 128;
                if (i2 % 2 == 0) {
                    int zero = 43 / 0;
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                int i = counterA + 83;
                counterB = i % 128;
                if (i % 2 == 0) {
                    outer.dispatch(this, request, decodeString(false, new int[4], "").intern(), new Object[1]);
                } else {
                    outer.dispatch(this, request, decodeString(false, new int[4], "").intern());
                }
                // With no delegate the callback ends right after the report.
                if (delegate == null) return;
                int i1 = counterB + 13;
                counterA = i1 % 128;
                delegate.onInternalBrowserDismissed();
                if (i1 % 2 != 0) {
                    int zero = 18 / 0;
                }
            }

            /**
             * Returns the wrapped listener, not the proxy, so code holding the proxy can reach the
             * original; the result may be null.
             */
            @Override
            public final Object getListener() {
                int i = counterA + 23;
                counterB = i % 128;
                Object result = delegate;
                int i1 = counterA + 67;
                counterB = i1 % 128;
                return result;
            }

            // Rebuilds a string from the char table as laid out by the header.
            private static String decodeString(boolean reverse, int[] header, String body) {
                int i = counterB + 77;
                counterA = i % 128;
                if (i % 2 != 0) {
                    ((BrowserListenerProxy) null).superHashCode();
                }
                byte[] manifest = null;
                if (body != null) {
                    int i1 = counterB + 107;
                    counterA = i1 % 128;
                    // ISO-8859-1 turns each char of body into exactly one byte, giving one flag
                    // byte per output char. body must therefore be at least as long as the slice,
                    // or the merge loop throws ArrayIndexOutOfBoundsException.
                    manifest = body.getBytes(StandardCharsets.ISO_8859_1);
                    if (i1 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }

                // header[0] is the slice start and header[1] its length. header[2] is a value
                // subtracted from every char, and header[3] is a left-rotation count. header needs
                // at least four entries.
                int offset = header[0];
                int end = header[1];
                int flippedOffset = header[2];
                int seed = header[3];

                char keySalt = 0;
                char[] encoded = charTable;
                char[] keyword = new char[end];
                // Copies the slice so that the later stages never modify charTable itself.
                System.arraycopy(encoded, offset, keyword, 0, end);
                if (manifest != null) {
                    char[] body1 = new char[end];
                    // Each output char is twice the slice char, plus one when its flag byte is 1,
                    // minus the previous output char (0 before the first); any flag other than 1
                    // counts as 0. For slice chars 10 and 20 with flags 1 and 0, the first output
                    // is 2*10+1-0 = 21 and the second is 2*20-21 = 19. Because each char depends
                    // on the one before, the loop must run in order.
                    for (int i1 = 0; i1 < end; i1++) {
                        int step = counterA + 89;
                        counterB = step % 128;
                        if (manifest[i1] == 1) {
                            int oddStep = counterB + 45;
                            counterA = oddStep % 128;
                            body1[i1] = (char) ((keyword[i1] << 1) + 1 - keySalt);
                        } else {
                            body1[i1] = (char) ((keyword[i1] << 1) - keySalt);
                        }
                        keySalt = body1[i1];
                    }
                    keyword = body1;
                }

                if (seed > 0) {
                    int prefix = counterB + 103;
                    counterA = prefix % 128;

                    // Rotates left by seed, moving the first seed chars to the end. For abcde with
                    // seed 2, the first copy puts ab at positions 3 and 4 and the second puts cde
                    // at 0 to 2, giving cdeab. A seed larger than the length makes these copies
                    // throw IndexOutOfBoundsException.
                    char[] suffix = new char[end];
                    System.arraycopy(keyword, 0, suffix, 0, end);
                    System.arraycopy(suffix, 0, keyword, end - seed, seed);
                    System.arraycopy(suffix, seed, keyword, 0, end - seed);
                }
                if (reverse) {
                    int padding = counterA + 87;
                    counterB = padding % 128;
                    char[] trailer = new char[end];
                    // Reversal comes after rotation, so cdeab becomes baedc. Reversing first would
                    // give edcba, which rotates to cbaed, a different string.
                    for (int i1 = 0; i1 < end; i1++) {
                        trailer[i1] = keyword[(end - i1) - 1];
                    }
                    keyword = trailer;
                }
                if (flippedOffset > 0) {
                    int checksum = counterA + 59;
                    counterB = checksum % 128;
                    for (int i1 = 0; i1 < end; i1++) {
                        int step = counterB + 113;
                        counterA = step % 128;
                        // Subtracts header[2] from every char; the char cast wraps any result
                        // below zero into the top of the 16-bit range.
                        keyword[i1] = (char) (keyword[i1] - header[2]);
                    }
                }
                return new String(keyword);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Report-then-delegate proxy for the rich-media video view's listener. Both callbacks pass
         * their boolean argument unchanged to dispatch and then to the delegate.
         */
        class VideoListenerProxy
                implements IArichMediaVideoView.BaseVideoViewListener,
                AdEventSink {
            private static short[] shortTable;
            private static int counterA = 0;
            private static int counterB = 1;
            /**
             * byteTable is non-null from class load, so decodeBytes reads it and only falls back
             * to shortTable if byteTable is set to null.
             */
            private static byte[] byteTable = new byte[139];
            /**
             * charBase is added to charSeed to form the first decoded char. offsetA is added to
             * lengthSeed to get the length, and offsetB is added to start to find the table
             * position.
             */
            private static int charBase = -1588932043;
            private static int offsetA = 105;
            private static int offsetB = 573540101;
            private AdEventsBridge.AdEventForwarder outer;
            private IArichMediaVideoView.BaseVideoViewListener delegate;
            private CallContext request;

            VideoListenerProxy(IArichMediaVideoView.BaseVideoViewListener delegate, CallContext request) {
                this.outer = AdEventsBridge.AdEventForwarder.this;
                this.delegate = delegate;
                this.request = request;
            }

            @Override
            public void onVideoError(boolean isShowedOnError) {
                int step = counterB + 13;
                counterA = step % 128;
                if (step % 2 != 0) {
                    // The decoded name goes to dispatch together with isShowedOnError, before the
                    // delegate sees the same value.
                    outer.dispatch(this, request, decodeBytes(-573540101, (short) 0, (byte) 0, 31, 1588932109).intern(), isShowedOnError);
                } else {
                    outer.dispatch(this, request, decodeBytes(-573540101, (short) 0, (byte) 0, -106, 1588932109).intern(), isShowedOnError);
                }
                if (delegate != null) {
                    int step2 = counterB + 71;
                    counterA = step2 % 128;
                    delegate.onVideoError(isShowedOnError);
                    int step3 = counterA + 9;
                    counterB = step3 % 128;
                }
                int counterA2 = counterB + 7;
                counterA = counterA2 % 128;
                if (counterA2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onVideoCompleted(boolean hasSkipButtonbeenPressed) {
                int step = counterA + 47;
                counterB = step % 128;

                // Reports the completion with hasSkipButtonbeenPressed, then forwards that value
                // unchanged to the delegate if one is set.
                outer.dispatch(this, request, decodeBytes(-573540067, (short) 0, (byte) 0, -106, 1588932109).intern(), hasSkipButtonbeenPressed);
                if (delegate != null) {
                    delegate.onVideoCompleted(hasSkipButtonbeenPressed);
                    int step2 = counterA + 5;
                    counterB = step2 % 128;
                }
            }

            @Override
            public final Object getListener() {
                int step = counterB + 5;
                counterA = step % 128;
                Object result = delegate;
                int step2 = counterA + 109;
                counterB = step2 % 128;
                if (step2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }

            // Rebuilds a string from the byte or short table, walking it backwards.
            private static String decodeBytes(int start, short addend, byte mask, int lengthSeed, int charSeed) {
                int insideAdd = 0;
                StringBuilder bytes = new StringBuilder();
                // A computed length of exactly -1 means the length is stored in the table instead.
                // It is read at offsetB + start, narrowed to byte or short, and offsetA is added.
                // For example, a lengthSeed of -106 with offsetA 105 sums to -1 and takes this
                // path.
                int length = lengthSeed + offsetA;
                boolean fromTable = length == -1;
                if (fromTable) {
                    if (byteTable != null) {
                        length = (byte) (byteTable[offsetB + start] + offsetA);
                    } else {
                        length = (short) (shortTable[offsetB + start] + offsetA);
                    }
                }
                // A length of zero or less skips the loop and returns an empty string.
                if (length > 0) {
                    int step = counterB + 45;
                    counterA = step % 128;
                    // Reading starts at the top of the string's slice and moves down one position
                    // per char. When the length came from the table, the start is one higher, so
                    // the reads stop just above the length entry; otherwise they reach start
                    // itself.
                    int startA = offsetB + (start + length - 2);
                    if (fromTable) {
                        insideAdd = 1;
                    } else {
                        int step2 = counterB + 123;
                        counterA = step2 % 128;
                    }
                    int index = startA + insideAdd;
                    // The first char does not come from the table; it is charBase + charSeed cut
                    // to 16 bits. Each later char is the previous char plus one masked table
                    // value, so the string is a running sum and an error in one table entry shifts
                    // every char after it.
                    char insideXor = (char) (charBase + charSeed);
                    bytes.append(insideXor);
                    int argIndex = 1;
                    while (argIndex < length) {
                        int next;
                        if (byteTable != null) {
                            int step3 = counterB + 81;
                            counterA = step3 % 128;
                            next = index - 1;
                            // By precedence, the cast narrows table value plus addend, the result
                            // is XORed with mask, and += adds it to the char with wraparound
                            // modulo 65536.
                            insideXor += (byte) (byteTable[index] + addend) ^ mask;
                        } else {
                            next = index - 1;
                            insideXor += (short) (shortTable[index] + addend) ^ mask;
                        }
                        bytes.append(insideXor);
                        argIndex++;
                        index = next;
                    }
                }

                return bytes.toString();
            }
        }


        /**
         * Report-then-delegate proxy for VideoContentListener. onProgress passes position and
         * duration unchanged to both dispatch and the listener, and the other two callbacks report
         * with no arguments.
         */
        class VideoContentProxy implements VideoContentListener, AdEventSink {
            // Counters that drive the obfuscator's opaque branches.
            private static int counter = 0;
            private static int index = 1;
            /**
             * Long key that decrypt mixes into every char it produces.
             */
            private static long key = -8419985766718573777L;

            /**
             * A field initializer runs before the constructor body, so outer is set before any
             * callback can use it.
             */
            private AdEventForwarder outer = AdEventForwarder.this;
            private VideoContentListener listener;
            private CallContext context;


            @Override
            public void onProgress(int position, int duration) {
                int index2 = counter + 83;
                index = index2 % 128;
                outer.dispatch(this, context, decrypt(new String(new char[1])).intern(), position, duration);
                // Progress is reported even when no listener was wrapped; the listener call only
                // follows the report.
                if (listener != null) {
                    int index3 = counter + 113;
                    index = index3 % 128;
                    listener.onProgress(position, duration);
                    int index4 = counter + 17;
                    index = index4 % 128;
                }
            }

            @Override
            public final Object getListener() {
                int step = index + 123;
                counter = step % 128;
                VideoContentListener current = listener;
                if (step % 2 != 0) {
                    ((VideoContentProxy) null).superHashCode();
                }
                return current;
            }

            @Override
            public void onCompleted() {
                int step = counter + 91;
                index = step % 128;
                boolean z = step % 2 == 0;
                if (z) {
                    outer.dispatch(this, context, decrypt(new String(new char[1])).intern(), new Object[1]);
                    if (listener == null) {
                        return;
                    }
                } else {
                    outer.dispatch(this, context, decrypt(new String(new char[1])).intern());
                    if (listener == null) {
                        return;
                    }
                }
                // Reached only when a listener is set, since both branches above return early
                // without one.
                listener.onCompleted();
                int index3 = index + 49;
                counter = index3 % 128;
            }

            @Override
            public void onPlayerError() {
                int step = index + 59;
                counter = step % 128;
                outer.dispatch(this, context, decrypt(new String(new char[1])).intern());
                // Errors are reported before the listener is told, and the report is made
                // regardless of whether a listener exists.
                if (listener != null) {
                    listener.onPlayerError();
                    int index3 = counter + 57;
                    index = index3 % 128;
                }
                int index4 = counter + 49;
                index = index4 % 128;
            }

            VideoContentProxy(VideoContentListener listener, CallContext context) {
                this.listener = listener;
                this.context = context;
            }

            // Decodes an obfuscated string; the first char is the seed.
            private static String decrypt(String data) {
                char[] encoded;
                if (data != null) {
                    int step = index + 125;
                    counter = step % 128;
                    encoded = data.toCharArray();
                    if (step % 2 != 0) {
                        ((VideoContentProxy) null).superHashCode();
                    }
                    int step2 = counter + 125;
                    index = step2 % 128;
                } else {
                    encoded = null;
                }
                // A null data leaves encoded null, and this line then throws NullPointerException.
                // The output is always one char shorter than the input, because the seed char is
                // not copied.
                char seed = encoded[0];
                char[] decoded = new char[encoded.length - 1];
                for (int i = 1; i < encoded.length; i++) {
                    // i * seed is an int, the XOR with key widens it to long, and the cast keeps
                    // the low 16 bits, so position, seed and key all shape each char. With seed s,
                    // the char at i = 2 becomes encoded[2] ^ (2*s) ^ key, narrowed to a char.
                    decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ key);
                }
                return new String(decoded);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Report-then-delegate proxy for InneractiveFullscreenAdEventsListener. Its callbacks pass
         * the ad spot to dispatch and then to the listener if one is set.
         */
        class FullscreenEventsHandler implements InneractiveFullscreenAdEventsListener, AdEventSink {
            // Counters that drive the obfuscator's opaque branches.
            private static int counter = 0;
            private static int index = 1;
            /**
             * Long key used both by StringCipher.decipher and by the per-position mask in decrypt.
             */
            private static long key = 2391594743859643834L;

            private AdEventForwarder outer = AdEventForwarder.this;

            @Override
            public final Object getListener() {
                int step = counter + 31;
                index = step % 128;
                InneractiveFullscreenAdEventsListener adListener = listener;
                int step2 = index + 105;
                counter = step2 % 128;
                return adListener;
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
                int step = index + 109;
                counter = step % 128;
                // The spot goes to dispatch first, so the report comes before the app-switch
                // notice reaches the wrapped listener.
                outer.dispatch(this, context, decrypt(new String(new char[4])).intern(), adSpot);
                if (listener != null) {
                    listener.onAdWillOpenExternalApp(adSpot);
                }
                int index3 = index + 105;
                counter = index3 % 128;
                boolean z = index3 % 2 == 0;
                if (!z) {
                    int x = 11 / 0;
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
                int step = counter + 111;
                index = step % 128;
                boolean z = step % 2 == 0;
                if (z) {
                    String name = decrypt(new String(new char[4])).intern();
                    Object[] args = new Object[1];
                    args[1] = adSpot;
                    outer.dispatch(this, context, name, args);
                    if (listener != null) {
                        listener.onAdWillCloseInternalBrowser(adSpot);
                    }
                } else {
                    outer.dispatch(this, context, decrypt(new String(new char[4])).intern(), adSpot);
                    if (listener != null) {
                        listener.onAdWillCloseInternalBrowser(adSpot);
                    }
                }
                int index3 = counter + 15;
                index = index3 % 128;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot adSpot) {
                int step = counter + 27;
                index = step % 128;
                outer.dispatch(this, context, decrypt(new String(new char[4])).intern(), adSpot);
                if (listener != null) {
                    int index2 = index + 93;
                    counter = index2 % 128;
                    listener.onAdClicked(adSpot);
                    int index3 = index + 37;
                    counter = index3 % 128;
                }
                int index4 = counter + 7;
                index = index4 % 128;
                if (index4 % 2 == 0) {
                    ((FullscreenEventsHandler) null).superHashCode();
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot adSpot) {
                int step = index + 119;
                counter = step % 128;
                // Dismissal is reported whether or not a listener is set; only the forwarding
                // depends on listener.
                outer.dispatch(this, context, decrypt(new String(new char[4])).intern(), adSpot);
                if (listener != null) {
                    listener.onAdDismissed(adSpot);
                    int index3 = index + 75;
                    counter = index3 % 128;
                }
            }

            @Override
            public void onAdImpression(InneractiveAdSpot adSpot) {
                int counter2 = counter + 57;
                index = counter2 % 128;
                boolean z = counter2 % 2 == 0;
                if (z) {
                    String name = decrypt(new String(new char[4])).intern();
                    Object[] args = new Object[0];
                    args[0] = adSpot;
                    outer.dispatch(this, context, name, args);
                } else {
                    outer.dispatch(this, context, decrypt(new String(new char[4])).intern(), adSpot);
                }
                if (listener != null) {
                    int index3 = index + 117;
                    counter = index3 % 128;
                    if (index3 % 2 != 0) {
                        listener.onAdImpression(adSpot);
                        Object[] objArr = null;
                        int length = objArr.length;
                    } else {
                        listener.onAdImpression(adSpot);
                    }
                }
                int index4 = counter + 57;
                index = index4 % 128;
                if (index4 % 2 == 0) {
                    ((FullscreenEventsHandler) null).superHashCode();
                }
            }

            FullscreenEventsHandler(InneractiveFullscreenAdEventsListener listener, CallContext context) {
                this.listener = listener;
                this.context = context;
            }

            /**
             * Declared after the constructor, which Java allows. Both fields are assigned in the
             * constructor before any callback can read them.
             */
            private InneractiveFullscreenAdEventsListener listener;
            private CallContext context;

            // Decodes an obfuscated string; the first four chars are the key block.
            private static String decrypt(String data) {
                char[] encoded;
                if (data != null) {
                    encoded = data.toCharArray();
                    int step = counter + 17;
                    index = step % 128;
                } else {
                    encoded = null;
                }
                // StringCipher.decipher first transforms the whole array with key. Its result must
                // have at least four chars, or the String constructor below throws
                // StringIndexOutOfBoundsException.
                char[] decoded = StringCipher.decipher(key, encoded);
                // This loop never rewrites chars 0 to 3, so decoded[i % 4] cycles through a fixed
                // four-char block. Position i also mixes in (i - 4) * key, which is zero for the
                // first kept char. For example, at i = 5 the char is XORed with decoded[1] and
                // with 1 * key.
                for (int i = 4; i < decoded.length; i++) {
                    decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
                }
                // Drops the four-char key block; only positions 4 and up form the result.
                String result = new String(decoded, 4, decoded.length - 4);
                int step = counter + 125;
                index = step % 128;
                if (step % 2 == 0) {
                    ((FullscreenEventsHandler) null).superHashCode();
                }
                return result;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

/**
 * Bridge to Inneractive ad objects: its handlers read SDK state, set listeners or wrap
 * SDK listeners in proxies.
 */

/**
 * Wraps ad SDK listeners so that each callback is reported before it is passed on.
 */

    public static final class AdBridgeHelper extends AdEventsBridge {
        private static int branchState = 0;
        private static int branchSeed = 1;
        /**
         * A 1233-char table read by decode. createHandlers uses offsets 0 to 252, findClass 252 to
         * 842, bannerTypeOf 842 to 889 and creativeTypeFromName 889 to 1233, with each string's
         * slice starting where the previous one ends.
         */
        private static char[] encodedChars;
        /**
         * Long multiplier for decode. Each char is masked with its position times this value.
         */
        private static long decodeKey;

        // Loads the encoded character table and its key.
        static {
            // Runs once at class initialization, filling encodedChars and decodeKey before any
            // decode call. As in the other bridge, a failure propagates through rethrow unchanged
            // and aborts initialization.
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(new byte[2 * 1233]).asCharBuffer().get(cs, 0, 1233);
                encodedChars = cs;
                decodeKey = -7384186751554817531L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public AdBridgeHelper(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        public final String getTag() {
            // The counter updates keep branchState and branchSeed within 0 to 127. The value
            // returned is the com.inneractive SDK's version string, used as this bridge's tag.
            int next = branchSeed + 123;
            branchState = next % 128;
            String version;
            // Both branches read the Inneractive SDK version; the odd one also dereferences null.
            switch (next % 2 != 0 ? 97 : 89) {
                case 89:
                    version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                    break;
                default:
                    version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                    try {
                        ((AdBridgeHelper) null).superHashCode();
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            int following = branchState + 91;
            branchSeed = following % 128;
            switch (following % 2 == 0 ? 21 : 42) {
                case 42:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            return version;
        }
		// Counters used only for obfuscated control flow.
		private static int flowToggle = 0;
		private static int flowCounter = 1;
		private static long seed;

        @Override
        final Map<String, Handler2> createHandlers() {
            // A new map on every call, keyed by interned decoded names. Each Handler2 casts its
            // params by position and calls exactly one static helper, so a missing or mistyped
            // parameter throws IndexOutOfBoundsException or ClassCastException.
            Map<String, Handler2> handlers = new HashMap<String, Handler2>();

            // This handler and the next one turn a name string into an SDK enum constant, and both
            // return null for names they do not recognize.
            handlers.put(decode(0, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return AdBridgeHelper.bannerTypeOf((String) params.get(0));
                }
            });
            handlers.put(decode(17, 19, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return AdBridgeHelper.creativeTypeFromName((String) params.get(0));
                }
            });
            handlers.put(decode(36, 8, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return AdBridgeHelper.getViewBridgeString((InneractiveInterstitialView) params.get(0));
                }
            });
            handlers.put(decode(44, 20, '\u71e4').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return AdBridgeHelper.getConfigAppId((InneractiveGlobalConfig) params.get(0));
                }
            });
            handlers.put(decode(64, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return AdBridgeHelper.getRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) params.get(0));
                }
            });
            handlers.put(decode(81, 21, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return AdBridgeHelper.getBridgeClass();
                }
            });
            handlers.put(decode(102, 25, '\u933c').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return AdBridgeHelper.getInterstitialListener((InneractiveInterstitialView) params.get(0));
                }
            });
            // Returns null because the setter has no result. params.get(1) can be any interstitial
            // listener, including an AdListenerBridge built by a later handler, since that class
            // implements the listener interface.
            handlers.put(decode(127, 25, '\u1056').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    AdBridgeHelper.setInterstitialListener((InneractiveInterstitialView) params.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) params.get(1));
                    return null;
                }
            });
            // Ignores params and returns the listener that the interstitial activity class
            // currently exposes statically.
            handlers.put(decode(152, 19, '\u8d8f').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return AdBridgeHelper.getActiveAdListener();
                }
            });
            handlers.put(decode(171, 41, '\u2bff').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Passing AdBridgeHelper.this ties the new proxy to this bridge instance,
                    // whose dispatch the proxy calls on every event.
                    return AdBridgeHelper.createInterstitialForwarder(AdBridgeHelper.this,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) params.get(0), ctx);
                }
            });
            handlers.put(decode(212, 40, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Same pattern for video progress: the proxy is bound to this bridge and to
                    // the call's context.
                    return AdBridgeHelper.createVideoProgressForwarder(AdBridgeHelper.this, (InneractiveVideoProgressListener) params.get(0), ctx);
                }
            });
            int step = flowCounter + 9;
            flowToggle = step % 128;
            if (step % 2 != 0) {}
            return handlers;
        }

        @Override
        final Class findClass(String className) {
            // index starts at 1, and some cases leave it at 1 on a match, which selects
            // InneractiveCreativeType; other cases overwrite it.
            int index = 1;
            int matched = 0;
            // Only break resolve keeps the chosen index. A case that leaves the switch with a
            // plain break continues to the line after the switch and sets index to -1, so an
            // unknown hash or a failed equals in those cases ends as null.
            resolve: {
                switch (className.hashCode()) {
                    case -1997571777:
                        if (className.equals(decode(503, 45, '\u4518').intern())) {
                            index = 7;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -1713105746:
                        if (className.equals(decode(568, 20, '\0').intern())) {
                            index = 9;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -1617311539:
                        // On a match, index is still 1, so the inner switch takes its default and
                        // sets 11, which is InneractiveInterstitialView. On a mismatch, index
                        // becomes 0, both switches are left with plain breaks, and index ends as
                        // -1.
                        if (!className.equals(decode(608, 27, '\0').intern())) {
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
                        if (className.equals(decode(788, 22, '\uebfe').intern())) {
                            index = 17;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -1574757451:
                        if (className.equals(decode(703, 30, '\ueded').intern())) {
                            index = 14;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -1452673136:
                        // matched is 0, so an equal name selects case 0 and index 8. A different
                        // name selects 1, falls out of both switches and ends as -1.
                        switch (!className.equals(decode(548, 20, '\uaf1c').intern()) ? 1 : matched) {
                            case 0:
                                index = 8;
                                break resolve;
                            default:
                                break;
                        }
                        break;
                    case -1076888987:
                        // A match leaves index at 1, selecting InneractiveCreativeType; a mismatch
                        // sets -1.
                        if (!className.equals(decode(273, 23, '\u63aa').intern())) {
                            index = -1;
                        }
                        break resolve;
                    case -762853771:
                        if (className.equals(decode(425, 61, '\0').intern())) {
                            index = 5;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -715148769:
                        if (className.equals(decode(635, 33, '\0').intern())) {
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
                        if (className.equals(decode(252, 21, '\uc6d4').intern())) {
                            index = 0;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case -312786562:
                        switch (className.equals(decode(296, 34, '\u8088').intern()) ? 1 : 0) {
                            case 1:
                                {
                                    // On a match the counter parity picks index 2 or 3, but both
                                    // resolve to the internal browser activity class, so the
                                    // result does not depend on the counter.
                                    int step = flowToggle + 17;
                                    flowCounter = step % 128;
                                    if (step % 2 != 0) {
                                        index = 0;
                                    }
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
                        switch (className.equals(decode(810, 32, '\0').intern()) ? 88 : 44) {
                            case 88:
                                index = 18;
                                break resolve;
                            default:
                                break;
                        }
                        break;
                    case 294468932:
                        switch (className.equals(decode(486, 17, '\ub4fa').intern()) ? 1 : matched) {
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
                        if (className.equals(decode(765, 23, '\0').intern())) {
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
                        if (className.equals(decode(392, 33, '\ue35d').intern())) {
                            index = 4;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case 581244294:
                        if (className.equals(decode(733, 32, '\0').intern())) {
                            index = 15;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case 1079974627:
                        if (className.equals(decode(330, 62, '\0').intern())) {
                            index = 3;
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case 1453033145:
                        if (className.equals(decode(588, 20, '\0').intern())) {
                            index = 10;
                            int step = flowToggle + 71;
                            flowCounter = step % 128;
                            if (step % 2 == 0) {}
                            break resolve;
                        }
                        index = -1;
                        break resolve;
                    case 1454321009:
                        if (className.equals(decode(668, 35, '\0').intern())) {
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
            // Indices 2 and 3, 4 and 5, and 6 and 7 each share a class. Any other value without a
            // case, including -1, gives null.
            switch (index) {
                case 0:
                    found = InneractiveBannerType.class;
                    break;
                case 1:
                    found = InneractiveCreativeType.class;
                    break;
                case 2:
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
                    // Index 13 resolves to this file's own VideoProgressForwarder rather than to
                    // an SDK class.
                    found = VideoProgressForwarder.class;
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
         * Maps a decoded banner type name to an InneractiveBannerType constant or null, using the
         * same labeled-block scheme as findClass. Here index starts at 0, so a case that keeps it
         * selects XHTML_TEXT_AD.
         */
        static Enum bannerTypeOf(String name) {
            int index = 0;
            int step = flowCounter + 121;
            flowToggle = step % 128;
            if (step % 2 != 0) {}
            resolve: {
                switch (name.hashCode()) {
                    case -2137885020:
                        index = name.equals(decode(883, 6, '\u4ce4').intern()) ? 3 : -1;
                        break resolve;
                    case -1502407627:
                        switch (name.equals(decode(870, 13, '\0').intern()) ? 35 : 20) {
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
                        // A match keeps index 0, which is XHTML_TEXT_AD; a mismatch sets -1.
                        if (!name.equals(decode(842, 13, '\0').intern())) {
                            index = -1;
                        }
                        break resolve;
                    case 426000602:
                        switch (name.equals(decode(855, 15, '\u5f49').intern()) ? 11 : 42) {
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
                // Reached only by a plain break: an unknown hash, or a failed equals in a case
                // that uses a nested switch.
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

    private static int branchCounter = 0;

    // Maps an encoded creative type name to the SDK's creative type, or null when it is unknown.
    static Enum creativeTypeFromName(String name) {
      // Checks the hash first, then compares with equals against the decoded name, so a different
      // string sharing the hash returns null. A null name throws NullPointerException from
      // hashCode. Each constant is returned directly, with no index step as in the other lookups.
      switch (name.hashCode()) {
        case -1791582592:
          return name.equals(decode(930, 20, '\u0982').intern())
              ? InneractiveCreativeType.EXPANDABLE_AUTOMATIC : null;
        case -1665434628:
          return name.equals(decode(1068, 33, '\ufc47').intern())
              ? InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY : null;
        case -1530131311:
          return name.equals(decode(889, 18, '\u89a1').intern())
              ? InneractiveCreativeType.AUDIO_AD_AUTO_PLAY : null;
        case -1421800346:
          return name.equals(decode(969, 22, '\0').intern())
              ? InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER : null;
        case -1134768071:
          return name.equals(decode(1134, 7, '\uf4e5').intern())
              ? InneractiveCreativeType.SURVEYS : null;
        case -351058732:
          return name.equals(decode(1015, 30, '\u466b').intern())
              ? InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED : null;
        case 256882447:
          return name.equals(decode(1194, 22, '\ub07c').intern())
              ? InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON : null;
        case 267856186:
          return name.equals(decode(1166, 28, '\0').intern())
              ? InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE : null;
        case 394021966:
          return name.equals(decode(1150, 16, '\0').intern())
              ? InneractiveCreativeType.USER_INTERACTIVE : null;
        case 476367676:
          return name.equals(decode(1045, 23, '\u119c').intern())
              ? InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT : null;
        case 665544685:
          return name.equals(decode(1101, 33, '\ucb5e').intern())
              ? InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES : null;
        case 743935647:
          return name.equals(decode(1216, 17, '\ua75d').intern())
              ? InneractiveCreativeType.AD_CAN_BE_SKIPPED : null;
        case 1252972531:
          return name.equals(decode(950, 19, '\0').intern())
              ? InneractiveCreativeType.EXPANDABLE_ON_CLICK : null;
        case 1429611168:
          return name.equals(decode(991, 24, '\0').intern())
              ? InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY : null;
        case 1687008426:
          return name.equals(decode(907, 23, '\u2560').intern())
              ? InneractiveCreativeType.AUDIO_AD_USER_INITIATED : null;
        case 1778435966:
          return name.equals(decode(1141, 9, '\0').intern())
              ? InneractiveCreativeType.TEXT_ONLY : null;
        default:
          return null;
      }
    }

    static String getViewBridgeString(InneractiveInterstitialView view) {
      return DralatecBridge.ﻐ(view);
    }

    static String getConfigAppId(InneractiveGlobalConfig config) {
      return config.getAppId();
    }

    static String getRequestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
      return request.getAppId();
    }

    /**
     * Calls the no-argument DralatecBridge overload, which yields a Class, and returns it as
     * Object to match what a handler returns.
     */
    static Object getBridgeClass() {
      Class c = DralatecBridge.ﻐ();
      return c;
    }

    static InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialListener(
        InneractiveInterstitialView view) {
      return view.getInterstitialAdListener();
    }

    static void setInterstitialListener(InneractiveInterstitialView view,
        InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
      view.setInterstitialAdListener(listener);
    }

    static Object getActiveAdListener() {
      return InneractiveInterstitialAdActivity.getActiveAdListener();
    }

    /**
     * The method is static, so it must name the enclosing instance explicitly with helper.new. The
     * new AdListenerBridge's owner field is set to that helper.
     */
    static Object createInterstitialForwarder(AdBridgeHelper helper,
        InneractiveInterstitialView.InneractiveInterstitialAdListener listener, CallContext context) {
      return helper.new AdListenerBridge(listener, context);
    }

    static Object createVideoProgressForwarder(AdBridgeHelper helper,
        InneractiveVideoProgressListener listener, CallContext context) {
      // Same qualified creation for VideoProgressForwarder, which likewise takes helper as its
      // owner.
      return helper.new VideoProgressForwarder(listener, context);
    }

    // Decodes a string of the given length from the encoded character table.
    private static String decode(int offset, int length, char key) {
      char[] chars = new char[length];
      for (int index = 0; index < length; index++) {
        // Same arithmetic as AdEventForwarder.decodeString2, but over encodedChars and decodeKey.
        // index * decodeKey is a long, so each char's mask depends on its position, and the cast
        // keeps the low 16 bits. offset + length must not exceed 1233, or the read throws
        // ArrayIndexOutOfBoundsException.
        chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
      }
      return new String(chars);
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked or not, be thrown
     * without declaring it. The RuntimeException return type is never produced; it lets callers
     * write throw rethrow(t) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Report-then-delegate proxy for InneractiveVideoProgressListener. Its owner field is set by
     * its initializer to the enclosing bridge, and its dispatch receives every progress event.
     */
    final class VideoProgressForwarder implements InneractiveVideoProgressListener, AdEventSink {
      private InneractiveVideoProgressListener videoListener;
      private CallContext tracker;
      private AdBridgeHelper owner = AdBridgeHelper.this;

      VideoProgressForwarder(final InneractiveVideoProgressListener listener, final CallContext context) {
        this.videoListener = listener;
        this.tracker = context;
      }

      @Override
      public final void onProgressVideoInSeconds(final int totalSeconds, final int currentSeconds) {
         final char mask = '\u14c3';
         // dispatch receives totalSeconds before currentSeconds, the same order as the callback's
         // parameters.
         this.owner.dispatch(this, this.tracker, decodeText("", mask, -248519911, new String(new char[4]),
        		 "\0\0\0\0").intern(),
                 totalSeconds,
            currentSeconds
         );

        	 // Progress is still reported when no listener was wrapped; only this forwarding step
        	 // is skipped.
        	 if (this.videoListener != null)
        	 {
        		 this.videoListener.onProgressVideoInSeconds(totalSeconds, currentSeconds);
        	 }
      }

      @Override
      public final Object getListener() {
        return this.videoListener;
      }

 private static int flowCounter = 0;
private static int nextFlowCounter = 1;
private static char xorKey = 0;
/**
 * xorKey, saltValue and seedValue are XORed into every char decodeText produces. seedValue is a
 * long, so the XOR widens to 64 bits and the char cast keeps only the low 16.
 */
private static int saltValue = 2070851690;
private static long seedValue = 0;

/**
 * Decodes text one char at a time against two small working arrays built from saltText and
 * keyText. All three strings must be non-null, because the clone and length calls below
 * dereference them unconditionally and throw NullPointerException.
 */
private static String decodeText(String text, char mask, int shift, String saltText, String keyText)
{
        final boolean isArrayReady = (keyText != null ? true : false);
        final char[] tCharArray = isArrayReady ? keyText.toCharArray() : null;

        final boolean isSaltReady = (saltText != null ? true : false);
        final char[] salt = isSaltReady ? saltText.toCharArray() : null;

        final boolean isTextReady = (text != null ? true : false);

        final char[] textChars = isTextReady ? text.toCharArray() : null;

        // Works on clones, so salt and tCharArray keep their original values while the working
        // arrays change during decoding.
        final char[] clonedS = salt.clone();
        final char[] clonedA = tCharArray.clone();
        // Only the first salt char and the third key char are adjusted up front. saltText needs at
        // least one char and keyText at least three, or these lines throw
        // ArrayIndexOutOfBoundsException.
        clonedS[0] = (char)  (clonedS[0] ^ mask);
        clonedA[2] = (char) (clonedA[2] + ((char) shift));

        final int length = textChars.length;
        final char[] buffer = new char[length];

        int i = 0;
        while ((i < length)) {
            // ArrayScrambler.scramble is called before each char with both working arrays and the
            // position, so any change it makes carries forward to every later char.
            ArrayScrambler.scramble(clonedS, clonedA, i);
            // Reads clonedS at (i + 3) % 4, which cycles through 3, 0, 1, 2, so saltText must have
            // at least four chars; for i = 0 the index used is 3. The output has exactly as many
            // chars as text.
            buffer[i] = (char)((textChars[i] ^ clonedS[(i + 3) % 4]) ^ seedValue ^ saltValue ^ xorKey);
            ++i;
        }

        return new String(buffer);
    }

    }
        // Counters of the obfuscated control flow; flowEven stays even and flowOdd odd.
        private static int flowEven = 0;
        private static int flowOdd = 1;

        /**
         * Report-then-delegate proxy for the interstitial listener, and each of its eight
         * callbacks decodes its own event name. The slices start at 0, 63, 126, 188, 252, 318, 384
         * and 453, each ending where the next begins, and the last ends at 524, the table's size.
         */
        class AdListenerBridge implements InneractiveInterstitialView.InneractiveInterstitialAdListener, AdEventSink {
            // Counters of the obfuscated control flow; flowEven stays even and flowOdd odd.
            private static int flowEven = 0;
            private static int flowOdd = 1;
            private static char[] encodedChars;
            private static long decodeKey;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
            private AdBridgeHelper owner = AdBridgeHelper.this;
            private CallContext tracker;

            // Table of encoded event names, read by decodeString
            static {
                // Runs at class initialization, before any callback can call decodeString, so
                // encodedChars and decodeKey are always set when they are read.
                char[] cs = new char[524];
                ByteBuffer.wrap(new byte[2 * 524]).asCharBuffer().get(cs, 0, 524);
                encodedChars = cs;
                decodeKey = 5862743593381999550L;
            }

            @Override
            public final Object getListener() {
                return this.listener;
            }

            AdListenerBridge(InneractiveInterstitialView.InneractiveInterstitialAdListener l, CallContext ctx) {
                this.listener = l;
                this.tracker = ctx;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
                // dispatch gets the view as its argument, so the report carries the same object
                // the wrapped listener receives next.
                this.owner.dispatch(this,this.tracker,decodeString(0, 63, '\0').intern(),inneractiveInterstitialView);
                if (this.listener != null) this.listener.inneractiveInterstitialLoaded(inneractiveInterstitialView);
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode) {
                // Reports both the view and the error code, in the order the callback received
                // them, before forwarding both.
                this.owner.dispatch(this,this.tracker,decodeString(63, 63, '\ucd5c').intern(),inneractiveInterstitialView,inneractiveErrorCode);
                if (this.listener != null) this.listener.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this,this.tracker,decodeString(126, 62, '\ua034').intern(),inneractiveInterstitialView);
                if (this.listener != null) this.listener.inneractiveInterstitialShown(inneractiveInterstitialView);
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this,this.tracker,decodeString(188, 64, '\ucca7').intern(),inneractiveInterstitialView);
                if (this.listener != null) this.listener.inneractiveInterstitialClicked(inneractiveInterstitialView);
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView) {
                this.owner.dispatch(this,this.tracker,decodeString(252, 66, '\ufe6e').intern(),inneractiveInterstitialView);
                if (this.listener != null) this.listener.inneractiveInterstitialDismissed(inneractiveInterstitialView);
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
                // This callback and the next receive an InneractiveAdView rather than the
                // interstitial view, and pass it through unchanged to dispatch and to the
                // listener.
                this.owner.dispatch(this,this.tracker,decodeString(318, 66, '\0').intern(),inneractiveAdView);
                if (this.listener != null) this.listener.inneractiveAdWillOpenExternalApp(inneractiveAdView);
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView inneractiveAdView) {
                this.owner.dispatch(this,this.tracker,decodeString(384, 69, '\uf896').intern(),inneractiveAdView);
                if (this.listener != null) this.listener.inneractiveInternalBrowserDismissed(inneractiveAdView);
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView inneractiveInterstitialView) {
                // The last slice of the table, from 453 to 524, names this event.
                this.owner.dispatch(this,this.tracker,decodeString(453, 71, '\0').intern(),inneractiveInterstitialView);
                if (this.listener != null) this.listener.inneractiveInterstitialVideoCompleted(inneractiveInterstitialView);
            }

            // Decodes length chars of the table from offset, masked with the index-scaled key and mask.
            private static String decodeString(int offset, int length, char mask) {
                flowEven = (flowOdd + 97) % 128;
                char[] cs = new char[length];
                for (int index = 0; index < length; index++) {
                    flowEven = (flowOdd + 9) % 128;
                    // Same arithmetic as AdBridgeHelper.decode, but over this class's own 524-char
                    // table and decodeKey, so the offsets here are unrelated to the helper's
                    // table.
                    cs[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                }
                return new String(cs);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

/**
 * Maps names to Inneractive SDK handlers and classes.
 */


}
