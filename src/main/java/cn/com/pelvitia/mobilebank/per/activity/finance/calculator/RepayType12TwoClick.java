package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 还款方式选择点击监听
 */
final class RepayType12TwoClick implements View.OnClickListener {

    final LoadHouseActivity activity;

    RepayType12TwoClick(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // repayType is set before calculateLoan runs so the call sees the new choice; the
        // backgrounds mark the chosen option.
        activity.repayType = 2;
        activity.findViewById(R.id.txtRepayType_12_1).setBackgroundResource(R.drawable.daikuanbg);
        activity.findViewById(R.id.txtRepayType_12_2).setBackgroundResource(R.drawable.gouxuan2);
        LoadHouseActivity.calculateLoan(activity);
    }

}
