package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Compares dotted version strings ("1.10.2" &gt; "1.9") part by part.
 */
final class VersionUtils {

    private VersionUtils() {
    }

    /**
     * Returns a negative number, zero or a positive number as the first version is lower than,
     * equal to or higher than the second. A missing version sets no bound and compares as equal.
     * Parts are compared as numbers where both are numbers, else as text.
     */
    static int compare(String first, String second) {
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            return 0;
        }
        String[] firstParts = first.trim().split("\\.");
        String[] secondParts = second.trim().split("\\.");
        int count = Math.max(firstParts.length, secondParts.length);
        for (int i = 0; i < count; i++) {
            String a = i < firstParts.length ? firstParts[i] : "0";
            String b = i < secondParts.length ? secondParts[i] : "0";
            int result;
            try {
                result = Long.compare(Long.parseLong(a), Long.parseLong(b));
            } catch (NumberFormatException e) {
                result = a.compareTo(b);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
