/*
 * Implements the less-than case of a comparison node and builds its operator text with a
 * table-driven decoder, where each char is derived from the one before it. The decoder reads
 * byteTable when it is set and shortTable otherwise. It offsets the arguments from symbol() by the
 * static indexOffset, valueOffset and charBase.
 */
package com.dralatec.traceback.ads;

public final class LessThanExpression extends ComparisonExpression {
	private static short[] shortTable;
	// Opaque branch counters: evenCounter always stays even, oddCounter always stays odd.
	private static int evenCounter = 0;
	private static int oddCounter = 1;
	private static byte[] byteTable = {0};
	private static int charBase = 1463644375;
	private static int valueOffset = 86;
	private static int indexOffset = -1724787989;

	public LessThanExpression(Condition left, Condition right, Location2 location) {
		super(left, right, location);
	}

	@Override
	final boolean isMatch(int cmp) {
		boolean z = true;
		boolean result = false;
		int next = evenCounter + 99;
		oddCounter = next % 128;
		if (next % 2 == 0) {
		}
		// Only a negative comparison result can yield true. When evenCounter is even, step =
		// evenCounter + 77 is odd, so z stays true and is returned.
		switch (cmp < 0 ? 1 : 0) {
			case 0:
				break;
			default: {
				int step = evenCounter + 77;
				oddCounter = step % 128;
				switch (step % 2 == 0 ? 1 : 0) {
					case 1:
						z = false;
						break;
					default:
						break;
				}
				result = z;
				break;
			}
		}
		return result;
	}

	@Override
	public final String symbol() {
		int next = evenCounter + 11;
		oddCounter = next % 128;
		if (next % 2 == 0) {
		}
		String decoded = decode( 1724787989, (short) -64, (byte) -25, -85, -1463644315).intern();
		int step = evenCounter + 31;
		oddCounter = step % 128;
		if (step % 2 == 0) {
		}
		return decoded;
	}

	// Decodes an obfuscated literal from the byte table, or the short table when no byte table is set.
	private static String decode(int idx, short subt, byte add, int len, int salt) {
		StringBuilder sb = new StringBuilder();
		int blockLen = valueOffset + len;
		int lengthFromTable;
		// When valueOffset + len is -1, the real length is stored in the table at indexOffset +
		// idx, itself offset by valueOffset.
		if (blockLen == -1) {
			int next = evenCounter + 65;
			oddCounter = next % 128;
			if (next % 2 == 0) {
			}
			lengthFromTable = 1;
		} else {
			lengthFromTable = 0;
		}
		if (lengthFromTable != 0) {
			if (byteTable != null) {
				blockLen = (byte) (byteTable[indexOffset + idx] + valueOffset);
			} else {
				blockLen = (short) (shortTable[indexOffset + idx] + valueOffset);
			}
		}
		if (blockLen <= 0) {
			return sb.toString();
		}

		// m starts at the end of the block and counts down. It starts one slot higher when the
		// length came from the table, so the length slot at indexOffset + idx is never read as a
		// char.
		int m = indexOffset + (idx + blockLen - 2) + (lengthFromTable != 0 ? 1 : 0);
		char c = (char) (charBase + salt);
		sb.append(c);
		for (int i = 1; i < blockLen; i++) {
			int next = oddCounter + 35;
			evenCounter = next % 128;
			boolean useBytes;
			if (next % 2 != 0) {
				byte[] table = byteTable;
				int zero = 46 / 0;
				useBytes = table != null;
			} else {
				useBytes = byteTable != null;
			}
			if (useBytes) {
				int step = evenCounter + 31;
				oddCounter = step % 128;
				if (step % 2 == 0) {
				}
				// Each char is the previous char plus ((table[m] + subt) ^ add), with the sum
				// narrowed to byte or short before the XOR.
				c = (char) (((byte) (byteTable[m] + subt) ^ add) + c);
			} else {
				c = (char) (((short) (shortTable[m] + subt) ^ add) + c);
			}
			sb.append(c);
			m--;
		}

		return sb.toString();
	}
}
