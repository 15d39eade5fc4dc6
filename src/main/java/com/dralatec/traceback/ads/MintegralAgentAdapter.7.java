package com.dralatec.traceback.ads;

import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

// Bridge for Mintegral
public final class MintegralAgentAdapter extends AbstractBridge {
    private static int stateCounter = 0;
    private static int seedCounter = 1;

    // Forwards video listener events to the bridge before passing them on to the wrapped listener
    class ForwardingVideoListener implements InterVideoOutListener, AdEventSink {
        /**
         * Read only when the size passed to decode works out to -1; no value is assigned in this
         * class.
         */
        private static short[] shortData;
        // Branch counters toggled on every call
        private static int branchState = 0;
        private static int branchSeed = 1;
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
        private static int charOffset = -1149138379;
        private static int lengthBias = 85;
        private static int indexOffset = -1662235955;
        /**
         * Captures the enclosing adapter at construction, so events always go to the adapter that
         * created this listener.
         */
        private MintegralAgentAdapter bridge = MintegralAgentAdapter.this;
        private InterVideoOutListener delegate;
        private CallContext eventSink;

        /**
         * The delegate may be null. Events are then still dispatched to the bridge but not
         * forwarded.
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
            // Advances the shared counter again. Both parity paths forward the same id to the
            // delegate.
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
            // Reached only when a delegate is set; both branches above return otherwise.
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
            bridge.dispatch(this, eventSink, decode(1662236093, (short) 30, (byte) 0, -54, 1149138452).intern(), Boolean.valueOf(completed), s,
                    Float.valueOf(value));
            // The close is forwarded only when a delegate is set. The dispatch above happens
            // either way.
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
            // Only reached with a non-null delegate; both paths above return otherwise.
            delegate.onShowFail(details);
            int nextBranch = branchSeed + 31;
            branchState = nextBranch % 128;
            if (nextBranch % 2 != 0) {}
        }

        @Override
        public void onVideoAdClicked(String s) {
            // The click is dispatched unconditionally; forwarding depends on the delegate being
            // set.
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
            // The completion is always dispatched; the delegate sees it only if present.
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
            // Dispatch comes first, then the delegate is called once on either parity path.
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
        public final Object getDelegate() {
            int branch = branchSeed + 103;
            branchState = branch % 128;
            InterVideoOutListener listener;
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
            int step = 0;
            StringBuilder builder = new StringBuilder();
            // For example, sizeSeed 72 gives 72 + 85 = 157 chars.
            int size = sizeSeed + lengthBias;
            int useTable;
            // Table lookup of the size is used only when size is -1. Any other size is taken as
            // computed.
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
            // A size of zero or less yields an empty string.
            if (size > 0) {
                // index is offset by indexOffset, so at the smallest index used here start is size
                // - 2. For size 157 the reads run from position 155 down to 0.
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
                // The int sum is cut to 16 bits by the char cast.
                char ch = (char) (charOffset + charSeed);
                builder.append(ch);
                int produced = 1;
                while (true) {
                    // Stops once size chars, including the first, have been appended.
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
                                            // Positions move downward, so the table is read back
                                            // to front.
                                            nextPosition = position - 1;
                                            // The byte cast wraps entry + delta into -128..127
                                            // before the XOR. Every caller here passes mask 0,
                                            // which leaves the value unchanged.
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
         * Returns Object's identity hash, bypassing any hashCode override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Same as in the inner class: identity hash from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
