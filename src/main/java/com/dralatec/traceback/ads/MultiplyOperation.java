/*
 * Multiplies two numbers using the narrowest Java arithmetic that their boxed types allow. It also
 * supplies its operator text through a reversed table lookup. Both methods update static counters
 * that all instances share.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class MultiplyOperation extends AbstractNumberOp {
	// Opaque branch counters: evenCounter always stays even, oddCounter always stays odd.
	private static int evenCounter = 0;
	private static int oddCounter = 1;
	private static int charOffset = 245;
	private static char[] alphabet = {'\u011f'};
	private static boolean useChars = true;
	private static boolean useBytes = true;

	public MultiplyOperation(Condition first, Condition second, Location2 location) {
		super(first, second, location);
	}

	@Override
	public final Number compute(Number a, Number b) {
		int next = oddCounter + 99;
		evenCounter = next % 128;
		if (next % 2 != 0) {
		}
		if (!(a instanceof Double)) {

			if (!(b instanceof Double)) {

				// Int results wrap on overflow, so 65536 * 65536 as two Integers gives 0. A Long
				// on either side widens the product to long. Float and other non-Double types go
				// through intValue, so 2.5f * 2 is 4.
				return !(a instanceof Long) && !(b instanceof Long)
						? (Number) Integer.valueOf(a.intValue() * b.intValue())
						: Long.valueOf(a.longValue() * b.longValue());
			}
		}
		// This line is reached when either operand is a Double, and the product is boxed as a
		// Double.
		Number product = a.doubleValue() * b.doubleValue();
		int step = oddCounter + 7;
		evenCounter = step % 128;
		if (step % 2 != 0) {
		}
		return product;
	}

	@Override
	public final String symbol() {
		int next = oddCounter + 27;
		evenCounter = next % 128;
		// The parity of next picks size 127 or 60 for decode, and the result is interned.
		String symbol = next % 2 == 0 ?
				decode(null, 127, null, "\u0081").intern() :
				decode(null, 60, null, "\u0081").intern();
		int step = evenCounter + 15;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return symbol;
	}

	// Decodes an obfuscated literal by reading its source in reverse through the alphabet table.
	private static String decode(String as, int size, int[] adds, String encoded) {
		String s;
		int i = 0;
		int next = evenCounter + 53;
		oddCounter = next % 128;
		if (next % 2 == 0) {
		}
		byte[] bytes = encoded != null ? encoded.getBytes(StandardCharsets.ISO_8859_1) : null;
		char[] values = as != null ? as.toCharArray() : null;
		char[] table = alphabet;
		int s3 = charOffset;
		// With useBytes set, decoding reads the ISO-8859-1 bytes of encoded from last to first. It
		// maps each one through table[b + size] - charOffset and returns at once, so encoded must
		// be non-null.
		if (useBytes) {
			char[] d = new char[bytes.length];
			while (i < d.length) {
				d[i] = (char) (table[bytes[d.length - 1 - i] + size] - s3);
				i++;
			}
			return new String(d);
		}
		if (useChars) {
			char[] d = new char[values.length];
			while (i < d.length) {
				int step = oddCounter + 83;
				evenCounter = step % 128;
				if (step % 2 != 0) {
				}
				d[i] = (char) (table[values[d.length - 1 - i] - size] - s3);
				i++;
			}
			s = new String(d);
		} else {
			// This path is taken only when both flags are clear, and it reads the int array adds
			// instead.
			char[] d = new char[adds.length];
			int j = 0;
			while (j < d.length) {
				int step = oddCounter + 19;
				evenCounter = step % 128;
				if (step % 2 != 0) {
					d[j] = (char) (table[adds[d.length + 0 << j] >> size] % s3);
					j = j + 101;
				} else {
					d[j] = (char) (table[adds[d.length - 1 - j] - size] - s3);
					j++;
				}
			}
			s = new String(d);
		}
		return s;
	}
}
