// Stand-in for com.dralatec.keeva.Keeva, the maker's key-value store library (not to be had): a small
// working store over SQLite. Each store id keeps its own keys in one database file of the app, so values
// outlive the app's process. The "query" methods take SQL LIKE patterns (callers append the wildcard).
// Values are kept as given (the secret is accepted and not used: no encryption here).
package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

public final class Keeva {
    private static final String DATABASE = "keeva.db";
    private static final String TABLE = "entries";
    private static final String TAG = "Keeva";
    private static final HashMap<String, Helper> helpers = new HashMap<>();

    private final String storeId;
    private final Helper helper;

    public Keeva(Context context, String storeId, String secret) {
        this.storeId = storeId == null ? "" : storeId;
        Context app = context.getApplicationContext();
        String path = app.getDatabasePath(DATABASE).getPath();
        synchronized (helpers) {
            Helper shared = helpers.get(path);
            if (shared == null) {
                shared = new Helper(app);
                helpers.put(path, shared);
            }
            this.helper = shared;
        }
    }

    public int countForNonEncryptedQuery(String query) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE + " WHERE store = ? AND key LIKE ?",
                new String[]{storeId, query})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, -1);
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        HashMap<String, String> result = new HashMap<>();
        String sql = "SELECT key, value FROM " + TABLE + " WHERE store = ? AND key LIKE ? ORDER BY rowid";
        String[] args = limit >= 0 ? new String[]{storeId, query, Integer.toString(limit)}
                : new String[]{storeId, query};
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(limit >= 0 ? sql + " LIMIT ?" : sql, args)) {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getString(1));
            }
        }
        log("query " + query + ": " + result.size());
        return result;
    }

    public String getForNonEncryptedKey(String key) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT value FROM " + TABLE + " WHERE store = ? AND key = ?", new String[]{storeId, key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void putForNonEncryptedKey(String key, String value) {
        if (value == null) {
            removeForNonEncryptedKey(key);
            return;
        }
        ContentValues values = new ContentValues();
        values.put("store", storeId);
        values.put("key", key);
        values.put("value", value);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        log("put " + key);
    }

    public void removeForNonEncryptedKey(String key) {
        helper.getWritableDatabase().delete(TABLE, "store = ? AND key = ?", new String[]{storeId, key});
        log("remove " + key);
    }

    private static void log(String message) {
        if (KeevaConfig.logDebug) {
            Log.d(TAG, message);
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DATABASE, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (store TEXT NOT NULL, key TEXT NOT NULL, value TEXT,"
                    + " PRIMARY KEY (store, key))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
