/*
 * Posted after a successful resend: closes the progress dialog, shows the returned transSeq as the
 * serial number, disables the resend button and starts the countdown that re-enables it.
 */
package cn.com.brinevik.mobilebank.ui;

import android.widget.Toast;

final   class ResendSuccessTask implements Runnable{
	final   ResendCodeRequestTask owner;
	private final String serialNo;

	ResendSuccessTask(ResendCodeRequestTask owner, String serialNo) {
		this.owner = owner;
		this.serialNo = serialNo;
	}

	@Override
	public void run() {
		this.owner.owner.progressDialog.dismiss();
		Toast.makeText(this.owner.owner.context, "动态密码重新发送成功,请进行绑定!", Toast.LENGTH_LONG).show();
		this.owner.owner.serialText.setText("序列号:"+serialNo);
		this.owner.owner.resendButton.setEnabled(false);
		owner.owner.countDownTimer.start();
	}
}
