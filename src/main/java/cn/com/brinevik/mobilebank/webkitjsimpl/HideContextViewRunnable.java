/*
 * Hides owner.contextview by setting it to GONE, so it is not drawn and takes no layout space.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class HideContextViewRunnable implements Runnable {
	final SysClientJsImpl owner;

	HideContextViewRunnable(SysClientJsImpl owner) {
		this.owner = owner;
	}

	public void run() {
		owner.contextview.setVisibility(View.GONE);
	}
}
