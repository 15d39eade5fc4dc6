package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FinishRunnable extends SafeRunnable {
	private SendResponseHandler responseHandler;
	private PersistentStore.DoneCallback listener;

	FinishRunnable(SendResponseHandler callback, PersistentStore.DoneCallback listener) {
		this.responseHandler = callback;
		this.listener = listener;
	}

	@Override
	public void safeRun() {
		this.listener.onDone();
	}
}
