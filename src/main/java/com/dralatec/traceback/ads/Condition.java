package com.dralatec.traceback.ads;

/**
 * This represents a node in the condition tree.
 */
public abstract class Condition {
    /**
     * @param location The location in the condition at which this node can be found.
     */
    public Condition(Location2 location) {
        this.location = location;
    }

    /**
     * Evaluates the condition and returns a resolved value.
     * A condition returned as the value is evaluated in turn.
     * @param configuration The application configuration.
     * @return Response The evaluation response.
     */
    public final Response resolve(AppConfig configuration, Session session) {
        Condition current = this;

        while (true) {
            Response ret = current.evaluate(configuration, session);

            if (ret != null && ret.getValue() instanceof Condition) {
                // Handle nested Condition resolution here.
                current = (Condition) ret.getValue();
                continue;
            }

            return ret;
        }
    }

    /**
     * Evaluates the condition and returns a resolved value.
     * @param configuration The application configuration.
     * @return Response The evaluation response.
     */
    public abstract Response evaluate(AppConfig configuration, Session session);

    /**
     * Joins the values, quoting strings.
     * @param values The values.
     * @return A joined list of the values.
     */
    static String joinValues(Object[] values) {
        StringBuilder ret = new StringBuilder();
        boolean first = true;
        for (int i = 0, valuesLength = values.length; i < valuesLength; i++) {
            Object value = values[i];
            if (!first) ret.append(decode("").intern());

            // Strings get quotes around them
            if (value instanceof String) {
                ret.append(decode("").intern());
                ret.append(value);
                ret.append(decode("").intern());
            } else ret.append(value);

            first = false;
        }

        return ret.toString();
    }

    /**
     * @return The position in the condition that this element can be found. -1 if not found.
     */
    public final int getPosition() {
        return location != null ? location.getPosition() : -1;
    }

    /**
     * @return A readable description of the location of this node, or an empty string if unknown.
     */
    public final String getLocation() {
        return location != null ? decode("").intern() + location + "" : "";
    }

// --- Private members

    private Location2 location;

// --- Obfuscation ---

    private static long keyA = -8132775472045157126L;

    private static String decode(String str)
    {
        char[] array = str != null ? str.toCharArray() : null;

        // Get the initial key from the array
        char key = array[0];
        char[] clear = new char[array.length - 1];

        for (int index = 1; index < array.length; index++)
        {
            clear[index - 1] = (char)((array[index]) ^ (index * key) ^ keyA);
        }

        return new String(clear);
    }
}
