/*
 * Posted after a successful bind: shows the server's message, then closes the progress dialog and
 * the binding dialog that setDialog stored.
 */
package cn.com.brinevik.mobilebank.ui;

import android.widget.Toast;

final  class BindSuccessTask implements Runnable {
	final  DeviceBindRequestTask owner;
	private final String message;

	BindSuccessTask(DeviceBindRequestTask owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(owner.owner.loginActivity, message, Toast.LENGTH_LONG).show();
		owner.owner.progressDialog.dismiss();
		owner.owner.dialog.dismiss();
	}
}
