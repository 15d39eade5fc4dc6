package com.dralatec.traceback;

import java.util.List;

/**
 * Describes a method to find by reflection: its return and parameter types, its modifiers, which
 * matches to skip and how far up the superclasses to search.
 */
public interface MethodDefinition {
    Class getReturnTypeToFind();

    int getSkipMethods();

    boolean shouldSearchForExactReturnType();

    List<Class> getReturnTypesToIgnore();

    List<Class> getParametersTypes();

    int getNumberOfParameters();

    int getRequiredModifiers();

    int getExcludedModifiers();

    boolean shouldSearchSuper();

    int getMaxSuperclasses();
}
