package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReportStringRunnable extends SafeRunnable {
	private SendResponseHandler outer;
	private HttpResponse report;
	private String message;

	ReportStringRunnable(SendResponseHandler callback, HttpResponse report, String message) {
		this.outer = callback;
		this.report = report;
		this.message = message;
	}

	@Override
	public void safeRun() {
		this.outer.outer.handler.onFailure(this.report, this.message);
	}
}
