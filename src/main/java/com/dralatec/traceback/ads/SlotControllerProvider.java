/*
 * Describes an ad SDK whose name, both descriptor strings and adapter name all come from
 * decode(null, 127, null, ""). decode chooses its input by static flags. When useByteInput is set,
 * it reads the ISO-8859-1 bytes of bytesSource back to front, looks each byte up in charTable at
 * byte plus offset, and subtracts charOffset. The char path and the int path run only when the
 * earlier flags are off. getConnectorFor wraps the decoded name and the agent in a
 * LifestreetAdapter, and every method advances the shared static counters modulo 128.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class SlotControllerProvider implements AdNetwork {
    private static int opaqueState = 0;
    private static int opaqueSeed = 1;
    // decode copies charOffset and charTable into locals once per call. charOffset is subtracted
    // from each table char, and the table is indexed by the input value adjusted by offset.
    private static int charOffset = 54;
    private static char[] charTable = new char[]{};
    // These flags set the order in which decode tries its inputs: bytes first when useByteInput is
    // set, then chars when useCharInput is set, and otherwise the int array.
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    @Override
    public final String getName() {
        int step = opaqueSeed + 11;
        opaqueState = step % 128;
        String decoded = decode(null, 127, null, "");
        String name = decoded.intern();
        int nextStep = opaqueSeed + 117;
        opaqueState = nextStep % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = opaqueSeed + 37;
        opaqueState = step % 128;
        Class cls = SlotController.class;
        int nextStep = opaqueSeed + 21;
        opaqueState = nextStep % 128;
        return cls;
    }

    @Override
    public final SplitString.TableDecoder getDescriptor() {
        // Both halves of the descriptor are decoded from identical arguments.
        SplitString.TableDecoder descriptor = new SplitString.TableDecoder(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern());
        int step = opaqueSeed + 109;
        opaqueState = step % 128;
        return descriptor;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        String decoded = decode(null, 127, null, "");
        String name = decoded.intern();
        LifestreetAdapter lifestreetAdapter = new LifestreetAdapter(name, agent);
        int step = opaqueSeed + 73;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            ((SlotControllerProvider) null).superHashCode();
        }
        return lifestreetAdapter;
    }

    // Decodes a string from bytes, chars or ints by looking each one up in the char table.
    private static String decode(String chars, int offset, int[] codes, String bytesSource) {
        // The try is needed because getBytes(String) declares UnsupportedEncodingException. The
        // catch passes any throwable unchanged to sneakyThrow, so callers see the original
        // exception without a throws clause.
        try {
            char[] input;
            int index = 0;
            // ISO-8859-1 maps each char from 0 to 255 to one byte of the same value. A null
            // bytesSource while useByteInput is set makes bytes.length throw NullPointerException.
            byte[] bytes = bytesSource != null ? bytesSource.getBytes("ISO-8859-1") : null;
            if (chars != null) {
                int step = opaqueState + 65;
                opaqueSeed = step % 128;
                if (step % 2 == 0) {
                    input = chars.toCharArray();
                    ((SlotControllerProvider) null).superHashCode();
                } else {
                    input = chars.toCharArray();
                }
            } else {
                input = null;
            }
            char[] table = charTable;
            int shift = charOffset;
            if (useByteInput) {
                int length = bytes.length;
                char[] out = new char[length];
                int step = opaqueState + 43;
                opaqueSeed = step % 128;
                while (index < length) {
                    // Bytes are read last to first, so out[0] comes from the final byte. Java
                    // bytes are signed, so a byte of 0xC8 reads as -56, and with offset 127 it
                    // indexes table[71].
                    out[index] = (char) (table[bytes[(length - 1) - index] + offset] - shift);
                    index++;
                    int loopStep = opaqueSeed + 29;
                    opaqueState = loopStep % 128;
                }
                return new String(out);
            }
            if (useCharInput) {
                int charLength = input.length;
                char[] charOut = new char[charLength];
                while (index < charLength) {
                    int loopStep = opaqueSeed + 3;
                    opaqueState = loopStep % 128;
                    // The char path also runs back to front, but it subtracts offset instead of
                    // adding it.
                    charOut[index] = (char) (table[input[(charLength - 1) - index] - offset] - shift);
                    index++;
                }
                return new String(charOut);
            }
            // This path is reached only when both flags are false, and codes must then be
            // non-null.
            int codeLength = codes.length;
            char[] codeOut = new char[codeLength];
            while (index < codeLength) {
                int loopStep = opaqueSeed + 37;
                opaqueState = loopStep % 128;
                if (loopStep % 2 != 0) {
                    codeOut[index] = (char) (table[codes[(codeLength << 1) / index] / offset] << shift);
                    index += 59;
                } else {
                    // This is the same reversed lookup as the char path, applied to the int
                    // values.
                    codeOut[index] = (char) (table[codes[(codeLength - 1) - index] - offset] - shift);
                    index++;
                }
            }
            String result = new String(codeOut);
            int endStep = opaqueState + 3;
            opaqueSeed = endStep % 128;
            if (endStep % 2 == 0) {
                ((SlotControllerProvider) null).superHashCode();
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The unchecked cast to T erases to Throwable, so th is thrown as is. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(th) and satisfy the
        // compiler.
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
