package com.dralatec.traceback.ads;

/**
 * Whether the third-party SDK classes the code names are linked into this build, so that they
 * are reached through class literals rather than looked up by name.
 */
public final class Prode {

    private static final boolean DIRECT_CLASS_REFERENCES = true;

    private Prode() {
    }

    public static boolean useDirectClassReferences() {
        return DIRECT_CLASS_REFERENCES;
    }
}
