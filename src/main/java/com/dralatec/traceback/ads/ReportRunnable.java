package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReportRunnable extends SafeRunnable {
	private SendResponseHandler outer;
	private HttpResponse report;

	ReportRunnable(SendResponseHandler callback, HttpResponse report) {
		this.outer = callback;
		this.report = report;
	}

	@Override
	public void safeRun() {
		this.outer.outer.handler.onResponse(this.report);
	}
}
