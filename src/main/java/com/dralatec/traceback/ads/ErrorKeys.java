package com.dralatec.traceback.ads;

/**
 * Makes the names and strings of scripts canonical, so that equal ones are one instance (scripts
 * compare strings that are not numbers by identity).
 */
public final class ErrorKeys {
    private ErrorKeys() {
    }

    public static String normalize(String value) {
        return value != null ? value.intern() : null;
    }
}
