package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

// Wrappers around the Mintegral native ad listener and native tracking listener. Each wrapper
// reports every callback through the owning adapter and then forwards it to its delegate.
// The static counters only drive the obfuscated control flow; some of its branches throw on purpose.
public final class MintegralAgentAdapter extends AbstractBridge {
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    private static char[] cipherTable;
    private static long cipherKey;

    class NativeAdListenerImpl implements NativeListener.NativeAdListener, AdEventSink {
        NativeAdListenerImpl(NativeListener.NativeAdListener nativeAdListener, CallContext c) {
            delegate = nativeAdListener;
            tracker = c;
        }

        @Override
        public void onAdLoaded(List<Campaign> list, int i) {
            int step = stepA + 107;
            stepB = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, tracker,
                        decrypt("").intern(),
                        list, i);
            } else {
                String name = decrypt("").intern();
                Object[] args = new Object[5];
                args[0] = list;
                args[0] = i;
                owner.dispatch(this, tracker, name, args);
            }
            if (delegate != null) {
                delegate.onAdLoaded(list, i);
                stepB = (stepA + 43) % 128;
            }
            stepB = (stepA + 49) % 128;
        }

        @Override
        public void onAdLoadError(String s) {
            stepA = (stepB + 115) % 128;
            owner.dispatch(this, tracker,
                    decrypt("").intern(),
                    s);
            if (delegate != null)
                delegate.onAdLoadError(s);
            int step = stepB + 9;
            stepA = step % 128;
            if (step % 2 != 0) {
                // deliberate null dereference
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            owner.dispatch(this, tracker,
                    decrypt("").intern(),
                    campaign);
            if (delegate != null) {
                int step = stepA + 61;
                stepB = step % 128;
                if (step % 2 == 0) {
                    delegate.onAdClick(campaign);
                    // deliberate null dereference
                    int length = ((Object[]) null).length;
                } else
                    delegate.onAdClick(campaign);
            }
            stepB = (stepA + 69) % 128;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            stepB = (stepA + 37) % 128;
            owner.dispatch(this, tracker,
                    decrypt("").intern(),
                    frames);
            if (delegate != null) {
                stepA = (stepB + 67) % 128;
                delegate.onAdFramesLoaded(frames);
                stepA = (stepB + 57) % 128;
            }
        }

        @Override
        public void onLoggingImpression(int i) {
            stepB = (stepA + 43) % 128;
            owner.dispatch(this, tracker,
                    decrypt("").intern(),
                    i);
            if (delegate != null) {
                int step = stepA + 49;
                stepB = step % 128;
                if (step % 2 == 0) {
                    delegate.onLoggingImpression(i);
                    // deliberate division by zero
                    int zero = 10 / 0;
                } else
                    delegate.onLoggingImpression(i);
                stepB = (stepA + 89) % 128;
            }
        }

        @Override
        public final Object getListener() {
            stepB = (stepA + 89) % 128;
            NativeListener.NativeAdListener listener = delegate;
            stepA = (stepB + 9) % 128;
            return listener;
        }

        private NativeListener.NativeAdListener delegate;
        private CallContext tracker;
        private MintegralAgentAdapter owner = MintegralAgentAdapter.this;
        private static int stepA = 0;
        private static int stepB = 1;
        private static long key = -7977018426255395942L;

        private static String decrypt(String s) {
            int step = stepA + 109;
            stepB = step % 128;
            if (step % 2 == 0) {
                // deliberate null dereference
                int length = ((Object[]) null).length;
            }
            char[] c;
            if (s != null) {
                stepB = (stepA + 97) % 128;
                c = s.toCharArray();
            } else
                c = null;
            char[] chars = StringCipher.transform(key, c);
            for (int i = 4; i < chars.length; ++i) {
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    class NativeTrackingListenerImpl implements NativeListener.NativeTrackingListener, AdEventSink {
        NativeTrackingListenerImpl(NativeListener.NativeTrackingListener nativeTrackingListener, CallContext c) {
            delegate = nativeTrackingListener;
            tracker = c;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            boolean r = false;
            int step = counterB + 25;
            counterA = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, tracker, decodeString(false, new int[] {}, "").intern());
            } else {
                owner.dispatch(this, tracker, decodeString(true, new int[] {}, "").intern(), new Object[1]);
            }
            if (delegate == null)
                return r;

            r = delegate.onInterceptDefaultLoadingDialog();

            counterB = (counterA + 39) % 128;
            return r;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            counterB = (counterA + 55) % 128;
            owner.dispatch(this, tracker,
                    decodeString(false, new int[]{}, "").intern(),
                    campaign);
            if (delegate != null) {
                int step = counterA + 49;
                counterB = step % 128;
                if (step % 2 == 0) {
                    delegate.onShowLoading(campaign);
                    // deliberate null dereference
                    int length = ((Object[]) null).length;
                } else
                    delegate.onShowLoading(campaign);
            }
            counterA = (counterB + 57) % 128;
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            owner.dispatch(this, tracker,
                    decodeString(false, new int[]{}, "").intern(),
                    campaign);
            if (delegate != null) {
                delegate.onDismissLoading(campaign);
                counterA = (counterB + 41) % 128;
            }

            counterB = (counterA + 123) % 128;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String s) {
            counterA = (counterB + 93) % 128;
            owner.dispatch(this, tracker,
                    decodeString(false, new int[]{}, "").intern(),
                    campaign, s);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, s);
            }

            counterB = (counterA + 17) % 128;
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String s) {
            owner.dispatch(this, tracker,
                    decodeString(false, new int[]{}, "").intern(),
                    campaign, s);
            if (delegate != null) {
                int step = counterB + 33;
                counterA = step % 128;
                if (step % 2 != 0) {
                    delegate.onFinishRedirection(campaign, s);
                    // deliberate null dereference
                    int length = ((Object[]) null).length;
                } else
                    delegate.onFinishRedirection(campaign, s);

                counterB = (counterA + 65) % 128;
            }

            int step = counterB + 83;
            counterA = step % 128;

            if (step % 2 != 0) {
                // deliberate null dereference
                ((NativeTrackingListenerImpl) null).hashCode();
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String s) {
            owner.dispatch(this, tracker,
                    decodeString(true, new int[]{}, "").intern(),
                    campaign, s);
            if (delegate != null) {
                counterB = (counterA + 91) % 128;
                delegate.onRedirectionFailed(campaign, s);
            }

            int step = counterA + 117;
            counterB = step % 128;

            if (step % 2 == 0) {
                // deliberate null dereference
                ((NativeTrackingListenerImpl) null).hashCode();
            }
        }

        private NativeListener.NativeTrackingListener delegate;
        private CallContext tracker;
        private MintegralAgentAdapter owner = MintegralAgentAdapter.this;
        private static int counterA = 0;
        private static int counterB = 1;
        private static char[] emptyChars = {};
    }
}
