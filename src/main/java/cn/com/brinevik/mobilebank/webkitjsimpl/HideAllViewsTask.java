/*
 * Hides each overlay view held by SysClientJsImpl that exists. Every view is null-checked, so
 * views that were never created are skipped.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class HideAllViewsTask implements Runnable {
	final SysClientJsImpl outer;

	HideAllViewsTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		// GONE also frees layout space, while the views stay attached and can be shown again.
		if (outer.view != null) {
			outer.view.setVisibility(View.GONE);
		}
		if (outer.contextview != null) {
			outer.contextview.setVisibility(View.GONE);
		}
		if (outer.passwdview != null) {
			outer.passwdview.setVisibility(View.GONE);
		}

		if (outer.passwdviewNew != null) {
			outer.passwdviewNew.setVisibility(View.GONE);
		}
		if (outer.callNumview != null) {
			outer.callNumview.setVisibility(View.GONE);
		}
	}
}
