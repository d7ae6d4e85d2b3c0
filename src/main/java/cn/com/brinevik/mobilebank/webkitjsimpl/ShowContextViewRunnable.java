/*
 * Sets owner.contextview back to VISIBLE, undoing what HideContextViewRunnable does.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class ShowContextViewRunnable implements Runnable {
	final SysClientJsImpl owner;

	ShowContextViewRunnable(SysClientJsImpl owner) {
		this.owner = owner;
	}

	public void run() {
		owner.contextview.setVisibility(View.VISIBLE);
	}
}
