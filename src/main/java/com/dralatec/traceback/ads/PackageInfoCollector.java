/*
 * Gathers facts about the running app and its environment. It checks a permission, writes package
 * details into a caller-supplied JSON object, and picks a one-character platform code according to
 * which classes can be loaded. Keys, tags and log texts come from decode reading the static
 * encodedChars table. Every method advances the shared counters flowCounter and flowState, which
 * only ever receive a sum modulo 128 and so stay within 0 to 127.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for collecting package info for the running app.
 */
public final class PackageInfoCollector {

    /**
     * This method checks whether a permission is granted or not.
     *
     * @param context    Application context.
     * @param permission Permission to check.
     * @return True if the permission is granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        int i = flowCounter + 49;
        flowState = i % 128;
        boolean granted;
        // checkCallingOrSelfPermission counts the permission as held if either the process making
        // an incoming IPC call or this app holds it. Any result other than PERMISSION_GRANTED
        // yields false.
        int hasPerm = context.checkCallingOrSelfPermission(permission);
        if (hasPerm == PackageManager.PERMISSION_GRANTED) {
            int i1 = flowCounter + 87;
            flowState = i1 % 128;
            granted = true;
            int i2 = flowState + 5;
            flowCounter = i2 % 128;
        } else {
            granted = false;
            int i1 = flowState + 49;
            flowCounter = i1 % 128;
        }
        return granted;
    }

    /**
     * Adds app package details to AppInfo.
     *
     * @param context    Application context.
     * @param appInfo    AppInfo JSON object.
     */
    public static void addPackageDetails(
            Context context, JSONObject appInfo) {
        int i = flowState + 77;
        flowCounter = i % 128;
        String tag;
        String packageName;
        // The parity of the obfuscation counter selects the tag and key used here.
        if (i % 2 != 0) {
            // Both branches store the package name and log the same error text. They differ only
            // in the tag used for all later logging and in the key slice (offset 1 and length 3,
            // versus offset 0 and length 2).
            tag = decode(4, 106, '\0').intern();
            packageName = context.getPackageName();
            try {
                appInfo.put(decode(1, 3, '\u221f').intern(), packageName);
            } catch (JSONException e) {
                LogUtils.LogError(tag, decode(17, 34, '\0').intern(), e);
            }
        } else {
            tag = decode(2, 15, '\0').intern();
            packageName = context.getPackageName();
            try {
                appInfo.put(decode(0, 2, '\u221f').intern(), packageName);
            } catch (JSONException e) {
                LogUtils.LogError(tag, decode(17, 34, '\0').intern(), e);
            }
        }

        PackageManager pm = context.getPackageManager();

        try {
            // The installer name can be null when the installer is not known. org.json's put then
            // removes the key instead of storing a null.
            appInfo.put(decode(51, 2, '\u8f23').intern(), pm.getInstallerPackageName(packageName));
        } catch (JSONException e) {
            LogUtils.LogDebug(tag, decode(53, 52, '\0').intern() + e.getLocalizedMessage());
        }

        // versionCode is stored as a decimal string, so 42 becomes "42". A failed lookup here only
        // logs, and the label lookup below still runs.
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            appInfo.put(decode(105, 2, '\u9c76').intern(), Integer.toString(pi.versionCode));
            appInfo.put(decode(107, 2, '\0').intern(), pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(tag, decode(109, 33, '\0').intern()
                    + packageName + decode(142, 10, '\0').intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            LogUtils.LogDebug(tag, decode(152, 46, '\u26a3').intern() + e.getLocalizedMessage());
        }

        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            appInfo.put(decode(198, 2, '\0').intern(), pm.getApplicationLabel(ai).toString());
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(tag, decode(109, 33, '\0').intern()
                    + packageName + decode(142, 10, '\0').intern() + e.getLocalizedMessage());
            return;
        } catch (JSONException e) {
            LogUtils.LogDebug(tag, decode(200, 43, '\ub4ee').intern() + e.getLocalizedMessage());
            return;
        }
        int i1 = flowState + 99;
        flowCounter = i1 % 128;
    }

    /**
     * Returns a one-character code depending on which of two classes is present.
     *
     * @return The platform string.
     */
    public static String detectPlatform() {
        int i = flowCounter + 59;
        flowState = i % 128;
        String platform;
        try {
            // The first class that loads decides the result. The first name gives one code and the
            // second name another. If neither loads, a third code is returned, so there are
            // exactly three possible results.
            Class.forName(decode(243, 30, '\ud150').intern());
            platform = decode(273, 1, '\0').intern();
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(decode(274, 49, '\0').intern());
                return decode(323, 1, '\0').intern();
            } catch (ClassNotFoundException ex) {
                return decode(324, 1, '\uab7b').intern();
            }
        }
        int i1 = flowCounter + 95;
        flowState = i1 % 128;
        return platform;
    }

    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char[] encodedChars = {};
    private static long xorKey = -7468935137718967312L;

    /**
     * Each char is the table entry XOR (index * xorKey) XOR mask, narrowed to 16 bits. offset +
     * length must stay within encodedChars, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private static String decode(int offset, int length, char mask) {
        char[] chars = new char[length];
        int i = 0;
        int i3 = flowState + 113;
        flowCounter = i3 % 128;

        while (i < length) {
            // flowState does not change inside the loop, so every pass sets flowCounter to the
            // same value, (flowState + 113 + 35) mod 128 relative to the start.
            int i4 = flowState + 35;
            flowCounter = i4 % 128;
            chars[i] = (char) (encodedChars[offset + i] ^ (i * xorKey) ^ mask);
            i++;
        }
        return new String(chars);
    }
}
