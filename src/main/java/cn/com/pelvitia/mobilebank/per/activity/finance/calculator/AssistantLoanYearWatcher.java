/*
 * After each edit of yearsInput, limits its digits and recomputes the loan through the activity's
 * static calculate.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class AssistantLoanYearWatcher implements TextWatcher {
    AssistantLoanYearWatcher(AssistantGeRenDaiKuanActivity assistantGeRenDaiKuanActivity) {
        activity = assistantGeRenDaiKuanActivity;
    }

    public final void afterTextChanged(Editable editable) {
        // Unlike the amount and rate watchers, this one makes no adjustTextSize call, and its
        // digit limit is 3 rather than 10. calcMode is still forced to 1 before calculating.
        ViewUtils.limitDecimalDigits(activity.yearsInput, 3);
        activity.calcMode = 1;
        AssistantGeRenDaiKuanActivity.calculate(activity, activity.repayMethod, activity.calcMode);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    final AssistantGeRenDaiKuanActivity activity;
}
