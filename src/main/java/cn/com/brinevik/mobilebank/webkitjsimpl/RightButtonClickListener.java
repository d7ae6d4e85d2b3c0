/*
 * Title-bar exit handler used when the page defines a right button. It always prepares a
 * non-cancelable loading dialog on the owner first. On pages whose saved title matches one of two
 * payment titles it asks for confirmation; otherwise it starts the owner's exit at once.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

class RightButtonClickListener implements View.OnClickListener {

	RightButtonClickListener(TitleBarSetupRunnable outer) {
		this.outer = outer;
	}

	public void onClick(View v) {
		outer.owner.pd = new LoadingDialog(outer.owner.act, "退出中，请稍候...");
		outer.owner.pd.setCancelable(false);
		Log.d("EX", "------------1");
		// The match is an exact string comparison with owner.qxTitle. On the confirm path the
		// positive button goes to ExitConfirmListener, and the null negative listener just closes
		// the dialog.
		if (("手机银行支付确认".equals(outer.owner.qxTitle))
				|| ("手机银行支付结果".equals(outer.owner.qxTitle))) {
			outer.owner.builder = new AlertDialog.Builder(outer.owner.act);
			outer.owner.builder.setMessage("你确定要退出系统吗?");
			outer.owner.builder.setTitle("提示");
			outer.owner.builder.setPositiveButton("确定",
					new ExitConfirmListener(this));
			outer.owner.builder.setNegativeButton(
					"取消",
					null);
			outer.owner.builder.show();
		} else {
			outer.owner.exitMobileBank();
		}
	}

	final TitleBarSetupRunnable outer;
}
