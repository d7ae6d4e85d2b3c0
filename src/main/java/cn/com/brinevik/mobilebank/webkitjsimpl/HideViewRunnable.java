/*
 * Hides owner.view by setting it to GONE, without calling any script or changing owner.isShow.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class HideViewRunnable implements Runnable {
	final SysClientJsImpl owner;

	HideViewRunnable(SysClientJsImpl owner) {
		this.owner = owner;
	}

	public void run() {
		owner.view.setVisibility(View.GONE);
	}
}
