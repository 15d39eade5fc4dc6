/*
 * Connects the Amazon Mobile Ads SDK to an IAgent through the AbstractBridge base class. getTag
 * derives a short tag from the SDK version string that getName2 reads from AdRegistration.
 * findClass maps known class-name strings to SDK classes and to two inner wrapper types.
 * createHandlers registers named Handler2 callbacks, two of which wrap an SDK AdListener or
 * AdActivityAdapter so that each callback is first reported through dispatch on this adapter and
 * then forwarded to the wrapped object. String constants come from unscrambleText over static key
 * tables, and shared static counters are updated along most paths.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.DralatecBridge;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is an adapter that handles the bridging between Amazon Ads and the agent.
 */
public final class AmazonAdsAdapter extends AbstractBridge {
    /**
     * Passes the name and agent to AbstractBridge; this class declares no instance fields of its
     * own, since all of its fields are static.
     */
    public AmazonAdsAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getTag() {
        // Each call advances the shared counters, and the parity of the sum picks which decoded
        // pattern is compiled, so consecutive calls can match the version against different
        // patterns.
        int step = counterB + 105;
        counterA = step % 128;
        String name2 = getName2();
        Matcher matcher;
        if (step % 2 != 0) {
            matcher = Pattern.compile(unscrambleText(1, 27, '\u0eec').intern()).matcher(name2);
        } else {
            matcher = Pattern.compile(unscrambleText(0, 13, '\u0eec').intern()).matcher(name2);
        }
        // When the whole version string matches, the first capture group is returned, so whichever
        // pattern is used must define at least one group or group(1) throws
        // IndexOutOfBoundsException.
        switch (matcher.matches() ? 49 : 52) {
            case 49:
                return matcher.group(1);
            default:
                // Otherwise the version is split on a decoded one-character regex and the last
                // piece is returned; a version in which the separator never occurs comes back
                // whole, because split then yields a one-element array.
                String[] split = name2.split(unscrambleText(13, 1, '\0').intern());
                String lastPart = split[split.length - 1];
                int next = counterB + 29;
                counterA = next % 128;
                switch (next % 2 != 0 ? 82 : ':') {
                    case ':':
                        return lastPart;
                    default:
                        int length = ((Object[]) null).length;
                        return lastPart;
                }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getName2() {
        // Reads the version straight from AdRegistration.getVersion() on every call, with no
        // caching, and getTag uses that string as its only input.
        int step = counterB + 7;
        counterA = step % 128;
        switch (step % 2 != 0 ? '5' : 25) {
            case 25:
                return AdRegistration.getVersion();
            default:
                String version = AdRegistration.getVersion();
                int trap = 68 / 0;
                return version;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final Class findClass(String className) {
        // Resolution runs in two stages: the first switch turns the name into a small index, and
        // the second turns that index into a Class, so several names can share one class.
        int index;
        // The hash only narrows the candidate; equals against the decoded name confirms it, so any
        // other text with a colliding hash still ends with index -1 and a null result.
        switch (className.hashCode()) {
            case -2007616762:
                if (className.equals(unscrambleText(64, 30, '\u05fd').intern())) {
                    int step = counterB + 13;
                    counterA = step % 128;
                    index = 3;
                } else {
                    index = -1;
                }
                break;
            case -1856278195:
                index = className.equals(unscrambleText(56, 8, '\uf5a7').intern()) ? 2 : -1;
                break;
            case -1836618638:
                if (className.equals(unscrambleText(14, 10, '\u40c2').intern())) {
                    int step = counterB + 121;
                    counterA = step % 128;
                    index = 0;
                } else {
                    index = -1;
                }
                break;
            case -1244093461:
                if (className.equals(unscrambleText(24, 32, '\u3564').intern())) {
                    int step = counterA + 125;
                    counterB = step % 128;
                    index = 1;
                } else {
                    index = -1;
                }
                break;
            case 2115:
                index = className.equals(unscrambleText(94, 2, '\0').intern()) ? 4 : -1;
                break;
            case 297297259:
                index = className.equals(unscrambleText(110, 22, '\0').intern()) ? 6 : -1;
                break;
            case 320151695:
                index = className.equals(unscrambleText(96, 14, '\0').intern()) ? 5 : -1;
                break;
            case 783849221:
                if (className.equals(unscrambleText(191, 12, '\u4350').intern())) {
                    int step = counterA + 45;
                    counterB = step % 128;
                    index = 12;
                } else {
                    index = -1;
                }
                break;
            case 930237053:
                if (className.equals(unscrambleText(174, 17, '\0').intern())) {
                    int step = counterB + 59;
                    counterA = step % 128;
                    index = step % 2 == 0 ? 11 : 90;
                } else {
                    index = -1;
                }
                break;
            case 1036908700:
                index = className.equals(unscrambleText(132, 14, '\u3e9a').intern()) ? 7 : -1;
                break;
            case 1165508119:
                index = className.equals(unscrambleText(164, 10, '\0').intern()) ? 10 : -1;
                break;
            case 1561344470:
                index = className.equals(unscrambleText(146, 12, '\0').intern()) ? 8 : -1;
                break;
            case 1626778063:
                index = className.equals(unscrambleText(203, 19, '\0').intern()) ? 13 : -1;
                break;
            case 1955869213:
                if (className.equals(unscrambleText(158, 6, '\ufb8d').intern())) {
                    int step = counterB + 93;
                    counterA = step % 128;
                    index = 9;
                } else {
                    index = -1;
                }
                break;
            default:
                index = -1;
                break;
        }
        Class cls;
        // Indexes 0 and 1 both resolve to AdActivity, and 2 and 3 both resolve to AdLayout; any
        // other value, including -1 for an unknown name, falls to the default case and returns
        // null, so callers must handle null.
        switch (index) {
            case 0:
            case 1: {
                cls = AdActivity.class;
                int step = counterA + 67;
                counterB = step % 128;
                break;
            }
            case 2:
            case 3:
                cls = AdLayout.class;
                break;
            case 4:
                cls = Ad.class;
                break;
            case 5:
                cls = InterstitialAd.class;
                break;
            case 6:
                cls = ModelessInterstitialAd.class;
                break;
            case 7:
                cls = AdRegistration.class;
                break;
            case 8:
                cls = AdProperties.class;
                break;
            case 9:
                cls = AdProperties.AdType.class;
                break;
            case 10:
                cls = AdListener.class;
                break;
            case 11:
                cls = AdActivity.AdActivityAdapter.class;
                break;
            case 12:
                // Besides SDK types, the two inner wrapper classes created by the handlers below
                // are also resolvable by name.
                cls = AdListenerWrapper.class;
                break;
            case 13:
                cls = ActivityAdapterWrapper.class;
                break;
            default:
                cls = null;
                break;
        }
        return cls;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final Map<String, Handler2> createHandlers() {
        // Builds a new map on each call, keyed by decoded handler names; every handler receives
        // its arguments positionally in the list together with the CallContext of the call.
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        // Takes no arguments from the list and returns the String produced by the DralatecBridge
        // call.
        handlers.put(unscrambleText(222, 15, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                int step = counterA + 89;
                counterB = step % 128;
                String value = DralatecBridge.ﻐ();
                int next = counterA + 107;
                counterB = next % 128;
                switch (next % 2 == 0 ? 'B' : ',') {
                    case ',':
                        return value;
                    default:
                        int length = ((Object[]) null).length;
                        return value;
                }
            }
        });
        // Converts a decoded type name into an AdProperties.AdType constant, returning null for
        // any name it does not recognise.
        handlers.put(unscrambleText(237, 13, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // The name must be a String at index 0; a null entry makes hashCode throw
                // NullPointerException, and an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                String name = (String) list.get(0);
                int step = counterA + 59;
                counterB = step % 128;
                int hash = name.hashCode();
                if (step % 2 == 0) {
                    int trap = 99 / 0;
                }
                int index;
                // The two adjacent hash values, 787808173 and 787808174, belong to names that are
                // told apart by their equals checks and lead to different AdType constants.
                switch (hash) {
                    case -1386349364:
                        index = name.equals(unscrambleText(306, 30, '\0').intern()) ? 0 : -1;
                        break;
                    case -751287757:
                        index = name.equals(unscrambleText(416, 39, '\0').intern()) ? 4 : -1;
                        break;
                    case 637293896:
                        if (name.equals(unscrambleText(386, 30, '\u136f').intern())) {
                            int next = counterA + 69;
                            counterB = next % 128;
                            index = 3;
                        } else {
                            index = -1;
                        }
                        break;
                    case 787808173:
                        if (name.equals(unscrambleText(336, 25, '\0').intern())) {
                            int next = counterA + 89;
                            counterB = next % 128;
                            index = next % 2 == 0 ? 0 : 1;
                        } else {
                            index = -1;
                        }
                        break;
                    case 787808174:
                        index = name.equals(unscrambleText(361, 25, '\u71dc').intern()) ? 2 : -1;
                        break;
                    default:
                        index = -1;
                        break;
                }
                AdProperties.AdType adType;
                // The index from the previous switch selects the constant; -1 reaches the default
                // case, so the handler returns null rather than throwing on an unknown name.
                switch (index) {
                    case 0:
                        adType = AdProperties.AdType.IMAGE_BANNER;
                        break;
                    case 1: {
                        adType = AdProperties.AdType.MRAID_1;
                        int next = counterB + 121;
                        counterA = next % 128;
                        if (next % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        break;
                    }
                    case 2:
                        adType = AdProperties.AdType.MRAID_2;
                        break;
                    case 3:
                        adType = AdProperties.AdType.INTERSTITIAL;
                        break;
                    case 4:
                        adType = AdProperties.AdType.MODELESS_INTERSTITIAL;
                        break;
                    default:
                        adType = null;
                        break;
                }
                return adType;
            }
        });
        handlers.put(unscrambleText(250, 13, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Expects the Ad at index 0 and the AdListener at index 1; other types fail the
                // casts with ClassCastException, and a list shorter than two entries throws
                // IndexOutOfBoundsException.
                Ad ad = (Ad) list.get(0);
                AdListener listener = (AdListener) list.get(1);
                int step = counterB + 29;
                counterA = step % 128;
                // Installs the listener exactly as given, so to have its events reported the
                // caller should first pass it through the wrapping handler below and install the
                // returned wrapper.
                ad.setListener(listener);
                int next = counterA + 37;
                counterB = next % 128;
                return null;
            }
        });
        handlers.put(unscrambleText(263, 18, '\u8b05').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Wraps the AdListener at index 0 together with this call's context; the wrapper
                // reports every listener callback to this adapter before forwarding it to the
                // original listener.
                AdListenerWrapper wrapper = new AdListenerWrapper((AdListener) list.get(0), context);
                int step = counterB + 39;
                counterA = step % 128;
                if (step % 2 != 0) {
                    int trap = 88 / 0;
                }
                return wrapper;
            }
        });
        handlers.put(unscrambleText(281, 25, '\u80b7').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Same pattern for an AdActivity.AdActivityAdapter: the returned wrapper reports
                // each activity lifecycle call through this adapter and then forwards it to the
                // wrapped adapter.
                ActivityAdapterWrapper wrapper = new ActivityAdapterWrapper((AdActivity.AdActivityAdapter) list.get(0), context);
                int step = counterB + 115;
                counterA = step % 128;
                return wrapper;
            }
        });
        int step = counterB + 109;
        counterA = step % 128;
        return handlers;
    }

    // Decodes a string stored in the key table.
    private static String unscrambleText(int offset, int count, char mask) {
        // Produces exactly count chars read from keyTable starting at offset, so offset plus count
        // must not exceed the table length of 455; the largest range used here, 416 plus 39, ends
        // exactly at that bound.
        char[] dest = new char[count];
        int step = counterA + 81;
        counterB = step % 128;
        int i = 0;
        while (i < count) {
            int before = counterA + 93;
            counterB = before % 128;
            // Each char is the table entry XORed with i times keySeed and with mask, computed as a
            // long and cut to its low 16 bits; at i equal to 0 the seed term is zero, so the first
            // char is just the entry XORed with mask.
            dest[i] = (char) (keyTable[offset + i] ^ i * keySeed ^ mask);
            i++;
            int after = counterA + 117;
            counterB = after % 128;
        }
        return new String(dest);
    }

    /**
     * Static counters shared by every instance and by the anonymous handlers; each update is a
     * non-negative sum taken modulo 128, so the values stay within 0 to 127, and the writes are
     * not synchronized.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Backing table for this class's unscrambleText; each constant occupies its own fixed offset
     * and length slice.
     */
    private static char[] keyTable;

    /**
     * Per-position multiplier for unscrambleText; because it is a long, the product with the index
     * is computed in 64 bits before the result is truncated to char.
     */
    private static long keySeed;

    static {
        // Sets the counters and tables once at class load, before any method of this class can
        // run.
        counterA = 0;
        counterB = 1;
        keyTable = new char[455];
        keySeed = -4322723360766537014L;
    }


    /**
     * Stands in for an SDK activity adapter: each lifecycle method reports a decoded event name,
     * plus any argument, through owner.dispatch, and then calls the same method on the delegate
     * when one is present, so a null delegate leaves a wrapper that only reports.
     */
    class ActivityAdapterWrapper implements AdEventSink, AdActivity.AdActivityAdapter {
        private static int counterC = 0;
        private static int counterD = 1;
        private static char[] keyChars;
        private static long keySeedD;
        /**
         * The wrapped adapter, the call context captured when the wrapper was created, and the
         * enclosing adapter that receives every report.
         */
        private AdActivity.AdActivityAdapter delegate;
        private CallContext context;
        private AmazonAdsAdapter owner;

        static {
            counterC = 0;
            counterD = 1;
            keyChars = new char[4469];
            keySeedD = 6798002134001430826L;
        }

        /**
         * Same XOR scheme as the outer decoder, but over keyChars and keySeedD; the largest range
         * used, 4370 plus 99, ends exactly at the table length of 4469.
         */
        private static String unscrambleText(int offset, int count, char mask) {
            char[] dest = new char[count];
            int i = 0;
            while (i < count) {
                int before = counterD + 43;
                counterC = before % 128;
                dest[i] = (char) (keyChars[offset + i] ^ i * keySeedD ^ mask);
                i++;
                int after = counterD + 81;
                counterC = after % 128;
            }
            return new String(dest);
        }

        /**
         * Captures the enclosing AmazonAdsAdapter as owner, so reports go to the instance whose
         * handler created this wrapper, not to some other bridge.
         */
        ActivityAdapterWrapper(AdActivity.AdActivityAdapter adapter, CallContext context) {
            this.owner = AmazonAdsAdapter.this;
            this.delegate = adapter;
            this.context = context;
        }

        /**
         * Returns the wrapped adapter rather than this wrapper, giving access to the original
         * object.
         */
        @Override
        public final Object getListener() {
            int step = counterC + 39;
            counterD = step % 128;
            AdActivity.AdActivityAdapter adapter = this.delegate;
            if (step % 2 == 0) {
                ((ActivityAdapterWrapper) null).baseHashCode();
            }
            return adapter;
        }

        @Override
        public void setActivity(Activity activity) {
            int step = counterC + 5;
            counterD = step % 128;
            // The report is sent before the delegate runs, so the agent still sees the call even
            // if the delegate then throws.
            this.owner.dispatch(this, this.context, unscrambleText(0, 29, '\udfa6').intern(), activity);
            if (this.delegate != null) {
                int next = counterD + 57;
                counterC = next % 128;
                this.delegate.setActivity(activity);
            }
        }

        @Override
        public void preOnCreate() {
            int step = counterD + 73;
            counterC = step % 128;
            // Reports the event first and only then forwards to the delegate, following the same
            // order as setActivity; the lifecycle methods below do the same.
            this.owner.dispatch(this, this.context, unscrambleText(29, 29, '\ub58d').intern());
            if (this.delegate != null) {
                this.delegate.preOnCreate();
            }
            int next = counterC + 51;
            counterD = next % 128;
            switch (next % 2 == 0 ? ' ' : 28) {
                case 28:
                    return;
                default:
                    int length = ((Object[]) null).length;
                    return;
            }
        }

        @Override
        public void onCreate() {
            this.owner.dispatch(this, this.context, unscrambleText(58, 26, '\ub8f7').intern());
            if (this.delegate != null) {
                int step = counterD + 97;
                counterC = step % 128;
                this.delegate.onCreate();
                int next = counterD + 117;
                counterC = next % 128;
            }
        }

        @Override
        public void onPause() {
            int step = counterD + 57;
            counterC = step % 128;
            this.owner.dispatch(this, this.context, unscrambleText(84, 25, '\0').intern());
            if (this.delegate != null) {
                this.delegate.onPause();
                int next = counterD + 99;
                counterC = next % 128;
            }
        }

        @Override
        public void onResume() {
            this.owner.dispatch(this, this.context, unscrambleText(109, 26, '\u7dae').intern());
            if (this.delegate != null) {
                int step = counterD + 23;
                counterC = step % 128;
                this.delegate.onResume();
                if (step % 2 != 0) {
                    int trap = 31 / 0;
                }
            }
            int next = counterD + 105;
            counterC = next % 128;
            switch (next % 2 != 0 ? 26 : 'D') {
                case 'D':
                    return;
                default:
                    int length = ((Object[]) null).length;
                    return;
            }
        }

        @Override
        public void onWindowFocusChanged() {
            this.owner.dispatch(this, this.context, unscrambleText(135, 38, '\0').intern());
            if (this.delegate != null) {
                int step = counterD + 105;
                counterC = step % 128;
                this.delegate.onWindowFocusChanged();
                int next = counterD + 9;
                counterC = next % 128;
            }
        }

        @Override
        public void onStop() {
            int step = counterD + 51;
            counterC = step % 128;
            if (step % 2 != 0) {
                this.owner.dispatch(this, this.context, unscrambleText(4370, 99, '\0').intern(), new Object[1]);
            } else {
                this.owner.dispatch(this, this.context, unscrambleText(173, 24, '\0').intern());
            }
            // The null check lets the wrapper stand in for a missing adapter; in that case onStop
            // is only reported.
            if (this.delegate != null) {
                this.delegate.onStop();
            }
            int next = counterD + 33;
            counterC = next % 128;
        }

        @Override
        public void onDestroy() {
            int step = counterC + 51;
            counterD = step % 128;
            this.owner.dispatch(this, this.context, unscrambleText(197, 27, '\u43a8').intern());
            if (this.delegate != null) {
                int next = counterC + 77;
                counterD = next % 128;
                this.delegate.onDestroy();
                int after = counterD + 69;
                counterC = after % 128;
            }
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            this.owner.dispatch(this, this.context, unscrambleText(224, 40, '\0').intern(), configuration);
            if (this.delegate != null) {
                int step = counterC + 99;
                counterD = step % 128;
                this.delegate.onConfigurationChanged(configuration);
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int next = counterD + 113;
            counterC = next % 128;
        }

        @Override
        public boolean onBackPressed() {
            // Defaults to false, which is the result whenever there is no delegate; otherwise the
            // delegate's own answer is returned unchanged.
            boolean finish = false;
            int step = counterD + 13;
            counterC = step % 128;
            if (step % 2 != 0) {
                this.owner.dispatch(this, this.context, unscrambleText(329, 104, '\u675e').intern(), new Object[1]);
            } else {
                this.owner.dispatch(this, this.context, unscrambleText(264, 31, '\u675e').intern());
            }
            if (this.delegate == null) {
                return finish;
            }
            int next = counterC + 123;
            counterD = next % 128;
            finish = this.delegate.onBackPressed();
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return finish;
        }

        /**
         * Returns the identity-based hashCode inherited from Object, bypassing any override.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an SDK AdListener: each callback reports a decoded event name and its
     * arguments through owner.dispatch, then forwards the same arguments to the delegate when one
     * is present.
     */
    class AdListenerWrapper implements AdEventSink, AdListener {
        private static int counterE = 0;
        private static int counterF = 1;
        private static char keyChar = 0;
        private static char[] keyChars;
        private AdListener delegate;
        private CallContext context;
        private AmazonAdsAdapter owner;

        static {
            counterE = 0;
            counterF = 1;
            // keyChar is the divisor handed to the CharMath calls in the pair decoder, and
            // keyChars is the table that the decoder indexes.
            keyChar = 5;
            keyChars = new char[]{};
        }

        // Decodes a string by swapping character pairs through the key grid.
        private static String unscrambleText(byte offset, String s, int count) {
            // Decodes chars in pairs; for an odd count the last char is handled alone first, so
            // for a count of 33 index 32 is shifted by offset, and the pairs then cover indexes 0
            // to 31.
            char[] src = s != null ? s.toCharArray() : null;
            char[] key = keyChars;
            char keyChar2 = keyChar;
            char[] dest = new char[count];
            if (count % 2 != 0) {
                int step = counterE + 77;
                counterF = step % 128;
                count--;
                dest[count] = (char) (src[count] - offset);
            }
            // With count at 1 or less after that step, no pair loop runs, and the result holds
            // only the single char decoded above, if any.
            if (count > 1) {
                int step = counterF + 49;
                counterE = step % 128;
                for (int i = step % 2 == 0 ? 0 : 1; i < count; i += 2) {
                    int probe = counterF + 117;
                    counterE = probe % 128;
                    char first = src[i];
                    char second = probe % 2 != 0 ? src[i] : src[i + 1];
                    // When both chars of a pair are equal, each is simply lowered by offset and no
                    // table lookup happens.
                    if (first == second) {
                        dest[i] = (char) (first - offset);
                        dest[i + 1] = (char) (second - offset);
                        int after = counterF + 71;
                        counterE = after % 128;
                        continue;
                    }
                    // Each char is split by CharMath into a row and a column computed from
                    // keyChar, and the three branches below handle the same-column, same-row and
                    // other cases.
                    int firstRow = CharMath.divide(first, keyChar2);
                    int firstColumn = CharMath.remainder(first, keyChar2);
                    int secondRow = CharMath.divide(second, keyChar2);
                    int secondColumn = CharMath.remainder(second, keyChar2);
                    // With a shared column, both rows are moved with previousIndex and the column
                    // is kept, then each row and column pair is turned back into a table index
                    // with multiplyAdd.
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = CharMath.previousIndex(firstRow, keyChar2);
                        int shiftedSecond = CharMath.previousIndex(secondRow, keyChar2);
                        dest[i] = key[CharMath.multiplyAdd(shiftedFirst, firstColumn, keyChar2)];
                        dest[i + 1] = key[CharMath.multiplyAdd(shiftedSecond, secondColumn, keyChar2)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = CharMath.previousIndex(firstColumn, keyChar2);
                        int shiftedSecond = CharMath.previousIndex(secondColumn, keyChar2);
                        dest[i] = key[CharMath.multiplyAdd(firstRow, shiftedFirst, keyChar2)];
                        dest[i + 1] = key[CharMath.multiplyAdd(secondRow, shiftedSecond, keyChar2)];
                    } else {
                        dest[i] = key[CharMath.multiplyAdd(firstRow, secondColumn, keyChar2)];
                        dest[i + 1] = key[CharMath.multiplyAdd(secondRow, firstColumn, keyChar2)];
                    }
                }
            }
            return new String(dest);
        }

        /**
         * Captures the enclosing adapter and the call context, just as ActivityAdapterWrapper
         * does, so reports reach the instance whose handler created this wrapper.
         */
        AdListenerWrapper(AdListener listener, CallContext context) {
            this.owner = AmazonAdsAdapter.this;
            this.delegate = listener;
            this.context = context;
        }

        /**
         * Returns the wrapped listener rather than this wrapper.
         */
        @Override
        public final Object getListener() {
            int step = counterE + 75;
            counterF = step % 128;
            AdListener listener = this.delegate;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int next = counterF + 71;
            counterE = next % 128;
            if (next % 2 != 0) {
                int trap = 16 / 0;
            }
            return listener;
        }

        /**
         * Reports the load together with the ad and its properties before passing both unchanged
         * to the delegate.
         */
        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            this.owner.dispatch(this, this.context, unscrambleText((byte) 112, new String(new char[30]), 30).intern(), ad, adProperties);
            if (this.delegate != null) {
                int step = counterF + 83;
                counterE = step % 128;
                this.delegate.onAdLoaded(ad, adProperties);
                int next = counterF + 123;
                counterE = next % 128;
            }
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            int step = counterF + 63;
            counterE = step % 128;
            if (step % 2 != 0) {
                Object[] details = new Object[3];
                details[1] = ad;
                details[1] = adError;
                this.owner.dispatch(this, this.context, unscrambleText((byte) 16, new String(new char[45]), 45).intern(), details);
            } else {
                this.owner.dispatch(this, this.context, unscrambleText((byte) 107, new String(new char[36]), 36).intern(), ad, adError);
            }
            // With no delegate the failure is only reported, and the method returns early.
            if (this.delegate == null) {
                return;
            }
            int next = counterE + 109;
            counterF = next % 128;
            this.delegate.onAdFailedToLoad(ad, adError);
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Reports the expansion with the ad and then forwards it, following the same order as
         * onAdLoaded.
         */
        @Override
        public void onAdExpanded(Ad ad) {
            int step = counterE + 107;
            counterF = step % 128;
            this.owner.dispatch(this, this.context, unscrambleText((byte) 2, new String(new char[32]), 32).intern(), ad);
            if (this.delegate != null) {
                int next = counterF + 89;
                counterE = next % 128;
                this.delegate.onAdExpanded(ad);
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        /**
         * Reports the collapse with the ad first, then forwards it to the delegate when one is
         * present.
         */
        @Override
        public void onAdCollapsed(Ad ad) {
            this.owner.dispatch(this, this.context, unscrambleText((byte) 48, new String(new char[33]), 33).intern(), ad);
            if (this.delegate != null) {
                int step = counterF + 1;
                counterE = step % 128;
                this.delegate.onAdCollapsed(ad);
                int next = counterE + 7;
                counterF = next % 128;
            }
        }

        /**
         * Reports the dismissal with the ad first, then forwards it to the delegate when one is
         * present.
         */
        @Override
        public void onAdDismissed(Ad ad) {
            int step = counterE + 97;
            counterF = step % 128;
            this.owner.dispatch(this, this.context, unscrambleText((byte) 2, new String(new char[33]), 33).intern(), ad);
            if (this.delegate != null) {
                int next = counterE + 5;
                counterF = next % 128;
                this.delegate.onAdDismissed(ad);
            }
            int after = counterF + 105;
            counterE = after % 128;
            if (after % 2 != 0) {
                int trap = 62 / 0;
            }
        }
    }
}
