package com.dralatec.traceback.ads;

/**
 * A condition node that takes in a value and represents it in program.
 */
public final class LiteralNode extends Condition {
    /**
     * Constructor
     * @param value The string value to create the node with.
     * @param location The location in the condition at which this node is located.
     */
    public LiteralNode(String value, Location2 location) {
        super(location);
        this.value = ErrorKeys.normalize(value);
    }

    @Override
    public final Response evaluate(AppConfig configuration, Session session) {
        return new Response(session.getClassLoader().loadClass(Clock.format(value, decode("", (char)'\u1374', (int) 0, new String(new char[4]), "\000\000\000\000").intern())));
    }

    @Override
    public final String toString() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiteralNode node = (LiteralNode) o;
        return value != null ? value.equals(node.value) : node.value == null;
    }

    @Override
    public final int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    private String value;

// --- Obfuscation ---

    private static int counterC = 0;
    private static long keyA = 0;
    private static char mask = '\uf84b';

    private static String decode(String str, char arg, int arg2, String key, String salt)
    {
        char[] charSalt = salt != null ? salt.toCharArray() : null;
        char[] charKey = key != null ? key.toCharArray() : null;
        char[] charStr = str != null ? str.toCharArray() : null;

        // Work on copies of the key and the salt
        charKey = charKey.clone();
        charSalt = charSalt.clone();
        charKey[0] ^= arg;
        charSalt[2] += (char) arg2;

        int count = charStr.length;
        char[] result = new char[count];

        // Scramble the key before decoding each character
        for (int index = 0; index < count; index++) {
            ArrayScrambler.scramble(charKey, charSalt, index);
            result[index] = (char) (charStr[index] ^ charKey[(index + 3) % 4] ^ keyA ^ counterC ^ mask);
        }

        String ret = new String(result);
        return ret;
    }
}
