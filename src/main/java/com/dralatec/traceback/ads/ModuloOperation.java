/*
 * Computes the remainder of two numbers with the narrowest Java arithmetic that their boxed types
 * allow. It also supplies its operator text from a ciphered literal. Both methods advance static
 * counters that all instances share.
 */
package com.dralatec.traceback.ads;

public final class ModuloOperation extends AbstractNumberOp {
	// Opaque branch counters: evenCounter always stays even, oddCounter always stays odd.
	private static int evenCounter = 0;
	private static int oddCounter = 1;
	private static long key = -8812219231265097840L;

	public ModuloOperation(Condition first, Condition second, Location2 location) {
		super(first, second, location);
	}

	@Override
	public final Number compute(Number a, Number b) {
		int next = oddCounter + 31;
		evenCounter = next % 128;
		if (next % 2 != 0) {
		}
		// A Double on either side gives a double remainder: 7.5 % 2 is 1.5, and a zero divisor
		// gives NaN. Otherwise a Long on either side gives a long remainder, and any other pair
		// gives an int remainder. Types such as Float are truncated, so 7.5f % 2 is 1, and an
		// integer zero divisor throws ArithmeticException.
		if (!(a instanceof Double)) {
			int step = oddCounter + 49;
			evenCounter = step % 128;
			if (step % 2 != 0) {
			}
			if (!(b instanceof Double)) {
				if (!(a instanceof Long)) {
					int third = evenCounter + 123;
					oddCounter = third % 128;
					if (third % 2 == 0) {
						boolean bIsLong = b instanceof Long;
						int zero = 19 / 0;
						if (bIsLong) {
							return a.longValue() % b.longValue();
						}
					} else if (b instanceof Long) {
						return a.longValue() % b.longValue();
					}
					return a.intValue() % b.intValue();
				}
				return a.longValue() % b.longValue();
			}
		}
		return a.doubleValue() % b.doubleValue();
	}

	@Override
	public final String symbol() {
		int next = oddCounter + 39;
		evenCounter = next % 128;
		if (next % 2 != 0) {
		}
		String symbol = decode("\u6fe4\u6fc1\ud67c\u6f5c\u1b1d").intern();
		int step = evenCounter + 21;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			int zero = 13 / 0;
		}
		return symbol;
	}

	// Decodes an obfuscated literal; the first four decoded chars are a header that is skipped.
	private static String decode(String ciphertext) {
		char[] src;
		if (ciphertext != null) {
			int next = evenCounter + 87;
			oddCounter = next % 128;
			src = ciphertext.toCharArray();
			if (next % 2 == 0) {
				int zero = 72 / 0;
			}
		} else {
			src = null;
		}
		char[] dst = StringCipher.decipher(key, src);
		// After decipher, each char from index 4 on is XORed with one of the first four chars and
		// with (i - 4) * key. dst must hold at least four chars for the final String.
		for (int i = 4; i < dst.length; i++) {
			int next = evenCounter + 59;
			oddCounter = next % 128;
			if (next % 2 == 0) {
			}
			int idx = i - 4;
			dst[i] = (char) (int) (dst[i] ^ dst[i % 4] ^ idx * key);
		}
		return new String(dst, 4, dst.length - 4);
	}
}
