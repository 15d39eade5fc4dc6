package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own SharedPreferences file, where {@link InstallReferrerStore} keeps the install referrer.
 */
final class PreferenceStore {

    private PreferenceStore() {
    }

    static SharedPreferences get(Context context) {
        return context.getApplicationContext().getSharedPreferences(PreferenceStore.class.getName(), Context.MODE_PRIVATE);
    }
}
