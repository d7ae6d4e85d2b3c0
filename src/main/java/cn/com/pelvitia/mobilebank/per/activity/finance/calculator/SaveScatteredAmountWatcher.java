/*
 * On each change to the scattered-deposit amount field, limits its digits to 10, resizes the text
 * and recomputes the totals on SaveScatteredActivity.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class SaveScatteredAmountWatcher implements TextWatcher {
    SaveScatteredAmountWatcher(SaveScatteredActivity saveScatteredActivity) {
        activity = saveScatteredActivity;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    /**
     * The field is constrained and resized before calculateTotals, and the limit is applied from
     * onTextChanged while afterTextChanged is left empty.
     */
    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        ViewUtils.limitDecimalDigits(activity.amountInput, 10);
        ViewUtils.adjustTextSize(activity.amountInput, false);
        activity.calculateTotals();
    }

    final SaveScatteredActivity activity;
}
