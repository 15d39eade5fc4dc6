/*
 * Groups two AdNetwork implementations, one for the com.fyber.inneractive SDK's
 * InneractiveAdManager and one for the com.inneractive.api.ads.sdk manager. Each reports a decoded
 * name and its SDK entry class. Each also builds a SplitString.TableDecoder from two decoded
 * strings, and a bridge from a decoded string plus the caller's agent. Each nested class keeps its
 * own sequenceHigh and sequenceLow counters, updated modulo 128 on every call, and their parity
 * selects branches. The first class decodes through a character lookup table driven by static
 * flags. The second splits int pairs into chars and runs them through TeaCipher.encipherBlock with
 * a cloned key table.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.dralatec.traceback.IAgent;

public final class InneractiveAdapters {

    /**
     * decodeString here is controlled by lookupTable, tableShift and the two boolean flags.
     */
    public static final class FyberInneractiveAdapter implements AdNetwork {
        private static int sequenceHigh = 0;
        private static int sequenceLow = 1;
        /**
         * lookupTable is the character table indexed during decoding, and tableShift is subtracted
         * from each looked-up value.
         */
        private static char[] lookupTable = {};
        private static int tableShift = 53;
        /**
         * With encryptionEnabled true, decoding uses the ISO-8859-1 bytes of encoded;
         * shuffleEnabled matters only when encryption is off.
         */
        private static boolean shuffleEnabled = true;
        private static boolean encryptionEnabled = true;

        @Override
        public final String getName() {
            // Example: from sequenceHigh 0, step is 69, so sequenceLow becomes 69.
            int step = sequenceHigh + 69;
            sequenceLow = step % 128;
            if (step % 2 == 0) {
            // intentionally no-op
            }
            // The call passes no data chars, keyA 127 and no seed indices; the active byte path
            // reads only keyA and encoded.
            String targetString = decodeString(null, 127, null, "").intern();
            int nextStep = sequenceHigh + 105;
            sequenceLow = nextStep % 128;
            switch (nextStep % 2 == 0 ? 29 : 46) {
            case 29:
                try {
                    ((FyberInneractiveAdapter) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
            }
            return targetString;
        }

        @Override
        public final Class getSdkClass() {
            int step = sequenceLow + 17;
            sequenceHigh = step % 128;
            if (step % 2 != 0) {
            // intentionally no-op
            }
            Class sdkClass = InneractiveAdManager.class;
            int nextStep = sequenceHigh + 21;
            sequenceLow = nextStep % 128;
            switch (nextStep % 2 == 0 ? 61 : 27) {
            case 61:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
            }
            return sdkClass;
        }

        @Override
        public final SplitString.TableDecoder getDescriptor() {
            // Both parts of the descriptor are decoded with identical arguments.
            SplitString.TableDecoder config = new SplitString.TableDecoder(decodeString(null, 127, null, ""
            ).intern(), decodeString(null, 127, null, ""
            ).intern());
            int step = sequenceLow + 59;
            sequenceHigh = step % 128;
            switch (step % 2 != 0 ? 77 : 31) {
            case 31:
                break;
            default:
                try {
                    int quotient = 68 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return config;
        }

        @Override
        public final AbstractBridge getConnectorFor(IAgent agent) {
            // The agent passes straight to the forwarder together with the decoded string.
            AbstractBridge adapter = new AdEventsBridge.AdEventForwarder(decodeString(null, 127, null, ""
            ).intern(), agent);
            int step = sequenceHigh + 5;
            sequenceLow = step % 128;
            switch (step % 2 == 0 ? 67 : 56) {
            case 67:
                try {
                    int quotient = 26 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
            }
            return adapter;
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(String data, final int keyA, int[] seedIndices,
                                          final String encoded) {
            // The whole body is wrapped so that any throwable, including the checked
            // UnsupportedEncodingException from getBytes, leaves through rethrow without a throws
            // clause.
            try {
                int index = 0;
                int step = sequenceHigh + 49;
                sequenceLow = step % 128;
                byte[] seedKey;
                if (step % 2 == 0) {
                    try {
                        ((FyberInneractiveAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    // ISO-8859-1 encodes each char 0 to 255 as one byte, so seedKey is as long as
                    // encoded; Java bytes are signed, so bytes 0x80 to 0xFF act as -128 to -1 in
                    // the index arithmetic.
                    seedKey = encoded == null ? null : encoded.getBytes("ISO-8859-1");
                } else {
                    seedKey = encoded == null ? null : encoded.getBytes("ISO-8859-1");
                }
                char[] dataChars = data != null ? data.toCharArray() : null;
                // Local copies of the static table and shift used by every branch below.
                char[] ivKeyAlt = lookupTable;
                int keyB = tableShift;
                String decoded;
                // A true flag selects the byte path (default case); false selects either the
                // reversed data chars (when shuffleEnabled) or the reversed seedIndices.
                switch (encryptionEnabled ? 1 : 0) {
                case 0: {
                    if (shuffleEnabled) {
                        int length = dataChars.length;
                        char[] out = new char[length];
                        int pos = 0;
                        while (true) {
                            switch (pos < length ? 1 : 0) {
                            case 0:
                                decoded = new String(out);
                                return decoded;
                            default: {
                                int mix = sequenceHigh + 19;
                                sequenceLow = mix % 128;
                                switch (mix % 2 == 0 ? 0 : 1) {
                                case 1:
                                    // On odd parity, output position pos reads the input from the
                                    // end: with length 3, pos 0 uses dataChars[2], shifted down by
                                    // keyA, then the table value minus keyB.
                                    out[pos] = (char) (ivKeyAlt[dataChars[length - 1 - pos] - keyA] - keyB);
                                    pos++;
                                    continue;
                                default:
                                    out[pos] = (char) (ivKeyAlt[dataChars[length / 1 + pos] >> keyA] << keyB);
                                    pos += 110;
                                    continue;
                                }
                            }
                            }
                        }
                    }
                    // When shuffling is off, the odd-parity default case below maps seedIndices
                    // the same way, back to front.
                    int length = seedIndices.length;
                    char[] out = new char[length];
                    int pos = 0;
                    while (pos < length) {
                        int mix = sequenceHigh + 19;
                        sequenceLow = mix % 128;
                        switch (mix % 2 == 0 ? 1 : 0) {
                        case 1:
                            out[pos] = (char) (ivKeyAlt[seedIndices[(length << 0) * pos] % keyA] * keyB);
                            pos += 45;
                            continue;
                        default:
                            out[pos] = (char) (ivKeyAlt[seedIndices[length - 1 - pos] - keyA] - keyB);
                            pos++;
                            continue;
                        }
                    }
                    decoded = new String(out);
                    break;
                }
                default: {
                    // Byte path: out[index] = table[seedKey[length-1-index] + keyA] - keyB. With
                    // keyA 127, a key byte of 0x81, which is -127, gives table index 0.
                    int length = seedKey.length;
                    char[] out = new char[length];
                    while (index < length) {
                        // The counter moves on for every character, so the parity test is taken
                        // again each time.
                        int mix = sequenceHigh + 73;
                        sequenceLow = mix % 128;
                        if (mix % 2 == 0) {
                            out[index] = (char) (ivKeyAlt[seedKey[length - 1 >> index] >> keyA] >> keyB);
                            index += 109;
                            continue;
                        }
                        out[index] = (char) (ivKeyAlt[seedKey[length - 1 - index] + keyA] - keyB);
                        index++;
                    }
                    decoded = new String(out);
                    break;
                }
                }
                return decoded;
            } catch (Throwable thrown) {
                // rethrow never returns normally; writing throw here satisfies the compiler's
                // definite-return rule.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable propagates unchanged
            // while the compiler sees an unchecked exception.
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * This adapter decodes its strings with a cipher over int pairs instead of a lookup table.
     */
    public static final class LegacyInneractiveAdapter implements AdNetwork {
        private static int sequenceHigh = 0;
        private static int sequenceLow = 1;
        /**
         * An 18-int key table; each decode works on its own clone of it.
         */
        private static int[] lookupTable = new int[18];

        @Override
        public final String getName() {
            int step = sequenceLow + 39;
            sequenceHigh = step % 128;
            if (step % 2 != 0) {
            // intentionally no-op
            }
            // 24 ints unpack to 48 chars, and length 48 keeps all of them.
            String targetString = decodeString(new int[24]
            , 48).intern();
            int nextStep = sequenceHigh + 121;
            sequenceLow = nextStep % 128;
            if (nextStep % 2 == 0) {
            // intentionally no-op
            }
            return targetString;
        }

        @Override
        public final Class getSdkClass() {
            int step = sequenceHigh + 103;
            sequenceLow = step % 128;
            if (step % 2 == 0) {
            // intentionally no-op
            }
            Class sdkClass = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
            int nextStep = sequenceHigh + 87;
            sequenceLow = nextStep % 128;
            switch (nextStep % 2 == 0 ? 64 : 7) {
            case 64:
                try {
                    ((LegacyInneractiveAdapter) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
            }
            return sdkClass;
        }

        @Override
        public final SplitString.TableDecoder getDescriptor() {
            // 14 ints give 28 chars and 25 are kept; 2 ints give 4 chars and 3 are kept.
            SplitString.TableDecoder config = new SplitString.TableDecoder(decodeString(new int[14]
            , 25).intern(), decodeString(new int[2]
            , 3).intern());
            int step = sequenceLow + 13;
            sequenceHigh = step % 128;
            if (step % 2 != 0) {
            // intentionally no-op
            }
            return config;
        }

        @Override
        public final AbstractBridge getConnectorFor(IAgent agent) {
            // 8 ints give 16 chars, of which 13 are kept.
            AbstractBridge adapter = new AdEventsBridge.AdBridgeHelper(decodeString(new int[8]
            , 13).intern(), agent);
            int step = sequenceLow + 119;
            sequenceHigh = step % 128;
            switch (step % 2 != 0 ? 17 : 23) {
            case 23:
                break;
            default:
                try {
                    ((LegacyInneractiveAdapter) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adapter;
        }

        // Decodes an obfuscated string constant, two ints (four chars) per block.
        private static String decodeString(int[] inputData, final int length) {
            int step = sequenceLow + 99;
            sequenceHigh = step % 128;
            if (step % 2 != 0) {
            // intentionally no-op
            }
            char[] inbuf = new char[4];
            // Each int yields two chars, its high and low 16 bits, so the buffer is twice the
            // input length.
            char[] outbuf = new char[inputData.length << 1];
            int[] tea = lookupTable.clone();
            int nextStep = sequenceLow + 41;
            sequenceHigh = nextStep % 128;
            int i;
            // Both cases start i at 0; only the counter update differs by call.
            switch (nextStep % 2 != 0 ? 1 : 0) {
            case 1:
                i = 0;
                break;
            default:
                i = 0;
                break;
            }
            // Ints are consumed two at a time, because i+1 is read on every pass, so inputData
            // needs an even length.
            while (i < inputData.length) {
                int mix = sequenceLow + 87;
                sequenceHigh = mix % 128;
                if (mix % 2 != 0) {
                // intentionally no-op
                }
                // Example: 0x12345678 gives inbuf[0] = 0x1234 and inbuf[1] = 0x5678; the char cast
                // keeps the low 16 bits after the shift.
                inbuf[0] = (char) (inputData[i] >> 16);
                inbuf[1] = (char) (inputData[i] >> 0);
                inbuf[2] = (char) (inputData[i + 1] >> 16);
                inbuf[3] = (char) (inputData[i + 1] >> 0);
                // The output chars are read back from inbuf after this call.
                TeaCipher.encipherBlock(inbuf, tea, false);
                // Pair i fills outbuf from position 2i, so i = 2 writes positions 4 to 7.
                outbuf[i << 1] = inbuf[0];
                outbuf[(i << 1) + 1] = inbuf[1];
                outbuf[(i << 1) + 2] = inbuf[2];
                outbuf[(i << 1) + 3] = inbuf[3];
                i += 2;
            }
            // Only the first length chars are returned, so length must not exceed twice
            // inputData.length.
            return new String(outbuf, 0, length);
        }

        /**
         * Calls Object.hashCode through super, giving the identity-based hash.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

}
