/*
 * On each text change, applies ViewUtils.limitRate and adjustTextSize to the activity's apr field
 * and then calls updateTotal, so the total is computed from the already limited apr text; there is
 * no duplicate-text check.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class TermTextWatcher implements TextWatcher {

    final CallDepositActivity activity;


    TermTextWatcher(CallDepositActivity activity) {
        this.activity = activity;

    }


    public final void afterTextChanged(Editable editable) {
    }


    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }


    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        ViewUtils.limitRate(activity.apr);
        ViewUtils.adjustTextSize(activity.apr, false);
        CallDepositActivity.updateTotal(activity);
    }
}
