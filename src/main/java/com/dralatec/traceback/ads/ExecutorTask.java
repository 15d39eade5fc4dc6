package com.dralatec.traceback.ads;

import com.dralatec.traceback.JsCallback;

/**
 * Run by {@link CallbackRunnable} before a {@link NativeJsContext}'s first call: evaluates the
 * context's script, whose JSON value names the namespace and method to call, for its callback.
 */
final class ExecutorTask implements Runnable {
    private final JsExecutor executor;
    private final String script;
    private final JsCallback callback;

    ExecutorTask(JsExecutor executor, String script, JsCallback callback) {
        this.executor = executor;
        this.script = script;
        this.callback = callback;
    }

    @Override
    public final void run() {
        executor.evaluate(script, callback);
    }
}
