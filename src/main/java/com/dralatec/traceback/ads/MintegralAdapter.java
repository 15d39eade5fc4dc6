/*
 * Implements AdNetwork for the MIntegral SDK. Each method returns one value: a name, the SDK
 * class, a TableDecoder descriptor, or a MintegralAgentAdapter wrapping the given IAgent. Each
 * string value is built at run time by decode from a char array, a length, a rotation and a key.
 * The methods also update the static counters sequenceA and sequenceB, whose parity picks
 * branches.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MintegralAdapter implements AdNetwork {
	/**
	 * Shared by every instance; each update stores (other counter + constant) % 128, so the values
	 * stay in 0..127.
	 */
	private static int sequenceA = 0;
	private static int sequenceB = 1;
	private static int shift = 187;

	@Override
	public final String getName() {
		int sequence = sequenceA + 47;
		sequenceB = sequence % 128;
		String decoded;
		// Odd sums take case 1, for example sequenceA 0 gives 47, so the 31-char call runs.
		switch (sequence % 2 == 0 ? 0 : 1) {
			case 1:
				decoded = decode(new String(new char[31]), 31, 28, 283, false).intern();
				break;
			default:
				decoded = decode("", 79, 70, 30930, false).intern();
				break;
		}
		return decoded;
	}

	@Override
	public final Class getSdkClass() {
		int sequence = sequenceB + 97;
		sequenceA = sequence % 128;
		if (sequence % 2 != 0) {
		}
		// The class literal returned does not depend on the counter branches around it.
		Class<MIntegralSDK> result = MIntegralSDK.class;
		int sequence2 = sequenceB + 15;
		sequenceA = sequence2 % 128;
		if (sequence2 % 2 != 0) {
		}
		return result;
	}

	@Override
	public final SplitString.TableDecoder getDescriptor() {
		// A rotation equal to the length, as in the 3 of 3 call, leaves the order unchanged.
		SplitString.TableDecoder result = new SplitString.TableDecoder(decode(new String(new char[20]), 20, 12, 291, false).intern(), decode(new String(new char[3]), 3, 3, 234, false).intern());
		int sequence3 = sequenceA + 79;
		sequenceB = sequence3 % 128;
		switch (sequence3 % 2 != 0 ? 1 : 0) {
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
	public final AbstractBridge getConnectorFor(IAgent agent) {
		MintegralAgentAdapter result = new MintegralAgentAdapter(decode(new String(new char[9]), 9, 7, 294, false).intern(), agent);
		int sequence4 = sequenceA + 79;
		sequenceB = sequence4 % 128;
		if (sequence4 % 2 == 0) {
		}
		return result;
	}

	// Decodes an obfuscated string constant: shifts, rotates and optionally reverses the characters.
	private static String decode(String encoded, int length, int rotation, int key, boolean reverse) {
		char[] source = encoded != null ? encoded.toCharArray() : null;
		char[] decoded = new char[length];
		int index = 0;
		// sequenceA is not written inside the loop, so every pass takes the same branch.
		while (index < length) {
			int sequence = sequenceA + 97;
			sequenceB = sequence % 128;
			if (sequence % 2 == 0) {
				decoded[index] = (char) (key % ((int) source[index]));
				decoded[index] = (char) (decoded[index] + shift);
				index += 3;
			} else {
				// With key 283 and shift 187 each char gains 96, wrapped to 16 bits by the cast.
				decoded[index] = (char) (((int) source[index]) + key);
				decoded[index] = (char) (decoded[index] - shift);
				index++;
			}
		}
		switch (rotation > 0 ? 1 : 0) {
			case 0:
				break;
			default:
				// The copy is needed because each arraycopy reads positions the other overwrites
				// in decoded.
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				// Rotates left, for example length 5 and rotation 2 turn abcde into cdeab;
				// rotation above length makes arraycopy throw.
				System.arraycopy(copy, 0, decoded, length - rotation, rotation);
				System.arraycopy(copy, rotation, decoded, 0, length - rotation);
				break;
		}
		if (reverse) {
			int sequence2 = sequenceB + 95;
			sequenceA = sequence2 % 128;
			if (sequence2 % 2 != 0) {
			}
			char[] reversed = new char[length];
			int reverseIndex = 0;
			while (true) {
				switch (reverseIndex < length ? 80 : 52) {
					case 80:
						// Index 0 takes the last char, so the order is fully reversed.
						reversed[reverseIndex] = decoded[(length - reverseIndex) - 1];
						reverseIndex++;
						continue;
					default:
						break;
				}
				break;
			}
			decoded = reversed;
		}
		return new String(decoded);
	}
}
