/*
 * Reacts to each edit of loanAmountInput, the single loan amount: it caps the amount at 6 decimal
 * digits, resizes the text and recalculates the loan.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

/**
 * 单笔输入框监控
 */
final class LoadHouseAmountWatcher implements TextWatcher {

    final LoadHouseActivity activity;

    LoadHouseAmountWatcher(LoadHouseActivity act) {
        activity = act;
    }

    /**
     * Empty, as is beforeTextChanged; the work happens in onTextChanged, once per edit.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field is limited and resized before calculateLoan runs, so that call reads the
        // adjusted text.
        ViewUtils.limitDecimalDigits(activity.loanAmountInput, 6);
        ViewUtils.adjustTextSize(activity.loanAmountInput, false);
        LoadHouseActivity.calculateLoan(activity);
    }
}
