/*
 * Handles QxPayPage messages on the thread the handler was created on. What 0 shows an alert with
 * the page's errorMessage, whose OK button starts re-login. What 1 resets the "login" preference
 * to "0", dismisses the loading dialog and shows the error. Other codes are ignored.
 */
package cn.com.pelvitia.qixing.backtage;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import cn.com.brinevik.mobilebank.util.MessageUtil;
import cn.com.brinevik.mobilebank.util.PrefUtil;

final class PayPageHandler extends Handler {
		PayPageHandler(QxPayPage payPage) {
			this.payPage = payPage;
		}

		@Override
		public final void handleMessage(Message msg)
		{
			switch(msg.what)
			{
			
			case 0: // 验签异常
				payPage.alertBuilder = new AlertDialog.Builder(payPage.activity);
				payPage.alertBuilder.setTitle("温馨提示");
				payPage.alertBuilder.setMessage(payPage.errorMessage);
				payPage.alertBuilder.setPositiveButton("确定", new ReLoginListener(this));
				payPage.alertBuilder.show();
				break;
			case 1: // 显示错误信息
				PrefUtil.putString("login", "0");
				payPage.loadingDialog.dismiss();
				MessageUtil.showMessage(payPage.activity, payPage.errorMessage);
				break;
			}
		}

		final QxPayPage payPage;
	}
