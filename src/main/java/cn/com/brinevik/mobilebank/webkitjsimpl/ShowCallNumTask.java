/*
 * Makes the call-number overlay visible again. It has no null check, so callNumview must already
 * exist.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class ShowCallNumTask implements Runnable {
	final SysClientJsImpl outer;

	ShowCallNumTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.callNumview.setVisibility(View.VISIBLE);
	}
}
