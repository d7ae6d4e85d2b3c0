package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

/**
 * The clear icon empties the password and hides itself. Unlike clearPwd, it leaves focus
 * unchanged.
 */
final class PwdClearListener implements View.OnClickListener {

    final PayToolView payToolView;

    PwdClearListener(PayToolView payToolView) {
        this.payToolView = payToolView;
    }

    @Override
    public void onClick(View clickedView) {
        payToolView.pwd = "";
        payToolView.pwdInput.setText(payToolView.pwd);
        payToolView.pwdCloseView.setVisibility(View.GONE);
    }
}
