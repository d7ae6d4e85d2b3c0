package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

/**
 * Toggles between two repayment buttons. The tapped one gets the gouxuan2 background and the other
 * gets daikuanbg, repayMethod records the choice, and the loan is recalculated.
 */
final class AssistantLoanTypeClickListener2 implements View.OnClickListener {
    AssistantLoanTypeClickListener2(AssistantGeRenDaiKuanActivity assistantGeRenDaiKuanActivity) {
        activity = assistantGeRenDaiKuanActivity;
    }

    public final void onClick(View view) {
        // debj maps to repayMethod 2 and highlights equalPrincipalButton. debx maps to repayMethod
        // 1 and highlights equalPaymentButton.
        if (view.getId() == R.id.debj) {
            activity.equalPaymentButton.setBackgroundResource(R.drawable.daikuanbg);
            activity.equalPrincipalButton.setBackgroundResource(R.drawable.gouxuan2);
            activity.repayMethod = 2;
            activity.calcMode = 1;
        } else if (view.getId() == R.id.debx) {
            activity.equalPaymentButton.setBackgroundResource(R.drawable.gouxuan2);
            activity.equalPrincipalButton.setBackgroundResource(R.drawable.daikuanbg);
            activity.repayMethod = 1;
            activity.calcMode = 1;
        }
        // Runs for any view id, so a click from an unmatched view still recalculates with the
        // unchanged repayMethod and calcMode.
        AssistantGeRenDaiKuanActivity.calculate(activity, activity.repayMethod, activity.calcMode);
    }

    final AssistantGeRenDaiKuanActivity activity;
}
