package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Capture of the install referrer: a referrer intent handed to
 * {@link InstallReferrerStore#storeReferrerFromIntent} is stored, once.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerStoreTest {

    // the key the store uses, for the extra and the stored value alike (a hidden string)
    private static final String KEY = InstallReferrerStore.decodeString(true, new int[4], null);

    @Test
    public void referrerIsStoredOnceOnly() {
        Context context = RuntimeEnvironment.getApplication();

        InstallReferrerStore.storeReferrerFromIntent(context, new Intent().putExtra(KEY, "utm_source=first"));
        InstallReferrerStore.storeReferrerFromIntent(context, new Intent().putExtra(KEY, "utm_source=second"));

        assertEquals("utm_source=first", PreferenceStore.get(context).getString(KEY, null));
    }
}
