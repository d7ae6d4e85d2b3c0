/*
 * Handles the single button that ShowJsonAlertTask adds when the JSON alert has no OK button. The
 * cancle_func key is read when the button is clicked.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.Activity;
import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

class CancelFuncListener implements DialogInterface.OnClickListener {
	final ShowJsonAlertTask task;
	private final JSONObject alert;

	CancelFuncListener(ShowJsonAlertTask showJsonAlertTask, JSONObject alert) {
		task = showJsonAlertTask;
		this.alert = alert;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String func = null;
		try {
			// A missing key is logged and leaves func null, so the click only closes the dialog.
			func = alert.getString("cancle_func");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (func != null) {
			// The literal string finish() runs no script: it finishes the hosting activity, which
			// is reached by casting the static context to Activity.
			if ("finish()".equals(func)) {
				((Activity) MsgClientJsImpl.ctx).finish();
			} else
				task.jsImpl.webView.loadUrl("javascript:" + func);
		}
	}
}
