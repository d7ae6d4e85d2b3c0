/*
 * Posted when the resend request throws or its reply can't be parsed: shows a generic error toast
 * and closes the progress dialog.
 */
package cn.com.brinevik.mobilebank.ui;

import android.widget.Toast;

final   class ResendExceptionTask implements Runnable {
	final    ResendCodeRequestTask owner;

	ResendExceptionTask(ResendCodeRequestTask resendCodeRequestTask) {
		owner = resendCodeRequestTask;
	}

	@Override
	public void run() {
		Toast.makeText(owner.owner.context,"异常",Toast.LENGTH_LONG).show();
		owner.owner.progressDialog.dismiss();
	}
}
