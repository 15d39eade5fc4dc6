/*
 * Picks the field whose value is an instance of the manager's update listener class. A field can't
 * match when that class can't be loaded.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ObjectField;
import com.dralatec.traceback.ObjectFieldChecker;

/**
 * Matches the field that holds the SDK's attribution update listener.
 */
final class UpdateListenerFieldChecker implements ObjectFieldChecker {

    private AttributionManager2 manager;

    UpdateListenerFieldChecker(AttributionManager2 owner) {
        this.manager = owner;
    }

    @Override
    public final boolean check(ObjectField objectField) {
        try {
            // A null field value never matches, because isInstance returns false for null.
            return manager.getUpdateListenerClass().isInstance(objectField.getValue());
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
