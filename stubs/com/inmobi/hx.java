// Stand-in for the InMobi SDK (com.inmobi, an obfuscated internal class): only the members the SDK's bridge uses; no ad logic.
package com.inmobi;

public class hx {
    public static String fValue;

    public static String f() {
        return fValue;
    }
}
