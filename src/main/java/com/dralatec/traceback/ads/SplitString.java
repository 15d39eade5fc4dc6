package com.dralatec.traceback.ads;

/**
 * Holds four string parts. The subclasses fill the second and fourth part
 * with constants decoded by their own scheme.
 */
public class SplitString {
    // Counters stepped on every call; some of the branches they select deliberately throw.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private static char cipherKey3 = '\u5c62';
    private static char cipherKey1 = '\u3ac4';
    private static char cipherKey2 = '\ue508';
    private static char cipherKey0 = '\u38c6';
    private String partOne;
    private String partTwo;
    private String partThree;
    private String partFour;

    private SplitString(String partOne, String partTwo, String partThree, String partFour) {
        this.partOne = partOne;
        this.partTwo = partTwo;
        this.partThree = partThree;
        this.partFour = partFour;
    }

    public final String getPartOne() {
        int next = branchSeed + 93;
        branchCounter = next % 128;
        String result;
        if (next % 2 != 0) {
            result = partOne;
            int trap = 61 / 0;
        } else {
            result = partOne;
        }
        return result;
    }

    public final String getPartThree() {
        int next = branchSeed + 103;
        branchCounter = next % 128;
        String result;
        if (next % 2 != 0) {
            result = partThree;
            int trap = ((Object[]) null).length;
        } else {
            result = partThree;
        }
        return result;
    }

