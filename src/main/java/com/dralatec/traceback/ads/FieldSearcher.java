package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the fields of a class: all of them up its class chain, or one by its type and modifiers.
 */
final class FieldSearcher {

    /**
     * @param type                the class to start from
     * @param includeSuperclasses whether the fields of its superclasses are taken too
     * @param depth               how many superclasses to climb; -1 for all
     * @param stopClass           the superclass to stop before, or null to climb to the top
     * @return the declared fields, the class's own first
     */
    static Field[] getFieldsUpTo(Class type, boolean includeSuperclasses, int depth, Class stopClass) {
        List<Field> fields = new ArrayList<>();
        Class current = type;
        int level = 0;
        while (current != null && current != stopClass) {
            Collections.addAll(fields, current.getDeclaredFields());
            if (!includeSuperclasses || (depth >= 0 && level >= depth)) {
                break;
            }
            current = current.getSuperclass();
            level++;
        }
        return fields.toArray(new Field[0]);
    }

    /**
     * Finds a field of owner by its type.
     *
     * @param owner               the class whose fields are searched
     * @param type                the field type looked for
     * @param index               which of the matching fields to return, the first being 0
     * @param exactType           true: the field's type is type; false: type can be assigned to it
     * @param requiredModifiers   modifiers the field must have (for example Modifier.STATIC)
     * @param excludedModifiers   modifiers the field must not have
     * @param searchSuperclasses  whether the fields of owner's superclasses are searched too
     * @param depth               how many superclasses to climb (0 for all)
     * @return the field, or null if none matches
     */
    final Field findFieldByType(Class owner, Class type, int index, boolean exactType, int requiredModifiers,
            int excludedModifiers, boolean searchSuperclasses, int depth) {
        int found = 0;
        for (Field field : getFieldsUpTo(owner, searchSuperclasses, depth > 0 ? depth : -1, null)) {
            boolean typeMatches = exactType ? field.getType() == type : field.getType().isAssignableFrom(type);
            int modifiers = field.getModifiers();
            if (typeMatches && (modifiers & requiredModifiers) == requiredModifiers
                    && (modifiers & excludedModifiers) == 0) {
                if (found == index) {
                    return field;
                }
                found++;
            }
        }
        return null;
    }
}
