/*
 * Switches the calculator to loan type 1, selects the last entry of loanRateOptions and
 * recalculates.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

/**
 * 贷款类型 1 点击监听
 */
final class SelectFirstLoanTypeClick implements View.OnClickListener {

    final LoadHouseActivity activity;

    SelectFirstLoanTypeClick(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // loanType is set before updateLoanTypeTabs and selectRate so both see type 1. An empty
        // loanRateOptions would pass index -1.
        activity.loanType = 1;
        activity.updateLoanTypeTabs();
        // 选择列表中的最后一个利率
        LoadHouseActivity.selectRate(activity, LoadHouseActivity.loanRateOptions.size() - 1);
        LoadHouseActivity.calculateLoan(activity);
    }

}
