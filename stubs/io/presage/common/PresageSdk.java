// Stand-in for the Presage (Ogury) SDK (io.presage.common): only the members the SDK's bridge uses; no ad logic.
package io.presage.common;

public class PresageSdk {
    public static String adsSdkVersion;

    public static String getAdsSdkVersion() {
        return adsSdkVersion;
    }
}
