/*
 * Decides whether the app is in the foreground by scanning the running processes for one named
 * exactly as the package with importance IMPORTANCE_FOREGROUND.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * A {@link ForegroundMonitor} that looks the app's process up among the running processes
 * (before API 23).
 */
final class LegacyActivityWatcher extends ForegroundMonitor {

    LegacyActivityWatcher(Context context, AppStateCallbacks callbacks) {
        super(context, callbacks);
    }

    @Override
    boolean isForeground() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or a null process list counts as not foreground.
        List<ActivityManager.RunningAppProcessInfo> apps = am != null ? am.getRunningAppProcesses() : null;
        if (apps != null) {
            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo app : apps) {
                if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && app.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
