package com.dralatec.traceback;

import android.view.View;

/**
 * Decides which views a view ads handler keeps.
 */
public interface ViewFilter {
    boolean shouldKeep(View view);
}
