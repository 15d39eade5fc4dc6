package com.dralatec.traceback;

/**
 * Decides whether a found value is the one searched for.
 */
public interface ObjectFieldChecker {
    boolean check(ObjectField objectField);
}
