/*
 * When owner.view exists, calls the owner's current callback function in the web view with the
 * captured string, then hides that view and clears owner.isShow so other code treats it as not
 * shown.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class CallbackHideRunnable implements Runnable {
	final SysClientJsImpl owner;

	CallbackHideRunnable(SysClientJsImpl owner, String str) {
		this.owner = owner;
		this.str = str;
	}
	private final String str;
	public void run() {
		// If the view was never created, nothing runs at all.
		if (owner.view != null) {
			owner.webView.loadUrl("javascript:" + owner.callback + "('"
					+ str + "')");
			owner.webView.loadUrl("javascript:" + owner.callback + "('"
					+ str + "')");
			owner.view.setVisibility(View.GONE);
			owner.isShow = false;
		}
	}
}
