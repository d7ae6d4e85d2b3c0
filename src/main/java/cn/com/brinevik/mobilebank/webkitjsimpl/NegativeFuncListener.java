/*
 * Handles the negative button that ShowJsonAlertTask adds when both an OK button and cancle_text
 * are present. It runs the alert's cancle_func script in the WebView.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

class NegativeFuncListener implements DialogInterface.OnClickListener {
	final ShowJsonAlertTask task;
	private final JSONObject alert;

	NegativeFuncListener(ShowJsonAlertTask showJsonAlertTask, JSONObject alert) {
		task = showJsonAlertTask;
		this.alert = alert;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String func = null;
		try {
			// A missing key is logged and leaves func null, so the dialog just closes.
			func = alert.getString("cancle_func");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (func != null) {
			task.jsImpl.webView.loadUrl("javascript:" + func);
		}
	}
}
