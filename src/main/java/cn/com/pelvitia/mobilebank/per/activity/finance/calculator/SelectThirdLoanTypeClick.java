/*
 * Switches the calculator to loan type 3 and refreshes the tabs.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

/**
 * 贷款类型 3 点击监听
 */
final class SelectThirdLoanTypeClick implements View.OnClickListener {

    final LoadHouseActivity activity;

    SelectThirdLoanTypeClick(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Unlike types 1 and 2, no rate is selected and no recalculation is run here.
        activity.loanType = 3;
        activity.updateLoanTypeTabs();
    }

}
