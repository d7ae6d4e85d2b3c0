/*
 * Counts 60 seconds in one-second ticks, showing the seconds left on the resend button and keeping
 * it disabled, then restores its label and enables it.
 */
package cn.com.brinevik.mobilebank.ui;

import android.os.CountDownTimer;

final   class ResendCountDownTimer extends CountDownTimer{
	final  ResendCodeClickListener owner;

	public  ResendCountDownTimer(ResendCodeClickListener owner) {
		super(60000,1000);
		this.owner=owner;
	}

	@Override
	public void onFinish() {
		owner.countDownTimer.cancel();
		owner.resendButton.setText("获取动态密码");
		owner.resendButton.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		owner.resendButton.setEnabled(false);
		// The division truncates, so 59500 ms left shows 59.
		owner.resendButton.setText("重新发送("+millisUntilFinished/1000+")");
	}
}
