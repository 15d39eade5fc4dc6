/*
 * Connects the Fyber ads SDK to the agent. It resolves SDK classes and its own wrapper classes by
 * name, and it builds a table of named handlers. Those handlers read values from SDK objects, turn
 * strings into SDK enum constants, or wrap SDK callbacks. It also reports the SDK release string
 * as its tag. The outer class rebuilds every name it needs on demand through decodeString, from
 * one static character table, and finds a match with a hashCode switch followed by equals. Each
 * wrapper class first reports an SDK callback through the outer bridge's dispatch, with the
 * CallContext captured when the wrapper was made, and then forwards the callback to the app's own
 * callback if one was given. The outer class and each wrapper keep their own pair of static
 * counters, flowState and flowStep, which most methods advance as they run.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides findClass, createHandlers and getTag from AbstractBridge. The static helpers below do
 * the actual work for the handlers, and the four inner classes are the callback wrappers that
 * those handlers build.
 */
public final class FyberBridge extends AbstractBridge {
    // Control-flow state; the odd/even checks on it select branches throughout the class.
    private static int flowState = 0;
    /**
     * Works as a pair with flowState. Each update takes one counter, adds a constant and stores
     * the sum modulo 128 in the other, so both stay in 0..127 as long as they start non-negative.
     * Example: flowState 0 plus 115 gives 115, which is stored in flowStep.
     */
    private static int flowStep = 1;
    /**
     * Holds 1616 characters and is the packed source for every encoded name in the outer class;
     * only decodeString reads it. The slices in use run back to back from offset 0, and the last
     * call, decodeString(1581, 35, ...), ends exactly at index 1615. A new name therefore needs
     * the table to grow by its length, with the size here and in the initializer kept equal.
     */
    private static char[] charTable;
    /**
     * Multiplier mixed into each decoded character as index * xorKey. The long product is XORed
     * with the table character and then narrowed through int to char, so only its low 16 bits ever
     * reach the output.
     */
    private static long xorKey;

