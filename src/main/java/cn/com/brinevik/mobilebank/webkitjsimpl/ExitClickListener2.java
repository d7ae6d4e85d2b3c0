/*
 * On click, creates a non-cancelable exit loading dialog on the shared object and starts the exit.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

class ExitClickListener2 implements View.OnClickListener {
	ExitClickListener2(SysClientJsImpl x0) {
		outer = x0;
	}

	final SysClientJsImpl outer;

	@Override
	public void onClick(View v) {
		// The dialog is kept in outer.pd so the exit request can dismiss it later.
		outer.pd = new LoadingDialog(outer.act, "退出中，请稍候...");
		outer.pd.setCancelable(false);
		outer.exitMobileBank();

	}
}
