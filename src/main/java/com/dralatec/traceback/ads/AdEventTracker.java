/*
 * Turns ad lifecycle callbacks, each carrying a JSONObject, into named events that are posted to a
 * Handler and passed to the inherited dispatchEvent. Before posting, most callbacks enrich the
 * payload in place: time since start for full-screen ad types, an advertiser identifier taken from
 * ad URLs, install state for a target package, and per-ad-unit show or load counters. Per-unit
 * state lives in several maps keyed by ad unit id, and onAdLoaded resets it, so a unit's counters
 * only make sense when onAdLoaded runs before its later callbacks. Payloads for packages that are
 * not installed go into a ReportCache, which is reloaded at most every ten seconds from postEvent
 * and from app background and foreground changes.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventTracker extends EventDispatcher implements AdEventSender {

    /**
     * Character table read by decryptString; every event name, extra payload key and log text in
     * this class comes from a slice of it.
     */
    private static char[] encryptedChars;
    /**
     * Mixed into each table character together with its index and a per-call key; set once in
     * initStrings.
     */
    private static long charKey;

    static {
        initStrings();
    }

    /**
     * Handler whose thread runs dispatchEvent. Nothing here checks which thread calls the on*
     * methods or touches the maps.
     */
    private Handler handler;

    /**
     * Base for TIME_SINCE_START, which is the event timestamp minus this value. resetStartTime
     * changes it, and so does onAdLoaded for any type other than banner, native, native HTML or
     * external.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Timestamp of the last onAdHidden. It limits how often a hidden event can create a load
     * event.
     */
    private long lastEventTime = 0;

    private ReportCache adCache;

    private static final long CHECK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Last time pollSessionStatus reloaded the cache. It starts at zero, so the first poll always
     * runs.
     */
    private long lastCheckTime;

    private AdListener listener;

    /**
     * Per unit, the time the unit was last seen loaded. Its presence means "currently shown", and
     * onAdHidden clears it.
     */
    private Map<String, Long> lastShownTimes = new HashMap<>();
    /**
     * Per unit, how many non-reload displays happened since the last onAdLoaded.
     */
    private Map<String, Integer> showCounts = new HashMap<>();

    /**
     * Per unit, the overlay touch timestamp seen at the last non-reload display. An unchanged
     * touch marks a reload.
     */
    private Map<String, Long> lastTouchTimes = new HashMap<>();
    /**
     * Per unit, a counter raised by impression-count and tap callbacks and attached to payloads
     * once it passes one.
     */
    private Map<String, Integer> loadCounts = new HashMap<>();

    /**
     * Per unit, true once onAdImpressionCount has run. While it is true, taps no longer raise
     * loadCounts.
     */
    private Map<String, Boolean> loadingFlags = new HashMap<>();

    public AdEventTracker(Context context,
                          Handler handler,
                          final EventTracker eventTracker) {
        super(eventTracker);
        this.handler = handler;
        this.adCache = new ReportCache(context);

        // Going to the background or returning to the foreground both trigger a throttled cache
        // poll.
        ActivityTracker.getInstance().addListener(new ActivityLifecycleCallbacks() {
            @Override
            public void onAppSentToBackground(Activity act) {
                pollSessionStatus();
            }

            @Override
            public void onAppReturnedToForeground(Activity act) {
                pollSessionStatus();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void resetStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Records that an ad unit was loaded or shown. Repeats are dropped, per-unit counters are
     * reset, and the load event is posted unless SUPPRESS_DISPLAY is present.
     */
    public void onAdLoaded(JSONObject data) {
        String adUnitId = data.optString(EventKeys.AD_UNIT_ID, "");
        boolean forceDisplay = data.optBoolean(EventKeys.FORCE_DISPLAY, false);

        // Strips control flags so they do not travel with the posted event. TIME_SINCE_START is
        // also cleared here, so fillPackageIdentifier later leaves it absent.
        data.remove(EventKeys.FORCE_DISPLAY);
        data.remove(EventKeys.TIME_SINCE_START);

        int adType = data.optInt(EventKeys.AD_TYPE);
        if (Advertising.AdType.fromInt(adType) == Advertising.AdType.EXTERNAL) {
            // External ads get a four-character table suffix on the unit id. That keeps their
            // entry in every map apart from the bare id, and the payload carries the suffixed id
            // too.
            adUnitId = adUnitId + decryptString(0, 4, '\0').intern();

            try {
                data.put(EventKeys.AD_UNIT_ID, adUnitId);
            } catch (JSONException ignored) {
            }
        }

        Long now = Clock.currentTime();

        // Skip repeated loads of an ad unit that was already shown
        if (!forceDisplay && lastShownTimes.containsKey(adUnitId)) {
            // Full-screen types that are already shown and not forced are always dropped; only the
            // timestamp is refreshed.
            if (Advertising.AdType.fromInt(adType) != Advertising.AdType.BANNER && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE_HTML && Advertising.AdType.fromInt(adType) != Advertising.AdType.EXTERNAL) {
                lastShownTimes.put(adUnitId, now);
                return;
            }
            // Banner-like types are dropped when they reload within 250 ms. For example, a load at
            // 1000 and another at 1200 differ by 200, so the second is skipped but the stored time
            // becomes 1200. A third load at 1400 is skipped too, so a steady stream of close
            // reloads stays silent.
            if (now.longValue() - lastShownTimes.get(adUnitId) <= 250) {
                lastShownTimes.put(adUnitId, now);
                return;
            }
        }

        // A load resets display counting for every type.
        showCounts.put(adUnitId, 0);
        lastTouchTimes.put(adUnitId, 0L);

        if (Advertising.AdType.fromInt(adType) != Advertising.AdType.BANNER && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE_HTML && Advertising.AdType.fromInt(adType) != Advertising.AdType.EXTERNAL) {
            // Only full-screen types restart the time-since-start clock and the load counters. If
            // TIMESTAMP is missing, the current time is used.
            startTime = data.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());

            loadCounts.put(adUnitId, 0);
            loadingFlags.put(adUnitId, false);
        }

        if (!data.has(EventKeys.SUPPRESS_DISPLAY)) {
            if (listener != null) {
                listener.adDisplayed(data.optString(EventKeys.AD_NETWORK),
                        Advertising.AdType.fromInt(adType));
            }

            fillPackageIdentifier(data);

            // The listener is told first, then the payload gets an advertiser id and is queued.
            postEvent(decryptString(4, 12, '\u84ff').intern(), data);
        }

        // Stored even when the event was suppressed, so later repeats are still seen as repeats.
        lastShownTimes.put(adUnitId, now);
    }

    public void onAdStarted(JSONObject data) {
        postEvent(decryptString(16, 19, '\u7e3b').intern(), data);
    }

    public void onAdCompleted(JSONObject data) {
        fillTimestamp(data);
        fillPackageIdentifier(data);
        postEvent(decryptString(35, 12, '\0').intern(), data);
    }

    /**
     * Fills the payload and queues a posting after a 5 ms delay on a new Handler, which needs the
     * calling thread to have a Looper.
     */
    public void scheduleAdCheck(final JSONObject data) {
        fillTimestamp(data);
        fillPackageIdentifier(data);

        try {
            if (data.has(EventKeys.TIMESTAMP)) {
                // TIMESTAMP is moved forward by 5 to match the delay. fillTimestamp has already
                // run, so TIME_SINCE_START still uses the original timestamp.
                data.put(EventKeys.TIMESTAMP, data.optLong(EventKeys.TIMESTAMP) + 5);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                    decryptString(733, 23, '\0').intern(), e);
        }

        new Handler().postDelayed(new SafeRunnable() {
            private static final char FIRST_KEY = '\uf626';
            private static final char SECOND_KEY = '\u8177';
            private static final char THIRD_KEY = '\u631a';
            private static final char FOURTH_KEY = '\u9907';

            @Override
            public void safeRun() {
                postEvent(decode("").intern(), data);
            }

            // Decodes the input two chars at a time; the first decoded char holds the length
            private String decode(String encoded) {
                char[] input = encoded.toCharArray();
                char[] output = new char[input.length];
                char[] pair = new char[2];
                for (int index = 0; index < input.length; index += 2) {
                    pair[0] = input[index];
                    pair[1] = input[index + 1];
                    // Each pair is changed by PairCipher with the four fixed keys and written back
                    // to the same two positions. The loop reads input[index + 1], so the input
                    // length must be even.
                    PairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY);
                    output[index] = pair[0];
                    output[index + 1] = pair[1];
                }
                return new String(output, 1, output[0]);
            }
        }, 5);
    }

    public void onAdClicked(JSONObject data) {
        postEvent(decryptString(47, 11, '\u5554').intern(), data);
    }

    public void onAdDismissed(JSONObject data) {
        fillTimestamp(data);
        postEvent(decryptString(58, 11, '\0').intern(), data);
    }

    /**
     * Posts a failure event after adding install data and, for full-screen types,
     * TIME_SINCE_START. A missing or non-integer AD_TYPE only logs and still posts.
     */
    public void onAdLoadFailed(JSONObject data) {
        fillAdvertiserId(data);

        try {
            Advertising.AdType adType =
                    Advertising.AdType.fromInt(data.getInt(EventKeys.AD_TYPE));
            boolean needSetTimestamp = adType != Advertising.AdType.BANNER
                    && adType != Advertising.AdType.NATIVE
                    && adType != Advertising.AdType.NATIVE_HTML
                    && adType != Advertising.AdType.EXTERNAL;

            if (!data.has(EventKeys.TIME_SINCE_START) && needSetTimestamp) {
                data.put(EventKeys.TIME_SINCE_START, data.optLong(EventKeys.TIMESTAMP,
                        System.currentTimeMillis()) - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                    decryptString(89, 50, '\0').intern());
        }

        postEvent(decryptString(139, 11, '\0').intern(), data);
    }

    /**
     * Posts a display event, or a second event when the display turns out to be a reload. It
     * counts repeat displays and can create the missing load event for implicit displays.
     */
    public void onAdDisplayed(JSONObject data) {
        // Copied before any field is added, so a load created here carries only the caller's
        // fields.
        JSONObject dataCopy = JsonHelper.copyObject(data);
        String adUnitId = data.optString(EventKeys.AD_UNIT_ID, "");
        boolean isReload = data.optBoolean(EventKeys.RELOAD, false);
        if (!isReload) {
            Number previousTouchTime = lastTouchTimes.get(adUnitId);
            long touchTime = OverlayTracker.getInstance().getLastTouch().getTimestamp();

            // If the last overlay touch has the same timestamp as the one stored at this unit's
            // previous display, no new touch happened, and the display counts as a reload.
            if (previousTouchTime != null && touchTime == previousTouchTime.longValue()) {
                isReload = true;
            }

            lastTouchTimes.put(adUnitId, touchTime);
        }

        if (!isReload) {
            // A missing count is treated as zero, so the first display after onAdLoaded gives 1.
            Integer count = showCounts.get(adUnitId);
            count = (count == null) ? 0 : count;
            count += 1;
            showCounts.put(adUnitId, count);
        }

        fillPackageIdentifier(data);
        fillAdvertiserId(data);

        boolean needSetTimestamp = false;

        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(data.getInt(EventKeys.AD_TYPE));
            needSetTimestamp = adType != Advertising.AdType.BANNER
                    && adType != Advertising.AdType.NATIVE
                    && adType != Advertising.AdType.NATIVE_HTML
                    && adType != Advertising.AdType.EXTERNAL;

            // needSetTimestamp starts false, so if AD_TYPE cannot be read, neither
            // TIME_SINCE_START nor the implicit load below happens.
            if (!data.has(EventKeys.TIME_SINCE_START) && needSetTimestamp) {
                data.put(EventKeys.TIME_SINCE_START, data.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - startTime);
            }

            if (!isReload) {
                // The count is attached only from the second display on. For example, three
                // displays since the last load attach 3.
                if (showCounts.get(adUnitId) > 1) {
                    data.put(decryptString(150, 8, '\0').intern(), showCounts.get(adUnitId));
                }
            }
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                    decryptString(158, 49, '\0').intern());
        }

        // An implicit display of a full-screen unit that has not been seen loaded first posts a
        // load event built from the untouched copy.
        if (data.optBoolean(EventKeys.IMPLICIT_DISPLAY) && needSetTimestamp && !lastShownTimes.containsKey(adUnitId)) {
            onAdLoaded(dataCopy);
        }

        if (!isReload) {
            postEvent(decryptString(207, 10, '\ucd26').intern(), data);
        } else if (data.has(EventKeys.CLICK_URL)) {
            postEvent(decryptString(139, 11, '\0').intern(), data);
        }

    }

    public void onAdUnpinned(JSONObject data) {
        // Removes one table-named field before posting.
        data.remove(decryptString(217, 9, '\uc2cf').intern());
        postEvent(decryptString(226, 13, '\uf9c5').intern(), data);
    }

    public void onAdCancelled(JSONObject data) {
        try {
            Advertising.AdType adType =
                    Advertising.AdType.fromInt(data.getInt(EventKeys.AD_TYPE));
            boolean needSetTimestamp = adType != Advertising.AdType.BANNER
                    && adType != Advertising.AdType.NATIVE
                    && adType != Advertising.AdType.NATIVE_HTML
                    && adType != Advertising.AdType.EXTERNAL;

            if (!data.has(EventKeys.TIME_SINCE_START) && needSetTimestamp) {
                data.put(EventKeys.TIME_SINCE_START, data.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - startTime);
            }

        } catch (JSONException e) {
            LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                    decryptString(239, 51, '\0').intern());
        }

        postEvent(decryptString(290, 12, '\0').intern(), data);
    }

    public void onAdRemoved(JSONObject data) {
        try {
            Advertising.AdType adType =
                    Advertising.AdType.fromInt(data.getInt(EventKeys.AD_TYPE));
            boolean needSetTimestamp = adType != Advertising.AdType.BANNER
                    && adType != Advertising.AdType.NATIVE
                    && adType != Advertising.AdType.NATIVE_HTML
                    && adType != Advertising.AdType.EXTERNAL;

            if (!data.has(EventKeys.TIME_SINCE_START) && needSetTimestamp) {
                data.put(EventKeys.TIME_SINCE_START, data.optLong(EventKeys.TIMESTAMP,
                        System.currentTimeMillis()) - startTime);
            }

        } catch (JSONException e) {
            LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                    decryptString(302, 50, '\ufe92').intern());
        }

        postEvent(decryptString(352, 11, '\u340e').intern(), data);
    }

    /**
     * Same pattern as onAdCancelled and onAdRemoved, except needSetTimestamp starts true. That
     * value is only used inside the try block, so the result is the same.
     */
    public void onAdFilled(JSONObject data) {
        boolean needSetTimestamp = true;

        try {
            Advertising.AdType adType =
                    Advertising.AdType.fromInt(data.getInt(EventKeys.AD_TYPE));
            needSetTimestamp = !(adType == Advertising.AdType.BANNER
                    || adType == Advertising.AdType.NATIVE
                    || adType == Advertising.AdType.NATIVE_HTML
                    || adType == Advertising.AdType.EXTERNAL);

            if (!data.has(EventKeys.TIME_SINCE_START) && needSetTimestamp) {
                data.put(EventKeys.TIME_SINCE_START, data.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - startTime);
            }

        } catch (JSONException e) {
            LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                    decryptString(363, 48, '\u29ee').intern());
        }

        postEvent(decryptString(411, 9, '\u4189').intern(), data);
    }

    /**
     * Resolves a target package and either marks the payload as already installed or saves a copy
     * of the report in the cache and flags INSTALL_PENDING.
     */
    private void fillAdvertiserId(JSONObject data) {
        // A target package taken from CLICK_URL wins. An explicit TARGET_PACKAGE is never
        // overwritten.
        if (data.has(EventKeys.CLICK_URL) && !data.has(EventKeys.TARGET_PACKAGE)) {
            try {
                data.put(EventKeys.TARGET_PACKAGE, Clock.extractPackageName(data.optString(EventKeys.CLICK_URL)));
            } catch (JSONException e) {
                LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                        decryptString(420, 35, '\u8058').intern() + e.getLocalizedMessage());
            }
        }

        String packageName = data.optString(EventKeys.TARGET_PACKAGE);
        // If no package was found, the advertiser id is used, but only when its type says it is a
        // package name.
        if (TextUtils.isEmpty(packageName)
                && data.optInt(EventKeys.ADVERTISER_ID_TYPE, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
            packageName = data.optString(EventKeys.ADVERTISER_ID);
        }

        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // For installed packages, a table-named flag is set to true and no report is saved.
        if (adCache.getMetaStore().isInstalled(packageName)) {
            try {
                data.put(decryptString(455, 9, '\0').intern(), true);
            } catch (JSONException e) {
                LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                        decryptString(464, 38, '\0').intern() + e.getLocalizedMessage());
            }
            return;
        }

        // The report is saved under the package and timestamp, with the current time used when
        // TIMESTAMP is absent. pollSessionStatus later loads these reports.
        adCache.saveReport(packageName, data.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()), data);
        try {
            data.put(EventKeys.INSTALL_PENDING, true);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Fills ADVERTISER_ID and its type from AD_URL, or from FALLBACK_URL when AD_URL is empty. It
     * tries a package name, then an Amazon id, then a domain, and stops at the first non-empty
     * result. An id already present is left alone.
     */
    private static void fillPackageIdentifier(JSONObject data) {
        if (data.has(EventKeys.ADVERTISER_ID)) {
            return;
        }

        try {
            String url = data.optString(EventKeys.AD_URL);
            if (TextUtils.isEmpty(url)) {
                url = data.optString(EventKeys.FALLBACK_URL);
            }

            String packageName = Clock.extractPackageName(url);
            if (!TextUtils.isEmpty(packageName)) {
                data.put(EventKeys.ADVERTISER_ID, packageName);
                data.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                return;
            }

            String amazonId = Clock.extractAmazonId(url);
            if (!TextUtils.isEmpty(amazonId)) {
                data.put(EventKeys.ADVERTISER_ID, amazonId);
                data.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                return;
            }

            String domain = Clock.extractDomain(url);
            if (!TextUtils.isEmpty(domain)) {
                data.put(EventKeys.ADVERTISER_ID, domain);
                data.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
            }
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                    decryptString(502, 33, '\u7548').intern(), e);
        }
    }

    /**
     * Posts a close event, tells the listener, and clears the unit's shown state so the next
     * onAdLoaded is not treated as a repeat.
     */
    public void onAdHidden(JSONObject data) {
        String adUnitId = data.optString(EventKeys.AD_UNIT_ID, "");
        // An implicit close of a unit never seen loaded creates a load event, but only more than
        // 2000 ms after the previous close. For example, a close at 5000 followed by one at 6500
        // gives 1500, so no load is created.
        if (data.optBoolean(EventKeys.IMPLICIT_DISPLAY) && !lastShownTimes.containsKey(adUnitId)
                && data.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - lastEventTime > 2000) {
            onAdLoaded(JsonHelper.copyObject(data));
        }

        fillTimestamp(data);
        fillPackageIdentifier(data);

        if (listener != null) {
            listener.adClosed(data.optString(EventKeys.AD_NETWORK),
                    Advertising.AdType.fromInt(data.optInt(EventKeys.AD_TYPE)));
        }

        postEvent(decryptString(535, 9, '\uf5c5').intern(), data);
        // Removed after posting, so a load created above is still visible to any repeat check made
        // before this point.
        lastShownTimes.remove(adUnitId);
        // Uses the payload's timestamp, not the time of the call.
        lastEventTime = data.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());
    }

    /**
     * Marks the unit as counted by impressions, raises its counter, and attaches the counter from
     * the second call on.
     */
    public void onAdImpressionCount(JSONObject data) {
        String adUnitId = data.optString(EventKeys.AD_UNIT_ID, "");
        loadingFlags.put(adUnitId, true);
        Integer count = loadCounts.get(adUnitId);
        count = (count == null) ? 0 : count;
        count += 1;
        loadCounts.put(adUnitId, count);

        if (loadCounts.get(adUnitId) != null && loadCounts.get(adUnitId) > 1) {
            updateLoadCount(data);
        }

        fillTimestamp(data);
        postEvent(decryptString(544, 13, '\udd3b').intern(), data);
    }

    /**
     * Never changes the counter; it only attaches it when it is above one.
     */
    public void onAdClosed(JSONObject data) {
        String adUnitId = data.optString(EventKeys.AD_UNIT_ID, "");
        Integer count = loadCounts.get(adUnitId);
        count = (count == null) ? 0 : count;
        if (count > 1) {
            updateLoadCount(data);
        }

        fillTimestamp(data);
        postEvent(decryptString(557, 13, '\0').intern(), data);
    }

    public void onAdTapped(JSONObject data) {
        String adUnitId = data.optString(EventKeys.AD_UNIT_ID, "");
        // Taps raise the counter only until onAdImpressionCount has run for the unit. After that,
        // the counter is only attached.
        if ((loadingFlags.get(adUnitId) == null) || (!loadingFlags.get(adUnitId))) {
            Integer count = loadCounts.get(adUnitId);
            if (count == null) {
                count = 0;
            }
            count += 1;
            loadCounts.put(adUnitId, count);
        }

        Integer count = loadCounts.get(adUnitId);
        if (count == null) {
            count = 0;
        }
        if (count > 1) {
            updateLoadCount(data);
        }

        fillTimestamp(data);
        fillPackageIdentifier(data);
        postEvent(decryptString(570, 15, '\u6603').intern(), data);
    }

    public void onAdViewed(JSONObject data) {
        fillTimestamp(data);
        postEvent(decryptString(585, 11, '\ud2da').intern(), data);
    }

    public void onAdFlagged(JSONObject data) {
        postEvent(decryptString(596, 12, '\0').intern(), data);
    }

    public void onAdAction(JSONObject data) {
        postEvent(decryptString(608, 9, '\u5a90').intern(), data);
    }

    public void onAdPrefetched(JSONObject data) {
        postEvent(decryptString(617, 13, '\ufecc').intern(), data);
    }

    public void onAdRefreshed(JSONObject data) {
        fillAdvertiserId(data);
        postEvent(decryptString(630, 11, '\0').intern(), data);
    }

    public void onAdVideoCompleted(JSONObject data) {
        postEvent(decryptString(641, 10, '\0').intern(), data);
    }

    public void onAdSkipped(JSONObject data) {
        postEvent(decryptString(651, 11, '\ucee9').intern(), data);
    }

    public void onAdStalled(JSONObject data) {
        postEvent(decryptString(662, 11, '\u36c0').intern(), data);
    }

    public void onAdTimedOut(JSONObject data) {
        postEvent(decryptString(673, 11, '\0').intern(), data);
    }

    public void onAdSwapped(JSONObject data) {
        postEvent(decryptString(684, 10, '\0').intern(), data);
    }

    public void onAdPinned(JSONObject data) {
        postEvent(decryptString(694, 11, '\0').intern(), data);
    }

    public void onAdUnpinnedEvent(JSONObject data) {
        postEvent(decryptString(705, 15, '\u8b76').intern(), data);
    }

    public void onAdReloaded(JSONObject data) {
        postEvent(decryptString(720, 13, '\ue931').intern(), data);
    }

    /**
     * Attaches the unit's current counter under a table-named key, using 0 when the unit has no
     * entry.
     */
    private void updateLoadCount(JSONObject data) {
        String adUnitId = data.optString(EventKeys.AD_UNIT_ID, "");
        try {
            data.put(decryptString(756, 7, '\0').intern(),
                    loadCounts.get(adUnitId) == null ? 0 : loadCounts.get(adUnitId));
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                    decryptString(763, 30, '\0').intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Adds TIME_SINCE_START for full-screen types unless it is already present. For example,
     * startTime 10000 and TIMESTAMP 13500 give 3500. A missing or non-integer AD_TYPE is logged
     * and leaves the payload unchanged.
     */
    private void fillTimestamp(JSONObject data) {
        try {
            if (data.has(EventKeys.TIME_SINCE_START)) {
                return;
            }

            Advertising.AdType adType =
                    Advertising.AdType.fromInt(data.getInt(EventKeys.AD_TYPE));
            boolean shouldPut = !(adType == Advertising.AdType.BANNER
                    || adType == Advertising.AdType.NATIVE
                    || adType == Advertising.AdType.NATIVE_HTML
                    || adType == Advertising.AdType.EXTERNAL);

            if (shouldPut) {
                data.put(EventKeys.TIME_SINCE_START, data.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - startTime);
            }

        } catch (JSONException e) {
            LogUtils.LogError(decryptString(69, 20, '\ub461').intern(),
                    decryptString(793, 13, '\0').intern()
                            + EventKeys.TIME_SINCE_START + decryptString(806, 10, '\ubfcf').intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Posting always polls the cache first. The same JSONObject, not a copy, is later handed to
     * dispatchEvent on the handler's thread, so changes made by the caller after this call are
     * what gets dispatched.
     */
    public void postEvent(final String eventName, final JSONObject data) {
        pollSessionStatus();

        // An empty unit id is removed instead of being sent as an empty string.
        if (data.optString(EventKeys.AD_UNIT_ID, "").equals("")) {
            data.remove(EventKeys.AD_UNIT_ID);
        }

        data.optBoolean(EventKeys.IMPLICIT_DISPLAY, false);
        // IMPLICIT_DISPLAY is used only inside this class and is always removed before dispatch.
        data.remove(EventKeys.IMPLICIT_DISPLAY);

        handler.post(new SafeRunnable() {
                         @Override
                         public void safeRun() {
                             dispatchEvent(eventName, data);
                         }
                     }
        );
    }

    /**
     * Reloads all cached reports through an ExpansionCallback tied to this tracker, at most once
     * per CHECK_INTERVAL_MS. The difference must be strictly greater than 10000 ms.
     */
    private void pollSessionStatus() {
        if (System.currentTimeMillis() - lastCheckTime > CHECK_INTERVAL_MS) {
            lastCheckTime = System.currentTimeMillis();

            adCache.loadAll(new ExpansionCallback(this));
        }
    }

    // Decodes an entry of the string table
    private static String decryptString(int offset, int length, char key) {
        // Each result character is the table character at offset + index, XORed with index times
        // charKey (narrowed to a char) and with the per-call key.
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (encryptedChars[offset + index] ^ index * charKey ^ key);
        }
        return new String(result);
    }

    /**
     * Runs once from the static initializer, before any decryptString call, and fills the
     * 816-character table and the key.
     */
    static void initStrings() {
        try {
            char[] chars = new char[816];
            ByteBuffer.wrap(new byte[2 * 816]).asCharBuffer().get(chars, 0, 816);
            encryptedChars = chars;
            charKey = -8766907684180339673L;
        } catch (Throwable thrown) {
            // Any Throwable from setup is rethrown as it is, so class initialization fails.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
