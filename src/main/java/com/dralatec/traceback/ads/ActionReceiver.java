package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;

/**
 * The receiver of the SDK's private broadcast, registered (not exported) by
 * {@link DralatecTracebackImpl#registerActionReceiver} for the started SDK. The broadcast's action
 * and what it carries are hidden in the code, so a received broadcast is only logged.
 */
final class ActionReceiver extends BroadcastReceiver {
    private final DralatecTracebackImpl impl;

    ActionReceiver(DralatecTracebackImpl impl) {
        this.impl = impl;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        LogUtils.LogDebug(ActionReceiver.class.getSimpleName(), String.valueOf(intent));
    }
}
