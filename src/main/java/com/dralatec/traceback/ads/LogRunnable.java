package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class LogRunnable extends SafeRunnable {
	private static int counter = 0;
	private static int state = 1;
	private static char mask = 5;
	private static char[] table = {};
	private SendResponseHandler owner;
	private HttpResponse response;
	private int statusCode;
	private String message;

	LogRunnable(SendResponseHandler owner, HttpResponse response, int statusCode, String message) {
		this.owner = owner;
		this.response = response;
		this.statusCode = statusCode;
		this.message = message;
	}

	@Override
	public void safeRun() {
		this.owner.outer.handler.onFailure(this.response, new StringBuilder().append(decode(51, new String(new char[51]), (byte)46).intern()).append(this.statusCode).append(decode(1, new String(new char[1]), (byte)45).intern()).append(this.message).toString());
		int next = counter + 31;
		state = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	// Decodes an obfuscated string by reversing a grid substitution on char pairs.
	private static String decode(int length, String text, byte key) {
		int next = counter + 61;
		state = next % 128;
		if (next % 2 == 0) {
			int trap = 46 / 0;
		}
		char[] characters;
		if (text == null) {
			characters = null;
		} else {
			int step = counter + 77;
			state = step % 128;
			char[] converted = text.toCharArray();
			int after = state + 59;
			counter = after % 128;
			characters = converted;
		}
        char[] charTable = table;
        char mask = LogRunnable.mask;
        char[] unscrambled = new char[length];
        if (length % 2 != 0) {
        	int step = counter + 81;
        	state = step % 128;
        	length--;
        	unscrambled[length] = (char) (characters[length] - key);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = characters[i];
                char second = characters[i + 1];
                if (first == second) {
                	int step = state + 45;
                	counter = step % 128;
                	if (step % 2 != 0) {
                		unscrambled[i] = (char) (first / key);
                		unscrambled[i << 0] = (char) (second - key);
                	} else {
                		unscrambled[i] = (char) (first - key);
                		unscrambled[i + 1] = (char) (second - key);
                	}
                } else {
                    int firstY = CharMath.divide(first, mask);
                    int firstX = CharMath.remainder(first, mask);
                    int secondY = CharMath.divide(second, mask);
                    int secondX = CharMath.remainder(second, mask);
                    int unscrambledFirst;
                    int unscrambledSecond;
                    if (firstX == secondX) {
                        unscrambledFirst = CharMath.previousIndex(firstY, mask);
                        unscrambledSecond = CharMath.previousIndex(secondY, mask);
                        unscrambledFirst = CharMath.multiplyAdd(unscrambledFirst, firstX, mask);
                        unscrambledSecond = CharMath.multiplyAdd(unscrambledSecond, secondX, mask);
                        unscrambled[i] = charTable[unscrambledFirst];
                        unscrambled[i + 1] = charTable[unscrambledSecond];
                        continue;
                    }
                    if (firstY == secondY) {
                        unscrambledFirst = CharMath.previousIndex(firstX, mask);
                        unscrambledSecond = CharMath.previousIndex(secondX, mask);
                        unscrambledFirst = CharMath.multiplyAdd(firstY, unscrambledFirst, mask);
                        unscrambledSecond = CharMath.multiplyAdd(secondY, unscrambledSecond, mask);
                        unscrambled[i] = charTable[unscrambledFirst];
                        unscrambled[i + 1] = charTable[unscrambledSecond];
                        continue;
                    }
                    unscrambledFirst = CharMath.multiplyAdd(firstY, secondX, mask);
                    unscrambledSecond = CharMath.multiplyAdd(secondY, firstX, mask);
                    unscrambled[i] = charTable[unscrambledFirst];
                    unscrambled[i + 1] = charTable[unscrambledSecond];
                }
            }
        }
        return new String(unscrambled);
    }
}
