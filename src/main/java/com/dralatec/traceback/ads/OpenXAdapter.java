/*
 * Implements AdNetwork for one ad SDK: getSdkClass returns the OXSettings class, getName returns a
 * string that decode rebuilds and interns, and getDescriptor and getConnectorFor return null. Each
 * method steps the shared static counters mixA and mixB mod 128, and the parity of the sum picks a
 * branch, so results depend on the order of earlier calls. decode turns bytes, chars or int codes
 * into text through the static table, offset and shift. Checked exceptions leave decode through
 * rethrow without being declared.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXAdapter implements AdNetwork {
    /**
     * One of the two counters that each method steps; the value stays within 0..127.
     */
    private static int mixA = 0;
    /**
     * decode looks up each input element, after applying shift, in this table and subtracts offset
     * from the entry it finds.
     */
    private static char[] table = {};
    private static boolean forward;
    private static int offset;
    private static boolean direct;
    private static int mixB = 1;

    static {
        // These values fix decode's route: direct is true, so the byte branch runs first, and 184
        // is subtracted from every table entry it reads.
        forward = true;
        offset = 184;
        direct = true;
    }

    @Override
    public final String getName() {
        // Starting from mixB = 1, this gives 64, so mixA becomes 64; the step below gives 1 + 1 =
        // 2.
        int step = mixB + 63;
        mixA = step % 128;
        if (step % 2 != 0) {
        }
        // data is non-null and direct is true, so decode reverses and maps the data bytes.
        String name = decode(null, 0x7F, null,
                "")
                .intern();
        int step2 = mixB + 1;
        mixA = step2 % 128;
        switch (step2 % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        Class<OXSettings> c;
        int step = mixB + 7;
        mixA = step % 128;
        // Both arms assign the same OXSettings class; the parity only steps the counter.
        switch (step % 2 != 0 ? 'V' : '9') {
            case 'V':
                c = OXSettings.class;
                try {
                    ((OpenXAdapter) null).hashCode();
                    return c;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                c = OXSettings.class;
                return c;
        }
    }

    @Override
    public final SplitString.ReverseDecoder getDescriptor() {
        int step = mixA + 77;
        mixB = step % 128;
        if (step % 2 == 0) {
        }
        int step2 = mixB + 81;
        mixA = step2 % 128;
        switch (step2 % 2 != 0 ? '/' : 'Y') {
            case 'Y':
                // No descriptor is supplied on this path.
                return null;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        int step = mixA + 33;
        mixB = step % 128;
        if (step % 2 == 0) {
        }
        int step2 = mixA + 37;
        mixB = step2 % 128;
        switch (step2 % 2 == 0 ? 11 : '\'') {
            case 11:
                int trap = 35 / 0;
                return null;
            default:
                // No connector is built, and the agent argument is never read.
                return null;
        }
    }

    // Decodes an obfuscated string by looking up each reversed input element in the table.
    private static String decode(String text, int shift, int[] codes, String data) {
        // The try block lets getBytes's checked UnsupportedEncodingException leave through rethrow
        // with no throws clause.
        try {
            Object charData;
            byte[] bytes;
            byte[] input;
            // When data is null, input stays null, and the byte branch would then fail at
            // input.length, so callers that rely on direct must pass data.
            if (data != null) {
                int step = mixA + 39;
                mixB = step % 128;
                if (step % 2 == 0) {
                    bytes = data.getBytes("ISO-8859-1");
                    try {
                        ((OpenXAdapter) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    bytes = data.getBytes("ISO-8859-1");
                }
                input = bytes;
            } else {
                input = null;
            }
            if (text != null) {
                charData = text.toCharArray();
            } else {
                charData = text;
            }
            // Casting null to char[] is allowed, so charData can carry either the converted text
            // or null.
            char[] chars = (char[]) charData;
            char[] alphabet = table;
            int base = offset;
            // direct outranks forward, and codes is read only when both are false.
            switch (direct ? 'F' : 'B') {
                case 'F':
                    int length = input.length;
                    char[] fromBytes = new char[length];
                    int i = 0;
                    while (true) {
                        switch (i < length ? (char) 1 : (char) 0) {
                            case 1:
                                // The output is reversed and shift is added: a last byte of 10
                                // with shift 0x7F gives fromBytes[0] = table[137] - 184, cast to
                                // char.
                                fromBytes[i] = (char) (alphabet[input[(length - 1) - i] + shift] - base);
                                i++;
                                continue;
                            default:
                                return new String(fromBytes);
                        }
                    }
                default:
                    if (forward) {
                        int charCount = chars.length;
                        char[] fromChars = new char[charCount];
                        int step2 = mixB + 33;
                        mixA = step2 % 128;
                        int j;
                        // Both arms set j to 0, so the parity only steps the counter.
                        if (step2 % 2 != 0) {
                            j = 0;
                        } else {
                            j = 0;
                        }
                        for (; j < charCount; j++) {
                            // Here shift is subtracted, so char 200 with shift 0x7F reads
                            // table[73], then 184 is subtracted.
                            fromChars[j] = (char) (alphabet[chars[(charCount - 1) - j] - shift] - base);
                        }
                        return new String(fromChars);
                    }
                    int codeCount = codes.length;
                    char[] fromCodes = new char[codeCount];
                    int k = 0;
                    while (true) {
                        switch (k < codeCount ? 'A' : '/') {
                            case 'A':
                                int step3 = mixB + 99;
                                mixA = step3 % 128;
                                switch (step3 % 2 != 0 ? '<' : 'E') {
                                    case '<':
                                        fromCodes[k] = (char) (alphabet[codes[codeCount >>> 0 >> k] % shift] - base);
                                        k += 94;
                                        continue;
                                    default:
                                        // Same reversed lookup as the char branch, applied to int
                                        // codes.
                                        fromCodes[k] = (char) (alphabet[codes[(codeCount - 1) - k] - shift] - base);
                                        k++;
                                        continue;
                                }
                            default:
                                return new String(fromCodes);
                        }
                    }
            }
        } catch (Throwable thrown) {
            // The thrown object propagates as it is, checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at runtime this throws the original object.
        // Returning RuntimeException lets callers write throw rethrow(x), so the compiler sees
        // that the path ends there.
        throw (T) thrown;
    }

}
