/*
 * Evaluates a two-way branch in a node tree. The condition is resolved against the config and
 * session, and its boolean picks which child node evaluates; that child's Response is returned
 * unchanged. When the condition is false and there is no false child, a Response holding
 * Boolean.FALSE is returned instead. toString builds text from decoded fragments, the condition
 * and the children, and equals and hashCode compare all three fields by value.
 */
package com.dralatec.traceback.ads;

// If-else node: if the condition is met, execute whenTrue, otherwise execute whenFalse
public final class BranchNode extends Node {
    private Condition condition;
    private Node whenTrue;
    /**
     * May be null: evaluate and toString both check it, while whenTrue is used without a null
     * check.
     */
    private Node whenFalse;

    public BranchNode(Condition condition, Node whenTrue, Node whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Response evaluate(AppConfig config, Session session) {
        Response response;
        // The boolean is mapped to 1 or 0, so false goes to case 0 and true falls to default.
        switch (condition.resolve(config, session).asBoolean() ? 1 : 0) {
            case 0:
                if (whenFalse != null) {
                    response = whenFalse.evaluate(config, session);
                    return response;
                }
                // With no false child, a false condition still yields a result, carrying
                // Boolean.FALSE.
                response = new Response(Boolean.FALSE);
                return response;
            default:
                // whenTrue must be non-null whenever the condition can resolve true, since it is
                // called directly here.
                return whenTrue.evaluate(config, session);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Each fragment comes from decodeChars and is interned before it is appended. The
        // instanceof ChainNode checks below pick a different fragment to go before a child that is
        // a ChainNode.
        String secretString = decodeChars(null, 127, null, "");
        builder.append(secretString.intern());
        builder.append(condition);
        secretString = decodeChars(null, 127, null, "");
        builder.append(secretString.intern());
        if (whenTrue instanceof ChainNode) {
            secretString = decodeChars(null, 127, null, "");
            builder.append(secretString.intern());
        } else {
            secretString = decodeChars(null, 127, null, "");
            builder.append(secretString.intern());
        }
        builder.append(whenTrue);
        // The false part, with its separator and child, is appended only when a false child
        // exists.
        if (whenFalse != null) {
            if (whenFalse instanceof ChainNode) {
                secretString = decodeChars(null, 127, null, "");
                builder.append(secretString.intern());
            } else {
                secretString = decodeChars(null, 127, null, "");
                builder.append(secretString.intern());
            }
            secretString = decodeChars(null, 127, null, "");
            builder.append(secretString.intern());
            if (whenFalse instanceof ChainNode) {
                secretString = decodeChars(null, 127, null, "");
                builder.append(secretString.intern());
            } else {
                secretString = decodeChars(null, 127, null, "");
                builder.append(secretString.intern());
            }
            builder.append(whenFalse);
        }
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass equality is used, then each field is compared null-safely in the same order
        // that hashCode combines them.
        if (obj != null && getClass() == obj.getClass()) {
            BranchNode node = (BranchNode) obj;
            if (condition != null) {
                if (!condition.equals(node.condition)) {
                    return false;
                }
            } else if (node.condition != null) {
                return false;
            }

            if (whenTrue != null) {
                if (!whenTrue.equals(node.whenTrue)) {
                    return false;
                }
            } else if (node.whenTrue != null) {
                return false;
            }

            if (whenFalse != null) {
                return whenFalse.equals(node.whenFalse);
            }
            return node.whenFalse == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0. For example, hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
        int conditionHash = condition != null ? condition.hashCode() : 0;
        int whenTrueHash = whenTrue != null ? whenTrue.hashCode() : 0;
        int whenFalseHash = whenFalse != null ? whenFalse.hashCode() : 0;
        return (((31 * conditionHash) + whenTrueHash) * 31) + whenFalseHash;
    }

    /**
     * The static settings below are shared by every decodeChars call. With byteMode set,
     * decodeChars takes its byte path before it checks reverseMode.
     */
    private static char[] charTable = {};
    private static int offset = 282;
    private static boolean reverseMode = true;
    private static boolean byteMode = true;

    // Maps the source values, read back to front, through the character table
    private static String decodeChars(String chars, int arg1, int[] intArray, String byteStr) {
        try {
            byte[] byteData = byteStr != null ? byteStr.getBytes("ISO-8859-1") : null;
            char[] dataChars = chars != null ? chars.toCharArray() : null;

            if (byteMode) {
                int length = byteData.length;
                char[] newData = new char[length];
                for (int i1 = 0; i1 < length; i1++) {
                    newData[i1] = (char) (charTable[byteData[length - 1 - i1] + arg1] - offset);
                }
                return new String(newData);
            }
            if (reverseMode) {
                int length = dataChars.length;
                char[] newData = new char[length];
                for (int i1 = 0; i1 < length; i1++) {
                    newData[i1] = (char) (charTable[dataChars[length - 1 - i1] - arg1] - offset);
                }
                return new String(newData);
            }
            int length = intArray.length;
            char[] newData = new char[length];
            for (int i1 = 0; i1 < length; i1++) {
                newData[i1] = (char) (charTable[intArray[length - 1 - i1] - arg1] - offset);
            }
            return new String(newData);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked, so a checked exception passes the
        // compiler. The RuntimeException return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
