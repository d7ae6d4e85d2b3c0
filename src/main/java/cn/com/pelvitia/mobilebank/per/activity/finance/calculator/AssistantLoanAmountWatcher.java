/*
 * Reacts to every edit of the loan amount field on AssistantGeRenDaiKuanActivity. It limits the
 * text, resizes it, and then reruns the activity's static calculate with the current repayMethod.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class AssistantLoanAmountWatcher implements TextWatcher {
    AssistantLoanAmountWatcher(AssistantGeRenDaiKuanActivity assistantGeRenDaiKuanActivity) {
        activity = assistantGeRenDaiKuanActivity;
    }

    /**
     * calcMode is set to 1 before calculate, so the recalculation always uses that mode whichever
     * mode was active before. The digit limit passed for this field is 10.
     */
    public final void afterTextChanged(Editable editable) {
        ViewUtils.limitDecimalDigits(activity.loanAmountInput, 10);
        ViewUtils.adjustTextSize(activity.loanAmountInput, false);
        activity.calcMode = 1;
        AssistantGeRenDaiKuanActivity.calculate(activity, activity.repayMethod, activity.calcMode);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    final AssistantGeRenDaiKuanActivity activity;
}
