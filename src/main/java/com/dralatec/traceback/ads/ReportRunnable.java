package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReportRunnable extends SafeRunnable {
	private SendResponseHandler outer;
	private Target report;

	ReportRunnable(SendResponseHandler callback, Target report) {
		this.outer = callback;
		this.report = report;
	}

	@Override
	public void safeRun() {
		this.outer.owner.reporter.sendReport(this.report);
	}
}
