package com.dralatec.traceback.ads;

/**
 * Holds the two reflective searchers an attribution reader uses: the one that finds a field of a
 * class by its type, and the one that searches an object graph for a value.
 */
final class FieldFinder {

    private FieldSearcher typeSearcher;
    private ObjectFieldSearcher primarySearcher;

    final synchronized FieldSearcher getTypeSearcher() {
        if (typeSearcher == null) {
            typeSearcher = new FieldSearcher();
        }
        return typeSearcher;
    }

    final synchronized ObjectFieldSearcher getPrimarySearcher() {
        if (primarySearcher == null) {
            primarySearcher = new ObjectFieldSearcher();
        }
        return primarySearcher;
    }
}
