// Stand-in for the Kochava attribution SDK's tracker (com.kochava.base.Tracker): only the static calls the
// code makes. Nothing sets their values here, so they answer null.
package com.kochava.base;

public class Tracker {

    private static String attribution;
    private static String deviceId;

    public static String getAttribution() {
        return attribution;
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
