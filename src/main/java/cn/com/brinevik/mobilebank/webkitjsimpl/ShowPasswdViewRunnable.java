/*
 * Makes owner.passwdview visible again, and does nothing when that view has not been created.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class ShowPasswdViewRunnable implements Runnable {
	final SysClientJsImpl owner;

	ShowPasswdViewRunnable(SysClientJsImpl owner) {
		this.owner = owner;
	}

	public void run() {
		if (owner.passwdview != null) {
			owner.passwdview.setVisibility(View.VISIBLE);
		}
	}
}
