package com.dralatec.traceback.ads;

public final class NotEqualExpr extends CompareOperation {

    @Override
    final boolean isMatch(int compareResult) {
        return compareResult != 0;
    }

    @Override
    final boolean compareValues(Object a, Object b) {
        return a != b;
    }

    public NotEqualExpr(Condition a,
                        Condition b,
                        Location2 location) {
        super(a, b, location);
    }

    @Override
    public final String symbol() {

        StringBuilder symbolChars = decode((byte) 90, "\u0001\0", 2);

        return symbolChars.toString().intern();
    }

    private static char xorKey = 2;

    private static char[] symbolTable = {33, 61, 34, 35};

    // Decodes character pairs through a grid lookup over symbolTable
    private static StringBuilder decode(byte params, String encode, int size) {
        char[] symbol = encode != null ? (encode).toCharArray() : null;
        char[] tables = symbolTable;
        char key = xorKey;
        char[] decode = new char[size];

        if (size % 2 != 0) {
            size -= 1;
            decode[size] = (char) (symbol[size] - params);
        }

        if (size > 1) {
            for (int i = 0; i < size; i += 2) {
                char codei1 = symbol[i];
                char codei2 = symbol[i + 1];

                if (codei1 == codei2) {
                    decode[i] = (char) (codei1 - params);
                    decode[i + 1] = (char) (codei2 - params);
                } else {
                    int index1 = CharMath.divide(codei1, key);
                    int mod1 = CharMath.remainder(codei1, key);
                    int index2 = CharMath.divide(codei2, key);
                    int mod2 = CharMath.remainder(codei2, key);

                    int i1;
                    int i2;

                    if (mod1 == mod2) {

                        index1 = CharMath.previousIndex(index1, key);
                        index2 = CharMath.previousIndex(index2, key);

                        i1 = CharMath.multiplyAdd(index1, mod1, key);
                        i2 = CharMath.multiplyAdd(index2, mod2, key);

                        decode[i] = tables[i1];
                        decode[i + 1] = tables[i2];
                    } else {
                        if (index1 == index2) {
                            mod1 = CharMath.previousIndex(mod1, key);
                            mod2 = CharMath.previousIndex(mod2, key);

                            i1 = CharMath.multiplyAdd(index1, mod1, key);
                            i2 = CharMath.multiplyAdd(index2, mod2, key);

                            decode[i] = tables[i1];
                            decode[i + 1] = tables[i2];
                        } else {
                            i1 = CharMath.multiplyAdd(index1, mod2, key);
                            i2 = CharMath.multiplyAdd(index2, mod1, key);

                            decode[i] = tables[i1];
                            decode[i + 1] = tables[i2];
                        }
                    }
                }
            }
        }

        StringBuilder value = new StringBuilder();
        return value.append(decode);
    }

}
