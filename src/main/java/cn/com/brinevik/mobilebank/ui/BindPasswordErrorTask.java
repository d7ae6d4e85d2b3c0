/*
 * Posted when binding fails with the password-retry error code. Besides showing the toast and
 * closing the progress dialog, it clears the app state and the login screen's password.
 */
package cn.com.brinevik.mobilebank.ui;

import android.widget.Toast;

import cn.com.brinevik.mobilebank.adapter.AppState;

final   class BindPasswordErrorTask implements  Runnable{
	final   DeviceBindRequestTask owner;
	private final String message;

	BindPasswordErrorTask(DeviceBindRequestTask owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(owner.owner.loginActivity, "绑定失败:" + message, Toast.LENGTH_LONG).show();
		owner.owner.progressDialog.dismiss();
		AppState.getInstance().clear();
		owner.owner.loginActivity.clearPassword();
	}
}
