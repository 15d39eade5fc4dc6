package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A store of JSON records backed by a PersistentStore.
 */
public final class RecordStore {

    /**
     * Record fetch callback.
     */
    public interface RecordsCallback {
        /**
         * Success.
         * @param records A list of records.
         */
        void onRecords(List<JsonEnvelope> records);
    }

    /**
     * Record count callback.
     */
    public interface CountCallback {
        /**
         * Success.
         * @param count The number of records.
         */
        void onResult(int count);
    }

    // Tables for the encoded strings
    private static short[] shortTable;
    private static byte[] byteTable = new byte[42];
    private static int charOffset = 1751546021;
    private static int lengthOffset = 21;
    private static int indexOffset = -77233724;

    private static char[] saveTable = new char[61];
    private static long saveMask = 7722225637875554619L;

    private boolean loaded = false;
    String logTag = "";
    String keyPrefix = "";
    PersistentStore storage;
    private int maxRecords = 0;



    /**
     * Create a RecordStore around a PersistentStore.
     * @param logTag A tag to be used in log messages.
     * @param keyPrefix A prefix to be prepended to record keys.
     * @param storage The PersistentStore that backs the records.
     */
    public RecordStore(String logTag, String keyPrefix, PersistentStore storage) {
        this.keyPrefix = keyPrefix;
        this.maxRecords = 10000;
        this.logTag = logTag;
        this.storage = storage;
    }

    /**
     * Parse a record into an Envelope.
     * @param record The record JSON.
     * @return An envelope representing the parsed record.
     */
    public static JsonEnvelope parseRecord(JSONObject record) {
        return new JsonEnvelope(record);
    }

    /**
     * Remove a record from the store.
     * @param envelope The envelope representing the record.
     */
    public final void removeRecord(final JsonEnvelope envelope) {
        PersistentStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String storageKey = keyPrefix + envelope.getUniqueId();
                storage.removeKey(storageKey);
            }
        });
    }
    /**
     * Fetch the current record count.
     * @param callback A callback to receive results.
     */
    public final void countRecords(final CountCallback callback) {
        PersistentStore.getHandler().post(new RecordCountTask(this, callback));
    }
    /**
     * Saves a record to persistent storage while the store is not full,
     * then runs the callback on the main thread.
     * @param envelope The json envelope represent the record.
     * @param callback Callback for saving record completion.
     */
    public final void saveRecord(final JsonEnvelope envelope, final Runnable callback) {
        PersistentStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String querySuffix = decodeSaveText(0, 1, '\uf22b').intern();
                String compKey = keyPrefix + querySuffix;
                int numStored = storage.countQuery(compKey);
                if (numStored <= maxRecords) {
                    final String key = keyPrefix + envelope.getUniqueId();
                    if (!TextUtils.isEmpty(key)) {
                        final String value;
                        try {
                            value = envelope.toJson().toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        LogUtils.LogDebug(decodeString(77233724, (short) 0, (byte) -14, -22, -1751545938).intern() + logTag
                                + decodeString(77233745, (short) 0, (byte) 15, -22, -1751545980).intern(), decodeSaveText(46, 15, '\0').intern(), value);
                        storage.putValue(key, value);
                    } else {
                        LogUtils.LogError(decodeString(77233724, (short) 0, (byte) -14, -22, -1751545938).intern() + logTag
                                + decodeString(77233745, (short) 0, (byte) 15, -22, -1751545980).intern(), decodeSaveText(1, 45, '\u7ae6').intern());
                        return;
                    }
                }
                if (callback != null) ThreadHelper.runOnMainThread(callback);
            }
        });
    }
    /**
     * Fetch stored records.
     * @param max The maximum number to fetch.
     * @param callback A callback to receive results.
     */
    public final void fetchRecords(final int max, final RecordsCallback callback) {
        PersistentStore.getHandler().post(new RecordFetchTask(this, max, callback));
    }

    private static String decodeSaveText(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (saveTable[offset + index] ^ index * saveMask ^ key);
        }
        return new String(chars);
    }

    static String decodeString(int offset, short delta, byte mask, int lengthBase, int charBase) {
        StringBuilder builder = new StringBuilder();
        int length = lengthBase + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[indexOffset + offset] + lengthOffset);
            } else {
                length = (short) (shortTable[indexOffset + offset] + lengthOffset);
            }
        }
        if (length > 0) {
            int index = indexOffset + (offset + length - 2) + (lengthFromTable ? 1 : 0);
            char c = (char) (charOffset + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    c = (char) (((byte) (byteTable[index] + delta) ^ mask) + c);
                } else {
                    c = (char) (((short) (shortTable[index] + delta) ^ mask) + c);
                }
                index--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

}
