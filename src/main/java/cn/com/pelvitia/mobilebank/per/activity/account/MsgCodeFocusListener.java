package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

/**
 * Tracks focus on the SMS code field and swaps its layout background.
 */
final class MsgCodeFocusListener implements View.OnFocusChangeListener {

    final PayToolView payToolView;

    MsgCodeFocusListener(PayToolView payToolView) {
        this.payToolView = payToolView;
    }

    @Override
    public void onFocusChange(View focusedView, boolean hasFocus) {
        // On focus gain, the keypad relabelling is posted and the highlight background is applied.
        // On loss, the plain background is restored.
        if (hasFocus) {
            payToolView.msgCodeFocused = true;
            payToolView.activity.runOnUiThread(new KeypadShuffleTask(payToolView));
            payToolView.msgCodeLayout.setBackgroundResource(R.drawable.msg_code_err_background);
        } else {
            payToolView.msgCodeFocused = false;
            payToolView.msgCodeLayout.setBackgroundResource(R.drawable.msg_code_background);
        }
    }
}
