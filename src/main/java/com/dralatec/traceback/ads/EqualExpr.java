/*
 * Implements the equality case of a comparison node. It turns a three-way comparison result into a
 * match, tests two values by reference identity, and supplies its operator text from an encoded
 * literal. Every method reads and rewrites the two static counters, which all instances share. The
 * parity of those counters picks branches, so the order of calls across instances changes which
 * branch runs.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class EqualExpr extends CompareOperation {
	// Opaque branch counters: evenCounter always stays even, oddCounter always stays odd.
	private static int evenCounter = 0;
	private static int oddCounter = 1;
	private static int charOffset = 35;
	private static char[] alphabet = {'`'};
	/**
	 * These flags select decode's source. useBytes is tested first, and after it useChars picks
	 * the char array over the int array.
	 */
	private static boolean useChars = true;
	private static boolean useBytes = true;

	public EqualExpr(Condition a, Condition b, Location2 location) {
		super(a, b,location);
	}

	@Override
	final boolean isMatch(int cmp) {
		boolean match = true;
		int next = oddCounter + 99;
		evenCounter = next % 128;
		if (next % 2 != 0) {
			int zero = 62 / 0;
		}
		// A non-zero comparison result means no match, while zero falls through to true.
		if (cmp != 0) {
			return false;
		}
		int step = oddCounter + 33;
		evenCounter = step % 128;
		if (step % 2 != 0) {
		}
		return match;
	}

	@Override
	final boolean compareValues(Object a, Object b) {
		int result = 1;
		int next = evenCounter + 29;
		oddCounter = next % 128;
		if (next % 2 == 0) {
			int zero = 6 / 0;
		}
		// This is reference identity rather than equals(). Two distinct Integer objects that both
		// hold 5 go to the lower path, whose switch leaves result at 0 and returns false.
		if (a == b) {
			int step = oddCounter + 15;
			evenCounter = step % 128;
			if (step % 2 != 0) {
				int zero = 12 / 0;
				return result != 0;
			}
			return result != 0;
		}
		int step = oddCounter + 95;
		evenCounter = step % 128;
		if (step % 2 != 0) {
			result = 0;
		}
		switch (result) {
			case 0:
				((EqualExpr) null).superHashCode();
				result = 0;
				break;
			default:
				result = 0;
				break;
		}
		return result != 0;
	}

	@Override
	public final String symbol() {
		int next = evenCounter + 15;
		oddCounter = next % 128;
		String symbol;
		// The parity of next picks size 127 or 49 for decode, and the decoded text is interned.
		if (next % 2 != 0) {
			symbol = decode(null, 127, null, "\u0081\u0081").intern();
		} else {
			symbol = decode(null, 49, null, "\u0081\u0081").intern();
		}
		return symbol;
	}

	// Decodes an obfuscated literal by reading its source in reverse through the alphabet table.
	private static String decode(String as, int size, int[] adds, String encoded) {
		String result;
		byte[] bytes;
		if (encoded != null) {
			int next = oddCounter + 57;
			evenCounter = next % 128;
			if (next % 2 != 0) {
				bytes = encoded.getBytes(StandardCharsets.ISO_8859_1);
				((EqualExpr) null).superHashCode();
			} else {
				bytes = encoded.getBytes(StandardCharsets.ISO_8859_1);
			}
		} else {
			bytes = null;
		}
		char[] chars;
		if (as != null) {
			chars = as.toCharArray();
			int next = oddCounter + 51;
			evenCounter = next % 128;
			if (next % 2 != 0) {
			}
		} else {
			chars = null;
		}
		char[] table = alphabet;
		int s = charOffset;
		int i = 0;
		// Each char is table[byte + size] minus charOffset. The bytes are read from last to first,
		// so the output is reversed, and encoded must be non-null on this path.
		if (useBytes) {
			char[] res = new char[bytes.length];
			while (i < res.length) {
				res[i] = (char) (table[bytes[res.length - 1 - i] + size] - s);
				i++;
			}
			result = new String(res);
		} else if (!useChars) {
			char[] res = new char[adds.length];
			while (i < res.length) {
				res[i] = (char) (table[adds[res.length - 1 - i] - size] - s);
				i++;
			}
			result = new String(res);
			int next = evenCounter + 49;
			oddCounter = next % 128;
			if (next % 2 == 0) {
				((EqualExpr) null).superHashCode();
			}
		} else {
			char[] res = new char[chars.length];
			int j = 0;
			while (j < res.length) {
				res[j] = (char) (table[chars[res.length - 1 - j] - size] - s);
				j++;
			}
			result = new String(res);
		}
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
