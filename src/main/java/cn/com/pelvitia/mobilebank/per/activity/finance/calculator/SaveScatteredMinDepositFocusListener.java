package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.util.DialogUtil;

final class SaveScatteredMinDepositFocusListener implements View.OnFocusChangeListener {
    SaveScatteredMinDepositFocusListener(SaveScatteredActivity saveScatteredActivity) {
        activity = saveScatteredActivity;
    }

    /**
     * Runs on both gaining and losing focus, because flag is not checked. Amount text that does
     * not parse as a number is ignored. The message shows only
     * when the amount is below 5 and initial is set.
     */
    public final void onFocusChange(View view, boolean flag) {
        double d;
        try {
            d = Double.parseDouble(ViewUtils.getTextValue(activity.amountInput));
        } catch (NumberFormatException e) {
            return;
        }
        Double amount = Double.valueOf(d);
        if (amount.doubleValue() < 5D && activity.initial)
            DialogUtil.showMessage(activity.activity, "5\u5143\u8d77\u5b58");
    }

    final SaveScatteredActivity activity;
}
