package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class WtbDetailClickListener implements View.OnClickListener {
	WtbDetailClickListener(SysClientJsImpl x0) {
		outer = x0;
	}

	final SysClientJsImpl outer;

	@Override
	public void onClick(View v) {
		outer.toWTBDetail();
	}
}
