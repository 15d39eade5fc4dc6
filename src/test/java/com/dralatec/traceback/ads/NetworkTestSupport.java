package com.dralatec.traceback.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Shared steps of the storage/network tests. */
final class NetworkTestSupport {
    private NetworkTestSupport() {
    }

    /**
     * Sets the network state the fetcher's ConnectivityReceiver gates requests on, as its broadcast
     * would. The receiver's broadcast action and extras are hidden strings here, so no broadcast
     * reaches it: the test sets the state and tells the waiting requests as onReceive does.
     */
    static void setNetwork(RemoteFetcher fetcher, boolean up) throws Exception {
        ConnectivityReceiver receiver = fetcher.getConnectivityReceiver();
        Method set = ConnectivityReceiver.class.getDeclaredMethod("setConnected", boolean.class);
        set.setAccessible(true);
        set.invoke(receiver, up);
        if (up) {
            Method notify = ConnectivityReceiver.class.getDeclaredMethod("notifyListeners");
            notify.setAccessible(true);
            notify.invoke(receiver);
        }
    }

    /** Runs the main looper until the condition holds or the (real) timeout passes. */
    static boolean await(Callable<Boolean> condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.call();
    }

    /**
     * After a shutdown: runs the main looper until the tracker has stopped and, with the network up, its last send
     * has ended, where it unregisters its network gate, so that no step of the stop runs in the next test's
     * application.
     */
    static void awaitStopped(EventTracker tracker) throws Exception {
        Method stopped = EventTracker.class.getDeclaredMethod("isStopped");
        stopped.setAccessible(true);
        ConnectivityReceiver gate = EventTracker.getFetcher(tracker).getConnectivityReceiver();
        await(() -> (Boolean) stopped.invoke(tracker) && (!gate.getConnected()
                || shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                        .noneMatch(registered -> registered.broadcastReceiver == gate)), 5000);
    }

    /** Moves the main looper's clock on, running what falls due. */
    static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
