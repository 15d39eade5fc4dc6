package com.dralatec.traceback;

/**
 * A {@link SafeRunnable} that carries a callback to the connector thread.
 */
public abstract class CallbackSafeRunnable extends SafeRunnable {
}
