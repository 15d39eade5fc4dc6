// Stand-in for com.dralatec.keeva.KeevaConfig, the settings of the maker's key-value store library
// (not to be had); only the members the SDK uses.
package com.dralatec.keeva;

public final class KeevaConfig {
    /** Whether the store logs what it does. */
    public static boolean logDebug = false;

    private KeevaConfig() {
    }
}
