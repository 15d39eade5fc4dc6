/*
 * Implements the less-or-equal case of a comparison node and decodes its operator text from a
 * pair-encrypted literal. Both methods advance the static counters that all instances share, and
 * the parity of those counters selects branches.
 */
package com.dralatec.traceback.ads;

public final class LessOrEqualExpression extends ComparisonExpression {
	// Opaque branch counters: evenCounter always stays even, oddCounter always stays odd.
	private static int evenCounter = 0;
	private static int oddCounter = 1;
	private static char keyFourth = '\u6ac1';
	private static char keySecond = '\ub86b';
	private static char keyThird = '\u9ef8';
	private static char keyFirst = '\uabf6';

	public LessOrEqualExpression(Condition left, Condition right, Location2 location) {
		super(left, right, location);
	}

	@Override
	final boolean isMatch(int comparison) {
		boolean result = false;
		int next = oddCounter + 11;
		evenCounter = next % 128;
		if (next % 2 != 0) {
			((LessOrEqualExpression) null).superHashCode();
		}
		// A positive comparison result means the left side is larger, so the result is false.
		// Otherwise the result is true when step is odd. That holds whenever oddCounter is odd,
		// because next and evenCounter are then even and step = evenCounter + 47.
		if (comparison > 0) {
			return result;
		}
		int step = evenCounter + 47;
		oddCounter = step % 128;
		if (step % 2 != 0) {
			result = true;
		}
		return result;
	}

	@Override
	public final String symbol() {
		int next = evenCounter + 65;
		oddCounter = next % 128;
		String decoded = decodeText("\u7842\u84f1\u581f\uff82").intern();
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return decoded;
	}

	// Decodes an obfuscated literal two chars at a time; the first decoded char holds the length.
	private static String decodeText(String s) {
		char[] seq;
		if (s != null) {
			int next = evenCounter + 33;
			oddCounter = next % 128;
			seq = s.toCharArray();
			if (next % 2 == 0) {
				((LessOrEqualExpression) null).superHashCode();
			}
		} else {
			seq = null;
		}
		// The input must be a non-null string of even length, since each pass reads seq[nxt + 1].
		char[] input = new char[seq.length];
		char[] cc = new char[2];
		int nxt = 0;
		while (nxt < seq.length) {
			cc[0] = seq[nxt];
			cc[1] = seq[nxt + 1];
			PairCipher.decrypt(cc, keyFirst, keySecond, keyThird, keyFourth);
			input[nxt] = cc[0];
			input[nxt + 1] = cc[1];
			nxt += 2;
		}
		// The decoded length must fit within the remaining chars, or the String constructor
		// throws.
		int len = (int) input[0];
		String str = new String(input, 1, len);
		int step = evenCounter + 41;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			int zero = 94 / 0;
		}
		return str;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
