package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class DelayedRunnable extends SafeRunnable {
	private static int counter = 0;
	private static int state = 1;
	private static int[] keyTable = {};
	private TickCallback callback;

	DelayedRunnable(TickCallback callback) {
		this.callback = callback;
	}

	@Override
	public void safeRun() {
		int next = state + 29;
		counter = next % 128;
		try {
			EventTracker.syncPending(this.callback.outer);
		} catch (Throwable e) {
			LogUtils.LogError(decode(new int[]{}, 16).intern(), decode(new int[]{}, 31).intern(), e);
            EventTracker.persistState(this.callback.outer);
			return;
		}
		int after = counter + 43;
		state = after % 128;
	}

	// Decodes an obfuscated string stored as packed char pairs, four chars per block.
	private static String decode(int[] encoded, int length) {
		int next = counter + 111;
		state = next % 128;
    	char[] buffer = new char[4];
        char[] resultBuffer = new char[encoded.length << 1];
        int[] fallbackLookup = keyTable.clone();
        int i = 0;
        while (i < encoded.length) {
            buffer[0] = (char) (encoded[i] >> 16);
            buffer[1] = (char) encoded[i];
            buffer[2] = (char) (encoded[i + 1] >> 16);
            buffer[3] = (char) encoded[i + 1];
            TeaCipher.encipherBlock(buffer, fallbackLookup, false);
            resultBuffer[i << 1] = buffer[0];
            resultBuffer[(i << 1) + 1] = buffer[1];
            resultBuffer[(i << 1) + 2] = buffer[2];
            resultBuffer[(i << 1) + 3] = buffer[3];
            i += 2;
            int step = state + 51;
            counter = step % 128;
        }
        return new String(resultBuffer, 0, length);
    }
}
