package com.dralatec.traceback;

/**
 * A runnable that does its work in {@link #safeRun()} and hands whatever that throws to
 * {@link #onThrowableCaught(Throwable)}, so that nothing escapes to the thread that runs it.
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void safeRun() throws Exception;

    @Override
    public void run() {
        try {
            safeRun();
        } catch (Throwable throwable) {
            onThrowableCaught(throwable);
        }
    }

    /**
     * Called with what {@link #safeRun()} threw; logs it.
     */
    public void onThrowableCaught(Throwable throwable) {
        LogUtils.LogError(getClass().getName(), String.valueOf(throwable.getMessage()), throwable);
    }
}
