/*
 * Wraps a piece of text and an integer position, and hands out instances only while the shared
 * DralatecTracebackImpl instance reports test mode. Its string form joins the text, a separator
 * decoded with a pair cipher, and the position.
 */
package com.dralatec.traceback.ads;

public final class Location2 {

    private String text;
    private int position;

    private static char keyA = '\ue09a';
    private static char keyB = '\uecea';
    private static char keyC = '\ubf50';
    private static char keyD = '\u17b6';

    /**
     * Returns null outside test mode, so every caller must handle a null result.
     */
    public static Location2 create(String text, int position) {
        if (DralatecTracebackImpl.getInstance().isTestMode()) {
            return new Location2(text, position);
        }
        return null;
    }

    private Location2(String text, int position) {
        this.text = text;
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public final String toString() {
        return text + decodeText("" +
                "").intern() + position;
    }

    /**
     * Decrypts the input two chars at a time with PairCipher and the four static keys, so the
     * input length must be even; the first decrypted char then gives how many of the following
     * chars make up the result.
     */
    private static String decodeText(final String input) {
        final char[] r = (input == null ? null : input.toCharArray());

        final char[] chars = new char[r.length];
        char[] temp = new char[2];
        for (int i = 0; i < r.length; i = i + 2) {
            temp[0] = r[i];
            temp[1] = r[i + 1];
            PairCipher.decrypt(temp, keyD, keyB, keyC, keyA);
            chars[i] = temp[0];
            chars[i + 1] = temp[1];
        }

        // the first decoded char holds the length of the text
        final int length = chars[0];
        return new String(chars, 1, length);
    }
}
