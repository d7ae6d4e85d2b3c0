/*
 * Shows a toast for a failed resend send and closes the progress dialog opened by
 * ShowResendProgressTask.
 */
package cn.com.brinevik.mobilebank.ui;

import android.widget.Toast;

final class ResendErrorTask implements Runnable{
	final   ResendCodeClickListener owner;

	ResendErrorTask(ResendCodeClickListener owner) {
		this.owner=owner;

	}

	@Override
	public void run() {
		Toast.makeText(owner.context, "重发短信数据发送异常!", Toast.LENGTH_LONG).show();
		owner.progressDialog.dismiss();
	}
}
