/*
 * Calls the page callback with the picker's period as a single-quoted string argument; for
 * example, callback f with period P loads javascript:f('P').
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;

class YearMonthPickConfirmListener implements DialogInterface.OnClickListener {
	final ShowYearMonthPickTask task;
	private final String callback;

	YearMonthPickConfirmListener(ShowYearMonthPickTask showYearMonthPickTask, String callback) {
		task = showYearMonthPickTask;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		task.jsImpl.webView.loadUrl("javascript:" + callback + "('" + task.jsImpl.ymdp.getPeriod() + "')");
	}
}
