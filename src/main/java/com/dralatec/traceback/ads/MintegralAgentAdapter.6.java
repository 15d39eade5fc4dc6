package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

/**
 * The inner listener reports every callback through this class's dispatch() before passing the
 * callback on.
 */
public final class MintegralAgentAdapter extends AbstractBridge{
    private static long decodeKey;
    private static int cursor;
    private static int keyStride = 1;

    /**
     * Reports each Mintegral interstitial video callback and then forwards it to the wrapped listener.
     */
    class InterstitialVideoListenerImpl implements InterstitialVideoListener, AdEventSink {
        /**
         * Only read through clone() in decodeString, so the values here stay the same for every
         * call.
         */
        private static int[] keyTable = { 1700823958, 56664206, -136674769,
                -54385326, -1448141097, -1813573418, -785010575,
                -927202845, 1642230772, 300209080, 1902682003,
                1587512756, -2137764535, 560487087, 83100352,
                1103264505, -464498738, 914503926 };
        /**
         * Static, so all listener instances and threads advance the same pair of counters. Every
         * update takes the result modulo 128, so values stay in 0..127, and only their parity
         * picks a branch.
         */
        private static int callIndex = 0;
        /**
         * May be null. Each callback reports its event first and forwards only when this is set.
         */
        private InterstitialVideoListener delegate;
        private CallContext eventSink;
        private static int callOffset =  1;

        private MintegralAgentAdapter outer = MintegralAgentAdapter
                .this;

