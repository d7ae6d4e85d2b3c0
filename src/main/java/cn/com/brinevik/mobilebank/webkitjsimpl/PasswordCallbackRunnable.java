/*
 * Calls owner.passwordcallback in the web view; no quotes are added here, so the argument's form
 * comes entirely from PasswordCallbackTask.jsString.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class PasswordCallbackRunnable implements Runnable {
	final SysClientJsImpl owner;

	PasswordCallbackRunnable(SysClientJsImpl owner, String callbackStr) {
		this.owner = owner;
		this.callbackStr = callbackStr;
	}
	
	private final String callbackStr;

	public void run() {
		owner.webView.loadUrl("javascript:" + owner.passwordcallback + "("
				+ PasswordCallbackTask.jsString(callbackStr) + ")");
	}
}
