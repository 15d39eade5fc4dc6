/*
 * Supplies the primary searcher with the fields of an object's runtime class, gathered through
 * FieldSearcher.getFieldsUpTo.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.FieldGetter;

import java.lang.reflect.Field;

/**
 * Class Field Getter
 */
final class ClassFieldGetter implements FieldGetter {

    private AttributionManager2 manager;

    ClassFieldGetter(AttributionManager2 owner) {
        this.manager = owner;
    }

    @Override
    public final Field[] get(Object o) {
        return FieldSearcher.getFieldsUpTo(o.getClass(), true, -1, null);
    }
}
