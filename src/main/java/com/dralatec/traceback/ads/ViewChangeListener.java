package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Told by {@link ViewTracker} when a window root view appears or goes away.
 */
interface ViewChangeListener {

    void onViewAdded(View view);

    void onViewRemoved(View view);
}
