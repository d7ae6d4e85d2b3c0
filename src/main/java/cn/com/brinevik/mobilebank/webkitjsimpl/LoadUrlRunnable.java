/*
 * Prefixes the captured script with the javascript: scheme and loads it in the owner's web view,
 * so the page evaluates the text exactly as written.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

/**
 * load js function of A webview.
 *
 */
class LoadUrlRunnable implements Runnable {
	final SysClientJsImpl owner;

	LoadUrlRunnable(SysClientJsImpl owner, String func) {
		this.owner = owner;
		this.func = func;
	}

	private final String func;
	
	public void run() {
		owner.webView.loadUrl("javascript:" + func);
	}
	
}
