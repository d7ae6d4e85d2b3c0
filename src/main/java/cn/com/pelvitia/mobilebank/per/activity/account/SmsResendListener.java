package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

/**
 * Each tap starts a new request thread. Nothing here blocks repeated taps.
 */
final class SmsResendListener implements View.OnClickListener {

    final PayToolView payToolView;

    SmsResendListener(PayToolView payToolView) {
        this.payToolView = payToolView;
    }

    @Override
    public void onClick(View clickedView) {
        new SmsCodeRequestThread(payToolView, (byte) 0).start();
    }
}
