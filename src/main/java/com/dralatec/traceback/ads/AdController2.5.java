package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.video.VASTVideoView;

public final class AdController2 extends AbstractBridge {
	private static int sequence = 0;
	private static int cursorB = 1;
	private static char[] charTable;
	private static long seedValue;
	
	private String adUnitId;

    /**
     * A VAST listener wrapper for the bridge.
     */
    class VastListener implements
            VASTVideoView.VASTVideoViewListener,
            AdEventSink {
    	private static int flagSeed = 0;
    	private static int flagCursor = 1;
    	
    	private static char xorKey = 6;
    	
    	private static char[] transTable = new char[]{};
    	
        private VASTVideoView.VASTVideoViewListener listener;
        private CallContext adSession;
        private AdController2 owner = AdController2.this;

        VastListener(final VASTVideoView.VASTVideoViewListener listener, final CallContext adSession) {
            this.listener = listener;
            this.adSession = adSession;
        }

        @Override
        public void onLoaded() {
        	flagCursor = (flagSeed + 39) % 128;
        	
            owner.dispatch(this, adSession, unscrambleText((byte) 112, "", 30).intern());
            if (listener != null) {
                int next = flagCursor + 63;
                flagSeed = next % 128;
                listener.onLoaded();
                if (next % 2 != 0) {
                    int quotient = 46 / 0;
                }
            }
            int after = flagCursor + 71;
            flagSeed = after % 128;
            if (after % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onFailed() {
            owner.dispatch(this, adSession, unscrambleText((byte) 70, "", 30).intern());
            if (listener != null) {
				flagSeed = (flagCursor + 117) % 128;
				listener.onFailed();
				flagSeed = (flagCursor + 13) % 128;
			}
        }

        @Override
        public void onClicked() {
        	flagSeed = (flagCursor + 29) % 128;
            owner.dispatch(this, adSession, unscrambleText((byte) 99, "", 31).intern());
            if (listener != null) {
				flagSeed = (flagCursor + 59) % 128;
				listener.onClicked();
			}
        }

        @Override
        public void onIncentiveEarned(final XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
        	int next = flagCursor + 87;
        	flagSeed = next % 128;
            if (next % 2 != 0) {
                String name = unscrambleText((byte) 86, "", 118).intern();
                Object[] args = new Object[1];
                args[1] = xIncentiveEvent;
                owner.dispatch(this, adSession, name, args);
            } else {
                owner.dispatch(this, adSession, unscrambleText((byte) 118, "", 39).intern(), xIncentiveEvent);
            }
            if (listener != null) {
				listener.onIncentiveEarned(xIncentiveEvent);
			}
            flagCursor = (flagSeed + 107) % 128;
        }

        @Override
        public void onAdLeftApplication() {
            owner.dispatch(this, adSession, unscrambleText((byte) 78, "", 41).intern());
            if (listener != null) {
				flagCursor = (flagSeed + 101) % 128;
				listener.onAdLeftApplication();
			}
            flagSeed = (flagCursor + 75)  % 128;
        }

        @Override
        public void close() {
           flagCursor = (flagSeed + 25) % 128;
            owner.dispatch(this, adSession, unscrambleText((byte) 20, "", 27).intern());
            if (listener != null) {
				flagCursor = (flagSeed + 77) % 128;
				listener.close();
				flagCursor = (flagSeed + 69) % 128;
			}
        }

        @Override
		public final Object getListener() {
			int next = flagSeed + 65;
			flagCursor = next % 128;
			Object localObject = listener;
			if (next % 2 == 0) {
				int quotient = 54 / 0;
			}
			flagSeed = (flagCursor + 67) % 128;
			return localObject;
		}

		/**
		 * Decodes a scrambled string pair by pair through transTable.
		 */
		private static String unscrambleText(byte paramByte, String paramString, int paramInt)
		{
			char[] chars;
			if (paramString != null) {
				int next = flagCursor + 71;
				flagSeed = next % 128;
				chars = paramString.toCharArray();
				if (next % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			} else {
				chars = null;
			}
			char[] arrayOfChar = chars;
			char[] charTab = transTable;
			char key = xorKey;
			char[] localObject = new char[paramInt];
			int i = 0;
			if ((paramInt & 1) != 0){
				paramInt--;
				localObject[paramInt] = ((char)(arrayOfChar[paramInt] - paramByte));
				flagSeed = (flagCursor + 125) % 128;
			}
			if (paramInt > 1)
			{
				while (true)
				{
					if (i >= paramInt) {
						break;}
					char c1 = arrayOfChar[i];
					char c2 = arrayOfChar[(i + 1)];
					if (c1 != c2) {
						int j = IntMath.divide(c1, key);
						int k = IntMath.remainder(c1, key);
						int m = IntMath.divide(c2, key);
						int n = IntMath.remainder(c2, key);
						if (k == n)
						{
							flagSeed = (flagCursor + 109) % 128;
							j = IntMath.previousIndex(j, key);
							m = IntMath.previousIndex(m, key);
							k = IntMath.multiplyAdd(j, k, key);
							n = IntMath.multiplyAdd(m, n, key);
							localObject[i] = charTab[k];
							localObject[(i + 1)] = charTab[n];
						}
						else
						{
							if (j == m)
							{
								flagSeed = (flagCursor + 73) % 128;
								k = IntMath.previousIndex(k, key);
								n = IntMath.previousIndex(n, key);
								j = IntMath.multiplyAdd(j, k, key);
								m = IntMath.multiplyAdd(m, n, key);
								localObject[i] = charTab[j];
								localObject[(i + 1)] = charTab[m];
							}
							else
							{
								j = IntMath.multiplyAdd(j, n, key);
								k = IntMath.multiplyAdd(m, k, key);
								localObject[i] = charTab[j];
								localObject[(i + 1)] = charTab[k];
							}
						}
					}
					else {
						localObject[i] = ((char)(c1 - paramByte)); 
						localObject[(i + 1)] = ((char)(c2 - paramByte));
						flagSeed = (flagCursor + 109) % 128;
					}
					i += 2;
				}
			}
			return new String(localObject);
		}
    }
}
