/*
 * Handles the back button of FinanceResultView by switching which of its panels are shown.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class ResultBackClickListener implements View.OnClickListener {

    final FinanceResultView resultView;

    ResultBackClickListener(FinanceResultView resultview) {
        resultView = resultview;
    }

    @Override
    public final void onClick(View v) {
        // The input panel is hidden while the repay and rate-list panels are shown. The panels are
        // the ones passed to the FinanceResultView constructor.
        resultView.inputPanel.setVisibility(View.GONE);
        resultView.repayPanel.setVisibility(View.VISIBLE);
        resultView.rateListPanel.setVisibility(View.VISIBLE);
    }

}
