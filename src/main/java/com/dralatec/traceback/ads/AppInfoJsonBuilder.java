/*
 * Assembles one JSON object describing the running app. It draws install and update times from the
 * PackageInfoReader, flags from SessionState and the caller, and a version string, then merges in
 * the connector versions and display names from AdConnectorManager. Every key and log text comes
 * from decode, which reads slices of the static encodedChars table. Both buildPayload and decode
 * advance the shared static counters flowCounter and flowState. When the session is ready, the
 * payload is passed to AttributionManager.sendEvent before the connector data is merged.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON payload from package timestamps, session state and connector data.
 */
public final class AppInfoJsonBuilder {

    /**
     * @param context Application context.
     * @return The constructed payload.
     */
    public static JSONObject buildPayload(
            String appInfoVersion,
            AttributionManager attributionManager,
            AdConnectorManager adConnectorManager,
            PackageInfoReader packageInfoReader,
            Context context,
            boolean forceHasNagAds,
            SessionState sessionState) {

        JSONObject appInfoJson = new JSONObject();

        // Both timestamps are looked up for this app's own package name. A value of zero or less
        // counts as unknown, and its key is left out below.
        long packageFirstInstallTime = packageInfoReader
                .getFirstInstallTime(context.getPackageName());
        long packageLastUpdateTime = packageInfoReader
                .getLastUpdateTime(context.getPackageName());

        // One try covers every put, so a JSONException skips all later entries, including the
        // version string. The sendEvent check and the merges after the catch still run.
        try {
            if (packageFirstInstallTime > 0) {
                appInfoJson.put(decode(0, 3, '\0').intern(), packageFirstInstallTime);
            }

            if (packageLastUpdateTime > 0) {
                appInfoJson.put(decode(3, 3, '\0').intern(), packageLastUpdateTime);
            }

            if (forceHasNagAds) {
                int i = flowCounter + 59;
                flowState = i % 128;
                appInfoJson.put(decode(6, 2, '\u0adf').intern(), true);
                int i1 = flowCounter + 119;
                flowState = i1 % 128;
            }

            if (sessionState.isCached()) {
                int i = flowState + 119;
                flowCounter = i % 128;
                appInfoJson.put(decode(8, 5, '\u572e').intern(), true);
            }

            // For example, with flowCounter at 0, i is 33, which is odd, so the entry with value
            // false is written. At 1, i is 34, and the true entry is written under a different
            // key.
            if (!sessionState.isActive()) {
                // The parity of the obfuscation counter selects the entry written here.
                int i = flowCounter + 33;
                flowState = i % 128;
                if (i % 2 == 0) {
                    appInfoJson.put(decode(119, 5, '\u9ca3').intern(), true);
                } else {
                    appInfoJson.put(decode(13, 5, '\u9ca3').intern(), false);
                }
            }

            if (!sessionState.isLoaded()) {
                int i = flowState + 105;
                flowCounter = i % 128;
                appInfoJson.put(decode(18, 6, '\ua93e').intern(), false);
            }

            if (!sessionState.isReady()) {
                appInfoJson.put(decode(24, 5, '\0').intern(), false);
            }

            appInfoJson.put(decode(29, 4, '\0').intern(), appInfoVersion);

        } catch (JSONException e) {
            LogUtils.LogError(decode(33, 30, '\0').intern(),
                    decode(63, 51, '\ue03c').intern(), e);
        }

        if (sessionState.isReady()) {
            int i = flowState + 35;
            flowCounter = i % 128;
            attributionManager.sendEvent(context, appInfoJson);
        }

        JsonHelper.merge(appInfoJson, adConnectorManager.getVersionsJson());
        JsonHelper.merge(appInfoJson, adConnectorManager.getDisplayNamesJson());

        return appInfoJson;
    }

    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char[] encodedChars = new char[124];
    private static long xorKey = 5604222626652883540L;

    /**
     * Character k of the result is encodedChars[offset + k] XOR (k * xorKey) XOR mask, cut to 16
     * bits by the char cast. At k = 0 the key term is zero. offset + length must not exceed the
     * 124-entry table, or the loop throws ArrayIndexOutOfBoundsException; the call at offset 119
     * with length 5 ends exactly on the last entry.
     */
    private static String decode(int offset, int length, char mask) {
        int i = flowCounter + 31;
        flowState = i % 128;
        char[] chars = new char[length];
        int i1 = flowState + 59;
        flowCounter = i1 % 128;
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encodedChars[offset + index] ^ (index * xorKey) ^ mask);
        }
        return new String(chars);
    }
}
