package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * A {@link ForegroundMonitor} that reads the importance of the app's own process (API 23+).
 */
@TargetApi(Build.VERSION_CODES.M)
final class ModernActivityWatcher extends ForegroundMonitor {

    ModernActivityWatcher(Context context, AppStateCallbacks callbacks) {
        super(context, callbacks);
    }

    @Override
    boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
