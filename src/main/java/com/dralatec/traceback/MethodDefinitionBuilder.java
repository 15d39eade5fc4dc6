/*
 * Each setter returns the builder, so a definition is described by chaining calls and finished
 * with build. searchInSuperclass has two overloads, one of which also takes a level; the built
 * definition reports shouldSearchSuper and getMaxSuperclasses.
 */
package com.dralatec.traceback;

import java.util.List;

/**
 * Builds a {@link MethodDefinition}.
 */
public interface MethodDefinitionBuilder {
    MethodDefinitionBuilder setReturnTypeToFind(Class type);

    MethodDefinitionBuilder skipMethods(int count);

    MethodDefinitionBuilder searchForExactReturnType(boolean exact);

    MethodDefinitionBuilder addModifiersToInclude(int modifiers);

    MethodDefinitionBuilder addModifiersToExclude(int modifiers);

    MethodDefinitionBuilder searchInSuperclass(boolean search);

    MethodDefinitionBuilder searchInSuperclass(boolean search, int level);

    MethodDefinitionBuilder addReturnTypeToIgnore(Class type);

    MethodDefinitionBuilder setParametersTypes(List<Class> types);

    MethodDefinitionBuilder setNumberOfParameters(int count);

    MethodDefinitionBuilder reset();

    MethodDefinition build();
}
