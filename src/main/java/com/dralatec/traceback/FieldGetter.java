package com.dralatec.traceback;

import java.lang.reflect.Field;

/**
 * Gives the fields a search looks at in an object.
 */
public interface FieldGetter {
    Field[] get(Object object);
}
