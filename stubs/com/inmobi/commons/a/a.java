// Stand-in for the InMobi SDK (com.inmobi.commons.a, an obfuscated internal class): only the members the SDK's bridge uses; no ad logic.
package com.inmobi.commons.a;

public class a {
    public static Object dValue;
    public static String eValue;

    public static Object d() {
        return dValue;
    }

    public static String e() {
        return eValue;
    }
}
