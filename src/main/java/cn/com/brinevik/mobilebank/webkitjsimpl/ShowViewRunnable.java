/*
 * Sets owner.view back to VISIBLE, undoing what HideViewRunnable does.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class ShowViewRunnable implements Runnable {
	final SysClientJsImpl owner;

	ShowViewRunnable(SysClientJsImpl owner) {
		this.owner = owner;
	}

	public void run() {
		owner.view.setVisibility(View.VISIBLE);
	}
}
