/*
 * Calls the JavaScript function named by owner.callbackFun in the web view with the fixed string
 * argument '12'.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class DefaultCallbackRunnable implements Runnable {
	final SysClientJsImpl owner;

	DefaultCallbackRunnable(SysClientJsImpl owner) {
		this.owner = owner;
	}

	public void run() {
		owner.webView.loadUrl("javascript:" + owner.callbackFun
				+ "('12')");
	}
}
