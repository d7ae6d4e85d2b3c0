/*
 * Routes a password from the newer password overlay. It goes either into a native text field or
 * into the page's JavaScript password callback, then the overlay is hidden.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

import org.json.JSONObject;

class PasswordNewCallbackTask implements Runnable {
	final SysClientJsImpl outer;
	private final String callbackStr;

	PasswordNewCallbackTask(SysClientJsImpl outer, String callbackStr) {
		this.outer = outer;
		this.callbackStr = callbackStr;
	}

	@Override
	public void run() {
		// When loginText is set, the value goes to the native editText and the page is not called.
		// This branch requires passwdviewNew to be non-null.
		if (outer.loginText != null) {
			outer.passwdviewNew.setVisibility(View.GONE);
			outer.editText.setText(callbackStr);
		} else if (outer.passwdviewNew != null) {
			// This uses the same callback name as the older password overlay.
			outer.webView.loadUrl("javascript:" + outer.passwdtcallback + "("
					+ jsString(callbackStr) + ")");
			outer.passwdviewNew.setVisibility(View.GONE);
		}
	}

	private static String jsString(String value) {
		return JSONObject.quote(value).replace("%", "\\u0025");
	}
}
