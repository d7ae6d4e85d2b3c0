/*
 * Builds a year-month dialog around the shared PeriodPicker on the UI thread. 确定 passes the chosen
 * period to the page callback, and 取消 just closes the dialog.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.AlertDialog;

import cn.com.brinevik.mobilebank.control.PeriodPicker;

class ShowYearMonthPickTask implements Runnable 
{
	final MsgClientJsImpl jsImpl;
	private final String initData;
	private final String callback;

	ShowYearMonthPickTask(MsgClientJsImpl msgClientJsImpl, String initData, String callback) {
		jsImpl = msgClientJsImpl;
		this.initData = initData;
		this.callback = callback;
	}

	@Override
	public void run() {
		// The picker is created once and kept on jsImpl, but createView is called again on each
		// show.
		if (jsImpl.ymdp == null)
			jsImpl.ymdp = new PeriodPicker(MsgClientJsImpl.ctx);
		jsImpl.yearmPick = new AlertDialog.Builder(MsgClientJsImpl.ctx);
		jsImpl.yearmPick.setTitle("年月选择");
		jsImpl.yearmPick.setView(jsImpl.ymdp.createView());
		jsImpl.yearmPick.setPositiveButton("确定", new YearMonthPickConfirmListener(ShowYearMonthPickTask.this, callback));
		jsImpl.yearmPick.setNegativeButton("取消", null);
		// The initial period, taken from the page's text key, is set after the view is attached to
		// the builder.
		jsImpl.ymdp.setPeriod(initData);
		jsImpl.yearmPick.show();
	}
}
