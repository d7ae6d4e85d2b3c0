/*
 * OK button of the re-login alert. It clears AppState, opens LoginActivity with the pay page's
 * sign, clientId and billNo as extras, closes the dialog and finishes the pay page. It reaches the
 * page through the handler's payPage field.
 */
package cn.com.pelvitia.qixing.backtage;

import android.content.DialogInterface;
import android.content.Intent;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.adapter.AppState;

final class ReLoginListener implements
	android.content.DialogInterface.OnClickListener {
	ReLoginListener(PayPageHandler payPageHandler) {
		handler = payPageHandler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// 清除应用状态
		AppState.getInstance().clear();

		// 跳到登陆页面
		Intent intent = new Intent();
		intent.putExtra("sign", handler.payPage.sign);
		intent.putExtra("clientId", handler.payPage.clientId);
		intent.putExtra("billNo", handler.payPage.billNo);
		intent.setClass(handler.payPage.activity, LoginActivity.class);
		handler.payPage.startActivity(intent);
		dialog.dismiss();
		dialog.cancel();
		handler.payPage.finish();
	}

	final PayPageHandler handler;
}
