/*
 * Handles the positive button of the alert built by ShowAlertTask, handing control back to the
 * page through the WebView owned by that task's MsgClientJsImpl.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;

class AlertCallbackListener implements DialogInterface.OnClickListener {
	final ShowAlertTask task;
	private final String callbackFun;

	AlertCallbackListener(ShowAlertTask showAlertTask, String callbackFun) {
		task = showAlertTask;
		this.callbackFun = callbackFun;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// A null or empty callback name is skipped, so no bare javascript: URL is ever loaded.
			if (callbackFun != null && !"".equals(callbackFun))
				task.jsImpl.webView.loadUrl("javascript:" + callbackFun);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
