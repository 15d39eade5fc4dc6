package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class RecordFetchTask extends SafeRunnable {
    private static char[] charTable = new char[57];
    private static long xorKey = -8244934586601584430L;
    private RecordStore store;
    private int count;
    final RecordStore.RecordsCallback callback;

    RecordFetchTask(RecordStore store, int count, RecordStore.RecordsCallback callback) {
        this.store = store;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        List<JsonEnvelope> records = new ArrayList<JsonEnvelope>();
        String query = this.store.keyPrefix + decodeName(0, 1, '\0').intern();
        Map<String, String> storageItems = this.store.storage.getMapForQueryLimit(query, this.count);
        Iterator<String> iterator = storageItems.values().iterator();

        while (true) {
            while (iterator.hasNext()) {
                String json = iterator.next();

                try {
                    JSONObject record = new JSONObject(json);
                    JSONObject payload = record.getJSONObject(decodeName(1, 8, '\uce96').intern());
                    String altType = record.getString(decodeName(9, 4, '\0').intern());
                    records.add(new JsonEnvelope(payload, true, altType));
                } catch (Exception e) {
                    LogUtils.LogError(RecordStore.decodeString(77233724, (short) 0, (byte) -14, -22, -1751545938).intern()
                            + this.store.logTag
                            + RecordStore.decodeString(77233745, (short) 0, (byte) 15, -22, -1751545980).intern(),
                            decodeName(13, 44, '\u37de').intern() + json);
                }
            }

            ThreadHelper.runOnMainThread(new RecordsDeliveryRunnable(this, records));
            return;
        }
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        super.onThrowableCaught(throwable);
        ThreadHelper.runOnMainThread(new RecordFetchFailedRunnable(this));
    }

    private static String decodeName(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ key);
        }
        return new String(chars);
    }
}
