package com.dralatec.traceback.ads;

final class TickCallback implements RecordStore.CountCallback {
	final EventTracker outer;
	private boolean enabled;

	TickCallback(EventTracker eventTracker, boolean enabled) {
		this.outer = eventTracker;
		this.enabled = enabled;
	}

	@Override
	public void onResult(int pendingCount) {
		EventTracker.getHandler(this.outer).removeCallbacksAndMessages(null);
		EventTracker.getHandler(this.outer).postDelayed(
				new DelayedRunnable(this), EventTracker.shouldPost(this.outer, pendingCount)
						|| this.enabled ? 0 : EventTracker.getDelay(this.outer));
	}
}
