/*
 * On each change to the scattered-deposit rate field, applies limitRate, resizes the text and
 * recomputes the totals.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class SaveScatteredRateWatcher implements TextWatcher {
    SaveScatteredRateWatcher(SaveScatteredActivity saveScatteredActivity) {
        activity = saveScatteredActivity;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    /**
     * Mirrors the amount watcher but uses limitRate instead of a digit limit. Both watchers end in
     * the same calculateTotals call.
     */
    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        ViewUtils.limitRate(activity.rateInput);
        ViewUtils.adjustTextSize(activity.rateInput, false);
        activity.calculateTotals();
    }

    final SaveScatteredActivity activity;
}
