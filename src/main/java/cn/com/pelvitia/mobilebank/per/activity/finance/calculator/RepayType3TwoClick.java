package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 还款方式选择点击监听
 */
final class RepayType3TwoClick implements View.OnClickListener {

    final LoadHouseActivity activity;

    RepayType3TwoClick(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // fundRepayType is set before calculateCombinedLoan runs so the call sees the new choice; the
        // backgrounds mark the chosen option.
        activity.fundRepayType = 2;
        activity.findViewById(R.id.txtRepayType_3_1).setBackgroundResource(R.drawable.daikuanbg);
        activity.findViewById(R.id.txtRepayType_3_2).setBackgroundResource(R.drawable.gouxuan2);
        LoadHouseActivity.calculateCombinedLoan(activity);
    }

}
