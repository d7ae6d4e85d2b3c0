/*
 * Posted when the server answers with a STATUS other than "1": closes the progress dialog and
 * shows the server's MSG in a long toast.
 */
package cn.com.brinevik.mobilebank.ui;

import android.widget.Toast;

final  class ResendFailedTask implements Runnable{
	final   ResendCodeRequestTask owner;
	private final String message;

	ResendFailedTask(ResendCodeRequestTask owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {
		this.owner.owner.progressDialog.dismiss();
		Toast.makeText(this.owner.owner.context, "重新发送失败:" + message, Toast.LENGTH_LONG).show();
	}
}
