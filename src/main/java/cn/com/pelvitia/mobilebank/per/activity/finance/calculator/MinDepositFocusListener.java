package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.util.DialogUtil;

final class MinDepositFocusListener implements View.OnFocusChangeListener {

    final CallDepositActivity activity;


    MinDepositFocusListener(CallDepositActivity activity) {
        this.activity = activity;

    }


    /**
     * flag is ignored, so the check runs on both gaining and losing focus. Money text that does
     * not parse as a number is ignored.
     */
    public final void onFocusChange(View view, boolean flag) {
        String s = ViewUtils.getTextValue(activity.money);
        Double d;
        try {
            d = Double.valueOf(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return;
        }
        // The tip is shown for any amount below 50000.
        if (d < 50000) {
            DialogUtil.showMessage(activity.context, "50000\u5143\u8d77\u5b58");
        }
    }
}