        /** Decodes an obfuscated string constant and keeps its first {@code length} chars. */
        private static String decodeString(int[] data, int length) {
            int pos = callOffset + 93;
            callIndex = pos % 128;
            if (pos % 2 != 0) {
            }
            // Reused for every pair, and every char is overwritten before the block is processed.
            char[] block = new char[4];
            // Each int yields two chars, so the buffer holds exactly 2 * data.length chars.
            char[] out = new char[data.length << 1];
            // Each call works on its own copy, so whatever encipherBlock does with the array never
            // reaches keyTable.
            int[] keyCopy = keyTable.clone();
            int index = 0;
            while(true) {
                // Loops while pairs remain. Once index reaches data.length, the default arm builds
                // the result.
                switch (index < data.length ? 18 : 67) {
                    case 18:
                        // The shift keeps the sign, but the char cast keeps only the low 16 bits,
                        // so negative ints still give their top half.
                        block[0] = (char) (data[index] >> 16);
                        block[1] = (char) data[index];
                        block[2] = (char) (data[index + 1] >> 16);
                        block[3] = (char) data[index + 1];
                        // The false flag selects the mode TeaCipher uses here. The block is
                        // processed in place, and its four chars are read back below.
                        TeaCipher.encipherBlock(block, keyCopy,
                                false);
                        out[index << 1] = block[0];
                        out[(index << 1) + 1] = block[1];
                        out[(index << 1) + 2] = block[2];
                        out[(index << 1) + 3] = block[3];
                        // Moves to the next pair, because one block uses two ints.
                        index += 2;
                        int offset = callOffset+ 109;
                        callIndex = offset % 128;
                        // Both parities continue the loop; this step only advances the counter.
                        switch (offset % 2 != 0 ? 63 : 64) {
                            default:
                                continue;
                        }
                    default:
                        // Chars past length are dropped, so the padding a pair may carry never
                        // reaches the result.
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
         * Neither argument is checked. The delegate may be null, and the callbacks check for that
         * themselves.
         */
        InterstitialVideoListenerImpl(
                InterstitialVideoListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.eventSink = callContext;
        }

        @Override
        public void onLoadSuccess(String id) {
            // Worked example: with callOffset at its initial 1, pos is 76, which is even, so the
            // default arm runs and callIndex becomes 76.
            int pos = callOffset + 75;
            callIndex = pos % 128;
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
                        // The delegate is called after dispatch, so the event is already reported
                        // even if the delegate throws.
                        if (delegate != null) {
                            delegate.onLoadSuccess(id);
                        }
                        break;
                    }
                // Reports the event together with the id, then forwards it when a delegate is set.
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
            // Continuing the example: 76 + 91 = 167, so callOffset becomes 39. The odd value
            // selects case 29, which just breaks.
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
            // Stands in for a non-null delegate in the switch below. Any nonzero value reaches the
            // default arm.
            int pos = 1;
            int pos1 = callOffset + 119;
            callIndex = pos1 % 128;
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
                // Returns early without a delegate; otherwise control falls through to the
                // forwarding step after the if/else.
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
                // Same check as the other arm: only a non-null delegate reaches the forwarding
                // below.
                switch (delegate != null ? 40 : 60) {
                    case 60:
                        return;
                    default:
                        break;
                }
            }
            // Reached only with a non-null delegate. Both parities forward the callback.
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
            // The error message is passed through unchanged, including null.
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
            // Forwards only when a delegate is set. The counter update inside does not affect
            // which call is made.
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
            // This callback has no arguments, so only the event name is reported.
            outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901, 846044307, 122887014,
                    -545850482,
                    -1244074007, -1787629625,
                    -561718162, -335648995,
                    -1066414042, -992167407, -725521265, 373616703,
                    519404580,
                    -462794434,
                    1118208093, 85095570,
                    567170962, -1539100306 }, 34).intern());
            // The mapping is inverted here: 0 means a delegate is present.
            switch (delegate == null ? 1 : 0) {
                case 0:
                    int offset = callOffset + 79;
                    callIndex = offset % 128;
                    // Both arms call delegate.onAdShow() exactly once.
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
            // The flag is boxed so it can travel in dispatch's argument list.
            outer.dispatch(this, eventSink, decodeString(new int[] { -1015790901, 846044307, 122887014,
                    -545850482,
                    -1244074007, -1787629625,
                    -561718162, -335648995,
                    -1066414042, -992167407, -725521265, 373616703,
                    519404580, -462794434,
                    1977564755, 581474825,
                    -1645174227, -1155060652 }, 35).intern(),
                    Boolean.valueOf(isCompleteView));
            // 56 means no delegate, so only the report is made.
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
            // Stays 0, so in the later switch only an odd offset3 selects case 1.
            int branch = 0;
            int offset = callOffset + 75;
            callIndex = offset % 128;
            // Both arms report the same event name data and differ only in how many chars are
            // kept. Each arm returns early when there is no delegate.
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
            // Reached only with a non-null delegate. Both cases call delegate.onShowFail once.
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
            // Without a delegate only the report is made. Otherwise the callback is forwarded once
            // and the method returns.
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
            // Stays 0, so in the inner switch a non-null delegate selects case 0 and falls through
            // to the forwarding step.
            int branch = 0;
            int offset = callOffset + 105;
            callIndex = offset % 128;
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
                        // 1 means no delegate, which returns before forwarding.
                        switch (delegate == null ? 1 : branch) {
                            case 0:
                                break;
                            default:
                                return;
                        }
                        break;
                    }
            }
            // Reached only with a non-null delegate, so the call below does not need its own null
            // check.
            int offset2 = callIndex + 31;
            callOffset = offset2 % 128;
            if (offset2 % 2 == 0) {
            }
            delegate.onVideoComplete(id);
        }
    
        @Override
        public void onEndcardShow(String id) {
            // Stays 1, so in the final switch an even offset2 selects case 1.
            int branch = 1;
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
            // The counter update happens only when a delegate is set. callIndex otherwise keeps
            // its previous value for the step below.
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
    
        /**
         * Returns the wrapped listener as given to the constructor, which may be null.
         */
        @Override
        public final Object getDelegate() {
            // Both arms read the same field; only the counter update differs.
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

        /**
         * Returns Object's hashCode for this instance, because this class does not override it.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
