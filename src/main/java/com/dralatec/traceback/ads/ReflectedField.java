/*
 * Wraps one reflective value source, which is a Field read from a target object, a Collection or a
 * Map, and links it to a parent ObjectField to form a chain. Each constructor sets exactly one
 * source. The is* checks then choose how getValue and setValue behave. callMethod gives name-based
 * access to the same accessors, checking names against strings rebuilt by decryptName with
 * TeaCipher and the static cipherKey.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ObjectField;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectedField<T> extends ReflectionArgs implements ObjectField<T>, Invocable2 {

    private static int[] cipherKey = {};

    /**
     * Exactly one of collection, map and field is non-null per instance, set by the constructor
     * used. isField, isCollection and isMap test these nulls.
     */
    private Collection collection;
    private Map map;
    private Field field;
    private ObjectField parent;
    private Object target;

    ReflectedField(Field field, Object target, ObjectField parent) {
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    ReflectedField(Collection collection, Object target, ObjectField parent) {
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    ReflectedField(Map map, Object target, ObjectField parent) {
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    /**
     * A field wrapper reads the field reflectively from target. Collection and map wrappers return
     * target itself, not the stored collection or map.
     */
    @Override
    public final T getValue() {
        if (isField()) {
            try {
                return (T) field.get(target);
            } catch (Exception e) {
                return null;
            }
        }
        if (isCollection()) {
            return (T)target;
        }
        if (isMap()) {
            return (T)target;
        }
        return null;
    }

    @Override
    public final void setValue(T value) {
        if (isField()) {
            try {
                field.set(target, value);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public final Field getField() {
        return field;
    }

    @Override
    public final boolean isField() {
        return field != null;
    }

    @Override
    public final boolean isCollection() {
        return collection != null;
    }

    @Override
    public final boolean isMap() {
        return map != null;
    }

    @Override
    public final Collection getCollection() {
        return collection;
    }

    @Override
    public final Map getMap() {
        return map;
    }

    @Override
    public final ObjectField getParent() {
        return parent;
    }

    @Override
    public final Object callMethod(String name, List<Object> args, CallContext context, AppConfig config) {
        Object result = null;
        switch (name.hashCode()) {
            case 1967798203:
                if (name.equals(decryptName(new int[]{}, 8).intern())) {
                    result = getValue();
                }
                break;

            case 1406685743:
                if (name.equals(decryptName(new int[]{}, 8).intern())) {
                    // setValue takes its value from the first argument, converted by castArgument.
                    setValue(castArgument(args, 0, Object.class));
                }
                break;

            case 2058833392:
                if (name.equals(decryptName(new int[]{}, 7).intern())) {
                    result = isField();
                }
                break;

            case 1953253188:
                if (name.equals(decryptName(new int[]{}, 8).intern())) {
                    result = getField();
                }
                break;

            case 429960040:
                if (name.equals(decryptName(new int[]{}, 12).intern())) {
                    result = isCollection();
                }
                break;

            case -2039060844:
                if (name.equals(decryptName(new int[]{}, 13).intern())) {
                    result = getCollection();
                }
                break;

            case 100472786:
                if (name.equals(decryptName(new int[]{}, 5).intern())) {
                    result = isMap();
                }
                break;

            case -1249356250:
                if (name.equals(decryptName(new int[]{}, 6).intern())) {
                    result = getMap();
                }
                break;

            case 700591008:
                if (name.equals(decryptName(new int[]{}, 9).intern())) {
                    result = getParent();
                }
                break;
        }
        return result;
    }

    /**
     * Each pair of ints becomes four chars: each int gives its high and low 16 bits. The four
     * chars go through TeaCipher.encipherBlock, and the output is placed at index cur*2. The input
     * length must be even, or reading encryptedData[cur + 1] overruns.
     */
    private static String decryptName(int[] encryptedData, int length) {
        char[] decrypted = new char[4];
        char[] result = new char[encryptedData.length << 1];
        // Uses a clone so that whatever the block routine does with the key never touches the
        // shared static cipherKey.
        int[] xorPool = cipherKey.clone();
        int part1, part2;
        int cur = 0;
        while (cur < encryptedData.length) {
            part1 = encryptedData[cur];
            part2 = encryptedData[cur + 1];
            decrypted[0] = (char) (part1 >> 16);
            decrypted[1] = (char) part1;
            decrypted[2] = (char) (part2 >> 16);
            decrypted[3] = (char) part2;
            TeaCipher.encipherBlock(decrypted, xorPool, false);
            result[cur << 1] = decrypted[0];
            result[(cur << 1) + 1] = decrypted[1];
            result[(cur << 1) + 2] = decrypted[2];
            result[(cur << 1) + 3] = decrypted[3];
            cur = cur + 2;
        }
        // The buffer holds two chars per input int, and length trims the padding. For example,
        // four ints give eight chars, and a length of 5 keeps the first five.
        return new String(result, 0, length);
    }
}
