/*
 * Makes the pay-tool overlay visible again if it exists. A null view is ignored.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class ShowPayToolTask implements Runnable {
	final SysClientJsImpl outer;

	ShowPayToolTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		if (outer.payToolView != null) {
			outer.payToolView.setVisibility(View.VISIBLE);
		}
	}

}
