/*
 * Tests one reflected field at a time and matches when the field's current value is an instance of
 * the listener class the manager resolves.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ObjectField;
import com.dralatec.traceback.ObjectFieldChecker;

/**
 * Matches the field that holds the SDK's attribution listener.
 */
final class ListenerFieldChecker implements ObjectFieldChecker {

    private AttributionManager2 manager;

    ListenerFieldChecker(AttributionManager2 owner) {
        this.manager = owner;
    }

    @Override
    public final boolean check(ObjectField objectField) {
        try {
            // A null field value never matches, because isInstance returns false for null.
            return manager.getListenerClass().isInstance(objectField.getValue());
        } catch (ClassNotFoundException e) {
            // If the class cannot be found, every field gets false instead of the exception
            // propagating.
            return false;
        }
    }
}
