package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

/**
 * Password field focus handling. The keypad is reshuffled every time the field gains focus.
 */
final class PwdFocusListener implements View.OnFocusChangeListener {

    final PayToolView payToolView;

    PwdFocusListener(PayToolView payToolView) {
        this.payToolView = payToolView;
    }

    @Override
    public void onFocusChange(View focusedView, boolean hasFocus) {
        if (hasFocus) {
            payToolView.pwdInput.setBackgroundResource(R.drawable.msg_code_err_background);
            payToolView.pwdFocused = true;
            payToolView.shuffleDigits();
        } else {
            // The clear icon is hidden whenever the field loses focus.
            payToolView.pwdCloseView.setVisibility(View.GONE);
            payToolView.pwdInput.setBackgroundResource(R.drawable.msg_code_background);
            payToolView.pwdFocused = false;
        }
    }
}
