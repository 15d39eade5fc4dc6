package com.dralatec.traceback.ads;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BaseView;

/**
 * Wraps Smaato banner listeners and reports their callbacks before forwarding them.
 */

public final class AdBridge extends AbstractBridge {
    private static int branchCounter = 0;

            class BannerListenerProxy implements BannerStateListener, com.dralatec.traceback.ads.AdEventSink
            {
                private BannerStateListener delegate;
                private CallContext tracker;
                private AdBridge owner = com.dralatec.traceback.ads.AdBridge.this;

                private static short[] shortTable;
                // rolling counters that steer the branches below
                private static int flowState = 0;
                private static int flowMirror = 1;
                private static byte[] byteTable = new byte[]{};
                private static int seedValue = 71;
                private static int shiftAmount = -462721155;
                private static int charBase = -1142487914;
        BannerListenerProxy(BannerStateListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onWillOpenLandingPage(BaseView notSuppossedToBeNull) {
            int step = flowState + 97;
            flowMirror = step % 128;
                            String fullId = decodeString2(462721155, (short) (0), (byte)(0), -72, 1142487980).intern();

            owner.dispatch(BannerListenerProxy.this,  tracker, fullId, notSuppossedToBeNull);
            if (delegate != null) {
                int inner = flowMirror + 21;
                flowState = inner % 128;
                this.delegate.onWillOpenLandingPage(notSuppossedToBeNull);
            }
            int after = flowState + 35;
            flowMirror = after % 128;
            if (after % 2 == 0) {
                // throws a NullPointerException on even counter values
                ((BannerListenerProxy) null).superHashCode();
            }
        }

        @Override
        public void onWillCloseLandingPage(BaseView notSuppossedToBeNull) {
            int step = flowMirror + 39;
            flowState = step % 128;
                             String fullId = decodeString2(462721196, (short) (0), (byte)(0), -72, 1142487980).intern();

            owner.dispatch(BannerListenerProxy.this,  tracker, fullId, notSuppossedToBeNull);
            if (delegate != null) {
                int inner = flowState + 51;
                flowMirror = inner % 128;
                this.delegate.onWillCloseLandingPage(notSuppossedToBeNull);
                int after = flowMirror + 65;
                flowState = after % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowState + 37;
            flowMirror = step % 128;
            BannerStateListener listener = delegate;
            int after = flowState + 13;
            flowMirror = after % 128;
            if (after % 2 == 0) {
                // throws a NullPointerException on even counter values
                ((BannerListenerProxy) null).superHashCode();
            }
            return listener;
        }private static String decodeString2(int n, short s, byte b, int seed, int dv) {
        int skipBit = 0;
        StringBuilder str = new StringBuilder();
        int len = seedValue + seed;
        boolean def = len == -1;
        if(def) {
            if(byteTable != null) {
                int step = flowMirror + 51;
                flowState = step % 128;
                if(step % 2 != 0)
                    len = (byte) (byteTable[n << shiftAmount] - seedValue);
                else
                    len = (byte) (byteTable[shiftAmount + n] + seedValue);
            }
            else {
                short value = (short) (shortTable[shiftAmount + n] + seedValue);
                int step = flowState + 121;
                flowMirror = step % 128;
                len = value;
            }
        }
        if(len > 0) {
            int start = shiftAmount + (n + len - 2);
            if(def) {
                skipBit = 1;
            }
            int j = start + skipBit;
            char c = (char)(charBase + dv);
            str.append(c);
            for(int l = 1; l < len;) {
                int step = flowMirror + 75;
                flowState = step % 128;
                int next;
                if(byteTable != null) {
                    int inner = flowState + 61;
                    flowMirror = inner % 128;
                    if(inner % 2 == 0) {
                        next = j + 33;
                        c <<= (byte) (byteTable[j] / s) & b;
                    }
                    else {
                        next = j - 1;
                        c = (char) (((byte) (byteTable[j] + s) ^ b) + c);
                    }
                }
                else {
                    next = j - 1;
                    c = (char) (((short) (shortTable[j] + s) ^ b) + c);
                }
                str.append(c);
                l++;
                j = next;
            }
        }
        return str.toString();
    }
        private int superHashCode() {
            return super.hashCode();
        }

    }

            class AlertBannerAdapter implements AlertBannerStateListener, com.dralatec.traceback.ads.AdEventSink
            {
                // rolling counters that steer the branches below
                private static int flowState = 0;
                private static int flowMirror = 1;
                private static int offset = 165;
                private AdBridge owner = com.dralatec.traceback.ads.AdBridge.this;
                private AlertBannerStateListener delegate;
                private CallContext tracker;
                private static java.lang.String decodeString(java.lang.String in, int ct, int skip, int unmask, boolean reverse) {
                    int step = flowState + 105;
                    flowMirror = step % 128;
                    if (step % 2 == 0) {
                        // throws a NullPointerException on even counter values
                        ((AlertBannerAdapter) null).superHashCode();
                    }
                    char[] src = in == null ? null : in.toCharArray();
                    char[] out = new char[ct];
                    for (int i = 0; i < ct; i++) {
                        out[i] = (char) (src[i] + unmask);
                        out[i] -= offset;
                    }
                    if (skip > 0) {
                        char[] skipped = new char[ct];
                        System.arraycopy(out, 0, skipped, 0, ct);
                        System.arraycopy(skipped, 0, out, ct - skip, skip);
                        System.arraycopy(skipped, skip, out, 0, ct - skip);
                    }
                    if (reverse) {
                        int inner = flowMirror + 117;
                        flowState = inner % 128;
                        char[] reversed = new char[ct];
                        for (int j = 0; j < ct; j++) {
                            int loopStep = flowState + 95;
                            flowMirror = loopStep % 128;
                            reversed[j] = out[ct - j - 1];
                        }
                        return new String(reversed);
                    } else {
                        return new String(out);
                    }
                }

        AlertBannerAdapter(AlertBannerStateListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onWillLeaveActivity() {
            int step = flowState + 15;
            flowMirror = step % 128;
                            String fullId;
            if (step % 2 == 0) {
                fullId = decodeString("", 99, 52, 31980, true).intern();
            } else {
                fullId = decodeString("", 44, 36, 266, false).intern();
            }

            owner.dispatch(AlertBannerAdapter.this,  tracker, fullId);
            if (delegate != null) {
                this.delegate.onWillLeaveActivity();
                int after = flowState + 61;
                flowMirror = after % 128;
            }
        }

        @Override
        public void onWillCancelAlert() {
            int step = flowState + 27;
            flowMirror = step % 128;
                            String fullId;
            if (step % 2 == 0) {
                fullId = decodeString("", 89, 88, 18904, true).intern();
            } else {
                fullId = decodeString("", 42, 32, 265, true).intern();
            }

            owner.dispatch(AlertBannerAdapter.this,  tracker, fullId);
            if (delegate != null) {
                this.delegate.onWillCancelAlert();
                int after = flowState + 85;
                flowMirror = after % 128;
            }
        }

        @Override
        public void onWillShowBanner() {
                            String fullId = decodeString("", 41, 27, 266, true).intern();

            owner.dispatch(AlertBannerAdapter.this,  tracker, fullId);
            if (delegate != null) {
                int inner = flowMirror + 115;
                flowState = inner % 128;
                this.delegate.onWillShowBanner();
                if (inner % 2 != 0) {
                    // throws a NullPointerException on odd counter values
                    ((AlertBannerAdapter) null).superHashCode();
                }
            }
            int after = flowMirror + 109;
            flowState = after % 128;
            if (after % 2 != 0) {
                // throws a NullPointerException on odd counter values
                ((AlertBannerAdapter) null).superHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int step = flowMirror + 49;
            flowState = step % 128;
            AlertBannerStateListener listener = delegate;
            int after = flowState + 125;
            flowMirror = after % 128;
            if (after % 2 == 0) {
                // throws a NullPointerException on even counter values
                ((AlertBannerAdapter) null).superHashCode();
            }
            return listener;
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }

}
