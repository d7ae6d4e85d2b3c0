/*
 * Creates and shows the resend progress dialog and stores it on the listener so the result task
 * can dismiss it.
 */
package cn.com.brinevik.mobilebank.ui;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

final   class ShowResendProgressTask implements Runnable{
	final  ResendCodeClickListener owner;

	ShowResendProgressTask(ResendCodeClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.progressDialog= new LoadingDialog(owner.context,"正在提交数据,请稍等....");
		owner.progressDialog.show();
	}
}
