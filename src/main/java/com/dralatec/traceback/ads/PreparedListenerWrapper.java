/*
 * Wraps a MediaPlayer prepared listener. onPrepared hands the player to a PreparedHandler, reports
 * any Throwable from it through Reporter2.logError with strings built by decryptString, and then
 * forwards to the wrapped listener if one is set. The forward call sits outside the try, so an
 * exception from the wrapped listener reaches the caller.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper extends DelegatingListener<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private PreparedHandler handler;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener delegate, PreparedHandler handler) {
        super(delegate);
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            handler.dispatchPrepared(this, mediaPlayer);
        } catch (Throwable throwable) {
            Reporter2.logError(decryptString((byte) 83,"", 34).intern(), decryptString((byte) 6,"", 31).intern(), throwable, false);
		}
		
		if(getListener() != null) {
			int counter = stateCounter + 41;
			stateBase = counter % 128;
			getListener().onPrepared(mediaPlayer);
			if (counter % 2 == 0) {
				// Always throws NullPointerException
				int length = ((Object[]) null).length;
			}
		}
		int after = stateCounter + 61;
		stateBase = after % 128;
	}

	/**
	 * Decodes encryptedString two chars at a time into offset output chars, so the input must have
	 * at least offset chars. Equal pairs just subtract key. For other pairs, each char is split
	 * with CharMath.divide and CharMath.remainder by keyChar, and the parts are recombined into
	 * indices into keyChars, using a different rule depending on whether the remainders match, the
	 * divide results match, or neither does.
	 */
	private static String decryptString(byte key, String encryptedString, int offset) {
		char[] enc = (encryptedString != null) ? encryptedString.toCharArray() : null;
		char[] dec = keyChars;
		char par = keyChar;
		char[] arr = new char[offset];
		// An odd length decodes its last char on its own
		if(0 != (offset%2)) {
			int counter = stateBase + 65;
			stateCounter = counter % 128;
			--offset;
			// For offset 5, index 4 is decoded here and offset drops to 4, which leaves pairs
			// (0,1) and (2,3) for the loop.
			arr[offset] = (char) ((enc[offset]) - key);
		}
		// With offset 1 the odd step leaves 0, so the loop is skipped and the result is that
		// single char.
		if(offset>1) {
		  for(int idx=0; idx<offset; idx+=2) {
			int counter = stateBase + 103;
			stateCounter = counter % 128;
			char c1 = enc[idx];
			char c2 = (counter % 2 != 0) ? enc[idx] : enc[idx+1];
			if(c1 == c2) {
				arr[(idx)] = (char) (((int)c1) - key);
				arr[(idx + 1)] = (char) (((int)c2) - key);
				continue;
			}
			int c1a = CharMath.divide(c1, par);
			int c1b = CharMath.remainder(c1, par);
			int c2a = CharMath.divide(c2, par);
			int c2b = CharMath.remainder(c2, par);
			if(c1b==c2b) {
				int s1 = CharMath.previousIndex(c1a, par);
				int s2 = CharMath.previousIndex(c2a, par);
				int i1 = CharMath.multiplyAdd(s1, c1b, par);
				int i2 = CharMath.multiplyAdd(s2, c2b, par);
				arr[(idx)] = dec[(i1)];
				arr[(idx + 1)] = dec[(i2)];
				continue;
			}
			if(c1a == c2a) {
				int s1 = CharMath.previousIndex(c1b, par);
				int s2 = CharMath.previousIndex(c2b, par);
				int i1 = CharMath.multiplyAdd(c1a, s1, par);
				int i2 = CharMath.multiplyAdd(c2a, s2, par);
				arr[(idx)] = dec[(i1)];
				arr[(idx + 1)] = dec[(i2)];
			}else {
				// Neither part is shared, so each char keeps its own divide result and takes the
				// other char's remainder.
				int i1 = CharMath.multiplyAdd(c1a, c2b, par);
				int i2 = CharMath.multiplyAdd(c2a, c1b, par);
				arr[(idx)] = dec[(i1)];
				arr[(idx + 1)] = dec[(i2)];
			}
		  }
		}
		String decoded = new String(arr);
		int after = stateCounter + 69;
		stateBase = after % 128;
		if (after % 2 == 0) {
			// Always throws ArithmeticException
			int trap = 3 / 0;
		}
		return decoded;
	}    

    public interface PreparedHandler {
        void dispatchPrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }

	private static int stateCounter = 0;
	private static int stateBase = 1;
	private static char keyChar = '\005';
	private static char[] keyChars = {};
}
