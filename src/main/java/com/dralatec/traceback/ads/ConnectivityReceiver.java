package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Simple broadcast receiver for detecting connectivity changes.  Any component interested in being notified of such
 * events must register with an instance of this receiver.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    private Context context;
    private boolean connected = false;
    private Set<CompletionListener> listeners = new HashSet<>();

    //region Initializer.
    public ConnectivityReceiver(final Context context) {
        this.context = context.getApplicationContext();

        LogUtils.LogDebug(tag, decryptString(0, 30, '\0').intern());

        final IntentFilter filter = new IntentFilter();
        filter.addAction(decryptString(30, 36, '\u9c6e').intern());
        this.context.registerReceiver(this, filter);
    }

    public final void unregister() {
        this.context.unregisterReceiver(this);
    }

    /**
     * Adds a listener to this receiver.
     *
     * @param listener The listener to add.
     */
    public final synchronized void addListener(CompletionListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes a listener from this receiver.
     *
     * @param listener The listener to remove.
     */
    public final synchronized void removeListener(CompletionListener listener) {
        listeners.remove(listener);
    }

    /**
     * @return A thread-safe snapshot of the current application listeners.
     */
    private synchronized Set<CompletionListener> snapshotListeners() {
        Set<CompletionListener> listenerSnapshot = new HashSet<>(listeners);
        return listenerSnapshot;
    }

    /**
     * Notifies all listeners of this event.
     */
    private void notifyListeners() {
        for (final CompletionListener listener : snapshotListeners()) {
            listener.onConnected();
        }
    }

    /**
     * Walks the listener snapshot without notifying anyone.
     */
    private void iterateListeners() {
        for (final CompletionListener ignored : snapshotListeners()) ;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        try {
            if (!intent.getAction().equals(decryptString(30, 36, '\u9c6e').intern())) {
                return;
            }
            LogUtils.LogDebug(tag, decryptString(66, 27, '\0').intern());
            final boolean disconnected = intent.getBooleanExtra(decryptString(93, 14, '\u2222').intern(), false);
            if (disconnected) {
                LogUtils.LogDebug(tag, decryptString(107, 31, '\u13e0').intern());
                for (final CompletionListener ignored : snapshotListeners()) ;
                setConnected(false);
            } else {
                final ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(decryptString(175, 12, '\ufa19').intern());
                final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                final boolean connected = (activeNetwork != null && activeNetwork.isConnected());
                if (connected) {
                    LogUtils.LogDebug(tag, decryptString(156, 8, '\u00e5').intern() + activeNetwork.getTypeName() + decryptString(164, 11, '\u2919').intern());
                    setConnected(true);
                    notifyListeners();
                } else {
                    setConnected(false);
                    iterateListeners();
                }
            }
        } catch (Exception e) {
            Reporter2.logError(tag, decryptString(138, 18, '\0').intern(), e, false);
        }
    }
    // endregion

    /**
     * Gets whether this receiver is connected.
     *
     * @return True if the device this is running on is connected.
     */
    public final synchronized boolean getConnected() {
        return connected;
    }

    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    private static String decryptString(int offset, int length, char key) {
        char[] decryptedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decryptedChars[i]
                    = (char) ((decryptTable[offset + i] ^ (i * decryptKey)) ^ key);
        }

        return new String(decryptedChars);
    }

    // region Initialize decryption strings
    private static long decryptKey;
    private static char[] decryptTable;
    private static String tag;

    static {
        initTables();

        tag = decryptString(187, 27, '\0').intern();
    }

    static void initTables() {
        decryptTable = new char[214];

        decryptKey = -7620237241917576492L;
    }

    // endregion
}
