/*
 * Computes a Base64-encoded MAC of a string. The key, the charset and two regular expressions
 * stripped from the input all come from decode. The key spec is built with mac.getAlgorithm(), so
 * it matches the Mac instance. On any Exception the method logs the localized message and returns
 * null instead of a signature.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;
import com.dralatec.traceback.LogUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Signer {
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * XORed into every decoded char; the char cast keeps only the key's low 16 bits.
     */
    private static long xorKey = 432181437650649075L;

    public static String hmacBase64(String data) {
        String signature = null;
        try {
            Mac mac = Mac.getInstance("");
            mac.init(new SecretKeySpec(decode("")
                    .intern().getBytes(decode("").intern()), mac.getAlgorithm()));
            // Both replaceAll passes run before the text is encoded and signed. A null data throws
            // NullPointerException, which the catch below turns into a null result.
            signature = Base64.encode(mac.doFinal(data.replaceAll(decode("").intern(), "")
                    .replaceAll(decode("").intern(), "").getBytes(decode("").intern())));
        } catch (Exception e) {
            LogUtils.LogError(decode("").intern(),
                    new StringBuilder()
                            .append(decode("").intern())
                            .append(e.getLocalizedMessage()).toString());
            return null;
        }
        int i = flowSeed + 57;
        flowState = i % 128;
        // Both arms yield signature; the test only advances the counters.
        return (i % 2 == 0 ? ' ' : 'Q') != ' ' ? signature : signature;
    }

    // Every character after the first is XORed with its index times the first character and with the key.
    private static String decode(String str) {
        int i = flowState + 119;
        flowSeed = i % 128;
        char[] charArray = str != null ? str.toCharArray() : null;
        // Null input fails here, since charArray stays null. Empty input also fails, since it has
        // no element 0. Output char k-1 is (k*c) ^ input[k] ^ xorKey.
        char c = charArray[0];
        char[] cArr = new char[(charArray.length - 1)];
        int i1 = flowSeed + 73;
        flowState = i1 % 128;
        for (int i2 = 1; i2 < charArray.length; i2++) {
            cArr[i2 - 1] = (char) ((i2 * c) ^ charArray[i2] ^ xorKey);
        }
        return new String(cArr);
    }
}
