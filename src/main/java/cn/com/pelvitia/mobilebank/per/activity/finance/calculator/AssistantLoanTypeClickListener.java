package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 借款类型点击 监听器
 */
final class AssistantLoanTypeClickListener implements View.OnClickListener {

    final AssistantGeRenDaiKuanActivity activity;

    AssistantLoanTypeClickListener(AssistantGeRenDaiKuanActivity asstgrkact) {
        activity = asstgrkact;
    }

    @Override
    public final void onClick(View v) {
        // The keyboard opened for loanAmountInput is closed first. calcMode is set to 2 before it
        // is passed with repayMethod to calculate.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.loanAmountInput.getWindowToken(), 0);
        activity.calcMode = 2;
        AssistantGeRenDaiKuanActivity.calculate(activity, activity.repayMethod, activity.calcMode);
    }

}
