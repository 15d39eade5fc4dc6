// Stand-in for the Adjust attribution SDK's entry class (com.adjust.sdk.Adjust): only the members the code calls.
package com.adjust.sdk;

public class Adjust {

    private static AdjustInstance defaultInstance;

    public static synchronized AdjustInstance getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new AdjustInstance();
        }
        return defaultInstance;
    }

    public static String getAdid() {
        return getDefaultInstance().getAdid();
    }
}
