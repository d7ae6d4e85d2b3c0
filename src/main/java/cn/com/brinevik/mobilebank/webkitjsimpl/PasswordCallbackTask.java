/*
 * Sends the password entered on the password overlay to the page's JavaScript password callback
 * and then hides the overlay.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

import org.json.JSONObject;

class PasswordCallbackTask implements Runnable {
	final SysClientJsImpl outer;
	private final String callbackStr;

	PasswordCallbackTask(SysClientJsImpl outer, String callbackStr) {
		this.outer = outer;
		this.callbackStr = callbackStr;
	}

	@Override
	public void run() {
		// Without a password overlay, no callback is made.
		if (outer.passwdview != null) {
			outer.webView.loadUrl("javascript:" + outer.passwdtcallback + "("
					+ jsString(callbackStr) + ")");
			outer.passwdview.setVisibility(View.GONE);
		}
	}

	static String jsString(String value) {
		return JSONObject.quote(value).replace("%", "\\u0025");
	}
}
