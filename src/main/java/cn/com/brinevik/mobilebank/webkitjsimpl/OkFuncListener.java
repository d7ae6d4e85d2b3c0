/*
 * Handles the OK button of a JSON alert by loading its ok_func value as a javascript: URL. Unlike
 * CancelFuncListener, it gives no special meaning to finish().
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

class OkFuncListener implements DialogInterface.OnClickListener {
	final ShowJsonAlertTask task;
	private final JSONObject alert;

	OkFuncListener(ShowJsonAlertTask showJsonAlertTask, JSONObject alert) {
		task = showJsonAlertTask;
		this.alert = alert;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String func = null;
		try {
			// The key is looked up at click time; if ok_func is missing, the error is logged and
			// no script runs.
			func = alert.getString("ok_func");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		if (func != null) {
				task.jsImpl.webView.loadUrl("javascript:"+ func);
		}
	}
}
