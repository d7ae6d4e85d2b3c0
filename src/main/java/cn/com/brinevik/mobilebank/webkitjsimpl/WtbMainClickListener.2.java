package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class WtbMainClickListener implements View.OnClickListener {
	WtbMainClickListener(SysClientJsImpl x0) {
		outer = x0;
	}

	final SysClientJsImpl outer;

	@Override
	public void onClick(View v) {
		outer.toWTBMain();
	}
}
