package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * The app-level start and stop that {@link ResumeDetector} reports after debouncing
 * activity pauses and resumes.
 */
interface ActivityEvents {

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
