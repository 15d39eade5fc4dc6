/*
 * Keeps per-package JSON reports in a PersistentStore under one key prefix and later returns those
 * whose packages pass PackageInfoReader's filter. saveReport stamps a report with its time, a
 * 30-day expiry and a boolean set to false before writing it. loadAll fetches the stored map,
 * strips the prefix to get package names, lets metaStore filter them, adds install-time fields,
 * then deletes each returned entry and every expired one before calling the ReportCallback.
 * recordTimestamp rewrites one stored report in place. Keys and field names are built at run time
 * by decodeString, decodeKey and unscrambleString.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportCache {
    private static final char[] keyTable = new char[207];
    /**
     * Multiplied by each character's position inside decodeString, so the same table value decodes
     * differently at different positions.
     */
    private static final long xorKey = -2540097343737999332L;

    // Decodes an obfuscated string from the key table.
    static String decodeString(int offset, int length, char mask) {
        char[] codes = new char[length];
        // Each output char is the table char at offset+i, XORed with i*xorKey and with mask, then
        // cut to 16 bits; offset and length pick a slice of the 207-entry table.
        for (int i = 0; i < codes.length; i++) codes[i] = (char)(keyTable[i + offset] ^ (i * xorKey) ^ mask);
        return new String(codes);
    }
    
    /**
     * 30 days is 2,592,000,000 ms; a report saved at T expires at T + 2,592,000,000.
     */
    final static long expiryMillis = TimeUnit.DAYS.toMillis(30);
    PackageInfoReader metaStore;
    PersistentStore dataStore;

    /**
     * Receives package name to report JSON, filled only after storage cleanup has been queued.
     */
    public interface ReportCallback {
        void onReportsLoaded(Map<String, JSONObject> reports);
    }
    public ReportCache(Context ctx) {
        // Both stores are built once here, and every later method goes through these two fields.
        metaStore = new PackageInfoReader(ctx);
        dataStore = new PersistentStore(ctx,
            decodeString(0, 30, '\u8a9a').intern(),
            decodeString(30, 29, '\ub5f9').intern()
        );
    }
    public PackageInfoReader getMetaStore() {
        return metaStore;
    }
    public void saveReport(String pkg, long timestamp, JSONObject data) {
        // The stripped result, not the caller's object, is what gets annotated and stored.
        data = JsonHelper.copyObjectStripped(data, true);
        long expiration = timestamp + ReportCache.expiryMillis;
        try {
            // These three fields are what listExpiredKeys and loadAll read back later: the expiry,
            // the save time and a boolean set to false.
            data.put(decodeString(59, 9, '\0').intern(), expiration);
            data.put(decodeString(68, 3, '\0').intern(), timestamp);
            data.put(decodeString(71, 4, '\u76f0').intern(), false);
        } catch (JSONException e) {
            // A failed put is only logged; the report is still written below, possibly without
            // some fields.
            LogUtils.LogError(decodeString(75, 24, '\0').intern(),
                decodeString(99, 38, '\ud9af').intern() +
                e.getLocalizedMessage()
            );
        }
        // The key is the shared prefix plus the package name, the same form toStorageKey builds.
        dataStore.putValue(
            decodeString(188, 19, '\0').intern() + pkg,
            data.toString()
        );
    }
    public void loadAll(final ReportCallback callback) {
        // The map callback runs asynchronously, so loadAll returns before any results exist.
        dataStore.fetchMapAsync(
            decodeString(188, 19, '\0').intern() + decodeString(137, 1, '\0').intern(),
            new PersistentStore.MapCallback(){
            @Override
            public void onMap(HashMap<String, String> map) {
                final Map<String, JSONObject> resultsMap = new HashMap<>();
                List<String> installedPackages = new ArrayList<>();
                Iterator<String> iter;
                // Cutting off the prefix length turns each stored key back into a bare package
                // name.
                for (iter = map.keySet().iterator(); iter.hasNext(); ) {
                    installedPackages.add(
                        iter.next().substring(
                            decodeString(188, 19, '\0').intern().length()
                        )
                    );
                }

                metaStore.filterInstalledPackages(installedPackages, new PackageInfoReader.PackageFilterCallback() {
                    @Override
                    public void onPackagesFiltered(List<String> filtered) {
                        for (Iterator<String> iterator = filtered.iterator(); iterator.hasNext(); ) {
                            String packageName = iterator.next();
                            // The full key is rebuilt from the bare name to look the raw JSON up
                            // in the fetched map.
                            String stored = map.get(toStorageKey(packageName));
                            long firstInstall = metaStore.getFirstInstallTime(packageName);
                            try {
                                JSONObject report = new JSONObject(stored);
                                // A positive first-install time is used as the base; otherwise the
                                // current time is. Each subtracts a stored long minus 30 days, so
                                // with a base of 5,000,000,000 and a stored 3,000,000,000 the
                                // field is 5,000,000,000 − 408,000,000 = 4,592,000,000.
                                if (firstInstall > 0) {
                                    report.put(unscrambleString(new String(new char[14]), 14, 12, 254, true).intern(), firstInstall -
                                        (report.getLong(unscrambleString(new String(new char[9]), 9, 6, 258, true).intern()) - ReportCache.expiryMillis));
                                } else {
                                    report.put(unscrambleString(new String(new char[15]), 15, 14, 255, true).intern(), System.currentTimeMillis() -
                                        (report.getLong(unscrambleString(new String(new char[9]), 9, 6, 258, true).intern()) - ReportCache.expiryMillis));
                                }
                                // Stores the raw first-install time as given, even when it is zero
                                // or negative.
                                report.put(unscrambleString(new String(new char[3]), 3, 2, 265, true).intern(), getMetaStore().getFirstInstallTime(packageName));
                                resultsMap.put(packageName, report);
                            } catch (JSONException e) {
                                LogUtils.LogError(unscrambleString("", 24, 24, 245, false).intern(),
                                    unscrambleString("", 49, 11, 248, true).intern() + e.getLocalizedMessage());
                            }

                            // Runs even when parsing failed, so a report is consumed by one
                            // loadAll whether or not it made it into the results.
                            dataStore.removeKeyAsync(toStorageKey(packageName));
                        }

                        // The expiry check runs over the whole fetched map, including packages the
                        // filter dropped.
                        List<String> expired = listExpiredKeys(map);
                        for(Iterator<String> it = expired.iterator(); it.hasNext(); ) {
                            String key = it.next();
                            dataStore.removeKeyAsync(key);
                        }
                        // Called once per loadAll after removals are queued; removals are
                        // asynchronous and may still be pending.
                        callback.onReportsLoaded(resultsMap);
                    }
                });
            }
        });
    }

    // Collects the keys whose stored entries have passed their expiry time.
    static List<String> listExpiredKeys(Map<String, String> raw) {
        List<String> expiredKeys = new ArrayList<>();
        for(Iterator<String> iter = raw.keySet().iterator(); iter.hasNext(); ) {
            String key = iter.next();
            try {
                JSONObject report = new JSONObject(raw.get(key));
                // optLong returns 0 for a missing expiry field, so such an entry counts as expired
                // at any current time.
                if (System.currentTimeMillis() > report.optLong(decodeString(59, 9, '\0').intern())) {
                    expiredKeys.add(key);
                }
            } catch (JSONException e) {
                // An entry that fails to parse is logged and not added, so it is never deleted
                // here.
                LogUtils.LogError(decodeString(75, 24, '\0').intern(),
                    decodeString(138, 50, '\u93ab').intern() + e.getLocalizedMessage());
            }
        }
        return expiredKeys;
    }
    
    public void recordTimestamp(String pkgName, long timestamp) {
        // Same key form as saveReport, so this edits the record written there.
        final String reportKey = decodeString(188, 19, '\0').intern() + pkgName;
        dataStore.getStringAsync(reportKey, new PersistentStore.StringCallback(){
            private short[] shortTable;
            private final byte[] byteTable = {};
            private final int charBase = 21085464;
            private final int lengthOffset = 98;
            private final int tableBase = -1237830576;

            @Override
            public void onValue(String value) {
                // A package with no stored report is left alone; nothing is created.
                if (value == null) return;
                try {
                    JSONObject data = new JSONObject(value);
                    // Adds the new timestamp and removes another field, then writes the whole
                    // object back under the same key.
                    data.put(decodeKey(1237830576, (short) 97, (byte) 0, -95, -21085365).intern(), timestamp);
                    data.remove(decodeKey(1237830578, (short) -83, (byte) 0, -94, -21085365).intern());
                    dataStore.putValueAsync(reportKey, data.toString());
                } catch (JSONException e) {
                    // A parse or put failure drops the update silently, leaving the stored value
                    // unchanged.
                    return;
                }
            }

            // Decodes an obfuscated string by accumulating deltas read backwards from the table.
            private String decodeKey(int index, short shortMask, byte xorMask, int lengthBase, int charDelta) {
                int extra = 0;
                StringBuilder builder = new StringBuilder();
                // The length is lengthBase plus 98; only a sum of −1 switches to reading the
                // length from a table.
                int length = lengthBase + lengthOffset;
                boolean lengthFromTable = length == -1;
                if (lengthFromTable) {
                    if (byteTable != null) {
                        length = (byte) (byteTable[tableBase + index] + lengthOffset);
                    } else {
                        length = (short) (shortTable[tableBase + index] + lengthOffset);
                    }
                }
                if (length > 0) {
                    if (lengthFromTable) {
                        extra = 1;
                    }
                    // Decoding starts from the last table slot for this string and walks
                    // backwards, one slot per further char.
                    int position = tableBase + (index + length - 2) + extra;
                    char c = (char) (charBase + charDelta);
                    builder.append(c);
                    // The first char comes from charBase + charDelta; each later char adds a
                    // masked table delta to the previous one, so the characters form a running
                    // sum.
                    for (int i = 1; i < length; i++) {
                        if (byteTable != null) {
                            c += (byte) (byteTable[position] + shortMask) ^ xorMask;
                        } else {
                            c += (short) (shortTable[position] + shortMask) ^ xorMask;
                        }
                        position--;
                        builder.append(c);
                    }
                }
                return builder.toString();
            }
        });
    }

    /**
     * Exposed so loadAll and outside callers build exactly the key form that saveReport writes.
     */
    public static String toStorageKey(String pkg) {
        return decodeString(188, 19, '\0').intern() + pkg;
    }

    /**
     * Subtracted from every char in unscrambleString after key is added, so a char changes by key
     * − 153.
     */
    private static int shiftKey = 153;

    // Decodes an obfuscated string: offsets each char, rotates by shift, optionally reverses.
    private static String unscrambleString(String scrambled, int length, int shift, int key, boolean reverse) {
        char[] chars = scrambled == null ? null : scrambled.toCharArray();
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            char[] arr = chars;
            int idx = index;
            // Every char moves by the same key − shiftKey amount before any reordering.
            char originChar = (char)(arr[idx] + key);
            decoded[index] = (char)(originChar - shiftKey);
        }
        // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab".
        if (shift > 0){
            char[] shifted = new char[length];
            System.arraycopy(decoded, 0, shifted, 0, length);
            System.arraycopy(shifted, 0, decoded, length-shift, shift);
            System.arraycopy(shifted, shift, decoded, 0, length-shift);
        }
        // Reversal is applied after the rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            int i = 0;
            while (i < length) {
                reversed[i] = decoded[(length-i)-1];
                i++;
            }
            decoded = reversed;
        }
        return new String(decoded);
    }
}
