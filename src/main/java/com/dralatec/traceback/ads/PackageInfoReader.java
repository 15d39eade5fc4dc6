package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that reads packages info.
 */
public final class PackageInfoReader {
    Context context;

    public PackageInfoReader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Callback for filtering packages.
     */
    public interface PackageFilterCallback {
        void onPackagesFiltered(List<String> filteredPackageNames);
    }

    /**
     * Callback for handling the loaded application info list.
     */
    public interface AppListCallback {
        void onApplicationsLoaded(List<ApplicationInfo> applicationInfoList);
    }

    /**
     * Select all installed packages matching the give filter.
     *
     * @param packageFilter package names to look for
     */
    public final void filterInstalledPackages(final List<String> packageFilter,
                                              final PackageFilterCallback callback) {
        loadInstalledApplications(new AppListCallback() {
            @Override
            public void onApplicationsLoaded(List<ApplicationInfo> applicationInfoList) {
                List<String> result = new ArrayList<String>();
                for (ApplicationInfo applicationInfo : applicationInfoList) {
                    if (packageFilter.contains(applicationInfo.packageName)) {
                        result.add(applicationInfo.packageName);
                    }
                }
                callback.onPackagesFiltered(result);
            }
        });
    }

    /**
     * Will load all installed apps and pass it to callback.
     * 
     * @param callback
     *        will be called when apps are loaded.
     */
    public final void loadInstalledApplications(final AppListCallback callback) {
        ThreadHelper.postToBackground(new InstalledAppsTask(this, callback));
    }

    /**
     * Read the time, in milliseconds since the epoch, at which the specified package was first installed.
     *
     * @param packageName
     *        name of package.
     * @return
     *        first install time, or 0 if it can not be read.
     */
    public final long getFirstInstallTime(final String packageName) {
        long res = 0;
        try {
            PackageManager pm = context.getPackageManager();
            res = pm.getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Throwable ignored) {}
        return res;
    }

    /**
     * Read the time, in milliseconds since the epoch, at which the specified package was last updated.
     *
     * @param packageName
     *        name of package.
     * @return
     *        last update time, or 0 if it can not be read.
     */
    public final long getLastUpdateTime(final String packageName) {
        long res = 0;
        try {
            PackageManager pm = context.getPackageManager();
            res = pm.getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Throwable ignored) {}
        return res;
    }

    /**
     * Will check package installed or not on the device.
     *
     * @param packageName
     *        will check this package.
     * @return
     *        true if installed.
     */
    public final boolean isInstalled(final String packageName) {
        return (getApplicationInfo(packageName) != null);
    }

    /**
     * Will return the uid of a specific package.
     *
     * @return
     *        the uid, or -1 if the package is not found.
     */
    public final int getAppUid() {
        ApplicationInfo info = getApplicationInfo(decryptString(true, new int[4], "").intern());
        return info == null ? -1 : info.uid;
    }

    private ApplicationInfo getApplicationInfo(final String packageName) {
        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        } catch (Exception e) {
            String tag = decryptString(false, new int[4], "").intern();
            LogUtils.LogError(tag, decryptString(true, new int[4], "").intern() + e.getLocalizedMessage());
            return null;
        }
        return info;
    }

    private static char[] table = {};

    /**
     * Decodes an obfuscated string from a slice of the character table.
     */
    private static String decryptString(boolean reverse, int[] params, String mask) {
        byte[] bytes;

        if (mask != null) {
            try {
                bytes = mask.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }
        else{
            bytes = null;
        }

        int idx = params[0];
        int length = params[1];
        int decrLength = params[2];
        int rev = params[3];

        char[] chars = new char[length];
        System.arraycopy(table, idx, chars, 0, length);

        if(bytes != null) {
            char[] out = new char[length];
            char basis = 0;
            for (int i = 0; i < length; i++) {
                if (bytes[i] == 1) {
                    out[i] = (char) ((chars[i] << 1) + 1 - basis);
                }
                else {
                    out[i] = (char) ((chars[i] << 1) - basis);
                }
                basis = out[i];
            }
            chars = out;
        }

        if (rev > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rev, rev);

            System.arraycopy(copy, rev, chars, 0, length - rev);
        }

        if(reverse) {

            char[] out = new char[length];

            for (int i = 0; i < length; i++) {
                out[i]=chars[length - i - 1];
            }
            chars = out;
        }

        if (decrLength > 0) {
            for(int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }

        return new String(chars);
    }

    /**
     * Rethrows the given throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
