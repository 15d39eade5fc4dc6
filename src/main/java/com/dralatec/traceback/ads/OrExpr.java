/*
 * Evaluates a logical OR of two condition nodes with Java's short-circuit ||. symbol() builds its
 * operator text by splitting packed int pairs into 16-bit chars and passing each four-char block
 * through TeaCipher with a fixed key table.
 */
package com.dralatec.traceback.ads;

public final class OrExpr extends PairNode {

    @Override
    public final Response evaluate(AppConfig appConfig, Session session) {
        // The second operand is resolved only when the first one's asBoolean() is false, so
        // otherwise its side effects and errors never happen.
        Boolean result = getFirst().resolve(appConfig, session).asBoolean() ||
                getSecond().resolve(appConfig, session).asBoolean();
        return new Response(result);
    }

    public OrExpr(Condition a,
                  Condition b,
                  Location2 location) {
        super(a, b, location);
    }

    @Override
    public final String symbol() {
        int[] values = {-959994569, -2087960533};
        StringBuilder symbolChars = decode(values, 2);

        return symbolChars.toString().intern();
    }

    /**
     * decode clones this table before each use, so whatever encipherBlock does to its key array
     * leaves this shared copy unchanged.
     */
    private static int[] keyTable = {-286391866, -1606357187,
            -1597032043, 1033444220, 1810702770,
            1138999726, -1944515991, -1399235932,
            -1327499848, 1534500659, -318025979,
            1619867959, 380313105, -2072377857,
            -999502085, -169906969, 1030969531,
            163753789};

    // Each pair of ints holds four chars that are run through the block cipher
    private static StringBuilder decode(int[] fEncode, int size) {
        char[] block = new char[4];
        // The output has two chars per int, and fEncode must have an even length or fEncode[i + 1]
        // throws.
        char[] decode = new char[(fEncode.length << 1)];
        int[] keys = keyTable.clone();

        for (int i = 0; i < fEncode.length; i += 2) {
            // Each int is split into its high and low 16 bits as two chars; for example 0x00410042
            // gives 0x41 then 0x42.
            block[0] = (char) (fEncode[i] >> 16);
            block[1] = (char) (fEncode[i]);
            block[2] = (char) (fEncode[i + 1] >> 16);
            block[3] = (char) (fEncode[i + 1]);

            TeaCipher.encipherBlock(block, keys, false);

            // The block contents after the call are written to positions 2i to 2i+3.
            decode[(i << 1)] = block[0];
            decode[(i << 1) + 1] = block[1];
            decode[(i << 1) + 2] = block[2];
            decode[(i << 1) + 3] = block[3];
        }

        StringBuilder value = new StringBuilder();
        // Keeps only the first size chars; a size larger than decode throws.
        return value.append(decode, 0, size);
    }

}
