package com.dralatec.traceback;

import java.util.List;

/**
 * Describes a field to find by reflection: its type and which matches to skip.
 */
public interface FieldDefinition {
    Class getTypeToFind();

    int getSkipFields();

    boolean shouldSearchForExactType();

    List<Class> getTypesToIgnore();
}
