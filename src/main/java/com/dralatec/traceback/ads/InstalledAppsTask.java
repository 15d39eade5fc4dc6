/*
 * Loads the installed applications through the reader's context on the thread it runs on, then
 * delivers the list to the callback on the main thread. If the package manager call throws, the
 * error is logged and the callback gets the empty list created beforehand.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class InstalledAppsTask extends SafeRunnable {
    /**
     * XOR key for decryptString. Only its low bits reach the output, since each result is cast to
     * char.
     */
    private static long decodeKey = 4382599048426666622L;
    final PackageInfoReader.AppListCallback callback;

    private PackageInfoReader owner;

    InstalledAppsTask(PackageInfoReader reader, PackageInfoReader.AppListCallback callback) {
        super();
        owner = reader;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        List<ApplicationInfo> installed = new ArrayList<ApplicationInfo>();
        try {
            installed = owner.context.getPackageManager().
                    getInstalledApplications(0);
        } catch (Exception e) {
            String tag = decryptString("").intern();
            LogUtils.LogError(tag, tag + e.getLocalizedMessage());
        }

        // The value is copied to a final local so the anonymous runnable can capture it.
        final List<ApplicationInfo> applicationInfoList = installed;
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onApplicationsLoaded(applicationInfoList);
            }
        });
    }

    /**
     * Decodes an obfuscated string; the first character is the seed.
     */
    private static String decryptString(String str) {
        char[] charArray = str.toCharArray();
        int i = 1;
        // The first char seeds the per-position mask and is dropped from the output.
        char seed = charArray[0];
        char[] result = new char[(charArray.length - 1)];
        while (i < charArray.length) {
            // Position i XORs its char with i times the seed, then with the key's low 32 bits. For
            // example, with seed 3 at position 2 the mask is 6.
            result[i - 1] = (char) (((int) (((long) (i * seed)) ^ charArray[i])) ^ ((int) decodeKey));
            i++;
        }
        return new String(result);
    }
}
