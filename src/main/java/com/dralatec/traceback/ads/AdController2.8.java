package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

public final class AdController2 extends AbstractBridge {
    private static int sequenceA = 0;
    private static int cursorA = 1;
    private static char[] charTable;
    private static long seedValue;
    private String adUnitId;

    class InterstitialListener2
            implements InterstitialAdapter.InterstitialAdapterListener, AdEventSink {

        private static int sequence = 0;
        private static int cursorB = 1;
        private static char charsA = '\u0006';
        private static char[] charTableB = {};

        private AdController2 owner = AdController2.this;

        /**
         * The delegate.
         */
        private InterstitialAdapter.InterstitialAdapterListener delegate;

        /**
         * The request.
         */
        private CallContext request;

        /**
         * Instantiates a new interstitial listener2.
         *
         * @param listener
         *         the listener
         * @param history
         *         the history
         */
        InterstitialListener2(InterstitialAdapter.InterstitialAdapterListener listener,
                              CallContext history) {
            this.delegate = listener;
            this.request = history;
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.millennialmedia.internal.adadapters.InterstitialAdapter
         * .InterstitialAdapterListener#initSucceeded()
         */
        @Override
        public void initSucceeded() {
            owner.dispatch(this, request,
                    decodeString((byte) 83, "", 41).intern());
            if (delegate != null) {
                delegate.initSucceeded();
            }
        }

        public void initFailed() {
            owner.dispatch(this, request,
                    decodeString((byte) 83, "", 41).intern());
            if (delegate != null) {
                delegate.initSucceeded();
            }
        }

        public void shown() {
            owner.dispatch(this, request,
                    decodeString((byte) 83, "", 41).intern());
            if (delegate != null) {
                delegate.initSucceeded();
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus errorStatus) {
            owner.dispatch(this, request,
                    decodeString((byte) 67, "", 38).intern(), errorStatus);
            if (delegate != null) {
                delegate.showFailed(errorStatus);
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see com.millennialmedia.internal.adadapters.InterstitialAdapter
         * .InterstitialAdapterListener#onClosed()
         */
        @Override
        public void onClosed() {
            owner.dispatch(this, request,
                    decodeString((byte) 29, "", 36).intern());
            if (null != delegate)
                delegate.onClosed();
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, request,
                    decodeString((byte) 93, "", 37).intern());
            if (delegate != null) {
                delegate.onClicked();
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.millennialmedia.internal.adadapters.InterstitialAdapter.
         * InterstitialAdapterListener#onExpired()
         */
        @Override
        public void onExpired() {
            owner.dispatch(this, request,
                    decodeString((byte) 79, "", 37).intern());
            if (delegate != null) {
                delegate.onExpired();
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see com.millennialmedia.internal.adadapters.InterstitialAdapter.
         * InterstitialAdapterListener#onAdLeftApplication()
         */
        @Override
        public void onAdLeftApplication() {
            owner.dispatch(this, request,
                    decodeString((byte) 10, "", 47).intern());
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.millennialmedia.internal.adadapters.InterstitialAdapter.
         * InterstitialAdapterListener#onIncentiveEarned(com.millennialmedia.
         * XIncentivizedEventListener.XIncentiveEvent)
         */
        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            owner.dispatch(this, request,
                    decodeString((byte) 83, "", 45).intern(), incentiveEvent);
            if (null != delegate)
                delegate.onIncentiveEarned(incentiveEvent);
        }

        @Override
        public void onUnload() {
            owner.dispatch(this, request,
                    decodeString((byte) 51, "", 36).intern());
            if (null != delegate)
                delegate.onUnload();
        }

        /**
         * @return this delegate
         */
        @Override
        public final Object getDelegate() {
            return this.delegate;
        }

        /**
         * Decodes a string enciphered in character pairs against the grid in
         * {@link #charTableB}.
         */
        private static String decodeString(byte kx,
                                           String ar, int xv) {
            char[] it = (ar != null) ?
                    ar.toCharArray() :
                    null;
            char[] ctb = charTableB, rs;
            char ca = charsA;
            rs = new char[xv];
            // A trailing odd character is only shifted by the key.
            if (xv % 2 != 0) {
                xv--;
                rs[xv] = (char) (it[xv] - kx);
            }
            if (xv > 1) {
                for (int pos = 0; pos < xv; pos += 2) {
                    char ch = it[pos], nc = it[pos + 1];
                    if (ch == nc) {
                        // Doubled characters are only shifted by the key.
                        rs[pos] = (char) (ch - kx);
                        rs[pos + 1] = (char) (nc - kx);
                    } else {
                        int pr = CipherGrid.divide(ch, ca),
                                ps = CipherGrid.remainder(ch, ca),
                                qr = CipherGrid.divide(nc, ca),
                                qs = CipherGrid.remainder(nc, ca);

                        if (ps == qs) {
                            int
                                    up = CipherGrid.previousIndex(pr, ca),
                                    uq = CipherGrid.previousIndex(qr, ca),
                                    dp = CipherGrid.multiplyAdd(up, ps, ca),
                                    dq = CipherGrid.multiplyAdd(uq, qs, ca);

                            rs[pos] = ctb[dp];
                            rs[pos + 1] = ctb[dq];
                        } else if (pr == qr) {
                            int
                                    up = CipherGrid.previousIndex(ps, ca),
                                    uq = CipherGrid.previousIndex(qs, ca),
                                    dp = CipherGrid.multiplyAdd(pr, up, ca),
                                    dq = CipherGrid.multiplyAdd(qr, uq, ca);

                            rs[pos] = ctb[dp];
                            rs[pos + 1] = ctb[dq];
                        } else {
                            rs[pos] = ctb[CipherGrid.multiplyAdd(pr, qs, ca)];
                            rs[pos + 1] = ctb[CipherGrid.multiplyAdd(qr, ps, ca)];
                        }
                    }
                }
            }
            return new String(rs);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
