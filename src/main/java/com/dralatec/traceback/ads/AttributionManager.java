/*
 * Detects which third-party attribution SDKs can be loaded, registers a reader for each one found
 * plus an install-referrer reader, and passes the attribution each one reports to an EventTracker.
 * startTracking builds and initializes the reader list, and each reader's callback hashes the
 * reported parameters and checks the PersistentStore so that AttributionResponseHandler sends only
 * data whose hash has changed, with JSON built by buildEventPayload. Presence checks call abstract
 * class getters, which the two nested subclasses answer either by class-name lookup or by direct
 * class literals. Log text, store names and JSON keys are all decoded at run time from one shared
 * character table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AttributionManager {

    /**
     * Shared source for every decodeString call, each of which reads its own (start, length)
     * slice; the last slice used, 469 plus 29, ends exactly at 498.
     */
    private static char[] encodedChars = new char[498];
    private static long decodeKey = -6066611233656335742L;

    /**
     * Package-visible so that AttributionResponseHandler can read and write the per-event hash
     * through manager.store.
     */
    PersistentStore store;
    /**
     * Package-visible because AttributionResponseHandler sends its payload through
     * manager.eventTracker.
     */
    EventTracker eventTracker;

    /**
     * Filled by startTracking and never cleared, so a second call appends and initializes a second
     * set of readers.
     */
    private List<AttributionInitializer> trackers = new ArrayList<>();

    public AttributionManager(Context context, EventTracker eventTracker) {
        // The store is built before any tracking starts, because callbacks registered in
        // startTracking read from it.
        store = new PersistentStore(context, decodeString(0, 27, '\uc5d4').intern(), decodeString(27, 26, '\uc3c6').intern());
        this.eventTracker = eventTracker;

    }

    /**
     * Presence checks run in a fixed order, and readers are initialized in that same order after
     * all of them are added.
     */
    public final void startTracking(final Context context) {
        try {
            if (isAppsFlyerPresent()) {
                trackers.add(new AppsFlyerTracker());
            }

            if (isAdjustPresent()) {
                trackers.add(new AdjustAttributionReader());
            }

            if (isKochavaPresent()) {
                // Kochava's reader comes from a factory method, while every other reader is
                // constructed directly.
                trackers.add(AttributionManager2.create());
            }


            if (isSingularPresent()) {
                trackers.add(new SingularAttribution());
            }
            if (isTenjinPresent()) {
                trackers.add(new TenjinTracker());
            }

            if (isYandexPresent()) {
                trackers.add(new DeviceIdReporter());
            }


            // Added regardless of which SDKs were found, so the list always holds at least this
            // reader.
            trackers.add(new InstallReferrerStore());

            // Each reader gets its own anonymous callback, but every callback shares this
            // manager's store and eventTracker.
            for (AttributionInitializer tracker : trackers) {
                tracker.initialize(context, new AttributionCallback() {
                    @Override
                    public final void onAttribution(final String eventName, final Map<String, String> eventParams, final String eventExtra) {
                        // Reports with null parameters are dropped here, which also means
                        // buildEventPayload never receives a null map on this path.
                        if (eventParams != null) {

                            // Map.hashCode sums the entry hashes, so equal contents give equal
                            // text whatever the map's order, and a hash of -1 becomes "ffffffff"
                            // because toHexString treats the value as unsigned.
                            final String lastValue = Integer.toHexString(eventParams.hashCode());

                            // The lookup key is a decoded prefix plus the event name, so each
                            // event name keeps its own last hash, and the handler compares that
                            // stored hash with lastValue before deciding whether to send.
                            store.getStringAsync(decodeString(119, 14, '\u94f0').intern() + eventName,
                                    new AttributionResponseHandler(AttributionManager.this, lastValue, eventName, eventParams, eventExtra));
                        }
                    }
                });
            }
        } catch (Throwable t) {
            // Any failure during detection or initialization is only logged, and readers not yet
            // initialized when it happens are skipped.
            Reporter2.logJson(decodeString(53, 25, '\0').intern(), decodeString(78, 30, '\u1625').intern(), decodeString(108, 11, '\0').intern(), t, null);
        }
    }

    /**
     * Only AppsFlyer receives forwarded events, and when it is absent the call does nothing.
     */
    public final void sendEvent(Context context, JSONObject properties) {
        try {
            if (isAppsFlyerPresent()) {
                AppsFlyerTracker.sendEvent(context, properties);
            }
        } catch (Throwable t) {
            Reporter2.logJson(decodeString(53, 25, '\0').intern(), decodeString(133, 26, '\0').intern(), decodeString(159, 9, '\u688a').intern(), t, null);
        }
    }

    /**
     * The getter's return value is ignored; only whether it throws decides the result, and the
     * same pattern is repeated for each SDK below.
     */
    private boolean isAppsFlyerPresent() {
        try {
            getAppsFlyerClass();
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(208, 23, '\ue65f').intern());
            return true;
        } catch (Throwable t) {
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(231, 28, '\u591a').intern());
            return false;
        }
    }

    /**
     * Catching Throwable rather than only ClassNotFoundException also turns a NoClassDefFoundError
     * from a missing class literal into false.
     */
    private boolean isAdjustPresent() {
        try {
            getAdjustClass();
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(259, 20, '\u5778').intern());
        } catch (Throwable t) {
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(279, 25, '\ubaa7').intern());
            return false;
        }
        return true;
    }

    private boolean isKochavaPresent() {
        try {
            getKochavaClass();
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(304, 21, '\0').intern());
            return true;
        } catch (Throwable t) {
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(325, 26, '\ue9d6').intern());
            return false;
        }
    }

    private boolean isSingularPresent() {
        try {
            getSingularClass();
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(351, 22, '\0').intern());
        } catch (Throwable t) {
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(373, 27, '\udcb5').intern());
            return false;
        }
        return true;
    }

    private boolean isTenjinPresent() {
        try {
            getTenjinClass();
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(400, 20, '\0').intern());
        } catch (Throwable t) {
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(420, 25, '\u17a5').intern());
            return false;
        }
        return true;
    }

    private boolean isYandexPresent() {
        try {
            getYandexClass();
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(445, 24, '\0').intern());
        } catch (Throwable t) {
            LogUtils.LogDebug(decodeString(53, 25, '\0').intern(), decodeString(469, 29, '\u1596').intern());
            return false;
        }
        return true;
    }

    // Decodes a string from the embedded character table using the rolling key.
    private static String decodeString(int start, int length, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The expression is evaluated in long arithmetic with multiplication before XOR, then
            // narrowed to 16 bits, so at index 0 the result is just the table char XOR key.
            chars[index] = (char) (int) (encodedChars[start + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Each getter returns the SDK's class or throws; a throw is read as the SDK being absent.
     */
    protected abstract Class getYandexClass() throws ClassNotFoundException;

    protected abstract Class getAppsFlyerClass() throws ClassNotFoundException;

    protected abstract Class getKochavaClass() throws ClassNotFoundException;

    protected abstract Class getAdjustClass() throws ClassNotFoundException;

    protected abstract Class getTenjinClass() throws ClassNotFoundException;

    protected abstract Class getSingularClass() throws ClassNotFoundException;

    /**
     * If put throws, the error is logged and the partly filled object is still returned; with
     * org.json, a null eventId or eventExtra removes that key instead of storing it.
     */
    static JSONObject buildEventPayload(String eventId, Map<String, String> eventValues, String eventExtra) {
        JSONObject eventPayload = new JSONObject();
        try {
            eventPayload.put(decodeString(168, 3, '\u800e').intern(), eventId);
            eventPayload.put(decodeString(171, 3, '\0').intern(), new JSONObject(eventValues));
            eventPayload.put(decodeString(174, 4, '\u95dc').intern(), eventExtra);
        } catch (JSONException ex) {
            LogUtils.LogError(decodeString(53, 25, '\0').intern(), decodeString(178, 30, '\0').intern(), ex);
        }
        return eventPayload;
    }

    /**
     * Resolves each SDK class by name through Class.forName, so the SDK is only needed on the
     * classpath at run time.
     */
    static class ReflectiveAttributionLoader extends AttributionManager {
        /**
         * Subtracted from every table entry that decodeStringWithKey looks up.
         */
        private static int charOffset = 207;
        private static char[] charTable = {};
        /**
         * These two flags choose which input decodeStringWithKey reads; keyed is checked first, so
         * while it is true the data string is used and the other arguments are ignored.
         */
        private static boolean derived = true;
        private static boolean keyed = true;

        public ReflectiveAttributionLoader(Context context, EventTracker eventTracker) {
            super(context, eventTracker);
        }

        @Override
        protected Class getAppsFlyerClass() throws ClassNotFoundException {
            return Class.forName(decodeStringWithKey(null, 127, null, "").intern());
        }

        @Override
        protected Class getAdjustClass() throws ClassNotFoundException {
            return Class.forName(decodeStringWithKey(null, 127, null, "").intern());
        }

        @Override
        protected Class getKochavaClass() throws ClassNotFoundException {
            return Class.forName(decodeStringWithKey(null, 127, null, "").intern());
        }

        @Override
        protected Class getSingularClass() throws ClassNotFoundException {
            return Class.forName(decodeStringWithKey(null, 127, null, "").intern());
        }

        @Override
        protected Class getTenjinClass() throws ClassNotFoundException {
            return Class.forName(decodeStringWithKey(null, 127, null, "").intern());
        }

        @Override
        protected Class getYandexClass() throws ClassNotFoundException {
            return Class.forName(decodeStringWithKey(null, 127, null, "").intern());
        }

        // Decodes a class name by mapping each input symbol, read back to front, through the character table.
        private static String decodeStringWithKey(String text, int offset, int[] codes, String data) {
            try {
                // ISO-8859-1 maps each char to one byte, and Java bytes are signed, so a char
                // above 127 gives a negative index term.
                byte[] bytes = data != null ? data.getBytes("ISO-8859-1") : null;
                char[] chars = text != null ? text.toCharArray() : null;
                char[] table = charTable;
                int shift = charOffset;
                if (keyed) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int index = 0; index < length; index++) {
                        // Input is read back to front, with each symbol shifted by offset to pick
                        // a table entry, from which shift is subtracted; for example, byte 65 with
                        // offset 127 reads table[192] and yields table[192] minus 207.
                        result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                    }
                    return new String(result);
                }
                if (derived) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            } catch (Throwable th) {
                // Hands any failure, checked exceptions included, back to the caller unchanged
                // instead of wrapping it.
                throw rethrow(th);
            }
        }

        /**
         * Type erasure makes the cast unchecked, so a checked Throwable escapes without being
         * declared, and the RuntimeException return type lets callers write throw rethrow(th).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    /**
     * Replaces name lookups with class literals, so none of its getters calls decodeStringWithKey,
     * and a missing SDK shows up as a NoClassDefFoundError that the presence checks catch.
     */
    static final class SdkAttributionLoader extends ReflectiveAttributionLoader {
        public SdkAttributionLoader(Context context, EventTracker eventTracker) {
            super(context, eventTracker);
        }

        @Override
        protected final Class getAppsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class getAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class getKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class getSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class getTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class getYandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }
}
