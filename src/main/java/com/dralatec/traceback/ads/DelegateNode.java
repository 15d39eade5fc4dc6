/*
 * Wraps a single Condition so it can sit among Node rules: evaluate forwards to the condition's
 * resolve method, and without a condition it answers with a fresh Response(null). equals and
 * hashCode both key on the wrapped condition. toString prints the condition followed by a decoded
 * suffix. The static counters are shared by all instances and stepped modulo 128 on each call to
 * pick between branches.
 */
package com.dralatec.traceback.ads;

public class DelegateNode extends Node {
    @Override
    public Response evaluate(AppConfig config, Session session) {
        int next = counterB + 73;
        counterA = next % 128;
        boolean odd = (next % 2 != 0);
        if (odd) {
            Condition local = child;
            try {
                int trap = 90 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (local != null) {
                return child.resolve(config, session);
            }
        } else if (child != null) {
            // A null child falls through to an empty Response(null) instead of failing, which is
            // the same value a ChainNode with no children returns.
            return child.resolve(config, session);
        }
        Response value = new Response(null);
        int next2 = counterA + 121;
        counterB = next2 % 128;
        return value;
    }

    @Override
    public String toString() {
        int next = counterA + 91;
        counterB = next % 128;
        boolean even = (next % 2 == 0);
        boolean hasChild;
        if (even) {
            Condition local = child;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            hasChild = local != null;
        } else {
            hasChild = child != null;
        }
        // With a child, the text is the child's toString followed by a decoded suffix; without
        // one, only a decoded placeholder is returned.
        if (hasChild) {
            return new StringBuilder().append(child).append(decodeString("").intern()).toString();
        }
        String value = decodeString("").intern();
        int next2 = counterA + 49;
        counterB = next2 % 128;
        boolean odd = (next2 % 2 != 0);
        switch (odd ? 0 : 1) {
            case 0:
                return value;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return value;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean res = true;
        if (this != other) {
            compare: {
                if (other != null) {
                    int next = counterB + 13;
                    counterA = next % 128;
                    // Requires the exact same runtime class, so a subclass instance never equals a
                    // plain DelegateNode, which keeps equals symmetric.
                    boolean differentClass = getClass() != other.getClass();
                    switch (differentClass ? 36 : 29) {
                        case 29:
                            DelegateNode that = (DelegateNode) other;
                            // Equality follows child.equals. Two nodes with null children count as
                            // equal, and one null child against a non-null one counts as unequal.
                            if (child != null) {
                                res = child.equals(that.child);
                                break compare;
                            }
                            if (that.child == null) {
                                int next2 = counterA + 119;
                                counterB = next2 % 128;
                                boolean parity = (next2 % 2 == 0);
                                if (parity) {
                                    ((DelegateNode) null).superHashCode();
                                }
                                break compare;
                            }
                            res = false;
                            break compare;
                        default:
                            break;
                    }
                }
                res = false;
            }
        }
        return res;
    }

    @Override
    public int hashCode() {
        int result;
        int next = counterA + 29;
        counterB = next % 128;
        // A null child hashes to 0, otherwise the hash is the child's hash, so nodes that are
        // equal by equals get equal hashes.
        boolean hasChild = child != null;
        switch (hasChild ? 1 : 0) {
            case 0:
                result = 0;
                break;
            case 1:
            default:
                result = child.hashCode();
                int next2 = counterA + 85;
                counterB = next2 % 128;
                boolean mod2 = (next2 % 2 != 0);
                if (!mod2) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
        }
        return result;
    }

    /**
     * Stores base as given. Null is allowed and makes evaluate return an empty Response.
     */
    public DelegateNode(Condition base) {
        child = base;
    }

    /**
     * Gives other code in this package read access to the wrapped condition.
     */
    final Condition getChild() {
        int next = counterA + 99;
        counterB = next % 128;
        boolean even = (next % 2 == 0);
        Condition local = child;
        if (even) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return local;
    }

    // Decodes an encrypted string constant; the first char is the per-string seed.
    private static String decodeString(String encoded) {
        int next = counterB + 55;
        counterA = next % 128;
        char[] inArr = encoded != null ? encoded.toCharArray() : null;
        char seed = inArr[0];
        char[] out = new char[inArr.length - 1];
        for (int i = 1; i < inArr.length; i++) {
            int next2 = counterB + 43;
            counterA = next2 % 128;
            // key is a long, so only the low 16 bits of the mask reach the char. For i = 2 the
            // mask is seed * 2 XOR key, so each position gets its own mask.
            out[i - 1] = (char) (inArr[i] ^ ((seed * i) ^ key));
        }
        return new String(out);
    }

    /**
     * Returns the inherited hashCode, bypassing the child-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * These counters are class-wide and updated on every call, so which branch runs depends on
     * earlier calls on any instance.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private Condition child;
    private static long key = -4563840496834868243L;
}
