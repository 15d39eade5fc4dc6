package com.dralatec.traceback.ads;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AppLovinAdapterImpl extends AbstractBridge {
    private static char[] keyChars;

    // Forwards every MaxAdViewAdListener callback to the owner and then to the wrapped listener.
    // The two counters are stirred on every call; their parity picks between branches, some of
    // which fail on purpose.
    class AdListenerProxy implements MaxAdViewAdListener, AdEventSink {
        private static int mutationIndex = 0;
        private static int mutationSeed = 1;
        private static int decodeOffset = 114;
        private AppLovinAdapterImpl owner = AppLovinAdapterImpl.this;
        private MaxAdViewAdListener listener;
        private CallContext eventType;

        AdListenerProxy(MaxAdViewAdListener listener, CallContext eventType) {
            this.listener = listener;
            this.eventType = eventType;
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            int step = mutationSeed + 49;
            mutationIndex = step % 128;
            owner.dispatch(this, eventType, decodeText("", 32, 23, 211, true).intern(), ad);
            if (listener != null) {
                int branch = mutationSeed + 109;
                mutationIndex = branch % 128;
                if (branch % 2 != 0) {
                    listener.onAdExpanded(ad);
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                } else {
                    listener.onAdExpanded(ad);
                }
                int after = mutationSeed + 69;
                mutationIndex = after % 128;
            }
            int exit = mutationIndex + 105;
            mutationSeed = exit % 128;
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            int step = mutationIndex + 17;
            mutationSeed = step % 128;
            if (step % 2 == 0) {
                String name = decodeText("", 90, 26, 15461, false).intern();
                Object[] args = new Object[0];
                // throws ArrayIndexOutOfBoundsException
                args[1] = ad;
                owner.dispatch(this, eventType, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, eventType, decodeText("", 33, 32, 211, true).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdCollapsed(ad);
            int exit = mutationIndex + 121;
            mutationSeed = exit % 128;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            owner.dispatch(this, eventType, decodeText("", 30, 9, 210, true).intern(), ad);
            if (listener != null) {
                int step = mutationIndex + 101;
                mutationSeed = step % 128;
                if (step % 2 == 0) {
                    listener.onAdLoaded(ad);
                    // throws NullPointerException
                    ((AdListenerProxy) null).super$hashCode();
                } else {
                    listener.onAdLoaded(ad);
                }
            }
            int exit = mutationSeed + 61;
            mutationIndex = exit % 128;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            owner.dispatch(this, eventType, decodeText("", 34, 12, 210, true).intern(), adUnitId, Integer.valueOf(errorCode));
            if (listener != null) {
                int step = mutationIndex + 7;
                mutationSeed = step % 128;
                if (step % 2 != 0) {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                } else {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                    // throws ArithmeticException
                    int quotient = 20 / 0;
                }
            }
            int exit = mutationIndex + 19;
            mutationSeed = exit % 128;
            if (exit % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = mutationSeed + 83;
            mutationIndex = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, eventType, decodeText("", 89, 113, 1264, true).intern(), ad);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            } else {
                owner.dispatch(this, eventType, decodeText("", 33, 7, 211, true).intern(), ad);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            }
            int exit = mutationIndex + 23;
            mutationSeed = exit % 128;
            if (exit % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = mutationSeed + 91;
            mutationIndex = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, eventType, decodeText("", 30, 18, 210, true).intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                String name = decodeText("", 8, 27, 11997, true).intern();
                Object[] args = new Object[0];
                // throws ArrayIndexOutOfBoundsException
                args[1] = ad;
                owner.dispatch(this, eventType, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdHidden(ad);
            int exit = mutationSeed + 115;
            mutationIndex = exit % 128;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            owner.dispatch(this, eventType, decodeText("", 31, 8, 210, false).intern(), ad);
            if (listener != null) {
                int step = mutationIndex + 17;
                mutationSeed = step % 128;
                if (step % 2 == 0) {
                    listener.onAdClicked(ad);
                    ((AdListenerProxy) null).super$hashCode();
                } else {
                    listener.onAdClicked(ad);
                }
            }
            int exit = mutationSeed + 121;
            mutationIndex = exit % 128;
            if (exit % 2 != 0) {
                int quotient = 89 / 0;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = mutationSeed + 105;
            mutationIndex = step % 128;
            if (step % 2 != 0) {
                String name = decodeText("", 88, 57, 22055, false).intern();
                Object[] args = new Object[5];
                args[1] = ad;
                args[1] = errorCode;
                owner.dispatch(this, eventType, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, eventType, decodeText("", 37, 24, 211, false).intern(), ad, Integer.valueOf(errorCode));
                if (listener == null) {
                    return;
                }
            }
            int middle = mutationIndex + 39;
            mutationSeed = middle % 128;
            listener.onAdDisplayFailed(ad, errorCode);
            int exit = mutationSeed + 43;
            mutationIndex = exit % 128;
        }

        @Override
        public final Object getListener() {
            int step = mutationIndex + 73;
            mutationSeed = step % 128;
            MaxAdViewAdListener result;
            if (step % 2 == 0) {
                result = listener;
                ((AdListenerProxy) null).super$hashCode();
            } else {
                result = listener;
            }
            return result;
        }

        // Shifts each char by the key, rotates the result left by shiftCount and optionally reverses it.
        private static String decodeText(String input, int length, int shiftCount, int multiplier, boolean reverse) {
            char[] src;
            if (input != null) {
                int step = mutationIndex + 81;
                mutationSeed = step % 128;
                src = input.toCharArray();
            } else {
                src = null;
            }
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int step = mutationSeed + 29;
                mutationIndex = step % 128;
                if (step % 2 != 0) {
                    result[i] = (char) (multiplier >>> src[i]);
                    result[i] -= decodeOffset;
                    i += 71;
                    continue;
                }
                result[i] = (char) (src[i] + multiplier);
                result[i] -= decodeOffset;
                i++;
            }
            if (shiftCount > 0) {
                int step = mutationSeed + 7;
                mutationIndex = step % 128;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - shiftCount, shiftCount);
                System.arraycopy(temp, shiftCount, result, 0, length - shiftCount);
            }
            char[] output;
            if (reverse) {
                int step = mutationIndex + 119;
                mutationSeed = step % 128;
                output = new char[length];
                for (int j = 0; j < length; j++) {
                    output[j] = result[length - j - 1];
                }
            } else {
                output = result;
            }
            String text = new String(output);
            int exit = mutationIndex + 71;
            mutationSeed = exit % 128;
            return text;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
