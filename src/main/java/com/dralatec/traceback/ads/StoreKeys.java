package com.dralatec.traceback.ads;

/** Builds the store queries that select keys by their prefix. */
final class StoreKeys {

    private StoreKeys() {
    }

    /** The query that matches every key starting with the prefix. */
    static String filter(String prefix) {
        return prefix + "%";
    }
}