    public final String combine() {
        String combined = (new StringBuilder()).append(decode(new String(new char[2])).intern()).append(partOne)
                .append(decode(new String(new char[2])).intern()).append(partTwo)
                .append(decode(new String(new char[2])).intern()).append(partThree)
                .append(decode(new String(new char[2])).intern()).append(partFour).toString();
        int next = branchSeed + 107;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 21 / 0;
        }
        return combined;
    }

    /** Decrypts the string two chars at a time; the first decrypted char is the result's length. */
    private static String decode(String source) {
        char[] chars;
        if (source != null) {
            int next = branchCounter + 79;
            branchSeed = next % 128;
            chars = source.toCharArray();
            if (next % 2 == 0) {
                ((SplitString) null).superHashCode();
            }
        } else {
            chars = null;
        }
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        int next = branchSeed + 89;
        branchCounter = next % 128;
        int index = 0;
        while (index < chars.length) {
            int step = branchSeed + 19;
            branchCounter = step % 128;
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            PairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            index += 2;
        }
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    public static final class ReverseDecoder extends SplitString {
        private static int branchCounter = 0;
        private static int branchSeed = 1;
        private static int charOffset = 17;
        private static char[] table = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        public ReverseDecoder(String partOne, String partThree) {
            super(partOne, decodeReversed(null, 127, null, "").intern(), partThree,
                    decodeReversed(null, 127, null, "").intern());
        }

        /** Looks up each input value, read from the end, in the table and subtracts the offset. */
        private static String decodeReversed(String charSource, int shift, int[] codes, String byteSource) {
            try {
                int next = branchSeed + 117;
                branchCounter = next % 128;
                byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
                char[] chars = charSource != null ? charSource.toCharArray() : null;
                char[] language = table;
                int offset = charOffset;
                String result;
                if (useBytes) {
                    int length = bytes.length;
                    char[] decoded = new char[length];
                    int step = branchSeed + 45;
                    branchCounter = step % 128;
                    for (int index = 0; index < length; index++) {
                        decoded[index] = (char) (language[bytes[length - 1 - index] + shift] - offset);
                    }
                    result = new String(decoded);
                } else if (!useChars) {
                    int length = codes.length;
                    char[] decoded = new char[length];
                    int step = branchCounter + 45;
                    branchSeed = step % 128;
                    for (int index = 0; index < length; index++) {
                        int inner = branchCounter + 29;
                        branchSeed = inner % 128;
                        decoded[index] = (char) (language[codes[length - 1 - index] - shift] - offset);
                    }
                    result = new String(decoded);
                } else {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        decoded[index] = (char) (language[chars[length - 1 - index] - shift] - offset);
                    }
                    result = new String(decoded);
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class PairDecoder extends SplitString {
        private static int branchCounter = 0;
        private static int branchSeed = 1;
        private static char gridWidth = '\u0003';
        private static char[] alphabet = {};

        public PairDecoder(String partOne, String partThree) {
            super(partOne, decodePairs((byte) 7, "", 4).intern(), partThree, decodePairs((byte) 5, "", 8).intern());
        }

        /** Decodes char pairs by their row and column in a grid of the given width. */
        private static String decodePairs(byte shift, String source, int length) {
            int next = branchCounter + 89;
            branchSeed = next % 128;
            char[] chars;
            if (next % 2 == 0) {
                ((PairDecoder) null).superHashCode();
            }
            if (source != null) {
                chars = source.toCharArray();
                int step = branchSeed + 71;
                branchCounter = step % 128;
            } else {
                chars = null;
            }
            char[] language = alphabet;
            char width = gridWidth;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    int step = branchCounter + 65;
                    branchSeed = step % 128;
                    char v1;
                    char v2;
                    if (step % 2 == 0) {
                        v1 = chars[index];
                        v2 = chars[index % 0];
                    } else {
                        v1 = chars[index];
                        v2 = chars[index + 1];
                    }
                    if (v1 == v2) {
                        decoded[index] = (char) (v1 - shift);
                        decoded[index + 1] = (char) (v2 - shift);
                        continue;
                    }
                    int rowA = CharMath.divide(v1, width);
                    int columnA = CharMath.remainder(v1, width);
                    int rowB = CharMath.divide(v2, width);
                    int columnB = CharMath.remainder(v2, width);
                    if (columnA == columnB) {
                        int previousRowA = CharMath.previousIndex(rowA, width);
                        int previousRowB = CharMath.previousIndex(rowB, width);
                        int characterA = CharMath.multiplyAdd(previousRowA, columnA, width);
                        int characterB = CharMath.multiplyAdd(previousRowB, columnB, width);
                        decoded[index] = language[characterA];
                        decoded[index + 1] = language[characterB];
                    } else if (rowA == rowB) {
                        int inner = branchCounter + 13;
                        branchSeed = inner % 128;
                        int previousColumnA = CharMath.previousIndex(columnA, width);
                        int previousColumnB = CharMath.previousIndex(columnB, width);
                        int characterA = CharMath.multiplyAdd(rowA, previousColumnA, width);
                        int characterB = CharMath.multiplyAdd(rowB, previousColumnB, width);
                        decoded[index] = language[characterA];
                        decoded[index + 1] = language[characterB];
                    } else {
                        int characterA = CharMath.multiplyAdd(rowA, columnB, width);
                        int characterB = CharMath.multiplyAdd(rowB, columnA, width);
                        decoded[index] = language[characterA];
                        decoded[index + 1] = language[characterB];
                    }
                }
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class LongKeyDecoder extends SplitString {
        private static int branchCounter = 0;
        private static int branchSeed = 1;
        private static long cipherKey = 4784902776181178959L;

        public LongKeyDecoder(String partOne, String partThree) {
            super(partOne, decodeXor("").intern(), partThree, decodeXor("").intern());
        }

        /** Deciphers the chars, then unmasks everything after the four leading key chars. */
        private static String decodeXor(String source) {
            int next = branchCounter + 71;
            branchSeed = next % 128;
            char[] chars;
            if (source != null) {
                chars = source.toCharArray();
                int step = branchSeed + 83;
                branchCounter = step % 128;
            } else {
                chars = null;
            }
            char[] deciphered = StringCipher.decipher(cipherKey, chars);
            for (int index = 4; index < deciphered.length; index++) {
                deciphered[index] = (char) (int) (deciphered[index] ^ deciphered[index % 4] ^ (index - 4) * cipherKey);
            }
            return new String(deciphered, 4, deciphered.length - 4);
        }
    }

    public static final class TableDecoder extends SplitString {
        private static int branchCounter = 0;
        private static int branchSeed = 1;
        private static char[] table = new char[8];
        private static long mask = -6361903756356203039L;

        public TableDecoder(String partOne, String partThree) {
            super(partOne, buildTable(0, 2, '\u49dd').intern(), partThree,
                    buildTable(2, 6, '\u6faf').intern());
        }

        /** Unmasks a slice of the table starting at the given offset. */
        private static String buildTable(int start, int length, char key) {
            int next = branchSeed + 53;
            branchCounter = next % 128;
            char[] decoded = new char[length];
            int index = (next % 2 != 0) ? 1 : 0;
            while (index < length) {
                int step = branchCounter + 103;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    decoded[index] = (char) (int) (table[start + index] ^ index * mask ^ key);
                    index++;
                } else {
                    decoded[index] = (char) (int) (table[start + index] * (index / mask) ^ key);
                    index += 70;
                }
            }
            return new String(decoded);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
