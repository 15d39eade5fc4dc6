/*
 * Runs a fixed sequence of child Node rules against one AppConfig and Session and returns the
 * Response that ends the run. The constructor copies the given list into an array once, and
 * evaluate walks that array front to back. equals and hashCode both work element-wise on the same
 * array, so they agree with each other. toString renders each child between decoded fixed strings.
 * The static counterA and counterB fields are shared by every instance and method; they step by
 * fixed amounts modulo 128, and their parity picks between alternative branches.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

public final class ChainNode extends Node {
    /**
     * Its order is the evaluation order. The constructor sets it to a new non-null array and
     * nothing else assigns it, so the null checks in equals and hashCode never see null after
     * construction.
     */
    private Node[] children;

    /**
     * Takes a snapshot of list: toArray fills the pre-sized array in list order, so later changes
     * to list do not alter this node. A null list fails at list.size().
     */
    public ChainNode(List<Node> list) {
        children = new Node[list.size()];
        list.toArray(children);
    }

    // Evaluates the children in order and stops at the first enabled, frozen or present result.
    @Override
    public final Response evaluate(AppConfig config, Session session) {
        // This starting value is what a chain with no children returns, because the loop then
        // exits at once.
        Response res = new Response(null);
        // Children receive this new AppConfig built from config, not config itself, and all of
        // them share it across the loop.
        AppConfig inner = new AppConfig(config);

        Node[] nodeArr = children;
        int len = nodeArr.length;
        int i = 0;
        while (true) {
            // Case 45 evaluates child i. The other case ends the walk and returns the result of
            // the last child tried.
            switch (i < len ? 45 : 30) {
                case 45:
                    res = nodeArr[i].evaluate(inner, session);
                    // The break at the end of case 45 is how an enabled result leaves the loop.
                    // Disabled results go on to the frozen and present checks.
                    if (!res.getEnabled()) {
                        // Worked example: with counterA at its initial 0, next is 35, counterB
                        // becomes 35 and next is odd, so case 98 runs.
                        int next = counterA + 35;
                        counterB = next % 128;
                        boolean mod = (next % 2 == 0);
                        switch (mod ? 7 : 98) {
                            case 98:
                                if (!res.getFrozen()) {
                                    break;
                                }
                                return res;
                            default:
                                boolean frozen = res.getFrozen();
                                try {
                                    int trap = 70 / 0;
                                } catch (Throwable th) {
                                    throw th;
                                }
                                if (!frozen) {
                                    break;
                                }
                                return res;
                        }
                        int next2 = counterB + 65;
                        counterA = next2 % 128;
                        boolean mod2 = (next2 % 2 != 0);
                        // The branch choice follows the parity of counterB + 65. On either branch
                        // a present result breaks out to the return below.
                        if (mod2) {
                            boolean present = res.getPresent();
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (present) {
                                break;
                            }
                        } else if (res.getPresent()) {
                            break;
                        }
                        // The result was neither frozen nor present, so move to the next child.
                        // The current res is overwritten by the next evaluate, or returned if this
                        // was the last child.
                        i++;
                        int next3 = counterB + 125;
                        counterA = next3 % 128;
                        boolean mod3 = (next3 % 2 != 0);
                        if (mod3) {

                        }
                        continue;
                    }
                    break;
                default:
                    break;
            }
            return res;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sbuf = new StringBuilder();
        // The output is an opening decoded string, then each child's toString wrapped between two
        // decoded strings, then a closing decoded string. intern makes repeated decodes share one
        // String instance.
        sbuf.append(decodeString("").intern());
        Node[] nodeArr = children;
        int i = 0;
        int len = nodeArr.length;
        int next = counterB + 123;
        counterA = next % 128;
        boolean mod = (next % 2 != 0);
        if (mod) {

        }
        while (true) {
            switch (i < len ? 53 : 79) {
                case 79:
                    return sbuf.append(decodeString("").intern()).toString();
                case 53:
                    int next2 = counterB + 37;
                    counterA = next2 % 128;
                    if (next2 % 2 == 0) {
                    }
                    sbuf.append(decodeString("").intern()).append(nodeArr[i].toString()).append(decodeString("").intern());
                    i++;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Identical references are equal. Null or a different runtime class is not equal, so only
        // another ChainNode can match.
        boolean result = true;
        if (this != object) {
            check: {
                if (object != null) {
                    int next = counterA + 69;
                    counterB = next % 128;
                    boolean equals = (next % 2 == 0);
                    switch (equals ? 1 : 0) {
                        case 0:
                            if (getClass() != object.getClass()) {
                                break check;
                            }
                            break;
                        default:
                            Class<?> ownClass = getClass();
                            Class<?> otherClass = object.getClass();
                            boolean sameClass;
                            try {
                                int length = ((Object[]) null).length;
                                sameClass = ownClass == otherClass;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (!sameClass) {
                                break check;
                            }
                            break;
                    }
                    // The class check above guarantees this cast succeeds.
                    ChainNode other = (ChainNode) object;
                    if (children != null) {
                        // Arrays.equals compares children pairwise with their own equals, so order
                        // and length both matter: the same rules in a different order are not
                        // equal.
                        boolean b = Arrays.equals(children, other.children);
                        int next3 = counterA + 53;
                        counterB = next3 % 128;
                        if (next3 % 2 == 0) {
                            return b;
                        }
                        return b;
                    }
                    switch (other.children == null ? 31 : 84) {
                        case 31:
                            int next2 = counterB + 19;
                            counterA = next2 % 128;
                            boolean currzull = (next2 % 2 != 0);
                            if (!currzull) {
                                return result;
                            }
                            return false;
                        default:
                            return false;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode matches the Arrays.equals test in equals. For an empty children array it
        // yields 1, and for one child c it yields 31 + c.hashCode(), or 31 when c is null.
        int result = 0;
        int next = counterA + 9;
        counterB = next % 128;
        boolean mod = (next % 2 == 0);
        if (mod) {

        }
        boolean hasChildren = children != null;
        switch (hasChildren ? 80 : 0) {
            case 0:
                break;
            default:
                int next2 = counterA + 117;
                counterB = next2 % 128;
                if (next2 % 2 == 0) {
                }
                result = Arrays.hashCode(children);
                break;
        }
        return result;
    }

    // Decodes an encrypted string constant; the first four decrypted chars are the key material.
    private static String decodeString(String encoded) {
        char[] inArr;
        switch (encoded != null ? 0 : 1) {
            case 0:
                int next = counterB + 107;
                int next2 = next % 128;
                counterA = next2;
                boolean mod = (next2 % 2 == 0);
                if (mod) {

                }
                inArr = encoded.toCharArray();
                break;
            default:
                inArr = null;
                break;
        }
        // StringCipher.decipher with the static key does the first pass, and the loop below then
        // unmixes every char from index 4 onward.
        char[] out = StringCipher.decipher(key, inArr);
        int i = 4;
        while (true) {
            switch (i < out.length ? 0 : 1) {
                case 1:
                    // The output drops the first four chars. If decipher returns fewer than four
                    // chars, the negative length makes this constructor throw.
                    return new String(out, 4, out.length - 4);
                case 0:
                    // This loop never writes positions 0 to 3. Each later char is XORed with one
                    // of them in turn and with (i - 4) * key cut to 16 bits; for example, out[6]
                    // uses out[2] and 2 * key.
                    out[i] = (char) (out[i] ^ (out[i % 4] ^ ((i - 4) * key)));
                    i++;
                    int next3 = counterB + 75;
                    counterA = next3 % 128;
            }
        }
    }

    /**
     * In the loop above, only the low 16 bits of this key matter after the char cast.
     */
    private static long key = 3739381519582670530L;

    /**
     * These counters are shared by all ChainNode instances and methods, and each call advances
     * them, so branch choices depend on the call history of the whole class.
     */
    private static int counterA = 0;
    private static int counterB = 1;
}
