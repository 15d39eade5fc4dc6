/*
 * Implements AdNetwork for one ad SDK: getSdkClass returns the CTService class, getName returns a
 * string that decode rebuilds and interns, and getDescriptor and getConnectorFor return null on
 * their normal paths. Each method first steps the static counters mixA and mixB, each taken mod
 * 128, and the parity of the sum picks a branch. The counters are shared and unsynchronized, so
 * which branch runs depends on the order of all earlier calls into the class. decode reads the
 * static encodedChars table and offset, and the useDirect and useTable flags choose which of its
 * three inputs it uses.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

import lombok.SneakyThrows;

public final class CloudTechAdapter implements AdNetwork {
    /**
     * One of the two counters that every method steps; each write stores a sum mod 128, so the
     * value stays in 0..127.
     */
    private static int mixA = 0;
    private static int offset = 107;
    /**
     * decode looks up each input element, after applying shift, in this table and subtracts offset
     * from the entry it finds.
     */
    private static char[] encodedChars = {};
    private static boolean useTable = true;
    private static int mixB = 1;
    private static boolean useDirect = true;

    @Override
    @SneakyThrows
    public final String getName() {
        // Starting from mixB = 1, this gives 46, so mixA becomes 46; the later step in this call
        // gives 46 + 71 = 117 for mixB.
        int step = mixB + 45;
        mixA = step % 128;
        if (step % 2 != 0) {
        }
        // data is non-null and useDirect is set, so decode takes its byte branch; intern returns
        // the pooled instance, so equal names are also the same reference.
        String name = decode(null, 0x7F, null,
                "")
                .intern();
        int step2 = mixA + 71;
        mixB = step2 % 128;
        if (step2 % 2 == 0) {
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = mixA + 3;
        mixB = step % 128;
        if (step % 2 == 0) {
        }
        // The class literal is resolved only if the SDK type is on the classpath.
        Class<CTService> sdkClass = CTService.class;
        int step2 = mixB + 53;
        mixA = step2 % 128;
        switch (step2 % 2 != 0 ? 'L' : 24) {
            case 24:
                return sdkClass;
            default:
                try {
                    ((CloudTechAdapter) null).hashCode();
                    return sdkClass;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    @Override
    public final SplitString.ReverseDecoder getDescriptor() {
        int step = mixB + 31;
        mixA = step % 128;
        if (step % 2 != 0) {
        }
        int step2 = mixA + 119;
        mixB = step2 % 128;
        switch (step2 % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        // No descriptor is supplied on this path.
        return null;
    }

    @Override
    public final AbstractBridge getConnectorFor(IAgent agent) {
        int step = mixB + 85;
        mixA = step % 128;
        switch (step % 2 != 0 ? 'G' : (char) 21) {
            case 21:
                break;
            default:
                try {
                    ((CloudTechAdapter) null).hashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        int step2 = mixB + 83;
        mixA = step2 % 128;
        if (step2 % 2 != 0) {
        }
        // No connector is built, and the agent argument is never read.
        return null;
    }

    // Decodes an obfuscated string by looking up each reversed input element in encodedChars.
    private static String decode(String text, int shift, int[] codes, String data) throws UnsupportedEncodingException {
        char[] chars;
        byte[] bytes;
        // ISO-8859-1 maps each char up to 0xFF to exactly one byte.
        switch (data != null ? 16 : 23) {
            case 16:
                bytes = data.getBytes("ISO-8859-1");
                break;
            default:
                bytes = null;
                break;
        }
        if (text != null) {
            chars = text.toCharArray();
        } else {
            chars = null;
        }
        // The static fields are copied into locals once, so each loop reads a single table and
        // base.
        char[] alphabet = encodedChars;
        int base = offset;
        // useDirect is checked before useTable, and the codes array is used only when both are
        // false. Each branch dereferences only its own input, so the matching argument must be
        // non-null.
        if (useDirect) {
            int step = mixB + 15;
            mixA = step % 128;
            if (step % 2 != 0) {
            }
            int length = bytes.length;
            char[] out = new char[length];
            int i = 0;
            while (true) {
                switch (i < length ? 22 : '3') {
                    case 22:
                        // The output is the input reversed, so out[0] comes from the last byte.
                        // Bytes are signed: char 0xC8 reads as -56 and indexes alphabet[-56 + 127]
                        // = alphabet[71], and the result is that entry minus 107, cast to char.
                        out[i] = (char) (alphabet[bytes[(length - 1) - i] + shift] - base);
                        i++;
                        continue;
                    default:
                        return new String(out);
                }
            }
        } else if (useTable) {
            int length = chars.length;
            char[] out = new char[length];
            int step2 = mixA + 83;
            mixB = step2 % 128;
            int i = 0;
            while (true) {
                switch (i < length ? 17 : 'Y') {
                    case 17:
                        // This branch subtracts shift instead of adding it, so with shift 0x7F,
                        // char 'A' (65) would index -62; a valid index needs elements of at least
                        // shift.
                        out[i] = (char) (alphabet[chars[(length - 1) - i] - shift] - base);
                        i++;
                        int step3 = mixA + 61;
                        mixB = step3 % 128;
                        if (step3 % 2 == 0) {
                        }
                        continue;
                    default:
                        return new String(out);
                }
            }
        } else {
            int length = codes.length;
            char[] out = new char[length];
            int i = 0;
            while (true) {
                switch (i < length ? 14 : 31) {
                    case 14:
                        int step4 = mixA + 89;
                        mixB = step4 % 128;
                        if (step4 % 2 == 0) {
                        }
                        // Same reversal and subtraction as the char branch, applied to int codes.
                        out[i] = (char) (alphabet[codes[(length - 1) - i] - shift] - base);
                        i++;
                        continue;
                    default:
                        return new String(out);
                }
            }
        }
    }

}
