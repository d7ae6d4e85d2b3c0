/*
 * Runs a JavaScript function in the owner's web view with one string argument wrapped in single
 * quotes; for example, callbackFun "show" with data "ok" loads javascript:show('ok').
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class CallbackDataRunnable implements Runnable {
	final SysClientJsImpl owner;

	CallbackDataRunnable(SysClientJsImpl owner, String callbackFun, String data) {
		this.owner = owner;
		this.callbackFun = callbackFun;
		this.data = data;
	}
	
	private final String callbackFun;
	private final String data;
	public void run() {
		owner.webView.loadUrl("javascript:" + callbackFun
				+ "('" + data + "')");
	}
}
