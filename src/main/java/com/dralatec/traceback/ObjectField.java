package com.dralatec.traceback;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * A value found by reflection: the field that holds it (or the collection or map it is an entry
 * of) and the field it was reached through.
 */
public interface ObjectField<T> {
    T getValue();

    void setValue(T value);

    Field getField();

    boolean isField();

    boolean isCollection();

    Collection getCollection();

    boolean isMap();

    Map getMap();

    ObjectField getParent();
}
