package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

/**
 * Handles the close button and taps on the SMS and password fields.
 */
final class PayToolClickListener implements View.OnClickListener {

    final PayToolView payToolView;

    PayToolClickListener(PayToolView payToolView) {
        this.payToolView = payToolView;
    }

    @Override
    public void onClick(View clickedView) {
        InputMethodManager inputMethodManager = (InputMethodManager) payToolView.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (clickedView.getId()) {
            case R.id.closeBtn:
                // isDirty is cleared before the pay tool is closed.
                AppConfig.isDirty = false;
                SysClientJsImpl.getInstance().closeNewPayTool();
                break;
            case R.id.messageArea:
                payToolView.activity.runOnUiThread(new KeypadShuffleTask(payToolView));
                // The system keyboard is hidden because input comes from the on-screen keypad.
                inputMethodManager.hideSoftInputFromWindow(clickedView.getWindowToken(), 0);
                break;
            case R.id.pwdArea:
                // For the password field, the keypad is relabelled on this call directly. The SMS
                // field posts a task instead.
                payToolView.shuffleDigits();
                inputMethodManager.hideSoftInputFromWindow(clickedView.getWindowToken(), 0);
                break;
        }
    }
}
