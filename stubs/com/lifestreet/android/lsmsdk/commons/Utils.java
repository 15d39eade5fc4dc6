// Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.commons): only the members the SDK's bridge uses; no ad logic.
package com.lifestreet.android.lsmsdk.commons;

public class Utils {
    public static Object decompress(byte[] bytes) {
        return null;
    }
}
