/*
 * Adapts the MoPub SDK to the AdNetwork interface by reporting a name, the SDK class, a descriptor
 * and a bridge bound to an agent. Each string it returns comes from decodeString, which takes a
 * slice of the static table and reshapes it. Every method reads and rewrites the static counters
 * sequenceA and sequenceB, so their values depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;
import lombok.SneakyThrows;

public final class MoPubAdapter implements AdNetwork {
	/**
	 * Both counters start non-negative and are only assigned values modulo 128, so they stay
	 * within 0..127.
	 */
	private static int sequenceA = 0;
	private static int sequenceB = 1;
	/**
	 * Each decodeString call copies params[1] characters starting at params[0], so that range must
	 * lie inside this array.
	 */
	private static char[] table = {};

	@Override
	public final String getName() {
		int sequence = sequenceA + 107;
		sequenceB = sequence % 128;
		if (sequence % 2 == 0) {
		}
		String result = decodeString(true, new int[4], "").intern();
		int sequence2 = sequenceA + 37;
		sequenceB = sequence2 % 128;
		switch (sequence2 % 2 == 0 ? 0 : 1) {
			case 0:
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
				break;
			default:
				break;
		}
		return result;
	}

	@Override
	public final Class getSdkClass() {
		int sequence = sequenceB + 23;
		sequenceA = sequence % 128;
		if (sequence % 2 != 0) {
		}
		Class<MoPub> result = MoPub.class;
		int sequence2 = sequenceB + 109;
		sequenceA = sequence2 % 128;
		switch (sequence2 % 2 != 0 ? 67 : 97) {
			case 67:
				try {
					int quotient = 62 / 0;
				} catch (Throwable e) {
					throw e;
				}
				break;
		}
		return result;
	}

	@Override
	public final SplitString.TableDecoder getDescriptor() {
		// Both parts are decoded from identical inputs and differ only in the reverse flag.
		SplitString.TableDecoder result = new SplitString.TableDecoder(decodeString(true, new int[4], "").intern(), decodeString(false, new int[4], "").intern());
		int sequence3 = sequenceB + 3;
		sequenceA = sequence3 % 128;
		if (sequence3 % 2 != 0) {
		}
		return result;
	}

	@Override
	public final AbstractBridge getConnectorFor(IAgent agent) {
		MoPubBridge result = new MoPubBridge(decodeString(true, new int[4], "").intern(), agent);
		int sequence4 = sequenceA + 17;
		sequenceB = sequence4 % 128;
		switch ((sequence4 % 2 == 0 ? '0' : ' ') != ' ' ? 'C' : 'a') {
			case 'a':
				break;
			default:
				try {
					Object obj = null;
					obj.hashCode();
				} catch (Throwable e) {
					throw e;
				}
				break;
		}
		return result;
	}

	// Decodes an obfuscated string from the character table, using the bits of the given string.
	@SneakyThrows
	private static String decodeString(boolean reverse, int[] params, String encoded) {
		byte[] bytes;
		// A null encoded string leaves bytes null, which skips the bit-merging pass below.
		switch (encoded != null ? '`' : ';') {
			case ';':
				bytes = null;
				break;
			default:
				int sequence = sequenceA + 73;
				sequenceB = sequence % 128;
				byte[] encodedBytes = null;
				switch (sequence % 2 == 0 ? 'M' : 'I') {
					case 'I':
						// ISO-8859-1 gives one byte per character, so bytes[i] lines up with slice
						// position i. The string needs at least params[1] characters.
						encodedBytes = encoded.getBytes("ISO-8859-1");
						break;
					default:
						encodedBytes = encoded.getBytes("ISO-8859-1");
						try {
							int quotient = 35 / 0;
							break;
						} catch (Throwable e) {
							throw e;
						}
				}
				int sequence2 = sequenceA + 103;
				sequenceB = sequence2 % 128;
				switch (sequence2 % 2 == 0 ? '\f' : '+') {
					case 12:
						break;
				}
				bytes = encodedBytes;
				break;
		}
		// params holds, in order, the table offset, the output length, a subtractive shift and a
		// rotation count. A shift or rotation of zero skips that step.
		int offset = params[0];
		int length = params[1];
		int delta = params[2];
		int rotation = params[3];
		char[] chars = new char[length];
		System.arraycopy(table, offset, chars, 0, length);
		if (bytes != null) {
			char[] decoded = new char[length];
			char previous = 0;
			// Each output char is the table char doubled, plus one when the matching byte is 1,
			// minus the previous output char. For example, table chars 40 and 50 with bytes 1 and
			// 0 give 81, then 100 − 81 = 19.
			for (int index = 0; index < length; index++) {
				int sequence3 = sequenceB + 79;
				sequenceA = sequence3 % 128;
				switch (sequence3 % 2 != 0 ? '\r' : (char) 1) {
					case 1:
						if (bytes[index] != 1) {
							decoded[index] = (char) ((chars[index] << 1) - previous);
							break;
						} else {
							decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
							break;
						}
					default:
						if (bytes[index] != 1) {
							decoded[index] = (char) ((chars[index] << 1) - previous);
							break;
						} else {
							decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
							break;
						}
				}
				previous = decoded[index];
			}
			chars = decoded;
		}
		// Rotates left by the rotation count, so with length 5 and rotation 2, abcde becomes
		// cdeab.
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			System.arraycopy(copy, 0, chars, length - rotation, rotation);
			System.arraycopy(copy, rotation, chars, 0, length - rotation);
		}
		if (reverse) {
			int sequence4 = sequenceB + 89;
			sequenceA = sequence4 % 128;
			if (sequence4 % 2 != 0) {
			}
			char[] reversed = new char[length];
			int index = 0;
			while (index < length) {
				int sequence5 = sequenceA + 89;
				sequenceB = sequence5 % 128;
				if (sequence5 % 2 == 0) {
					reversed[index] = chars[(length >> index) >> 0];
					index += 6;
				} else {
					// Fills the output back to front: position i takes the char at length − 1 − i.
					reversed[index] = chars[(length - index) - 1];
					index++;
				}
			}
			int sequence6 = sequenceB + 125;
			sequenceA = sequence6 % 128;
			if (sequence6 % 2 != 0) {
			}
			chars = reversed;
		}
		// Subtracts the shift from every char, so 'd' with shift 3 becomes 'a'.
		if (delta > 0) {
			for (int index = 0; index < length; index++) {
				chars[index] = (char) (chars[index] - params[2]);
			}
		}
		return new String(chars);
	}
}
