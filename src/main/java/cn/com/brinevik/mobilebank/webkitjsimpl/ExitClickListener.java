/*
 * Default title-bar exit handler: it creates a non-cancelable loading dialog on the owner and
 * starts the owner's exit without asking for confirmation.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.util.Log;
import android.view.View;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

class ExitClickListener implements View.OnClickListener {

	ExitClickListener(TitleBarSetupRunnable outer) {
		this.outer = outer;
	}

	public void onClick(View v) {
		// pd is set before exit starts. ExitRequestTask dismisses it unconditionally.
		outer.owner.pd = new LoadingDialog(outer.owner.act, "退出中，请稍候...");
		outer.owner.pd.setCancelable(false);
		Log.d("EX", "------------2");
		outer.owner.exitMobileBank();
	}

	final TitleBarSetupRunnable outer;
}
