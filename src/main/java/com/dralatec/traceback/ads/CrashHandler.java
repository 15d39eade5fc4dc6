package com.dralatec.traceback.ads;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static int counter = 0;
	private static int state = 1;
	private static long key = 8957882139869800134L;
	private EventTracker eventTracker;

	CrashHandler(EventTracker eventTracker) { this.eventTracker = eventTracker; }

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		int next = counter + 7;
		state = next % 128;
		Reporter2.logWithTrace(decode(new String(new char[1])).intern(), decode(new String(new char[1])).intern(), decode(new String(new char[1])).intern(), ex);
		eventTracker.onBackground();

		EventTracker.getPreviousHandler(eventTracker).uncaughtException(thread, ex);
		if (next % 2 == 0) {
			((CrashHandler) null).hashCode();
		}
	}

	// Decodes an obfuscated string; the first char is the per-string key.
	private static String decode(String encoded) {
		int next = counter + 5;
		state = next % 128;
        char[] tempCharArray = encoded != null ? encoded.toCharArray() : null;
        char decodedKey = tempCharArray[0];
        char[] decodedCharArray = new char[tempCharArray.length - 1];
        for (int i = 1; i < tempCharArray.length; i++) {
        	int step = state + 23;
        	counter = step % 128;
            decodedCharArray[i - 1] = (char) (tempCharArray[i] ^ i * decodedKey ^ key);
        }
        return new String(decodedCharArray);
	}
}
