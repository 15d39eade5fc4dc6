package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class AdController2 extends AbstractBridge {

    private static int flowCounter = 0;
    private static long decodeKey;
    private String label;

    /**
     * Wraps an InlineAdapterListener: each callback is reported first and then forwarded to the
     * wrapped listener, if there is one.
     */
    class InlineAdapterListenerBridge implements InlineAdapter.InlineAdapterListener, AdEventSink {

        private static int index = 0;
        private static int modulator = 1;
        private static char encodedChars[] = {};
        private static long decodeKey = -4960416706672511440L;
        private AdController2 outer = AdController2.this;
        private InlineAdapter.InlineAdapterListener delegate;
        private CallContext context;

        InlineAdapterListenerBridge(InlineAdapter.InlineAdapterListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void initSucceeded() {
            modulator = (index + 51) % 128;
            if ((index + 51) % 2 == 0) {
                outer.dispatch(this, context, decode(0, 90, '\0').intern(), new Object[1]);
            } else {
                outer.dispatch(this, context, decode(0, 35, '\0').intern());
            }
            if (delegate == null) {
                return;
            }
            modulator = (index + 13) % 128;
            if ((index + 13) % 2 == 0) {
                delegate.initSucceeded();
                int i = 79 / 0;
            } else {
                delegate.initSucceeded();
            }
        }

        @Override
        public void initFailed() {
            index = (modulator + 49) % 128;
            if ((modulator + 49) % 2 != 0) {
            }
            outer.dispatch(this, context, decode(35, 32, '\u7319').intern());
            if (delegate != null) {
                index = (modulator + 115) % 128;
                if ((modulator + 115) % 2 == 0) {
                    delegate.initFailed();
                } else {
                    delegate.initFailed();
                    int i = 76 / 0;
                }
            }
        }

        @Override
        public void displaySucceeded() {
            outer.dispatch(this, context, decode(67, 38, '\0').intern());
            if (delegate != null) {
                index = (modulator + 39) % 128;
                if ((modulator + 39) % 2 != 0) {
                }
                delegate.displaySucceeded();
            }
            index = (modulator + 83) % 128;
            if ((modulator + 83) % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void displayFailed() {
            outer.dispatch(this, context, decode(105, 35, '\uc03f').intern());
            if (delegate != null) {
                delegate.displayFailed();
                modulator = (index + 51) % 128;
                if ((index + 51) % 2 == 0) {
                }
            }
            index = (modulator + 43) % 128;
            if ((modulator + 43) % 2 != 0) {
            }
        }

        @Override
        public void onResize(int width, int height) {
            index = (modulator + 73) % 128;
            if ((modulator + 73) % 2 != 0) {
            }
            outer.dispatch(this, context, decode(140, 30, '\0').intern(), width, height);
            if (delegate != null) {
                modulator = (index + 125) % 128;
                if ((index + 125) % 2 != 0) {
                    delegate.onResize(width, height);
                } else {
                    delegate.onResize(width, height);
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onResized(int width, int height, boolean finished) {
            index = (modulator + 41) % 128;
            if ((modulator + 41) % 2 != 0) {
            }
            outer.dispatch(this, context, decode(170, 31, '\0').intern(), width, height, finished);
            if (delegate != null) {
                modulator = (index + 53) % 128;
                if ((index + 53) % 2 != 0) {
                    delegate.onResized(width, height, finished);
                } else {
                    delegate.onResized(width, height, finished);
                    int i = 52 / 0;
                }
            }
            index = (modulator + 105) % 128;
            if ((modulator + 105) % 2 != 0) {
            }
        }

        @Override
        public void onExpanded() {
            index = (modulator + 101) % 128;
            if ((modulator + 101) % 2 != 0) {
            }
            outer.dispatch(this, context, decode(201, 32, '\0').intern());
            if (delegate != null) {
                modulator = (index + 7) % 128;
                if ((index + 7) % 2 == 0) {
                }
                delegate.onExpanded();
            }
        }

        @Override
        public void onCollapsed() {
            outer.dispatch(this, context, decode(233, 33, '\u2926').intern());
            if (delegate != null) {
                modulator = (index + 61) % 128;
                if ((index + 61) % 2 == 0) {
                }
                delegate.onCollapsed();
                index = (modulator + 97) % 128;
                if ((modulator + 97) % 2 != 0) {
                }
            }
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, context, decode(266, 31, '\0').intern());
            if (delegate != null) {
                index = (modulator + 107) % 128;
                if ((modulator + 107) % 2 != 0) {
                    delegate.onClicked();
                    int i = 26 / 0;
                } else {
                    delegate.onClicked();
                }
            }
            modulator = (index + 83) % 128;
            if ((index + 83) % 2 == 0) {
            }
        }

        @Override
        public void onAdLeftApplication() {
            modulator = (index + 5) % 128;
            if ((index + 5) % 2 == 0) {
            }
            outer.dispatch(this, context, decode(297, 41, '\0').intern());
            if (delegate == null) {
                return;
            }
            delegate.onAdLeftApplication();
            index = (modulator + 59) % 128;
            if ((modulator + 59) % 2 != 0) {
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            modulator = (index + 25) % 128;
            if ((index + 25) % 2 == 0) {
            }
            outer.dispatch(this, context, decode(338, 39, '\uee94').intern(), incentiveEvent);
            if (delegate == null) {
                return;
            }
            modulator = (index + 79) % 128;
            if ((index + 79) % 2 == 0) {
            }
            delegate.onIncentiveEarned(incentiveEvent);
        }

        @Override
        public void onUnload() {
            index = (modulator + 117) % 128;
            if ((modulator + 117) % 2 != 0) {
            }
            outer.dispatch(this, context, decode(377, 30, '\u2fad').intern());
            if (delegate != null) {
                index = (modulator + 89) % 128;
                if ((modulator + 89) % 2 != 0) {
                }
                delegate.onUnload();
                modulator = (index + 107) % 128;
                if ((index + 107) % 2 == 0) {
                }
            }
        }

        @Override
        public final Object getDelegate() {
            index = (modulator + 9) % 128;
            if ((modulator + 9) % 2 != 0) {
            }
            InlineAdapter.InlineAdapterListener delegate = this.delegate;
            index = (modulator + 75) % 128;
            if ((modulator + 75) % 2 != 0) {
                ((InlineAdapterListenerBridge) null).super$hashCode();
            }
            return delegate;
        }

        private static String decode(int offset, int length, char key) {
            char[] cArr;
            index = (modulator + 7) % 128;
            if ((modulator + 7) % 2 != 0) {
                cArr = new char[length];
            } else {
                cArr = new char[length];
            }
            int i = 0;
            while (i < length) {
                index = (modulator + 3) % 128;
                if ((modulator + 3) % 2 != 0) {
                }
                cArr[i] = (char) (encodedChars[offset + i] ^ ((i * decodeKey) ^ key));
                i++;
            }
            return new String(cArr);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
