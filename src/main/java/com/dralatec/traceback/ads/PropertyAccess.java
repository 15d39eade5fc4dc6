package com.dralatec.traceback.ads;

/**
 * The four settings of a search definition, which scripts read through callMethod.
 */
public interface PropertyAccess extends Invocable2 {
    int getRequiredModifiers();

    int getExcludedModifiers();

    boolean shouldSearchSuper();

    int getMaxSuperclasses();
}
