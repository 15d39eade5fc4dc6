package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReportStringRunnable extends SafeRunnable {
	private SendResponseHandler outer;
	private Target report;
	private String message;

	ReportStringRunnable(SendResponseHandler callback, Target report, String message) {
		this.outer = callback;
		this.report = report;
		this.message = message;
	}

	@Override
	public void safeRun() {
		this.outer.owner.reporter.log(this.report, this.message);
	}
}
