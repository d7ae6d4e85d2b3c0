package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class AssistantLoanDotFocusListener implements View.OnFocusChangeListener {
    AssistantLoanDotFocusListener(AssistantGeRenDaiKuanActivity assistantGeRenDaiKuanActivity) {
        activity = assistantGeRenDaiKuanActivity;
    }

    public final void onFocusChange(View view, boolean flag) {
        // On focus loss, a rate that starts with '.' is prefixed with "0". An empty field
        // is left alone.
        if (!flag) {
            String s = activity.rateInput.getText().toString();
            if (!"".equals(s) && s.charAt(0) == '.')
                activity.rateInput.setText("0" + s);
        }
    }

    final AssistantGeRenDaiKuanActivity activity;
}
