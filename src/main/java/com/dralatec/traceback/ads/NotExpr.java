/*
 * Negates the boolean result of a single operand by resolving it, coercing it with asBoolean() and
 * wrapping the opposite value in a Response. toString() puts an operator symbol before the
 * operand's text. That symbol is built at run time by a private decode routine. The routine copies
 * part of a char table, expands each char using one bit taken from defString, then rotates,
 * reverses and shifts the result.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public final class NotExpr extends Condition {

    private Condition operand;

    @Override
    public final Response evaluate(AppConfig appConfig, Session session) {

        Boolean result;

        // Only a false operand gives true; any true operand gives false.
        if (operand.resolve(appConfig, session).asBoolean() == false) {
            result = true;
        } else {
            result = false;
        }

        return new Response(result);
    }

    public NotExpr(Condition operand, Location2 location) {
        super(location);
        this.operand = operand;
    }

    @Override
    public final String toString() {

        StringBuilder symbolChars = decode(true, new int[]{0, 1, 29, 1}, "\0");

        // The operand is appended by string concatenation, so a null operand prints as "null".
        return symbolChars.toString().intern() + operand;
    }

    private static char[] symbolTable = {31};

    // param holds offset, length, char shift and rotation; defString holds the bit per char
    private static StringBuilder decode(boolean isASCII, int[] param, String defString) {
        // content stays null when defString is null, and that skips the bit-expansion step below.
        byte[] content = null;
        if (defString != null) {
            try {
                // ISO-8859-1 gives one byte per char, and every JVM must support it, so the catch
                // only satisfies the compiler.
                content = (defString).getBytes(("ISO-8859-1"));
            } catch (UnsupportedEncodingException e) {
                throw NotExpr.<RuntimeException>rethrow(e);
            }
        }

        // param[0] is the start index in symbolTable, param[1] the length, param[2] the amount
        // subtracted from each char, and param[3] the rotation count.
        int offset = param[0];
        int e = param[1];
        int key = param[2];
        int xor = param[3];

        char[] symbol = symbolTable;
        char[] lastSymbolPart = new char[e];
        // offset + e must stay within symbolTable, or arraycopy throws.
        System.arraycopy(symbol, offset, lastSymbolPart, 0, e);

        if (content != null) {
            char[] fixInvisible = new char[e];
            char last = 0;

            for (int i = 0; i < e; i++) {
                // Each char becomes twice the table char, plus 1 when its byte is 1, minus the
                // previous output char. For example, table char 10 with bit 1 and previous 0 gives
                // 21.
                fixInvisible[i] = (content[i] == 1) ? ((char) ((lastSymbolPart[i] << 1) + 1 - last)) : ((char) ((lastSymbolPart[i] << 1) - last));
                last = fixInvisible[i];
            }

            lastSymbolPart = fixInvisible;
        }

        // Rotates left by xor places, moving the first xor chars to the end.
        if (xor > 0) {
            char[] cache = new char[e];
            System.arraycopy(lastSymbolPart, 0, cache, 0, e);
            System.arraycopy(cache, 0, lastSymbolPart, e - xor, xor);
            System.arraycopy(cache, xor, lastSymbolPart, 0, e - xor);
        }

        // Reverses the char order when isASCII is set.
        if (isASCII) {
            char[] cache = new char[e];

            for (int i = 0; i < e; i++) {
                cache[i] = lastSymbolPart[e - 1 - i];
            }

            lastSymbolPart = cache;
        }

        if (key > 0) {
            for (int i = 0; i < e; i++) {
                // Subtracts param[2], which is the same value as key, from each char.
                lastSymbolPart[i] = (char) (lastSymbolPart[i] - param[2]);
            }
        }

        StringBuilder value = new StringBuilder();
        value.append(lastSymbolPart);

        return value;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unwrapped.
        // The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
