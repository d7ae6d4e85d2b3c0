/*
 * Passes the call-number result to the page's JavaScript callback, whose function name is held by
 * SysClientJsImpl, and then hides the call-number overlay.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

import org.json.JSONObject;

class CallNumCallbackTask implements Runnable {
	final SysClientJsImpl outer;
	private final String callbackStr;

	CallNumCallbackTask(SysClientJsImpl outer, String callbackStr) {
		this.outer = outer;
		this.callbackStr = callbackStr;
	}

	@Override
	public void run() {
		if (outer.callNumview != null) {
			outer.webView.loadUrl("javascript:" + outer.callNumcallback + "("
					+ jsString(callbackStr) + ")");
			outer.webView.loadUrl("javascript:" + outer.callNumcallback + "("
					+ jsString(callbackStr) + ")");

			// The overlay is hidden only after the script calls have been queued.
			outer.callNumview.setVisibility(View.GONE);
		}
	}

	private static String jsString(String value) {
		return JSONObject.quote(value).replace("%", "\\u0025");
	}
}
