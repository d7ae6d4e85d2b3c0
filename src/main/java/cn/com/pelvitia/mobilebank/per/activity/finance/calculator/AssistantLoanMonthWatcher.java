/*
 * Handles edits by applying limitRate and adjustTextSize to the activity's rateInput field. It
 * then recalculates the loan through AssistantGeRenDaiKuanActivity.calculate.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class AssistantLoanMonthWatcher implements TextWatcher {
    AssistantLoanMonthWatcher(AssistantGeRenDaiKuanActivity assistantGeRenDaiKuanActivity) {
        activity = assistantGeRenDaiKuanActivity;
    }

    /**
     * Follows the same order as the amount watcher: constrain, resize, force calcMode to 1, then
     * calculate with the stored repayMethod. Only the constraint differs, using limitRate instead
     * of a digit limit.
     */
    public final void afterTextChanged(Editable editable) {
        ViewUtils.limitRate(activity.rateInput);
        ViewUtils.adjustTextSize(activity.rateInput, false);
        activity.calcMode = 1;
        AssistantGeRenDaiKuanActivity.calculate(activity, activity.repayMethod, activity.calcMode);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    final AssistantGeRenDaiKuanActivity activity;
}
