/*
 * Hides the popup layout of the hosting BBarActivity. outer.content must be a BBarActivity.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;

class HideTypeListTask implements Runnable {
	final SysClientJsImpl outer;

	HideTypeListTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		((BBarActivity) outer.content).popLayout
				.setVisibility(View.GONE);
	}
}
