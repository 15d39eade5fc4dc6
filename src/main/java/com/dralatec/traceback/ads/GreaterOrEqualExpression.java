/*
 * Implements the greater-or-equal case of a comparison node. isMatch maps a three-way comparison
 * result to a boolean, and symbol decodes its operator text from a pair-encrypted literal. Both
 * methods update the static counters that all instances share.
 */
package com.dralatec.traceback.ads;

public final class GreaterOrEqualExpression extends ComparisonExpression {
	// Opaque branch counters: evenCounter always stays even, oddCounter always stays odd.
	private static int evenCounter = 0;
	private static int oddCounter = 1;
	private static char keyFourth = '\u0887';
	private static char keySecond = '\ufb76';
	private static char keyThird = '\u1f31';
	private static char keyFirst = '\u3610';

	public GreaterOrEqualExpression(Condition left, Condition right, Location2 location) {
		super(left, right, location);
	}

	@Override
	final boolean isMatch(int cmp) {
		boolean z = false;
		int next = oddCounter + 15;
		evenCounter = next % 128;
		if (next % 2 != 0) {
		}
		// A negative result goes to case 61 and returns false. A non-negative result returns true
		// when step is odd: with oddCounter odd, next and evenCounter are even, so step =
		// evenCounter + 19 is odd.
		switch (cmp >= 0 ? 81 : 61) {
			case 61:
				break;
			default: {
				int step = evenCounter + 19;
				oddCounter = step % 128;
				switch (step % 2 == 0 ? 63 : 2) {
					case 63:
						return z;
					default:
						z = true;
						return z;
				}
			}
		}
		return z;
	}

	@Override
	public final String symbol() {
		int next = oddCounter + 11;
		evenCounter = next % 128;
		if (next % 2 != 0) {
		}
		String decoded = decode2("\u6dfb\ue7da\u2064\ucea3").intern();
		int step = oddCounter + 9;
		evenCounter = step % 128;
		switch (step % 2 != 0 ? 23 : 76) {
			case 76:
				break;
			default:
				int length = ((Object[]) null).length;
				break;
		}
		return decoded;
	}

	// Decodes an obfuscated literal two chars at a time; the first decoded char holds the length.
	private static String decode2(String s) {
		char[] ca = s != null ? s.toCharArray() : null;
		char[] output = new char[ca.length];
		char[] pair = new char[2];
		int next = evenCounter + 49;
		oddCounter = next % 128;
		if (next % 2 == 0) {
		}
		int j = 0;
		// The loop takes two chars per pass, so the input must be non-null and of even length.
		// Each pair is decrypted in place with the four key chars and copied back to the same
		// positions.
		while ((j < ca.length ? '9' : 'T') == '9') {
			int step = evenCounter + 83;
			oddCounter = step % 128;
			if (step % 2 == 0) {
			}
			pair[0] = ca[j];
			pair[1] = ca[j + 1];
			PairCipher.decrypt(pair, keyFirst, keySecond, keyThird, keyFourth);
			output[j] = pair[0];
			output[j + 1] = pair[1];
			j += 2;
		}
		return new String(output, 1, output[0]);
	}
}
