// Stand-in for the Fyber SDK (com.fyber): only the members the SDK's bridge uses; no ad logic.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}
