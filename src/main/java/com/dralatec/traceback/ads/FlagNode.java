/*
 * Evaluates the child through DelegateNode, then sets the enabled flag on the returned Response.
 * LoopNode, for example, hands an enabled body result straight back to its caller.
 */
package com.dralatec.traceback.ads;

// Delegating node that marks the delegate's result as enabled
public final class FlagNode extends DelegateNode {

    public FlagNode(Condition condition) {
        super(condition);
    }

    @Override
    public final Response evaluate(AppConfig appConfig, Session session) {
        Response response = super.evaluate(appConfig, session);
        response.setEnabled(true);
        return response;
    }

    @Override
    public final String toString() {
        // Without a child, only the decoded prefix is returned.
        if (getChild() == null) {
            return decodeText("").intern();
        }
        return new StringBuilder()
                .append(decodeText("").intern())
                .append(super.toString()).toString();
    }

    private static long cipherKey = -7253212273048840862L;

    // Decrypts the text, then unmasks every character after the four-character header
    private static String decodeText(String obf) {
        char[] obfChars = obf != null ? obf.toCharArray() : null;
        char[] decodedData = StringCipher.decipher(cipherKey, obfChars);
        for (int i = 4; i < decodedData.length; i++) {
            int i2 = i - 4;
            decodedData[i] = (char) (((int) (decodedData[i] ^ decodedData[i % 4])) ^ (((long) i2) * cipherKey));
        }
        return new String(decodedData, 4, decodedData.length - 4);
    }
}