    static {
        // Fills the table in the class initializer, so it exists before any method decodes a name.
        // A throwable here is passed on unchecked through rethrow, and the class then fails to
        // initialize, so later use of FyberBridge fails too.
        try {
            char[] table = new char[1616];
            // Views a 3232-byte buffer as 1616 chars, two bytes each in the buffer's default
            // big-endian order, and copies all of them into table.
            ByteBuffer.wrap(new byte[2 * 1616]).asCharBuffer().get(table, 0, 1616);
            charTable = table;
            xorKey = 6709356123303406374L;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Hands the name and agent straight to AbstractBridge. FyberBridge declares no instance fields
     * of its own, so construction adds nothing more.
     */
    public FyberBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Resolves a name to a class in two stages. First, a switch on name.hashCode() picks one
     * candidate encoded name, and index gets a number only if name equals that candidate. Second,
     * a switch turns the number into a class. A case that leaves with break lookup keeps the index
     * it set. A plain break falls through to index = -1 and gives null. A null name throws
     * NullPointerException from hashCode.
     */
    @Override
    final Class findClass(String name) {
        int one = 1;
        // Starts at 23 because one case keeps the initial value on a match. When the 76098108 case
        // matches, it exits the lookup block with index still 23, and the second switch returns
        // Offer.class.
        int index = 23;
        int zero = 0;
        // Every path out of this block either carries the index a case chose or reaches the index
        // = -1 line at its end. The hash only narrows the search and equals decides the match, so
        // two names with colliding hashes cannot select the wrong class.
        lookup: {
            switch (name.hashCode()) {
                // Each case key must equal String.hashCode of the name that its case decodes. If a
                // stored name changes, its key has to change too, or the case is never reached and
                // the name resolves to null.
                case -2030618966:
                    // On a match, index 7 also selects OfferWallActivity.class, the same class as
                    // index 6, so two different names resolve to one class.
                    index = name.equals(decodeString(182, 35, '\0').intern()) ? 7 : -1;
                    break lookup;
                case -2015334886:
                    index = name.equals(decodeString(296, 8, '\0').intern()) ? 14 : -1;
                    break lookup;
                case -1845392259:
                    if (name.equals(decodeString(408, 23, '\0').intern())) {
                        int step = flowStep + 1;
                        flowState = step % 128;
                        index = step % 2 != 0 ? 6 : 21;
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case -1704786309:
                    // Indexes 2 and 3 both select InterstitialActivity.class, so this 20-character
                    // name and the 48-character one at offset 54 resolve alike.
                    index = name.equals(decodeString(34, 20, '\u62cc').intern()) ? 2 : -1;
                    break lookup;
                case -1677289343:
                    // The numbers 92 and 18 serve only as switch labels. A match takes the default
                    // branch and sets index 10, which gives VirtualCurrencyCallback.class. A
                    // mismatch takes label 18, breaks to the end of the block, and is rejected
                    // there.
                    switch (name.equals(decodeString(249, 23, '\uddf6').intern()) ? 92 : 18) {
                        case 18:
                            break;
                        default:
                            index = 10;
                            break lookup;
                    }
                    break;
                case -1590466717:
                    if (name.equals(decodeString(123, 42, '\0').intern())) {
                        int step = flowState + 105;
                        flowStep = step % 128;
                        if (step % 2 == 0) {}
                        index = 5;
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case -1218674746:
                    // Here zero sends a mismatch to the default branch, which leaves through the
                    // rejecting line. A match takes label 41 and sets index 1, which gives
                    // MediationUserActivityListener.class.
                    switch (name.equals(decodeString(5, 29, '\0').intern()) ? 41 : zero) {
                        case 41:
                            index = 1;
                            break lookup;
                        default:
                            break;
                    }
                    break;
                case -1069386728:
                    index = name.equals(decodeString(457, 31, '\0').intern()) ? 24 : -1;
                    break lookup;
                case -590903476:
                    index = name.equals(decodeString(353, 18, '\0').intern()) ? 18 : -1;
                    break lookup;
                case -362395391:
                    // Label 27 for a match sets index 11, which gives Reporter.class. Label 51 for
                    // a mismatch leaves the name to be rejected below.
                    switch (name.equals(decodeString(272, 8, '\u9828').intern()) ? 27 : 51) {
                        case 51:
                            break;
                        default:
                            index = 11;
                            break lookup;
                    }
                    break;
                case -323208911:
                    if (name.equals(decodeString(232, 17, '\0').intern())) {
                        int step = flowState + 107;
                        flowStep = step % 128;
                        if (step % 2 == 0) {}
                        index = 9;
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case -201835610:
                    switch (name.equals(decodeString(488, 17, '\0').intern()) ? 76 : 74) {
                        case 74:
                            break;
                        default:
                            index = 25;
                            break lookup;
                    }
                    break;
                case -196693421:
                    index = name.equals(decodeString(524, 25, '\0').intern()) ? 27 : -1;
                    break lookup;
                case -181896420:
                    if (name.equals(decodeString(102, 21, '\uf1a0').intern())) {
                        int step = flowState + 29;
                        flowStep = step % 128;
                        index = step % 2 == 0 ? 2 : 4;
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case 2115:
                    // The two-character name at offset 280 maps to index 12, which gives Ad.class.
                    index = name.equals(decodeString(280, 2, '\0').intern()) ? 12 : -1;
                    break lookup;
                case 68348604:
                    // The five characters at the very start of the table map to index 0, which
                    // gives Fyber.class.
                    index = name.equals(decodeString(0, 5, '\0').intern()) ? 0 : -1;
                    break lookup;
                case 76098108:
                    // Only a mismatch writes -1. A match exits with index still at its initial 23.
                    if (!name.equals(decodeString(452, 5, '\uee62').intern())) {
                        index = -1;
                    }
                    break lookup;
                case 320151695:
                    index = name.equals(decodeString(282, 14, '\0').intern()) ? 13 : -1;
                    break lookup;
                case 373332099:
                    index = name.equals(decodeString(505, 19, '\0').intern()) ? 26 : -1;
                    break lookup;
                case 489039313:
                    // The condition is negated, so a match yields one (label 1, index 15,
                    // TPNVideoEvent.class). A mismatch yields 0, reaches the default branch and is
                    // rejected below.
                    switch (!name.equals(decodeString(304, 13, '\uc59e').intern()) ? 0 : one) {
                        case 1:
                            index = 15;
                            break lookup;
                        default:
                            break;
                    }
                    break;
                case 701989717:
                    index = name.equals(decodeString(165, 17, '\u8da8').intern()) ? 6 : -1;
                    break lookup;
                case 737393874:
                    index = name.equals(decodeString(431, 21, '\u9377').intern()) ? 22 : -1;
                    break lookup;
                case 744682079:
                    // In this switch, 0 means a match and sets index 16, which gives
                    // TPNVideoValidationResult.class. 1 means a mismatch.
                    switch (name.equals(decodeString(317, 24, '\uc06c').intern()) ? 0 : 1) {
                        case 0:
                            {
                                int step = flowStep + 3;
                                flowState = step % 128;
                                if (step % 2 != 0) {}
                                index = 16;
                                break lookup;
                            }
                        default:
                            break;
                    }
                    break;
                case 1059150716:
                    // A match gives index 19, InstallReporter.class. The nearby cases for offsets
                    // 353 and 386 give the two other reporter classes, AdvertiserReporter and
                    // RewardedActionReporter.
                    index = name.equals(decodeString(371, 15, '\ua937').intern()) ? 19 : -1;
                    break lookup;
                case 1171191775:
                    index = name.equals(decodeString(54, 48, '\udda3').intern()) ? 3 : -1;
                    break lookup;
                case 1419784148:
                    if (name.equals(decodeString(217, 15, '\0').intern())) {
                        int step = flowStep + 65;
                        flowState = step % 128;
                        if (step % 2 == 0) {
                            index = 8;
                        }
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case 1443529945:
                    if (name.equals(decodeString(341, 12, '\0').intern())) {
                        int step = flowState + 115;
                        flowStep = step % 128;
                        if (step % 2 == 0) {}
                        index = 17;
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case 2088355077:
                    switch (name.equals(decodeString(386, 22, '\ue3b5').intern()) ? 29 : 39) {
                        case 39:
                            break;
                        default:
                            index = 20;
                            break lookup;
                    }
                    break;
                // Hash values with no case land here, and the line after the switch rejects them.
                default:
                    break;
            }
            // Reached only by a plain break, either from an inner switch that found no match or
            // from an unknown hash. Cases that matched skip this line.
            index = -1;
        }
        // Dense indexes 0..27 map to SDK types and, from 24 upward, to the wrapper classes
        // declared in this file. Any other value, including -1, leaves type null.
        Class type;
        switch (index) {
            case 0:
                type = Fyber.class;
                break;
            case 1:
                type = MediationUserActivityListener.class;
                break;
            case 2:
            case 3:
                type = InterstitialActivity.class;
                break;
            case 4:
            case 5:
                type = RewardedVideoActivity.class;
                break;
            case 6:
            case 7:
                type = OfferWallActivity.class;
                break;
            case 8:
                type = RequestCallback.class;
                break;
            case 9:
                type = AdRequestCallback.class;
                break;
            case 10:
                type = VirtualCurrencyCallback.class;
                break;
            case 11:
                type = Reporter.class;
                break;
            case 12:
                type = Ad.class;
                break;
            case 13:
                type = InterstitialAd.class;
                break;
            case 14:
                type = AdFormat.class;
                break;
            case 15:
                type = TPNVideoEvent.class;
                break;
            case 16:
                type = TPNVideoValidationResult.class;
                break;
            case 17:
                type = RequestError.class;
                break;
            case 18:
                type = AdvertiserReporter.class;
                break;
            case 19:
                type = InstallReporter.class;
                break;
            case 20:
                type = RewardedActionReporter.class;
                break;
            case 21:
                type = VirtualCurrencyResponse.class;
                break;
            case 22:
                type = OnVideoCachedListener.class;
                break;
            case 23:
                type = Offer.class;
                break;
            // Indexes 24 to 27 return this file's inner wrapper classes, so a caller can look them
            // up by name just like the SDK types they stand in for.
            case 24:
                type = UserActivityListenerWrapper.class;
                break;
            case 25:
                type = RequestCallbackWrapper.class;
                break;
            case 26:
                type = AdRequestCallbackWrapper.class;
                break;
            case 27:
                type = VirtualCurrencyCallbackWrapper.class;
                break;
            default:
                type = null;
                break;
        }
        return type;
    }

    /**
     * Builds a new map on every call, keyed by decoded handler names. Every handler takes its
     * single argument from list.get(0) and casts it to the type the helper expects. An empty list
     * throws IndexOutOfBoundsException, and an argument of the wrong type throws
     * ClassCastException before the helper runs.
     */
    @Override
    final Map<String, Handler2> createHandlers() {
        int zero = 0;
        // The keys come from consecutive slices of charTable starting at offset 549. A repeated
        // key would make the later put replace the earlier handler without any error.
        Map<String, Handler2> map = new HashMap<>();
        // Returns the Ad's format as an AdFormat object. A null Ad passes the cast and then throws
        // inside getAdFormat.
        map.put(decodeString(549, 11, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.getAdFormat((Ad) list.get(0));
            }
        });
        // Returns the Ad's placement id string, unchanged.
        map.put(decodeString(560, 14, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.getPlacementId((Ad) list.get(0));
            }
        });
        // Returns whether the Ad can start. The boolean is boxed to Boolean because handle returns
        // Object.
        map.put(decodeString(574, 8, '\uc44e').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.canStart((Ad) list.get(0));
            }
        });
        // The four parse handlers starting here take a String from slot 0 and return the matching
        // enum constant. They return null when the string matches no stored name.
        map.put(decodeString(582, 15, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.parseAdFormat((String) list.get(0));
            }
        });
        map.put(decodeString(597, 20, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.parseVideoEvent((String) list.get(0));
            }
        });
        map.put(decodeString(617, 31, '\ud150').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.parseValidationResult((String) list.get(0));
            }
        });
        map.put(decodeString(648, 19, '\ua86b').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.parseRequestError((String) list.get(0));
            }
        });
        // The three currency handlers read one field each from a VirtualCurrencyResponse. The
        // double from getDeltaOfCoins is boxed to Double on return.
        map.put(decodeString(667, 15, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.getDeltaOfCoins((VirtualCurrencyResponse) list.get(0));
            }
        });
        map.put(decodeString(682, 13, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.getCurrencyId((VirtualCurrencyResponse) list.get(0));
            }
        });
        map.put(decodeString(695, 15, '\ua80c').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.getCurrencyName((VirtualCurrencyResponse) list.get(0));
            }
        });
        // Each wrapping handler passes FyberBridge.this and the CallContext of the current call.
        // The wrapper made from them reports its later events through this bridge, using the
        // context of the call that created it, and is returned in place of the app's callback.
        map.put(decodeString(710, 23, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.wrapRequestCallback(FyberBridge.this, (RequestCallback) list.get(0), context);
            }
        });
        map.put(decodeString(733, 25, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.wrapAdRequestCallback(FyberBridge.this, (AdRequestCallback) list.get(0), context);
            }
        });
        map.put(decodeString(758, 31, '\u3762').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.wrapCurrencyCallback(FyberBridge.this, (VirtualCurrencyCallback) list.get(0), context);
            }
        });
        // Wraps a mediation user-activity listener in the same way as the callback handlers above.
        map.put(decodeString(789, 37, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return FyberBridge.wrapUserActivityListener(FyberBridge.this, (MediationUserActivityListener) list.get(0), context);
            }
        });
        int step = flowState + 121;
        flowStep = step % 128;
        switch (step % 2 == 0 ? 1 : zero) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable ex) {
                    throw ex;
                }
        }
        // The caller receives the map; this method keeps no reference to it.
        return map;
    }

    @Override
    public final String getTag() {
        int step = flowState + 115;
        flowStep = step % 128;
        if (step % 2 == 0) {}
        // The tag is the SDK's release version string, read from a static constant of the Fyber
        // class.
        String version = Fyber.RELEASE_VERSION_STRING;
        int nextStep = flowState + 121;
        flowStep = nextStep % 128;
        switch (nextStep % 2 == 0 ? 11 : 86) {
            case 86:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable ex) {
                    throw ex;
                }
        }
        return version;
    }

    /**
     * Backs the handler for an Ad's format. The counter updates on either side do not touch the
     * value, which is exactly ad.getAdFormat(). A null ad throws NullPointerException.
     */
    static AdFormat getAdFormat(Ad ad) {
        int step = flowState + 71;
        flowStep = step % 128;
        if (step % 2 == 0) {}
        AdFormat adFormat = ad.getAdFormat();
        int nextStep = flowState + 61;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {}
        return adFormat;
    }

    /**
     * Returns ad.getPlacementId() unchanged. The steps that follow only move flowState.
     */
    static String getPlacementId(Ad ad) {
        int step = flowState + 67;
        flowStep = step % 128;
        if (step % 2 == 0) {}
        String placementId = ad.getPlacementId();
        int nextStep = flowStep + 29;
        flowState = nextStep % 128;
        switch (nextStep % 2 != 0 ? 91 : 35) {
            case 35:
                break;
            default:
                try {
                    int quotient = 33 / 0;
                    break;
                } catch (Throwable ex) {
                    throw ex;
                }
        }
        return placementId;
    }

    /**
     * The result is ad.canStart(). Both arms of the first switch make that same call, so the
     * counter's parity does not change the boolean returned.
     */
    static boolean canStart(Ad ad) {
        int step = flowState + 123;
        flowStep = step % 128;
        boolean canStart;
        switch (step % 2 == 0 ? 1 : 0) {
            case 0:
                canStart = ad.canStart();
                break;
            default:
                canStart = ad.canStart();
                try {
                    ((FyberBridge) null).superHashCode();
                    break;
                } catch (Throwable ex) {
                    throw ex;
                }
        }
        int nextStep = flowStep + 83;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {}
        return canStart;
    }

    /**
     * Maps a name to an AdFormat constant using the same hash, equals and index scheme as
     * findClass. index starts at 3 because the -1985425064 case only writes -1 on a mismatch, so a
     * match there keeps 3, which gives BANNER. An unknown name gives null, and a null name throws
     * from hashCode.
     */
    static Enum parseAdFormat(String name) {
        int index = 3;
        int one = 1;
        int zero = 0;
        lookup: {
            switch (name.hashCode()) {
                case -1985425064:
                    if (!name.equals(decodeString(892, 16, '\0').intern())) {
                        index = -1;
                    }
                    break lookup;
                case -1366515842:
                    if (name.equals(decodeString(908, 17, '\u3afb').intern())) {
                        int step = flowState + 107;
                        flowStep = step % 128;
                        switch (step % 2 != 0 ? 1 : zero) {
                            case 1:
                                index = 4;
                                break;
                            default:
                                break;
                        }
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case -987206890:
                    // Label 28 for a match runs the block that sets index 1, which gives
                    // REWARDED_VIDEO. Label 41 falls to the rejecting line.
                    switch (name.equals(decodeString(846, 24, '\ucca6').intern()) ? 28 : 41) {
                        case 28:
                            {
                                int step = flowState + 53;
                                flowStep = step % 128;
                                if (step % 2 == 0) {}
                                index = 1;
                                break lookup;
                            }
                        default:
                            break;
                    }
                    break;
                case 684612696:
                    // 1 means a match and leads to index 2, which gives INTERSTITIAL. 0 breaks out
                    // and is rejected.
                    switch (name.equals(decodeString(870, 22, '\uc3d9').intern()) ? 1 : 0) {
                        case 0:
                            break;
                        default:
                            {
                                int step = flowStep + 103;
                                flowState = step % 128;
                                if (step % 2 != 0) {}
                                index = 2;
                                break lookup;
                            }
                    }
                    break;
                case 1152290329:
                    // A match yields 0 and sets index 0, which gives OFFER_WALL.
                    switch (name.equals(decodeString(826, 20, '\0').intern()) ? 0 : one) {
                        case 0:
                            index = 0;
                            break lookup;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        // Indexes 0..4 pick OFFER_WALL, REWARDED_VIDEO, INTERSTITIAL, BANNER and UNKNOWN. The
        // counter updates inside cases 0 and 2 do not change which constant is chosen.
        AdFormat format;
        switch (index) {
            case 0:
                {
                    format = AdFormat.OFFER_WALL;
                    int step = flowStep + 43;
                    flowState = step % 128;
                    if (step % 2 != 0) {}
                    break;
                }
            case 1:
                format = AdFormat.REWARDED_VIDEO;
                break;
            case 2:
                {
                    format = AdFormat.INTERSTITIAL;
                    int step = flowStep + 113;
                    flowState = step % 128;
                    if (step % 2 != 0) {}
                    break;
                }
            case 3:
                format = AdFormat.BANNER;
                break;
            case 4:
                format = AdFormat.UNKNOWN;
                break;
            default:
                format = null;
                break;
        }
        return format;
    }

    /**
     * Maps a name to a TPNVideoEvent constant using the same scheme. The initial index 1 is what a
     * match on the 1877305862 case keeps, so that name gives Aborted.
     */
    static Enum parseVideoEvent(String name) {
        int index = 1;
        int step = flowState + 61;
        flowStep = step % 128;
        if (step % 2 == 0) {}
        lookup: {
            switch (name.hashCode()) {
                case -1637284634:
                    if (name.equals(decodeString(1001, 20, '\u4dbb').intern())) {
                        int caseStep = flowState + 43;
                        flowStep = caseStep % 128;
                        if (caseStep % 2 == 0) {}
                        index = 4;
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case -1396968395:
                    if (name.equals(decodeString(983, 18, '\0').intern())) {
                        int caseStep = flowState + 73;
                        flowStep = caseStep % 128;
                        index = caseStep % 2 == 0 ? 5 : 3;
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case 71647483:
                    // A match sets index 2, which gives Finished.
                    if (name.equals(decodeString(963, 20, '\uec37').intern())) {
                        int caseStep = flowState + 37;
                        flowStep = caseStep % 128;
                        if (caseStep % 2 == 0) {}
                        index = 2;
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case 954188344:
                    // 1 means a match and sets index 6, which gives AdapterNotIntegrated. 0 leads
                    // to rejection.
                    switch (name.equals(decodeString(1040, 34, '\uccf3').intern()) ? 1 : 0) {
                        case 0:
                            break;
                        default:
                            index = 6;
                            break lookup;
                    }
                    break;
                case 1174898360:
                    if (name.equals(decodeString(925, 19, '\u7da2').intern())) {
                        int caseStep = flowState + 11;
                        flowStep = caseStep % 128;
                        switch (caseStep % 2 == 0 ? 82 : 73) {
                            case 82:
                                break;
                            default:
                                index = 0;
                                break;
                        }
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case 1758172056:
                    // Both arms of the ternary are 5, so a match here always gives Timeout,
                    // whatever the counter's parity.
                    if (name.equals(decodeString(1021, 19, '\u54f1').intern())) {
                        int caseStep = flowState + 7;
                        flowStep = caseStep % 128;
                        index = caseStep % 2 == 0 ? 5 : 5;
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case 1877305862:
                    if (!name.equals(decodeString(944, 19, '\0').intern())) {
                        index = -1;
                    }
                    break lookup;
                default:
                    break;
            }
            index = -1;
        }
        // Indexes 0..6 map in order to Started, Aborted, Finished, Closed, NoVideo, Timeout and
        // AdapterNotIntegrated. Any other index returns null.
        TPNVideoEvent event;
        switch (index) {
            case 0:
                event = TPNVideoEvent.Started;
                break;
            case 1:
                event = TPNVideoEvent.Aborted;
                break;
            case 2:
                event = TPNVideoEvent.Finished;
                break;
            case 3:
                event = TPNVideoEvent.Closed;
                break;
            case 4:
                event = TPNVideoEvent.NoVideo;
                break;
            case 5:
                event = TPNVideoEvent.Timeout;
                break;
            case 6:
                event = TPNVideoEvent.AdapterNotIntegrated;
                break;
            default:
                event = null;
                break;
        }
        return event;
    }

    /**
     * result starts as null, and the final switch has an empty default, so an unknown name returns
     * that null. index starts at 0 because the -377623057 case only writes -1 on a mismatch; a
     * match there returns AdapterNotIntegrated.
     */
    static Enum parseValidationResult(String name) {
        TPNVideoValidationResult result = null;
        int one = 1;
        int index = 0;
        lookup: {
            switch (name.hashCode()) {
                case -1220005528:
                    switch (name.equals(decodeString(1254, 29, '\0').intern()) ? 19 : 70) {
                        case 19:
                            {
                                int step = flowStep + 47;
                                flowState = step % 128;
                                if (step % 2 != 0) {}
                                index = 5;
                                break lookup;
                            }
                        default:
                            break;
                    }
                    break;
                case -1110132745:
                    // A match gives index 3, which gives NetworkError.
                    index = name.equals(decodeString(1183, 37, '\0').intern()) ? 3 : -1;
                    break lookup;
                case -655102755:
                    // Label 92 for a match sets index 1, which gives NoVideoAvailable. Label 16
                    // means a mismatch.
                    switch (name.equals(decodeString(1120, 32, '\u0f75').intern()) ? 92 : 16) {
                        case 16:
                            break;
                        default:
                            index = 1;
                            break lookup;
                    }
                    break;
                case -377623057:
                    if (!name.equals(decodeString(1074, 46, '\0').intern())) {
                        index = -1;
                    }
                    break lookup;
                case -287423645:
                    // A match gives index 6, which gives Success.
                    index = name.equals(decodeString(1283, 31, '\0').intern()) ? 6 : -1;
                    break lookup;
                case 265834689:
                    if (name.equals(decodeString(1152, 31, '\u96cc').intern())) {
                        index = 2;
                        int step = flowState + 1;
                        flowStep = step % 128;
                        if (step % 2 == 0) {}
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case 1751068998:
                    switch (name.equals(decodeString(1220, 34, '\0').intern()) ? 1 : 0) {
                        case 0:
                            break;
                        default:
                            {
                                int step = flowState + 125;
                                flowStep = step % 128;
                                switch (step % 2 != 0 ? 0 : one) {
                                    case 0:
                                        index = 4;
                                        break;
                                    default:
                                        index = 5;
                                        break;
                                }
                                break lookup;
                            }
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        // Indexes 0..6 map to AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError,
        // DiskError, Error and Success. Any other value leaves result null.
        switch (index) {
            case 0:
                result = TPNVideoValidationResult.AdapterNotIntegrated;
                break;
            case 1:
                result = TPNVideoValidationResult.NoVideoAvailable;
                break;
            case 2:
                result = TPNVideoValidationResult.Timeout;
                break;
            case 3:
                {
                    result = TPNVideoValidationResult.NetworkError;
                    int step = flowState + 19;
                    flowStep = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                    break;
                }
            case 4:
                result = TPNVideoValidationResult.DiskError;
                break;
            case 5:
                result = TPNVideoValidationResult.Error;
                break;
            case 6:
                result = TPNVideoValidationResult.Success;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Maps a name to a RequestError constant. index starts at 0 for the -497103456 case, whose
     * inner switch leaves the lookup block on a match (label 0), so that name gives
     * DEVICE_NOT_SUPPORTED. A mismatch there falls through to -1.
     */
    static Enum parseRequestError(String name) {
        int one = 1;
        int index = 0;
        lookup: {
            switch (name.hashCode()) {
                case -2128444862:
                    // A match gives index 7, which gives ERROR_REQUESTING_ADS.
                    index = name.equals(decodeString(1547, 34, '\0').intern()) ? 7 : -1;
                    break lookup;
                case -1867337074:
                    // A match gives index 1, which gives CONNECTION_ERROR.
                    index = name.equals(decodeString(1348, 30, '\0').intern()) ? 1 : -1;
                    break lookup;
                case -1678999990:
                    switch (!name.equals(decodeString(1434, 36, '\u8535').intern()) ? 0 : one) {
                        case 0:
                            break;
                        default:
                            {
                                int step = flowStep + 67;
                                flowState = step % 128;
                                if (step % 2 != 0) {}
                                index = 4;
                                break lookup;
                            }
                    }
                    break;
                case -1295214583:
                    // A match gives index 3, which gives SDK_NOT_STARTED. The two counter updates
                    // in this branch only move flowState.
                    if (name.equals(decodeString(1405, 29, '\0').intern())) {
                        int step = flowStep + 9;
                        flowState = step % 128;
                        if (step % 2 != 0) {}
                        index = 3;
                        int nextStep = flowStep + 113;
                        flowState = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case -831771059:
                    index = name.equals(decodeString(1506, 41, '\0').intern()) ? 6 : -1;
                    break lookup;
                case -497103456:
                    switch (name.equals(decodeString(1314, 34, '\0').intern()) ? 0 : one) {
                        case 0:
                            break lookup;
                        default:
                            break;
                    }
                    break;
                case -355081812:
                    // A match gives index 2, which gives UNKNOWN_ERROR.
                    index = name.equals(decodeString(1378, 27, '\0').intern()) ? 2 : -1;
                    break lookup;
                case 199389130:
                    if (name.equals(decodeString(1470, 36, '\u71eb').intern())) {
                        int step = flowStep + 119;
                        flowState = step % 128;
                        switch (step % 2 != 0 ? 85 : 7) {
                            case 85:
                                index = 2;
                                break;
                            default:
                                index = 5;
                                break;
                        }
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                case 653067361:
                    if (name.equals(decodeString(1581, 35, '\ue4a3').intern())) {
                        int step = flowState + 21;
                        flowStep = step % 128;
                        index = step % 2 == 0 ? 125 : 8;
                        break lookup;
                    }
                    index = -1;
                    break lookup;
                default:
                    break;
            }
            index = -1;
        }
        RequestError error;
        // Indexes 0..8 map in order to DEVICE_NOT_SUPPORTED, CONNECTION_ERROR, UNKNOWN_ERROR,
        // SDK_NOT_STARTED, MISMATCH_CALLBACK_TYPE, NULL_CONTEXT_REFERENCE,
        // SECURITY_TOKEN_NOT_PROVIDED, ERROR_REQUESTING_ADS and UNABLE_TO_REQUEST_ADS. Anything
        // else gives null.
        switch (index) {
            case 0:
                error = RequestError.DEVICE_NOT_SUPPORTED;
                break;
            case 1:
                error = RequestError.CONNECTION_ERROR;
                break;
            case 2:
                {
                    error = RequestError.UNKNOWN_ERROR;
                    int step = flowState + 99;
                    flowStep = step % 128;
                    if (step % 2 == 0) {}
                    break;
                }
            case 3:
                error = RequestError.SDK_NOT_STARTED;
                break;
            case 4:
                {
                    error = RequestError.MISMATCH_CALLBACK_TYPE;
                    int step = flowStep + 13;
                    flowState = step % 128;
                    if (step % 2 != 0) {}
                    break;
                }
            case 5:
                error = RequestError.NULL_CONTEXT_REFERENCE;
                break;
            case 6:
                error = RequestError.SECURITY_TOKEN_NOT_PROVIDED;
                break;
            case 7:
                error = RequestError.ERROR_REQUESTING_ADS;
                break;
            case 8:
                error = RequestError.UNABLE_TO_REQUEST_ADS;
                break;
            default:
                error = null;
                break;
        }
        return error;
    }

    /**
     * Returns response.getDeltaOfCoins() as a primitive double, which the handler then boxes. A
     * null response throws NullPointerException.
     */
    static double getDeltaOfCoins(VirtualCurrencyResponse response) {
        int skipValue = 95;
        int step = flowStep + 89;
        flowState = step % 128;
        if (step % 2 != 0) {}
        double deltaOfCoins = response.getDeltaOfCoins();
        int nextStep = flowStep + 61;
        flowState = nextStep % 128;
        switch (nextStep % 2 != 0 ? 14 : skipValue) {
            case 95:
                break;
            default:
                try {
                    int quotient = 95 / 0;
                    break;
                } catch (Throwable ex) {
                    throw ex;
                }
        }
        return deltaOfCoins;
    }

    /**
     * Returns the response's currency id. Both arms of the switch call the same getter.
     */
    static String getCurrencyId(VirtualCurrencyResponse response) {
        int step = flowStep + 81;
        flowState = step % 128;
        String currencyId;
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                currencyId = response.getCurrencyId();
                break;
            default:
                currencyId = response.getCurrencyId();
                try {
                    int quotient = 70 / 0;
                    break;
                } catch (Throwable ex) {
                    throw ex;
                }
        }
        int nextStep = flowState + 73;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {}
        return currencyId;
    }

    /**
     * Returns the response's currency name. As in the two getters above, the counter steps around
     * the call leave the value untouched.
     */
    static String getCurrencyName(VirtualCurrencyResponse response) {
        int step = flowStep + 117;
        flowState = step % 128;
        String currencyName;
        switch (step % 2 != 0 ? 15 : 83) {
            case 15:
                currencyName = response.getCurrencyName();
                try {
                    ((FyberBridge) null).superHashCode();
                    break;
                } catch (Throwable ex) {
                    throw ex;
                }
            default:
                currencyName = response.getCurrencyName();
                break;
        }
        int nextStep = flowStep + 81;
        flowState = nextStep % 128;
        switch (nextStep % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    ((FyberBridge) null).superHashCode();
                    break;
                } catch (Throwable ex) {
                    throw ex;
                }
        }
        return currencyName;
    }

    /**
     * Creates the wrapper as an inner instance of the given bridge, so the wrapper's outer field
     * refers to that bridge and every event it reports goes through that bridge's dispatch. The
     * wrapper is returned as Object for the handler.
     */
    static Object wrapRequestCallback(FyberBridge bridge, RequestCallback callback, CallContext context) {
        RequestCallbackWrapper wrapper = bridge.new RequestCallbackWrapper(callback, context);
        int step = flowStep + 57;
        flowState = step % 128;
        switch (step % 2 != 0 ? 96 : 46) {
            case 46:
                break;
            default:
                try {
                    ((FyberBridge) null).superHashCode();
                    break;
                } catch (Throwable ex) {
                    throw ex;
                }
        }
        return wrapper;
    }

    /**
     * Builds an AdRequestCallbackWrapper bound to bridge and context. The callback may be null, in
     * which case the wrapper only reports events.
     */
    static Object wrapAdRequestCallback(FyberBridge bridge, AdRequestCallback callback, CallContext context) {
        AdRequestCallbackWrapper wrapper = bridge.new AdRequestCallbackWrapper(callback, context);
        int step = flowStep + 93;
        flowState = step % 128;
        if (step % 2 != 0) {}
        return wrapper;
    }

    /**
     * Builds a VirtualCurrencyCallbackWrapper bound to the given bridge and context.
     */
    static Object wrapCurrencyCallback(FyberBridge bridge, VirtualCurrencyCallback callback, CallContext context) {
        VirtualCurrencyCallbackWrapper wrapper = bridge.new VirtualCurrencyCallbackWrapper(callback, context);
        int step = flowStep + 15;
        flowState = step % 128;
        if (step % 2 != 0) {}
        return wrapper;
    }

    /**
     * Builds a UserActivityListenerWrapper bound to the given bridge and context.
     */
    static Object wrapUserActivityListener(FyberBridge bridge, MediationUserActivityListener listener, CallContext context) {
        UserActivityListenerWrapper wrapper = bridge.new UserActivityListenerWrapper(listener, context);
        int step = flowState + 37;
        flowStep = step % 128;
        if (step % 2 == 0) {}
        return wrapper;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int offset, int count, char mask) {
        // Takes step from flowStep. An even step starts index at 0, and then each pass writes one
        // character and advances by one until count characters exist. A count of 0 returns an
        // empty string, and a negative count throws NegativeArraySizeException.
        int step = flowStep + 115;
        flowState = step % 128;
        int index;
        char[] chars;
        if (step % 2 != 0) {
            chars = new char[count];
            index = 1;
        } else {
            chars = new char[count];
            index = 0;
        }
        while (true) {
            switch (index < count ? 0 : 1) {
                case 0:
                    {
                        int loopStep = flowState + 37;
                        flowStep = loopStep % 128;
                        switch (loopStep % 2 == 0 ? 1 : 0) {
                            case 0:
                                // Each character is table[offset + index] XOR (index * xorKey) XOR
                                // mask, reduced to its low 16 bits. At index 0 the product is 0,
                                // so the first character is simply table[offset] XOR mask.
                                chars[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ mask);
                                index++;
                                continue;
                            default:
                                chars[index] = (char) (int) ((charTable[offset % index] + index * xorKey) * mask);
                                index += 109;
                                continue;
                        }
                    }
                default:
                    // Reached once index is no longer below count. The filled buffer becomes a new
                    // String.
                    return new String(chars);
            }
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause for it.
        // The RuntimeException return type exists so that callers can write throw rethrow(ex), and
        // the compiler then treats that path as ending. The method never returns normally.
        throw (T) thrown;
    }

    /**
     * Stands in for the app's MediationUserActivityListener. Each notification is reported through
     * the outer bridge's dispatch with the stored context, and only then is it passed to the
     * wrapped listener, if there is one.
     */
    class UserActivityListenerWrapper implements MediationUserActivityListener, AdEventSink {
        /**
         * decodeListenerString reads this table only when byteTable is null.
         */
        private static short[] shortTable;
        private static int flowState = 0;
        private static int flowStep = 1;
        /**
         * Has 93 entries. The two event names in this class read indexes 47 down to 0 and 92 down
         * to 48, so between them they use every slot.
         */
        private static byte[] byteTable = new byte[93];
        /**
         * The first decoded character is charBase + charDelta, a name's length is lengthDelta +
         * lengthBase, and a table slot is indexBase + offset, so each call's arguments are built
         * around these bases.
         */
        private static int charBase = 175289912;
        private static int lengthBase = 28;
        private static int indexBase = 1741018937;
        /**
         * Set from the enclosing bridge when the wrapper is created. Every dispatch from this
         * wrapper goes through it.
         */
        private FyberBridge outer = FyberBridge.this;
        private MediationUserActivityListener listener;
        private CallContext context;

        /**
         * The listener may be null. The context is kept unchanged and passed to each dispatch.
         */
        public UserActivityListenerWrapper(MediationUserActivityListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean notifyOnBackPressed() {
            int result = 0;
            // Reports the event before the listener runs, so the event is recorded even when
            // listener is null; in that case false is returned. The name is 49 characters long,
            // since 21 plus lengthBase 28 is 49.
            outer.dispatch(this, context, decodeListenerString(-1741018937, (short) 0, (byte) 0, 21, -175289835).intern());
            switch (listener != null ? 0 : 1) {
                case 0:
                    {
                        int step = flowState + 21;
                        flowStep = step % 128;
                        if (step % 2 != 0) {
                            result = 1;
                        }
                        switch (result) {
                            case 1:
                                // The listener's boolean travels in result as 1 or 0 and is turned
                                // back into a boolean on return.
                                result = listener.notifyOnBackPressed() ? 1 : 0;
                                break;
                            default:
                                result = listener.notifyOnBackPressed() ? 1 : 0;
                                try {
                                    int quotient = 37 / 0;
                                    break;
                                } catch (Throwable ex) {
                                    throw ex;
                                }
                        }
                        break;
                    }
                default:
                    {
                        int step = flowState + 63;
                        flowStep = step % 128;
                        if (step % 2 == 0) {}
                        break;
                    }
            }
            return result != 0;
        }

        @Override
        public void notifyOnUserLeft() {
            // This name has 18 plus 28, that is 46 characters. After the first character it reads
            // byteTable slots 92 down to 48.
            outer.dispatch(this, context, decodeListenerString(-1741018889, (short) 0, (byte) 0, 18, -175289835).intern());
            switch (listener == null ? 1 : 0) {
                case 1:
                    break;
                default:
                    {
                        int step = flowState + 67;
                        flowStep = step % 128;
                        if (step % 2 == 0) {}
                        // The wrapped listener is called only after dispatch and only when it is
                        // non-null.
                        listener.notifyOnUserLeft();
                        break;
                    }
            }
            int step = flowState + 97;
            flowStep = step % 128;
            if (step % 2 == 0) {}
        }

        /**
         * Returns the wrapped listener exactly as it was stored, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = flowStep + 75;
            flowState = step % 128;
            MediationUserActivityListener current;
            switch (step % 2 != 0 ? 0 : 1) {
                case 0:
                    current = listener;
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                default:
                    current = listener;
                    break;
            }
            int nextStep = flowStep + 23;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {}
            return current;
        }

        // Decodes an event name from the byte or short table.
        private static String decodeListenerString(int offset, short shift, byte mask, int lengthDelta, int charDelta) {
            // The length is lengthDelta + lengthBase. If that sum is -1, the length is read from
            // the table at indexBase + offset instead, and fromTable moves the read start one slot
            // further. Example: notifyOnBackPressed passes offset -1741018937, which cancels
            // indexBase to slot 0, and lengthDelta 21, so count is 49. end is then 47, and the
            // reads run from slot 47 down to 0.
            StringBuilder builder = new StringBuilder();
            int count = lengthDelta + lengthBase;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            switch (fromTable != 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    switch (byteTable != null ? 8 : 49) {
                        case 8:
                            count = (byte) (byteTable[indexBase + offset] + lengthBase);
                            break;
                        default:
                            count = (short) (shortTable[indexBase + offset] + lengthBase);
                            break;
                    }
                    break;
            }
            // A count of 0 or less skips the loop, so the result is an empty string.
            if (count > 0) {
                int step = flowState + 63;
                flowStep = step % 128;
                if (step % 2 == 0) {}
                // end is the highest slot read. When the length came from the table, the start
                // moves one slot further, so the reads stop just past the slot that held the
                // length.
                int end = offset + count - 2;
                int position = indexBase + end + (fromTable != 0 ? 1 : 0);
                char current = (char) (charBase + charDelta);
                builder.append(current);
                int appended = 1;
                while (appended < count) {
                    int loopStep = flowState + 123;
                    flowStep = loopStep % 128;
                    if (loopStep % 2 == 0) {}
                    int next;
                    switch (byteTable != null ? 1 : 0) {
                        case 1:
                            {
                                byte[] bytes = byteTable;
                                next = position - 1;
                                // The sum is narrowed to a byte before the XOR, so it wraps within
                                // -128..127. The result is then added to the previous character,
                                // so each stored entry is a difference from the character before
                                // it. position falls by one per character.
                                current = (char) (((byte) (bytes[position] + shift) ^ mask) + current);
                                break;
                            }
                        default:
                            {
                                short[] shorts = shortTable;
                                next = position - 1;
                                current = (char) (((short) (shorts[position] + shift) ^ mask) + current);
                                break;
                            }
                    }
                    builder.append(current);
                    appended++;
                    position = next;
                }
            }
            String decoded = builder.toString();
            int tailStep = flowStep + 111;
            flowState = tailStep % 128;
            if (tailStep % 2 != 0) {
                try {
                    int quotient = 14 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return decoded;
        }
    }

    /**
     * Wraps the app's VirtualCurrencyCallback. The request-error, error and success callbacks each
     * pass their argument to dispatch first and are forwarded afterwards, only when callback is
     * non-null.
     */
    class VirtualCurrencyCallbackWrapper implements VirtualCurrencyCallback, AdEventSink {
        private static int flowState = 0;
        private static int flowStep = 1;
        private static char[] charTable = {};
        private FyberBridge outer = FyberBridge.this;
        private VirtualCurrencyCallback callback;
        private CallContext context;

        public VirtualCurrencyCallbackWrapper(VirtualCurrencyCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        /**
         * Whichever branch the counter picks, the order stays the same: dispatch first, then
         * forward to callback when it is set.
         */
        @Override
        public void onRequestError(RequestError error) {
            int zero = 0;
            int step = flowState + 5;
            flowStep = step % 128;
            if (step % 2 == 0) {
                FyberBridge bridge = outer;
                CallContext callContext = context;
                String event = decodeCurrencyString(false, new int[4],
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = error;
                bridge.dispatch(this, callContext, event, args);
                switch (callback == null ? 1 : zero) {
                    case 1:
                        break;
                    default:
                        callback.onRequestError(error);
                        break;
                }
            } else {
                outer.dispatch(this, context,
                        decodeCurrencyString(true, new int[4],
                        "")
                        .intern(), error);
                switch (callback == null ? 1 : zero) {
                    case 0:
                        callback.onRequestError(error);
                        break;
                    default:
                        break;
                }
            }
            int nextStep = flowStep + 1;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((VirtualCurrencyCallbackWrapper) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onError(VirtualCurrencyErrorResponse response) {
            int one = 1;
            int step = flowStep + 3;
            flowState = step % 128;
            if (step % 2 != 0) {}
            // Passes the error response to dispatch as its single argument, before the app's
            // callback sees it.
            outer.dispatch(this, context,
                    decodeCurrencyString(true, new int[4],
                    "")
                    .intern(), response);
            switch (callback == null ? 0 : one) {
                case 1:
                    {
                        int innerStep = flowState + 103;
                        flowStep = innerStep % 128;
                        switch (innerStep % 2 == 0 ? 47 : 97) {
                            case 47:
                                callback.onError(response);
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable ex) {
                                    throw ex;
                                }
                            default:
                                callback.onError(response);
                                break;
                        }
                        break;
                    }
                default:
                    break;
            }
        }

        /**
         * The switch after the callback has only a default arm that returns, so the method ends
         * right after forwarding, whatever label is computed.
         */
        @Override
        public void onSuccess(VirtualCurrencyResponse response) {
            outer.dispatch(this, context,
                    decodeCurrencyString(false, new int[4],
                    "")
                    .intern(), response);
            switch (callback == null ? 1 : 0) {
                case 1:
                    break;
                default:
                    {
                        int step = flowState + 115;
                        flowStep = step % 128;
                        if (step % 2 == 0) {}
                        callback.onSuccess(response);
                        int nextStep = flowStep + 45;
                        flowState = nextStep % 128;
                        switch (nextStep % 2 != 0 ? 57 : 71) {
                            default:
                                return;
                        }
                    }
            }
        }

        /**
         * Returns the wrapped currency callback, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = flowState + 45;
            flowStep = step % 128;
            VirtualCurrencyCallback current;
            switch (step % 2 == 0 ? 1 : 0) {
                case 1:
                    current = callback;
                    try {
                        ((VirtualCurrencyCallbackWrapper) null).superHashCode();
                        break;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                default:
                    current = callback;
                    break;
            }
            int nextStep = flowState + 47;
            flowStep = nextStep % 128;
            if (nextStep % 2 == 0) {}
            return current;
        }

        // Decodes an event name: offset, length, shift and rotation come from params, bit flags from flags.
        private static String decodeCurrencyString(boolean reverse, int[] params, String flags) {
            // Builds a string in stages. It copies params[1] characters starting at params[0],
            // optionally undoes a flag-driven difference code, rotates left by params[3],
            // optionally reverses, and subtracts params[2] from each character. params needs at
            // least four entries.
            int shiftIndex = 0;
            int step = flowState + 51;
            flowStep = step % 128;
            Object source;
            convert: {
                switch (step % 2 == 0 ? 84 : 67) {
                    case 84:
                        {
                            int isNull;
                            try {
                                int length = ((Object[]) null).length;
                                isNull = flags != null ? 0 : 1;
                            } catch (Throwable ex) {
                                throw ex;
                            }
                            switch (isNull) {
                                case 1:
                                    source = flags;
                                    break convert;
                                default:
                                    break;
                            }
                            break;
                        }
                    default:
                        // A null flags string skips the byte conversion, which leaves bits null,
                        // so the difference stage is skipped too.
                        if (flags != null) {
                            break;
                        }
                        source = flags;
                        break convert;
                }
                try {
                    // ISO-8859-1 maps each character of flags to exactly one byte, so flag i lines
                    // up with character i. The checked exception is passed on unchecked through
                    // rethrow.
                    source = flags.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException ex) {
                    throw rethrow(ex);
                }
            }
            byte[] bits = (byte[]) source;
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = VirtualCurrencyCallbackWrapper.charTable;
            char[] chars = new char[count];
            // Throws IndexOutOfBoundsException if offset plus count reaches past the table. A
            // count of zero copies nothing.
            System.arraycopy(table, offset, chars, 0, count);
            if (bits != null) {
                char[] decoded = new char[count];
                char previous = '\0';
                // Each character becomes twice its stored value, plus its flag, minus the previous
                // decoded character. Example: stored 3 then 5 with flags 1, 0 give 2*3+1-0 = 7,
                // then 2*5-7 = 3. A flag array shorter than count throws.
                for (int position = 0; position < count; position++) {
                    if (bits[position] == 1) {
                        int bitStep = flowStep + 21;
                        flowState = bitStep % 128;
                        if (bitStep % 2 != 0) {}
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        int afterStep = flowStep + 81;
                        flowState = afterStep % 128;
                        if (afterStep % 2 != 0) {}
                    } else {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                // Rotates left by rotation places: the first rotation characters move to the tail.
                // With count 5 and rotation 2, a b c d e becomes c d e a b. rotation must not
                // exceed count.
                System.arraycopy(copy, 0, chars, count - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, count - rotation);
            }
            char[] result;
            if (reverse) {
                result = new char[count];
                for (int position = 0; position < count; position++) {
                    int reverseStep = flowStep + 7;
                    flowState = reverseStep % 128;
                    if (reverseStep % 2 != 0) {}
                    // Writes into a new array in reverse order, so chars keeps its order for the
                    // non-reversed path.
                    result[position] = chars[count - position - 1];
                }
            } else {
                result = chars;
            }
            if (shift > 0) {
                int shiftStep = flowStep + 11;
                flowState = shiftStep % 128;
                if (shiftStep % 2 != 0) {}
                for (; shiftIndex < count; shiftIndex++) {
                    // Subtracts params[2], the same value as shift. Characters are unsigned, so
                    // subtracting past zero wraps to high values.
                    result[shiftIndex] -= params[2];
                }
            }
            return new String(result);
        }

        /**
         * Returns Object's hashCode for this wrapper and skips any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the app's AdRequestCallback for the ad-available, ad-not-available and request-error
     * events. Each event is dispatched with its argument and then forwarded when callback is
     * non-null.
     */
    class AdRequestCallbackWrapper implements AdRequestCallback, AdEventSink {
        private static int flowState = 0;
        private static int flowStep = 1;
        /**
         * Holds 97 characters. The three event names here take slices 0..30, 31..64 and 65..96,
         * which together fill the table exactly.
         */
        private static char[] charTable = new char[97];
        /**
         * Used by decodeAdString in the same way that the outer xorKey is used by decodeString.
         */
        private static long xorKey = -1920525105947875704L;
        private FyberBridge outer = FyberBridge.this;
        private AdRequestCallback callback;
        private CallContext context;

        public AdRequestCallbackWrapper(AdRequestCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable(Ad ad) {
            int zero = 0;
            // Reports the available Ad with its event name, decoded from 31 characters at offset
            // 0, before the app's callback runs.
            outer.dispatch(this, context, decodeAdString(0, 31, '\u2d8c').intern(), ad);
            switch (callback != null ? 1 : 0) {
                case 0:
                    break;
                default:
                    {
                        int step = flowStep + 119;
                        flowState = step % 128;
                        switch (step % 2 != 0 ? 96 : 76) {
                            case 96:
                                callback.onAdAvailable(ad);
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable ex) {
                                    throw ex;
                                }
                            default:
                                callback.onAdAvailable(ad);
                                break;
                        }
                        break;
                    }
            }
            int nextStep = flowStep + 81;
            flowState = nextStep % 128;
            switch (nextStep % 2 == 0 ? 1 : zero) {
                case 1:
                    break;
                default:
                    try {
                        int quotient = 31 / 0;
                        break;
                    } catch (Throwable ex) {
                        throw ex;
                    }
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat format) {
            int one = 1;
            int step = flowState + 27;
            flowStep = step % 128;
            if (step % 2 == 0) {}
            // Dispatches the format that was not available and forwards it when callback is set.
            outer.dispatch(this, context, decodeAdString(31, 34, '\0').intern(), format);
            switch (callback == null ? 0 : one) {
                case 0:
                    break;
                default:
                    callback.onAdNotAvailable(format);
                    break;
            }
            int nextStep = flowStep + 45;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {}
        }

        @Override
        public void onRequestError(RequestError error) {
            int step = flowState + 33;
            flowStep = step % 128;
            if (step % 2 == 0) {}
            // Dispatches the RequestError and then forwards it. The counter step inside the branch
            // runs only after the callback returns.
            outer.dispatch(this, context, decodeAdString(65, 32, '\u4fce').intern(), error);
            switch (callback != null ? 71 : 30) {
                case 30:
                    break;
                default:
                    {
                        callback.onRequestError(error);
                        int nextStep = flowState + 59;
                        flowStep = nextStep % 128;
                        if (nextStep % 2 == 0) {}
                        break;
                    }
            }
        }

        /**
         * Returns the wrapped AdRequestCallback, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = flowState + 19;
            flowStep = step % 128;
            if (step % 2 == 0) {}
            AdRequestCallback current = this.callback;
            int nextStep = flowStep + 117;
            flowState = nextStep % 128;
            switch (nextStep % 2 != 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable ex) {
                        throw ex;
                    }
            }
            return current;
        }

        // Decodes an event name from the character table.
        private static String decodeAdString(int offset, int count, char mask) {
            // Uses the same character formula as the outer decodeString, the XOR of table[offset +
            // index], index * xorKey and mask, but over this class's own table and key. The step
            // after each character only moves flowState and flowStep.
            int step = flowStep + 91;
            flowState = step % 128;
            int index;
            char[] chars;
            switch (step % 2 != 0 ? 96 : 67) {
                case 96:
                    chars = new char[count];
                    index = 1;
                    break;
                default:
                    chars = new char[count];
                    index = 0;
                    break;
            }
            while (true) {
                switch (index < count ? 0 : 1) {
                    case 1:
                        return new String(chars);
                    default:
                        {
                            int loopStep = flowState + 75;
                            flowStep = loopStep % 128;
                            switch (loopStep % 2 == 0 ? 32 : 34) {
                                case 34:
                                    chars[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ mask);
                                    index++;
                                    break;
                                default:
                                    chars[index] = (char) (int) (charTable[offset >>> index] + (index | xorKey) ^ mask);
                                    index++;
                                    break;
                            }
                            int afterStep = flowStep + 83;
                            flowState = afterStep % 128;
                            if (afterStep % 2 != 0) {}
                            continue;
                        }
                }
            }
        }
    }

    /**
     * Wraps the app's RequestCallback, whose onAdAvailable receives an Intent. As in the other
     * wrappers, each event is dispatched before it is forwarded.
     */
    class RequestCallbackWrapper implements RequestCallback, AdEventSink {
        private static short[] shortTable;
        private static int flowState = 0;
        private static int flowStep = 1;
        /**
         * Has 124 entries. Every call here passes lengthDelta -64, which with lengthBase 63 sums
         * to -1, so each name stores its own length in the table.
         */
        private static byte[] byteTable = new byte[124];
        private static int charBase = -509304444;
        private static int lengthBase = 63;
        /**
         * indexBase plus each call's offset gives the slot that holds a name's length: 0, 29 and
         * 61 for the three events.
         */
        private static int indexBase = -998078023;
        private FyberBridge outer = FyberBridge.this;
        private RequestCallback callback;
        private CallContext context;

        public RequestCallbackWrapper(RequestCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable(Intent intent) {
            int step = flowStep + 7;
            flowState = step % 128;
            if (step % 2 != 0) {}
            // The offset cancels indexBase, so this name's length sits in slot 0 and its later
            // characters are read from the slots above it.
            outer.dispatch(this, context, decodeRequestString(998078023, (short) 81, (byte) 0, -64, 509304526).intern(), intent);
            switch (callback != null ? 88 : 65) {
                case 88:
                    {
                        callback.onAdAvailable(intent);
                        int nextStep = flowState + 33;
                        flowStep = nextStep % 128;
                        if (nextStep % 2 == 0) {}
                        break;
                    }
                default:
                    break;
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat format) {
            int step = flowStep + 105;
            flowState = step % 128;
            if (step % 2 != 0) {}
            // The offset resolves to slot 29, where this name's length is stored.
            outer.dispatch(this, context, decodeRequestString(998078052, (short) 12, (byte) 0, -64, 509304526).intern(), format);
            switch (callback != null ? 42 : 91) {
                case 91:
                    break;
                default:
                    {
                        callback.onAdNotAvailable(format);
                        int nextStep = flowStep + 117;
                        flowState = nextStep % 128;
                        switch (nextStep % 2 != 0 ? 19 : 65) {
                            default:
                                return;
                        }
                    }
            }
        }

        @Override
        public void onRequestError(RequestError error) {
            int one = 1;
            int step = flowState + 73;
            flowStep = step % 128;
            if (step % 2 == 0) {}
            // The offset resolves to slot 61, where the request-error name's length is stored.
            outer.dispatch(this, context, decodeRequestString(998078084, (short) -85, (byte) 0, -64, 509304526).intern(), error);
            switch (callback == null ? 0 : one) {
                case 0:
                    break;
                default:
                    {
                        int innerStep = flowStep + 101;
                        flowState = innerStep % 128;
                        if (innerStep % 2 != 0) {}
                        callback.onRequestError(error);
                        break;
                    }
            }
            int nextStep = flowState + 57;
            flowStep = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        /**
         * Returns the wrapped RequestCallback, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = flowState + 81;
            flowStep = step % 128;
            RequestCallback current;
            switch (step % 2 == 0 ? 46 : 67) {
                case 67:
                    current = callback;
                    break;
                default:
                    current = callback;
                    try {
                        ((RequestCallbackWrapper) null).superHashCode();
                        break;
                    } catch (Throwable ex) {
                        throw ex;
                    }
            }
            return current;
        }

        // Decodes an event name from the byte or short table.
        private static String decodeRequestString(int offset, short shift, byte mask, int lengthDelta, int charDelta) {
            StringBuilder builder = new StringBuilder();
            // Follows the same scheme as decodeListenerString. When the length comes from the
            // table, it is narrowed to a byte after adding lengthBase, so a sum above 127 wraps.
            int count = lengthDelta + lengthBase;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            switch (fromTable != 0 ? 1 : 0) {
                case 1:
                    {
                        int step = flowState + 99;
                        flowStep = step % 128;
                        pick: {
                            if (step % 2 != 0) {
                                switch (byteTable != null ? 0 : 1) {
                                    case 0:
                                        break pick;
                                    default:
                                        break;
                                }
                                count = (short) (shortTable[indexBase + offset] + lengthBase);
                                break;
                            }
                            byte[] bytes = byteTable;
                            try {
                                ((RequestCallbackWrapper) null).superHashCode();
                            } catch (Throwable ex) {
                                throw ex;
                            }
                            if (bytes == null) {
                                count = (short) (shortTable[indexBase + offset] + lengthBase);
                                break;
                            }
                        }
                        count = (byte) (byteTable[indexBase + offset] + lengthBase);
                        break;
                    }
                default:
                    break;
            }
            if (count > 0) {
                // With the length taken from the table, position starts at offset + count - 1
                // relative to indexBase and moves down one slot per character, ending at the slot
                // just after the length.
                int position = indexBase + (offset + count - 2) + (fromTable != 0 ? 1 : 0);
                char current = (char) (charBase + charDelta);
                builder.append(current);
                int appended = 1;
                while (true) {
                    switch (appended < count ? 60 : 77) {
                        case 77:
                            break;
                        default:
                            {
                                int next;
                                switch (byteTable != null ? 1 : 0) {
                                    case 1:
                                        {
                                            byte[] bytes = byteTable;
                                            next = position - 1;
                                            // Adds the narrowed, masked table value to the
                                            // previous character, so each character is rebuilt
                                            // from the one before it.
                                            current = (char) (((byte) (bytes[position] + shift) ^ mask) + current);
                                            break;
                                        }
                                    default:
                                        {
                                            short[] shorts = shortTable;
                                            next = position - 1;
                                            current = (char) (((short) (shorts[position] + shift) ^ mask) + current);
                                            break;
                                        }
                                }
                                builder.append(current);
                                appended++;
                                int loopStep = flowState + 83;
                                flowStep = loopStep % 128;
                                if (loopStep % 2 == 0) {}
                                position = next;
                                continue;
                            }
                    }
                    break;
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the superclass's hashCode result for this bridge.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
