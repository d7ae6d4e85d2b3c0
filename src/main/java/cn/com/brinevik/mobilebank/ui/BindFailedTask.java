/*
 * Runs on the handler after a failed bind: shows the failure message in a long toast on the login
 * activity, then dismisses the progress dialog.
 */
package cn.com.brinevik.mobilebank.ui;

import android.widget.Toast;

final  class BindFailedTask implements  Runnable {
	final DeviceBindRequestTask owner;
	private final String message;

	BindFailedTask(DeviceBindRequestTask owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(owner.owner.loginActivity, "绑定失败:" + message, Toast.LENGTH_LONG).show();
		owner.owner.progressDialog.dismiss();
	}
}
