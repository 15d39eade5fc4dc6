/*
 * Evaluates an assignment into a container. The key, the value and then the container are
 * resolved, and the value is written by string key into a JSONObject or Map, or by integer
 * position into a JSONArray, List or object array. Whether the write succeeds or fails, the
 * resolved value Response is what the caller gets back, so an assignment expression yields its
 * right-hand side. Failures and unsupported containers are logged with this node and its location.
 * equals, hashCode and toString extend the inherited pair with the third operand, and a private
 * routine assembles the log and separator text from a character table.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StoreOperation extends BinaryNode {
    private static int stateA7 = 0;
    private static int stateB6 = 1;

    private static char[] emptyChars = {};
    /**
     * Third operand, holding the value to store; the inherited left and right operands are the
     * target container and the key.
     */
    private Condition valueNode;

    public StoreOperation(Condition target, Condition key, Condition value, Location2 location) {
        super(target, key, location);
        this.valueNode = value;
    }

    @Override
    public final Response evaluate(AppConfig configuration, Session session) {
        int nextState = (stateB6 + 109) % 128;
        stateA7 = nextState;
        // Key and value are resolved before the container, so their side effects happen even when
        // the container turns out to be unusable.
        Response key = getRight().resolve(configuration, session);
        Response value = this.valueNode.resolve(configuration, session);
        try {
            // A null container makes the getClass call below throw, so it ends in the catch block
            // rather than matching a branch.
            Object container = getLeft().resolve(configuration, session).getValue();
            if (nextState % 2 != 0) {
                // always throws; the failure is logged below
                int quotient = 78 / 0;
            }
            // JSONObject needs a String key, or the cast throws. org.json's JSONArray.put at an
            // index past the end pads the gap with nulls, so that branch can grow the array.
            if (container instanceof JSONObject) {
                int i = stateA7 + 1;
                stateB6 = i % 128;
                ((JSONObject) container).put((String) key.getValue(), value.getValue());
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return value;
            } else if (container instanceof JSONArray) {
                ((JSONArray) container).put(key.asNumber().intValue(), value.getValue());
                return value;
            } else {
                // Map.put stores under the key object unchanged and replaces any existing entry.
                if (container instanceof Map) {
                    ((Map) container).put(key.getValue(), value.getValue());
                    return value;
                } else if (container instanceof List) {
                    // List.set, unlike JSONArray.put, never grows the list: an index at or past
                    // size throws. A reference array likewise throws on a bad index, or on a value
                    // of the wrong element type, and the catch logs it.
                    int i3 = stateA7 + 113;
                    stateB6 = i3 % 128;
                    ((List) container).set(key.asNumber().intValue(), value.getValue());
                    return value;
                } else if (container.getClass().isArray()) {
                    ((Object[]) container)[key.asNumber().intValue()] = value.getValue();
                    return value;
                } else {
                    // An unsupported container type is logged with the container's text, but the
                    // value is still returned as if it were stored.
                    LogHelper.logError(session.getLogTag(), decodeString(false, new int[4], "").intern() + this + getLocation() + decodeString(false, new int[4], "").intern() + container, null);
                    return value;
                }
            }
        } catch (Exception e) {
            // Any failure is logged with its exception, and control then reaches the common return
            // of the value.
            LogHelper.logError(session.getLogTag(), decodeString(false, new int[4], "").intern() + this + getLocation(), e);
        }
        return value;
    }

    @Override
    public final String toString() {
        // Renders the inherited pair, a separator and then the value node, so two stores that
        // differ only in their value print differently.
        String text = super.toString() + decodeString(false, new int[4], "").intern() + this.valueNode.toString();
        int i = (stateB6 + 73) % 128;
        stateA7 = i;
        if (!(i % 2 == 0)) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two stores are equal only if they have the same runtime class, pass the inherited
        // equality for target and key, and have equal value nodes, where two null value nodes
        // count as equal.
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int classState = stateA7 + 119;
            stateB6 = classState % 128;
            if (getClass() == obj.getClass()) {
                if (!super.equals(obj)) {
                    int superState = stateA7 + 5;
                    stateB6 = superState % 128;
                    return false;
                }
                StoreOperation other = (StoreOperation) obj;
                if (this.valueNode != null) {
                    return this.valueNode.equals(other.valueNode);
                }
                if (other.valueNode == null) {
                    int nullState = stateB6 + 119;
                    stateA7 = nullState % 128;
                    return true;
                }
                return false;
            }
        }
        int mismatchState = stateB6 + 119;
        stateA7 = mismatchState % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int nextState = (stateA7 + 93) % 128;
        stateB6 = nextState;
        int base;
        if (nextState % 2 == 0) {
            base = super.hashCode() - 44;
        } else {
            base = super.hashCode() * 31;
        }
        // A null value node contributes 0, so the result then depends only on the base taken from
        // the inherited hash.
        int hashCode = (this.valueNode != null ? this.valueNode.hashCode() : 0) + base;
        int i2 = stateA7 + 21;
        stateB6 = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return hashCode;
    }

    // Rebuilds a string from a slice of the character table: bit unfolding, rotation, optional reversal and offset.
    private static String decodeString(boolean reverse, int[] params, String bits) {
        // All failures, checked ones included, are caught at the bottom and rethrown unchanged.
        try {
            int step = stateA7 + 65;
            stateB6 = step % 128;
            byte[] bitBytes;
            if (bits != null) {
                // ISO-8859-1 maps each char to exactly one byte, so bitBytes has one entry per
                // char of bits and is indexed in step with chars.
                bitBytes = bits.getBytes("ISO-8859-1");
                int bytesStep = stateB6 + 103;
                stateA7 = bytesStep % 128;
            } else {
                bitBytes = null;
            }
            // params is read as offset, length, delta and rotation; offset plus length must stay
            // inside the table, or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = emptyChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] unfolded;
            if (bitBytes != null) {
                unfolded = new char[length];
                char previous = '\0';
                // Each output char is twice the table char, plus one when that position's bit test
                // passes, minus the previous output. For example, with chars 3 and 5 and the test
                // passing only for the first: 6 + 1 - 0 = 7, then 10 - 7 = 3.
                for (int index = 0; index < length; index++) {
                    int bitStep = stateB6 + 123;
                    stateA7 = bitStep % 128;
                    boolean addOne = bitStep % 2 != 0 ? bitBytes[index] == 0 : bitBytes[index] == 1;
                    if (addOne) {
                        unfolded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        unfolded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = unfolded[index];
                }
            } else {
                unfolded = chars;
            }
            // Rotates left by rotation places. With "abcde" and rotation 2, the first two chars
            // move to the end and the rest shift forward, giving "cdeab"; rotation must not exceed
            // length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unfolded, 0, copy, 0, length);
                System.arraycopy(copy, 0, unfolded, length - rotation, rotation);
                System.arraycopy(copy, rotation, unfolded, 0, length - rotation);
            }
            char[] result;
            // Reversal writes into a fresh array, because doing it in place would overwrite chars
            // that have not been read yet.
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; ) {
                    result[index] = unfolded[length - index - 1];
                    index++;
                    int reverseStep = stateB6 + 11;
                    stateA7 = reverseStep % 128;
                }
            } else {
                result = unfolded;
            }
            // Subtracts delta from every char; with delta 2, 'c' becomes 'a'.
            if (delta > 0) {
                for (int index = 0; index < length; index++) {
                    int deltaStep = stateB6 + 53;
                    stateA7 = deltaStep % 128;
                    result[index] -= params[2];
                    int afterStep = stateA7 + 37;
                    stateB6 = afterStep % 128;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
