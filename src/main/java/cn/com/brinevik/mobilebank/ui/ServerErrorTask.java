/*
 * Posted when the resend reply has a status code other than 200: shows a server error toast and
 * closes the progress dialog.
 */
package cn.com.brinevik.mobilebank.ui;

import android.widget.Toast;

final   class ServerErrorTask implements Runnable {
	final   ResendCodeRequestTask owner;

	ServerErrorTask(ResendCodeRequestTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Toast.makeText(owner.owner.context,"服务器端异常,通信接口返回数据状态不正常!",Toast.LENGTH_LONG).show();
		owner.owner.progressDialog.dismiss();
	}
}
