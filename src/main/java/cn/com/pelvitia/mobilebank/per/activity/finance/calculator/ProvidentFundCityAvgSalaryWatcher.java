/*
 * Responds to edits of the city average salary field on ProvidentFundActivity. It limits the
 * field's digits, resizes its text and recomputes the fund result.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class ProvidentFundCityAvgSalaryWatcher implements TextWatcher {
    ProvidentFundCityAvgSalaryWatcher(ProvidentFundActivity providentFundActivity) {
        activity = providentFundActivity;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    /**
     * The work is done in onTextChanged while afterTextChanged stays empty. The limit passed to
     * limitDecimalDigits is 10.
     */
    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        ViewUtils.limitDecimalDigits(activity.cityAvgSalary, 10);
        ViewUtils.adjustTextSize(activity.cityAvgSalary, false);
        activity.calculate();
    }

    final ProvidentFundActivity activity;
}
