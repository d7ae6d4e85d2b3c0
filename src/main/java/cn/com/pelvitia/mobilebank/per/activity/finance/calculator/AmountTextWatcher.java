/*
 * On every text change, passes the activity's money field through ViewUtils.limitDecimalDigits and
 * adjustTextSize, then calls updateTotal only when the text differs from the copy kept in
 * activity.pendingMessage.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class AmountTextWatcher implements TextWatcher {

    final CallDepositActivity activity;


    AmountTextWatcher(CallDepositActivity activity) {
        this.activity = activity;

    }


    public final void afterTextChanged(Editable editable) {
    }


    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }


    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        ViewUtils.limitDecimalDigits(activity.money, 10);
        ViewUtils.adjustTextSize(activity.money, false);
        // pendingMessage must be non-null, since equals is called on it. The limiting and resizing
        // above run even when this check skips the update.
        if (!activity.pendingMessage.equals(activity.money.getText().toString())) {
            CallDepositActivity.updateTotal(activity);
            // Recorded after updateTotal so a repeated event with identical text is skipped.
            activity.pendingMessage = activity.money.getText().toString();
        }
    }
}
