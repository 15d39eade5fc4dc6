package com.dralatec.traceback;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/**
 * Posts SDK events as broadcasts that only the host app receives; the event data travels as a
 * JSON string in the extra named like the event.
 */
public final class LocalEventManager {

    private LocalEventManager() {
    }

    public static void post(Context context, String name, JSONObject event) {
        if (context == null || name == null) {
            return;
        }
        Intent intent = new Intent(name);
        intent.setPackage(context.getPackageName());
        intent.putExtra(name, event != null ? event.toString() : null);
        context.sendBroadcast(intent);
    }
}
