/*
 * Recomputes the total through CallDepositActivity.updateTotal on every onTextChanged event, with
 * no duplicate-text check, limiting or resizing; the before and after callbacks do nothing.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

final class PeriodTextWatcher implements TextWatcher {

    final CallDepositActivity activity;


    PeriodTextWatcher(CallDepositActivity activity) {
        this.activity = activity;

    }


    public final void afterTextChanged(Editable editable) {
    }


    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }


    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        CallDepositActivity.updateTotal(activity);
    }
}
