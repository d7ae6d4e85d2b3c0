/*
 * Sixty-second countdown that ticks each second. It keeps the SMS code button disabled and
 * labelled with the seconds left, then restores the button's text, background and clickability
 * when it finishes.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.os.CountDownTimer;

import com.brinevik.fjnx.mbank.android.R;

public final class SmsCountDownTimer extends CountDownTimer {
    public SmsCountDownTimer(PayToolView page) {
        super(60000L, 1000L);
        this.page = page;
    }

    public final void onFinish() {
        page.smsCodeButton.setText("点击获取");
        page.smsCodeButton.setBackgroundResource(R.drawable.phone_code);
        page.smsCodeButton.setFocusable(true);
        page.smsCodeButton.setClickable(true);
    }

    public final void onTick(long millisUntilFinished) {
        // The division truncates, so 59999 ms left shows 59s.
        page.smsCodeButton.setText((new StringBuilder("重新获取(")).append(millisUntilFinished / 1000L).append("s)").toString());
        page.smsCodeButton.setBackgroundResource(R.drawable.phone_code_black);
        page.smsCodeButton.setFocusable(false);
        page.smsCodeButton.setClickable(false);
    }

    final PayToolView page;
}
