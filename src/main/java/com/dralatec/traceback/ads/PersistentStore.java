/*
 * Wraps a Keeva store with synchronous accessors for non-encrypted keys, plus async variants that
 * post the same work to one shared background handler thread. Read-style async methods compute
 * their result on that thread, then hand it to the caller's callback through
 * ThreadHelper.runOnMainThread. Write-style async methods return at once and report nothing back.
 * putWithTimestamp pairs each value with a companion key holding Clock.now(), which isExpired
 * reads back. The private decode resolves string constants through a static character table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

public final class PersistentStore {
    /**
     * These static settings drive decode: charTable is the lookup table, charOffset is subtracted
     * from each looked-up entry, and the two flags pick which input decode reads.
     */
    private static int charOffset = 286;
    private static char[] charTable = new char[0];
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static Handler handler;
    private Keeva keeva;

    /**
     * Synchronized so concurrent first calls create only one thread; every async method in this
     * class posts here, so their tasks run one at a time in posting order.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread(decode(null, 127, null, "").intern());
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }

        return handler;
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    public interface DoneCallback {
        void onDone();
    }

    public interface MapCallback {
        void onMap(HashMap<String, String> map);
    }

    public interface StringCallback {
        void onValue(String string);
    }

    public PersistentStore(Context ctx, String storeId, String storeSecret) {
        // The OR means Keeva debug logging is switched on when LogUtils.logDebug is set, but is
        // never switched off by this constructor.
        KeevaConfig.logDebug |= LogUtils.logDebug;
        keeva = new Keeva(ctx, storeId, storeSecret);
    }

    public final int countQuery(String prefix) {
        return keeva.countForNonEncryptedQuery(prefix);
    }

    public final HashMap<String, String> getMapForQuery(String prefix) {
        return keeva.getForNonEncryptedQuery(prefix);
    }

    /**
     * The map is read on the store thread, then the callback runs on the main thread with that
     * result.
     */
    public final void fetchMapAsync(final String queryKey, final MapCallback cb) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final HashMap<String, String> keyToValue = getMapForQuery(queryKey);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        cb.onMap(keyToValue);
                    }
                });
            }
        });
    }

    public final HashMap<String, String> getMapForQueryLimit(String prefix, int qty) {
        return keeva.getForNonEncryptedQuery(prefix, qty);
    }

    public final String getValue(String key) {
        return keeva.getForNonEncryptedKey(key);
    }

    public final void getStringAsync(final String key, final StringCallback cb) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final String value = getValue(key);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        cb.onValue(value);
                    }
                });
            }
        });
    }

    public final void removeKey(String key) {
        keeva.removeForNonEncryptedKey(key);
    }

    /**
     * Returns before the removal happens, so a synchronous getValue on the calling thread right
     * afterwards may still see the old value; async reads posted later run after it.
     */
    public final void removeKeyAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            private DoneCallback callback = null;

            @Override
            public final void safeRun() {
                removeKey(key);
            }
        });
    }

    public final void putValue(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
    }

    /**
     * Queued behind earlier store tasks; a synchronous getValue made before the task runs still
     * returns the previous value.
     */
    public final void putValueAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            private DoneCallback callback = null;

            @Override
            public final void safeRun() {
                putValue(key, value);
            }
        });
    }

    /**
     * The two writes are separate, with the value stored first; if the second write does not
     * happen, the key has no companion timestamp and isExpired reports it as expired.
     */
    public final void putWithTimestamp(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
        // The companion key is the original key plus a decoded suffix, and it holds the current
        // Clock.now() value as a decimal string.
        keeva.putForNonEncryptedKey(new StringBuilder().append(key).append(decode(null, 127, null, "").intern()).toString(), Long.toString(Clock.now()));
    }

    public final void putWithTimestampAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            private DoneCallback callback = null;

            @Override
            public final void safeRun() {
                putWithTimestamp(key, value);
            }
        });
    }

    // True when no timestamp is stored for the key or it is at least timeout old.
    public final boolean isExpired(String key, long timeout) {
        // Reads the same companion key that putWithTimestamp writes, so only values stored through
        // putWithTimestamp or putWithTimestampAsync carry a timestamp.
        String date = keeva.getForNonEncryptedKey(new StringBuilder().append(key).append(decode(null, 127, null, "").intern()).toString());
        if (date == null) {
            return true;
        }
        // Example: stored 1000, now 1500, timeout 500 gives 500 >= 500, so the result is true; a
        // timeout of 600 gives false. A stored value that is not a number makes parseLong throw
        // NumberFormatException.
        return Clock.now() - Long.parseLong(date) >= timeout;
    }

    /**
     * isExpired runs on the store thread and the boolean reaches the callback on the main thread.
     */
    public final void checkExpiredAsync(final String key, final long timeout, final BooleanCallback cb) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final boolean result = isExpired(key, timeout);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        cb.onResult(result);
                    }
                });
            }
        });
    }

    // Decodes an obfuscated string by reverse lookup in the character table.
    private static String decode(String chars, int shift, int[] codes, String bytesSource) {
        try {
            // ISO-8859-1 encodes each character as exactly one byte, so the byte array has the
            // same length as the source string.
            byte[] bytes = bytesSource != null ? bytesSource.getBytes("ISO-8859-1") : null;
            char[] input = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            // With decodeFromBytes set, the bytes path is used. Each branch reads its input from
            // the end backwards: for a length of 3, output[0] comes from input index 2. The shift
            // adjusts the input value to a table index, and charOffset is subtracted from the
            // table entry to give the character.
            if (decodeFromBytes) {
                int length = bytes.length;
                char[] output = new char[length];
                for (int i = 0; i < length; i++) {
                    output[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
                }
                return new String(output);
            }
            if (!decodeFromChars) {
                int length = codes.length;
                char[] output = new char[length];
                for (int i = 0; i < length; i++) {
                    output[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                }
                return new String(output);
            }
            int length = input.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = (char) (table[input[length - 1 - i] - shift] - offset);
            }
            return new String(output);
        } catch (Throwable thrown) {
            // Passes any failure, including the checked encoding exception, up to the caller
            // without a throws clause; the throw keyword tells the compiler this branch does not
            // fall through.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast has no runtime effect, so the original throwable propagates
        // unchanged; the declared return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
