package com.dralatec.traceback.ads;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.UidReadyCallback;

/**
 * Resolves the advertising id on its own thread and hands it to the callback. The Google advertising id
 * is read through reflection, so that apps without Play services still start; without it the device's
 * Android id is the fallback.
 */
final class GaidTask implements Runnable {

    private final DralatecTracebackImpl outer;
    private final Context context;
    private final UidReadyCallback callback;

    GaidTask(DralatecTracebackImpl outer, Context context, UidReadyCallback callback) {
        this.outer = outer;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        String uid = readAdvertisingId();
        if (TextUtils.isEmpty(uid)) {
            uid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        callback.onUidReady(uid);
    }

    private String readAdvertisingId() {
        try {
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            return (String) info.getClass().getMethod("getId").invoke(info);
        } catch (Throwable t) {
            LogUtils.LogDebug(GaidTask.class.getSimpleName(), String.valueOf(t));
            return null;
        }
    }
}
