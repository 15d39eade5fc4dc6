package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge to Inneractive ad objects: its handlers read SDK state, set listeners or wrap
 * SDK listeners in proxies.
 */
public abstract class AdEventsBridge extends AbstractBridge {

    public static final class AdEventForwarder extends AdEventsBridge {
        // Shared parity counters: evenCounter always holds an even value, oddCounter an odd one.
        private static int evenCounter = 0;
        private static int oddCounter = 1;
        // Encoded string table and key used by decodeString2.
        private static char[] encodedChars;
        private static long charKey;

        @Override
        final Map<String, Handler2> createHandlers() {

            // A new map is built on every call, so handlers are not shared between the maps this
            // method returns.
            Map<String, AbstractBridge.Handler2> handlers = new HashMap<>();

            // Each key is decoded once per createHandlers call. If two decoded keys were equal,
            // the later put would silently replace the earlier handler.
            handlers.put(decodeString2(1136, 26, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Every handler trusts the argument list's shape. An empty list throws
                    // IndexOutOfBoundsException, and a wrong type throws ClassCastException out of
                    // handle.
                    InneractiveAdSpot realSpot = (InneractiveAdSpot) args.get(0);

                    return realSpot.getCurrentProcessedRequest();
                }
            });

            handlers.put(decodeString2(1162, 9, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdRequest realRequest = (InneractiveAdRequest) args.get(0);

                    return realRequest.getSpotId();
                }
            });

            handlers.put(decodeString2(1171, 12, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realSpot = (InneractiveAdSpot) args.get(0);

                    return realSpot.getAdContent();
                }
            });

            handlers.put(decodeString2(1183, 14, '\u0f1b').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realSpot = (InneractiveAdSpot) args.get(0);

                    // getAdContent() is dereferenced with no null check. A null ad content throws
                    // NullPointerException here and in the next two handlers.
                    return realSpot.getAdContent().isFullscreenAd();
                }
            });

            handlers.put(decodeString2(1197, 9, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realSpot = (InneractiveAdSpot) args.get(0);

                    return realSpot.getAdContent().isVideoAd();
                }
            });

            handlers.put(decodeString2(1206, 18, '\u30be').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realSpot = (InneractiveAdSpot) args.get(0);

                    return realSpot.getAdContent().getClickThroughUrl();
                }
            });

            handlers.put(decodeString2(1224, 9, '\ub422').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveFullscreenAdActivity realActivity = (InneractiveFullscreenAdActivity) args.get(0);

                    return realActivity.getLayout();
                }
            });

            handlers.put(decodeString2(1233, 25, '\u7fe2').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdSpot realAd = (InneractiveAdSpot) args.get(0);

                    return realAd.getSelectedUnitController();
                }
            });

            handlers.put(decodeString2(1258, 28, '\u9f96').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveUnitController realController = (InneractiveUnitController) args.get(0);

                    return realController.getSelectedContentController();
                }
            });

            handlers.put(decodeString2(1286, 17, '\u272f').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveFullscreenVideoContentController realController = (InneractiveFullscreenVideoContentController) args.get(0);

                    return realController.getEventsListener();
                }
            });

            handlers.put(decodeString2(1303, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveContentController realController = (InneractiveContentController) args.get(0);
                    // Reads a second argument, so this handler needs at least two entries in args.
                    VideoContentListener listener
                            = (VideoContentListener) args.get(1);

                    realController.setEventsListener(listener);

                    // Returns null because the call is used only for the listener it installs.
                    return null;
                }
            });

            handlers.put(decodeString2(1320, 9, '\u0a25').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveAdViewUnitController realController = (InneractiveAdViewUnitController) args.get(0);

                    return realController.getAdSpot();
                }
            });

            handlers.put(decodeString2(1329, 22, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    String nameOfEnum = (String) args.get(0);

                    // Stays null when no name matches, so an unknown name returns null rather than
                    // throwing. A null nameOfEnum throws NullPointerException at the first equals.
                    UnitDisplayType unittype = null;
                    // Comparison is by equals, so interning the decoded literals is not what makes
                    // a match. The first matching branch wins.
                    if (nameOfEnum.equals(decodeString2(1530, 6, '\u3fc2').intern())) {
                        unittype = UnitDisplayType.BANNER;
                    } else if (nameOfEnum.equals(decodeString2(1525, 5, '\ubf7a').intern())) {
                        unittype = UnitDisplayType.MRECT;
                    } else if (nameOfEnum.equals(decodeString2(1516, 9, '\u8db0').intern())) {
                        unittype = UnitDisplayType.LANDSCAPE;
                    } else if (nameOfEnum.equals(decodeString2(1504, 12, '\ud3f8').intern())) {
                        unittype = UnitDisplayType.INTERSTITIAL;
                    } else if (nameOfEnum.equals(decodeString2(1544, 6, '\0').intern())) {
                        unittype = UnitDisplayType.SQUARE;
                    } else if (nameOfEnum.equals(decodeString2(1550, 8, '\0').intern())) {
                        unittype = UnitDisplayType.VERTICAL;
                    } else if (nameOfEnum.equals(decodeString2(1536, 8, '\0').intern())) {
                        unittype = UnitDisplayType.REWARDED;
                    } else if (nameOfEnum.equals(decodeString2(1558, 7, '\0').intern())) {
                        unittype = UnitDisplayType.DEFAULT;
                    }

                    return unittype;
                }
            });

            handlers.put(decodeString2(1351, 20, '\uef77').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Ignores args and context and returns the resource id from the SDK's
                    // generated R class.
                    return R.id.inneractive_webview_mraid;
                }
            });

            handlers.put(decodeString2(1371, 29, '\u8ef4').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    IArichMediaVideoView.BaseVideoViewListener realListener
                            = (IArichMediaVideoView.BaseVideoViewListener) args.get(0);

                    // Each call builds a new proxy around the given listener and this call's
                    // context. Calling it twice yields two distinct wrappers.
                    return new VideoListenerProxy(realListener, context);
                }
            });

            handlers.put(decodeString2(1400, 45, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveFullscreenAdEventsListener realListener =
                            (InneractiveFullscreenAdEventsListener) args.get(0);
                    // Same pattern as the video listener wrapper: the returned object, not
                    // realListener, is what the caller should register.
                    return new FullscreenEventsHandler(realListener, context);
                }
            });

            handlers.put(decodeString2(1445, 28, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    VideoContentListener realListener =
                            (VideoContentListener) args.get(0);
                    return new VideoContentProxy(realListener, context);
                }
            });

            handlers.put(decodeString2(1473, 31, '\u8972').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    InneractiveInternalBrowserActivity.InternalBrowserListener realListener =
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0);
                    return new BrowserListenerProxy(realListener, context);
                }
            });

            return handlers;
        }

        // Decodes length chars of the encoded table starting at offset.
        private static String decodeString2(int offset, int length, char key) {
            // Requires encodedChars to be set and offset + length <= encodedChars.length.
            // Otherwise this throws NullPointerException or ArrayIndexOutOfBoundsException. A
            // length of 0 yields an empty string.
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // The product index * charKey is a long, so the XOR runs in 64 bits and the cast
                // keeps only the low 16 bits. At index 0 that product is 0, so the first char is
                // just encodedChars[offset] ^ key, and with key '\0' it is the table char itself.
                // Later chars also depend on their position.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * charKey ^ key);
            }
            return new String(chars);
        }
    }
}
