/*
 * Makes owner.passwdviewNew visible again, and does nothing when that view has not been created.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class ShowPasswdNewViewRunnable implements Runnable {
	final SysClientJsImpl owner;

	ShowPasswdNewViewRunnable(SysClientJsImpl owner) {
		this.owner = owner;
	}

	public void run() {
		if (owner.passwdviewNew != null) {
			owner.passwdviewNew.setVisibility(View.VISIBLE);
		}
	}
}
