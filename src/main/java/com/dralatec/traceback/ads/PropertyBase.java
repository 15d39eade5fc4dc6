/*
 * Holds four reflection filter settings (required and excluded modifier masks, whether to search
 * superclasses, and a superclass limit) and exposes them to callers in two ways: through final
 * getters, and by name through callMethod. Subclasses set the values with setState or clear them
 * with reset2. callMethod matches the requested name against strings rebuilt by decodeString from
 * the static table settings.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class PropertyBase extends ReflectionArgs implements PropertyAccess {

    // Lookup table and settings used by decodeString
    private static char[] nameTable = {};
    private static int nameBase = 108;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    /**
     * The four settings are read through the getters and callMethod. Only reset2 and setState here
     * change them, and both write all four values together.
     */
    protected int requiredModifiers;
    protected int excludedModifiers;
    protected boolean searchSuper;
    protected int maxSuperclasses;

    /**
     * Puts the settings back to their defaults: no modifier bits required or excluded, no
     * superclass search and a limit of zero.
     */
    protected void reset2() {
        requiredModifiers = 0;
        excludedModifiers = 0;
        searchSuper = false;
        maxSuperclasses = 0;
    }

    @Override
    public final int getRequiredModifiers() {
        return requiredModifiers;
    }

    @Override
    public final int getExcludedModifiers() {
        return excludedModifiers;
    }

    @Override
    public final boolean shouldSearchSuper() {
        return searchSuper;
    }

    @Override
    public final int getMaxSuperclasses() {
        return maxSuperclasses;
    }

    protected final void setState(int requiredModifiers, int excludedModifiers, boolean searchSuper, int maxSuperclasses) {
        this.requiredModifiers = requiredModifiers;
        this.excludedModifiers = excludedModifiers;
        this.searchSuper = searchSuper;
        this.maxSuperclasses = maxSuperclasses;
    }

    @Override
    public Object callMethod(String name, List<Object> args, CallContext context, AppConfig config) {
        Object result = null;
        // The hashCode switch narrows the choice cheaply, and the equals check then confirms the
        // name. A different name that shares one of these hashes falls through and leaves result
        // null.
        switch (name.hashCode()) {
            case 624599687:
                if (name.equals(decodeString(null, 127, null, "").intern())) {
                    // The int and boolean fields are boxed into the Object result.
                    result = requiredModifiers;
                }
                break;
            case 1655843769:
                if (name.equals(decodeString(null, 127, null, "").intern())) {
                    result = excludedModifiers;
                }
                break;
            case 40343229:
                if (name.equals(decodeString(null, 127, null, "").intern())) {
                    result = searchSuper;
                }
                break;
            case -1364618692:
                if (name.equals(decodeString(null, 127, null, "").intern())) {
                    result = maxSuperclasses;
                }
                break;
        }
        // Null means the name matched none of the four cases.
        return result;
    }

    // Decodes an encoded string from bytes, chars or codes through the lookup table
    private static String decodeString(String text, int shift, int[] codes, String encoded) {
        // The mode flags are static and are checked in a fixed order. Bytes mode comes first, so
        // the chars and codes paths only run when the earlier flags are false.
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = nameTable;
            int base = nameBase;
            if (decodeFromBytes) {
                // Bytes mode needs a non-null encoded string. Output is filled back to front: with
                // three bytes, out[0] comes from bytes[2]. Each input value is offset by shift to
                // index the table, then base is subtracted.
                int length = bytes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[bytes[length - 1 - i] + shift] - base);
                }
                return new String(out);
            }
            if (decodeFromChars) {
                int length = chars.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[chars[length - 1 - i] - shift] - base);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[codes[length - 1 - i] - shift] - base);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Rethrows any failure, including checked ones such as an encoding or index error,
            // without wrapping it and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static abstract class Placeholder extends ReflectionArgs implements Invocable2 {
    }
}
