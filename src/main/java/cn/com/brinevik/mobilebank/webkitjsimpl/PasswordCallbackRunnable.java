package cn.com.brinevik.mobilebank.webkitjsimpl;

import org.json.JSONObject;

class PasswordCallbackRunnable implements Runnable {
	final SysClientJsImpl owner;

	PasswordCallbackRunnable(SysClientJsImpl owner, String callbackStr) {
		this.owner = owner;
		this.callbackStr = callbackStr;
	}
	
	private final String callbackStr;

	public void run() {
		owner.webView.loadUrl("javascript:" + owner.passwordcallback + "("
				+ jsString(callbackStr) + ")");
	}

	private static String jsString(String value) {
		return JSONObject.quote(value).replace("%", "\\u0025");
	}
}
