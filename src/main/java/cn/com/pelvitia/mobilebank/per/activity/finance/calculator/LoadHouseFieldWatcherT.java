package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

/**
 * 贷款金额输入框监控
 */
final class LoadHouseFieldWatcherT implements TextWatcher {

    final LoadHouseActivity activity;

    LoadHouseFieldWatcherT(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Always works on firstLoanAmountInput, whatever field it is attached to, then calls
        // calculateCombinedLoan instead of the calculateLoan used for the single amount.
        ViewUtils.limitDecimalDigits(activity.firstLoanAmountInput, 6);
        ViewUtils.adjustTextSize(activity.firstLoanAmountInput, false);
        LoadHouseActivity.calculateCombinedLoan(activity);
    }

}
