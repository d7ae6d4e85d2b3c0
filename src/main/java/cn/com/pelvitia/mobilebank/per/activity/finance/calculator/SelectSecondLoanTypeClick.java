/*
 * Switches the calculator to loan type 2, selects the last entry of fundRateOptions and
 * recalculates.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

/**
 * 贷款类型 2 点击监听
 */
final class SelectSecondLoanTypeClick implements View.OnClickListener {

    final LoadHouseActivity activity;

    SelectSecondLoanTypeClick(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // loanType is set first so the tabs and selectRate see type 2. An empty fundRateOptions
        // would pass index -1.
        activity.loanType = 2;
        activity.updateLoanTypeTabs();
        // 选择列表中的最后一个利率
        LoadHouseActivity.selectRate(activity, LoadHouseActivity.fundRateOptions.size() - 1);

        LoadHouseActivity.calculateLoan(activity);
    }

}
