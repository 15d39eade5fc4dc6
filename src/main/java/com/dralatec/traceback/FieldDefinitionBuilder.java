/*
 * Every method except build returns a FieldDefinitionBuilder, so calls chain and end in build,
 * which yields the FieldDefinition to search with.
 */
package com.dralatec.traceback;

/**
 * Builds a {@link FieldDefinition}.
 */
public interface FieldDefinitionBuilder {
    FieldDefinitionBuilder addModifiersToInclude(int modifier);

    FieldDefinitionBuilder addModifiersToExclude(int modifier);

    FieldDefinitionBuilder reset();

    FieldDefinitionBuilder skipFields(int skipFields);

    FieldDefinitionBuilder setTypeToFind(Class type);

    FieldDefinitionBuilder addTypeToIgnore(Class type);

    /**
     * One overload takes a level along with the flag; the other takes only the flag.
     */
    FieldDefinitionBuilder searchInSuperclass(boolean enabled, int level);

    FieldDefinitionBuilder searchInSuperclass(boolean enabled);

    FieldDefinitionBuilder searchForExactType(boolean searchForExactType);

    FieldDefinition build();
}
