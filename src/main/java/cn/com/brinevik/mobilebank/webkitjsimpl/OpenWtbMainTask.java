/*
 * Opens WTBMainActivity from the shared activity, closes any loading dialog that is showing, and
 * finishes the current activity.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Intent;

import cn.com.pelvitia.mobilebank.per.activity.wtbao.WTBMainActivity;

class OpenWtbMainTask implements Runnable {
	final SysClientJsImpl outer;

	OpenWtbMainTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		Intent wtbMainIt = new Intent(outer.act, WTBMainActivity.class);
		outer.act.startActivity(wtbMainIt);
		// The dialog is dismissed before finish() runs, and only if it exists and is showing.
		if (outer.pd != null && outer.pd.isShowing())
			outer.pd.dismiss();
		outer.act.finish();
	}
}
