/*
 * PersistentStore values are checked across instances. A second instance opened with the same name
 * and passphrase sees what the first one wrote and removed, including through count and map
 * queries. A store opened under another name does not see those values.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest {

    @Test
    public void valuesOutliveTheStoreInstanceAndStayInTheirStore() {
        Context context = RuntimeEnvironment.getApplication();
        PersistentStore first = new PersistentStore(context, "store-a", "secret");
        first.putValue("k1", "v1");
        first.putValue("k2", "v2");
        first.putValue("other", "v3");
        // After this removal only k1 matches the k% query, because other does not start with k and
        // k2 is gone, so the count is 1.
        first.removeKey("k2");

        PersistentStore again = new PersistentStore(context, "store-a", "secret");
        assertEquals("v1", again.getValue("k1"));
        assertNull(again.getValue("k2"));
        assertEquals(1, again.countQuery("k%"));
        assertEquals("v1", again.getMapForQuery("k%").get("k1"));

        // Only the store name differs from the first store, which keeps values of different stores
        // apart.
        PersistentStore otherStore = new PersistentStore(context, "store-b", "secret");
        assertNull(otherStore.getValue("k1"));
    }
}
