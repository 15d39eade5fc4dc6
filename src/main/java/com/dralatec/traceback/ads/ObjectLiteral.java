/*
 * Builds a JSON object from a map of named child expressions. The constructor stores each entry
 * under its key after ErrorKeys.normalize, so keys that normalize alike collapse into one entry,
 * with the last one put winning. evaluate resolves each child and puts its value into a
 * JSONObject, logging and skipping any value the JSONObject rejects. toString renders the entries
 * between string-table entries, while equals and hashCode depend only on the normalized map.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectLiteral
        extends Condition {
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    private static byte[] sEncodedBytes = {22, -121, -52, 53, 55, -41, 106, -114, -61, -64, 53, 118, -123, -59, 57, -55, 60, 51,
            -50, 111, -110, 63, -63, 60, 17, -2, -1, -2, -2, 1, -35, 33, -59, -2};
    private static short[] sEncodedShorts;
    private static int sOffset = -484071753;
    private static int sSeedA = -1790634677;
    private static int sShift = 3;
    /**
     * Keyed by normalized name; because it is a HashMap, evaluate and toString visit entries in no
     * fixed order.
     */
    private Map<String, Condition> children = new HashMap<>();

    public ObjectLiteral(Map<String, Condition> entries, Location2 location)
    {
        super(location);
        // The input map must not be null, since its key set is iterated directly.
        for (String key : entries.keySet()) {
            this.children.put(ErrorKeys.normalize(key), entries.get(key));
        }
    }

    @Override
    public final Response evaluate(AppConfig config, Session session)
    {
        JSONObject result = new JSONObject();
        Iterator<String> iterator = this.children.keySet().iterator();
        int i = sIndexB + 75;
        sIndexA = i % 128;
        while (iterator.hasNext()) {
            int m = sIndexB + 41;
            sIndexA = m % 128;

            String key = iterator.next();
            // Each child is resolved against the same config and session; failures in resolve are
            // not caught here and end the whole evaluation.
            Response value = this.children.get(key).resolve(config, session);
            try
            {
                // If put rejects the value, the entry is logged with this node's location and left
                // out, so the result can hold fewer keys than there are children.
                result.put(key, value.getValue());
            }
            catch (JSONException e)
            {
                LogHelper.logError(session.getLogTag(),
                        new StringBuilder().append(decodeString(484071753, (short)0, (byte)60, -4, 1790634746).intern())
                        .append(getLocation()).toString(), e);
                continue;
            }
            if (m % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        // The Response wraps the JSONObject itself, not its text.
        return new Response(result);
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(decodeString(484071778, (short)0, (byte)84, -4, 1790634800).intern());
        Iterator<String> iterator = this.children.keySet().iterator();
        int i = sIndexA + 33;
        sIndexB = i % 128;
        int first = 1;
        while (iterator.hasNext()) {
            i = sIndexA + 99;
            sIndexB = i % 128;
            String key = iterator.next();
            if (i % 2 == 0) {
                ((ObjectLiteral) null).superHashCode();
            }
            // separator before every entry but the first
            if (first == 0) {
                builder.append(decodeString(484071779, (short)0, (byte)10, -4, 1790634721).intern());
            }
            // Each entry is written as table string, key, table string, then the child's own
            // toString.
            builder.append(decodeString(484071781, (short)0, (byte)-39, -4, 1790634711).intern());
            builder.append(key);
            builder.append(decodeString(484071782, (short)0, (byte)59, -4, 1790634711).intern());
            builder.append(this.children.get(key));
            first = 0;
        }
        // The closing string is appended after the loop, so an empty map still renders as the
        // opening and closing strings.
        return builder.append(decodeString(484071786, (short)0, (byte)94, -4, 1790634802).intern()).toString();
    }

    @Override
    public final boolean equals(Object other)
    {
        int i = sIndexB + 53;
        sIndexA = i % 128;
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        i = sIndexA + 93;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        ObjectLiteral that = (ObjectLiteral) other;
        if (this.children != null) {
            i = sIndexA + 67;
            sIndexB = i % 128;
            // Map.equals compares normalized keys and child expressions regardless of insertion
            // order.
            return this.children.equals(that.children);
        }
        return that.children == null;
    }

    @Override
    public final int hashCode()
    {
        int i = sIndexB + 47;
        sIndexA = i % 128;
        if (i % 2 != 0) {
            int k = 37 / 0;
        }
        if (this.children != null) {
            // Map.hashCode keeps hashing consistent with the map-based equality above.
            return this.children.hashCode();
        }
        i = sIndexB + 19;
        sIndexA = i % 128;
        if (i % 2 != 0) {
            ((ObjectLiteral) null).superHashCode();
        }
        return 0;
    }

    // Decodes an entry of the encoded string table.
    private static String decodeString(int offset, short seed, byte key1, int sizeChange, int encodeSeed)
    {
        StringBuilder localStringBuilder = new StringBuilder();
        // Uses the same scheme as MethodCallExpression: the length comes from sizeChange + sShift,
        // the first character from sSeedA + encodeSeed, and each later character adds the seeded,
        // key-xored table entry to the previous one while the cursor walks backwards.
        int size = sizeChange + sShift;

        boolean hasSeed = size == -1;
        if (hasSeed)
        {
            int j = sIndexB + 23;
            sIndexA = j % 128;
            if (sEncodedBytes != null)
            {
                j = sIndexB + 17;
                sIndexA = j % 128;
                if (j % 2 != 0) {
                    size = (byte) (sEncodedBytes[offset - sOffset] >> sShift);
                } else {
                    size = (byte) (sEncodedBytes[sOffset + offset] + sShift);
                }
            }
            else
            {
                size = (short) (sEncodedShorts[sOffset + offset] + sShift);
            }
        }

        if (size > 0)
        {
            int j = sIndexA + 99;
            sIndexB = j % 128;
            int next;
            if (j % 2 == 0) {
                next = (offset << size >>> 2) - sOffset;
            } else {
                next = offset + size - 2 + sOffset;
            }
            int cursor = next + (hasSeed ? 1 : 0);
            char c = (char) (sSeedA + encodeSeed);
            localStringBuilder.append(c);
            for (int n = 1; n < size; n++) {
                if (sEncodedBytes != null) {
                    c += (byte) (sEncodedBytes[cursor] + seed) ^ key1;
                } else {
                    c += (short) (sEncodedShorts[cursor] + seed) ^ key1;
                    j = sIndexB + 27;
                    sIndexA = j % 128;
                }
                localStringBuilder.append(c);
                cursor--;
            }
        }
        // A length of zero or less yields an empty string.
        return localStringBuilder.toString();
    }

    /**
     * Gives access to the superclass hash, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
