/*
 * Hooks the Kochava tracker so that attribution reaches the callback. It reads a static Tracker
 * field by reflection, searches the tracker object's fields for the installed listener, and swaps
 * that listener for a wrapper. The wrapper reports attribution and still forwards each event to
 * the original listener. The update-listener hook is tried first, and the plain listener only when
 * the update-listener class cannot be loaded. Any failure is logged and swallowed.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.FieldGetter;
import com.dralatec.traceback.ObjectField;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Attribution hook task
 */
final class AttributionHookTask extends SafeRunnable {

    private AttributionManager2 manager;
    private AttributionCallback callback;

    AttributionHookTask(AttributionManager2 owner, AttributionCallback callback) {
        this.manager = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        Field fieldInstance;
        ObjectField objectField;
        try {
            // Looks up a Tracker-typed field declared on Tracker itself.
            fieldInstance = manager.fieldFinderSecondary.getTypeSearcher().findFieldByType(Tracker.class, Tracker.class, 0, true, 8, 0, false, 0);

            fieldInstance.setAccessible(true);
            // The null receiver works only for a static field; otherwise this throws and lands in
            // the catch below.
            Object tracker = fieldInstance.get(null);
            String searchKey = AttributionManager2.decodeString((byte) 56, new String(new char[17]), 17).intern();
            List<String> packagePrefixes = Arrays.asList(searchKey);
            FieldGetter fieldGetter = new ClassFieldGetter(manager);
            // If the update-listener class resolves, the plain-listener branch is skipped even
            // when no field is found here.
            if (manager.hasUpdateListenerClass()) {

                objectField = manager.fieldFinderPrimary.getPrimarySearcher().find(tracker, new UpdateListenerFieldChecker(manager), fieldGetter, packagePrefixes, 4, false);
                // A null result means no matching listener field was found, so nothing is
                // replaced.
                if (objectField != null) {
                    AttributionUpdateListener attributionUpdateListener = (AttributionUpdateListener) objectField.getValue();
                    // The start task and every delayed retry post this hook again, so this check
                    // keeps repeated runs from wrapping a wrapper and stacking duplicate reports.
                    if (!(attributionUpdateListener instanceof AttributionManager2.AttributionUpdateWrapper)) {
                        objectField.setValue(manager.new AttributionUpdateWrapper(attributionUpdateListener, callback));
                    }
                }
            } else if (manager.hasListenerClass()) {
                objectField = manager.fieldFinderPrimary.getPrimarySearcher().find(tracker, new ListenerFieldChecker(manager), fieldGetter, packagePrefixes, 4, false);
                if (objectField != null) {
                    AttributionListener attributionListener = (AttributionListener) objectField.getValue();
                    if (!(attributionListener instanceof AttributionManager2.AttributionListenerWrapper)) {
                        objectField.setValue(manager.new AttributionListenerWrapper(attributionListener, callback));
                    }

                    return;
                }
            }

            return;


        } catch (Throwable error) {
            // This task is posted separately rather than called, so its errors never reach the
            // retry logic in the tasks that post it.
            Reporter2.logJson(AttributionManager2.decodeString((byte) 68, new String(new char[23]), 23).intern(),
                    AttributionManager2.decodeString((byte) 54, new String(new char[25]), 25).intern(),
                    AttributionManager2.decodeString((byte) 57, new String(new char[7]), 7).intern(), error, null);
            return;

        }
    }
}
