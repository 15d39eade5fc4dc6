/*
 * Turns activity resume and pause callbacks into adapter events. Each builds JSON holding the
 * connector's name and versions plus the activity class name, then passes it to sendEvent.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

final class ActivityLifecycleForwarder extends ActivityLifecycleCallbacks {
    private AbstractConnectorAdapter outer;

    ActivityLifecycleForwarder(AbstractConnectorAdapter outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        outer.sendEvent(outer.EVENT_ACT_RESUMED, outer.createEventJson(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        outer.sendEvent(outer.EVENT_ACT_PAUSED, outer.createEventJson(activity));
    }
}
