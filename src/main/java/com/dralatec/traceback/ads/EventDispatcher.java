/*
 * Sends tracking events through an EventTracker after each registered ConnectorEventExpander may
 * merge extra data into the payload. trackEvent and trackEventDetailed build the payload, drop
 * repeats of a state and event pair, sample by a configured rate and send under a name from
 * decodeIntArray. dispatchEvent instead takes a ready payload and moves three extra keys into a
 * separate object before sending. Static savedIndex and nextIndex counters, shared by all
 * instances, advance modulo 128 on calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorEventExpander;
import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDispatcher {
    private EventTracker sender;

    private Set<ConnectorEventExpander> expanders = new HashSet<>();
    /**
     * Keys of state and event pairs already seen; entries are only ever added, so suppression
     * lasts as long as the dispatcher.
     */
    private Set<String> sentKeys = new HashSet<>();

    private static int savedIndex = 0;
    private static int nextIndex = 1;

    private static int[] emptyArray = new int[18];

    public EventDispatcher(EventTracker sender) {
        this.sender = sender;
    }

    final void dispatchEvent(String event, JSONObject payload) {
        expandPayload(event, payload);

        // JSONObject.remove returns null for an absent key and put with null leaves the key out,
        // so extras holds only the extra keys that were present; payload no longer carries them.
        JSONObject extras = new JSONObject();
        try {
            extras.put(EventKeys.EXTRA_1, payload.remove(EventKeys.EXTRA_1));
            extras.put(EventKeys.EXTRA_2, payload.remove(EventKeys.EXTRA_2));
            extras.put(EventKeys.EXTRA_3, payload.remove(EventKeys.EXTRA_3));
        } catch (JSONException e) {
        }

        sender.sendEventWithExtras(event, payload, extras);
        int i = (savedIndex + 65) % 128;
        nextIndex = i;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void expandPayload(String event, JSONObject payload) {
        // Iterates a copy, so expanders added meanwhile are skipped this pass; all expanders get
        // the same payload object, so each merge is visible to the ones after it, in HashSet
        // order.
        Iterator<ConnectorEventExpander> iterator = new HashSet<>(this.expanders).iterator();
        while (iterator.hasNext()) {
            JSONObject dataToExpand = iterator.next().getDataToExpand(event, payload);
            if (dataToExpand != null) {
                JsonHelper.merge(payload, dataToExpand);
                savedIndex = (nextIndex + 119) % 128;
            }
        }
        int i = (savedIndex + 45) % 128;
        nextIndex = i;
        if (i % 2 == 0) {
            try {
                ((EventDispatcher) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void trackEvent(String tag, String event, String stateName, String screen) {
        savedIndex = (nextIndex + 17) % 128;
        trackEventDetailed(tag, event, stateName, screen, null, false);
        int i2 = (savedIndex + 123) % 128;
        nextIndex = i2;
        if (i2 % 2 == 0) {
            try {
                int i3 = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void trackEventDetailed(String tag, String event, String stateName, String screen, JSONObject customData, boolean forceSend) {
        synchronized (this.sentKeys) {
            String key = stateName + decodeIntArray(new int[2], 1).intern() + event;
            // A repeat is dropped only when forceSend is false and remote is disabled; e.g. a
            // second call with the same stateName and event and both off returns here, while
            // forceSend true always passes.
            if (this.sentKeys.contains(key) && !forceSend && !Tracker2.getInstance().isRemoteEnabled()) {
                return;
            }
            // Recorded before sampling, so an event that loses the draw below still counts as seen
            // and is suppressed next time.
            this.sentKeys.add(key);
        }
        // random lies in [0, 100); rate 25 sends about one call in four, and debug mode forces 100
        // so every call is sent.
        double random = Math.random() * 100.0d;
        double rate = Tracker2.getInstance().isDebug() ? 100.0d : Tracker2.getInstance().getRate();
        if (random < rate) {
            JSONObject payload = EventTracker.buildPayload(tag, event, stateName, screen, customData);
            expandPayload(decodeIntArray(new int[4], 8).intern(), payload);
            this.sender.sendEvent(decodeIntArray(new int[4], 8).intern(), payload);
            return;
        }
        // Sampled-out events only produce a debug log line.
        LogUtils.LogDebug(decodeIntArray(new int[10], 18).intern(), decodeIntArray(new int[26], 49).intern());
    }

    public final void addExpander(ConnectorEventExpander expander) {
        int i = (nextIndex + 115) % 128;
        savedIndex = i;
        // An expander equal to one already registered is ignored by the set.
        this.expanders.add(expander);
        if (i % 2 != 0) {
            try {
                int i1 = 90 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Each int pair yields four 16-bit chars, high half then low half, which
     * TeaCipher.encipherBlock transforms with a fresh clone of emptyArray as key; only the first
     * length chars are returned.
     */
    private static String decodeIntArray(int[] encoded, int length) {
        int state = (savedIndex + 19) % 128;
        nextIndex = state;
        char[] temp = new char[4];
        char[] out = state % 2 == 0 ? new char[encoded.length + 1] : new char[encoded.length << 1];
        int[] key = emptyArray.clone();
        for (int i = 0; i < encoded.length; i += 2) {
            savedIndex = (nextIndex + 95) % 128;
            temp[0] = (char) (encoded[i] >> 16);
            temp[1] = (char) encoded[i];
            temp[2] = (char) (encoded[i + 1] >> 16);
            temp[3] = (char) encoded[i + 1];
            TeaCipher.encipherBlock(temp, key, false);
            out[i << 1] = temp[0];
            out[(i << 1) + 1] = temp[1];
            out[(i << 1) + 2] = temp[2];
            out[(i << 1) + 3] = temp[3];
        }
        return new String(out, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
