/*
 * Parses the page's alert JSON on the UI thread and shows a non-cancelable dialog from a new
 * builder. That builder replaces the shared one, so later alerts reuse it. The keys msg, title and
 * ok_btn are required; if one is missing, the task stops and shows nothing. ok_text and ok_func
 * drive the OK path, and cancle_text and cancle_func drive the other button.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.AlertDialog;

import org.json.JSONObject;

class ShowJsonAlertTask implements Runnable 
{
	final MsgClientJsImpl jsImpl;
	private final String alertJson;

	ShowJsonAlertTask(MsgClientJsImpl msgClientJsImpl, String alertJson) {
		jsImpl = msgClientJsImpl;
		this.alertJson = alertJson;
	}

	@Override
	public void run() {
		try {
			boolean flag = false;
			JSONObject alert = new JSONObject(alertJson);
			jsImpl.builder = new AlertDialog.Builder(jsImpl.act);
			jsImpl.builder.setMessage(alert.getString("msg"));
			jsImpl.builder.setTitle(alert.getString("title"));
			jsImpl.builder.setCancelable(false);
			if (alert.getBoolean("ok_btn")) {
				jsImpl.builder.setPositiveButton(alert.getString("ok_text"), new OkFuncListener(ShowJsonAlertTask.this, alert));
			} else {
				// With no OK button, the cancel text (确定 when absent) becomes the only, positive, button.
				flag = true;
				jsImpl.builder.setPositiveButton(alert.optString("cancle_text", "确定"), new CancelFuncListener(ShowJsonAlertTask.this, alert));
			}
			// Example: ok_btn true with cancle_text present gives two buttons, while ok_btn false
			// gives one, because flag blocks the negative button.
			if (!flag && alert.has("cancle_text"))
				jsImpl.builder.setNegativeButton(alert.getString("cancle_text"), new NegativeFuncListener(ShowJsonAlertTask.this, alert));
			if (!jsImpl.act.isFinishing())
				jsImpl.builder.show();
		} catch (Exception e) {
		}
	}
}
