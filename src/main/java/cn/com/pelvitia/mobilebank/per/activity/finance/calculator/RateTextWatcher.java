/*
 * Forwards each onTextChanged event to CallDepositActivity.updateTotal. Unlike AmountTextWatcher
 * it keeps no pendingMessage comparison, so repeated identical events each recompute the total.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

final class RateTextWatcher implements TextWatcher {

    final CallDepositActivity activity;


    RateTextWatcher(CallDepositActivity activity) {
        this.activity = activity;

    }


    public final void afterTextChanged(Editable editable) {
    }


    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }


    /**
     * Any edit triggers updateTotal. The text is neither limited nor resized here.
     */
    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        CallDepositActivity.updateTotal(activity);
    }
}
