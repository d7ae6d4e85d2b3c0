package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 还款方式选择点击监听
 */
final class RepayType3OneClick implements View.OnClickListener {

    final LoadHouseActivity activity;

    RepayType3OneClick(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // fundRepayType is set before calculateCombinedLoan runs so the call sees the new choice; the
        // backgrounds mark the chosen option.
        activity.fundRepayType = 1;
        activity.findViewById(R.id.txtRepayType_3_1).setBackgroundResource(R.drawable.gouxuan2);
        activity.findViewById(R.id.txtRepayType_3_2).setBackgroundResource(R.drawable.daikuanbg);
        LoadHouseActivity.calculateCombinedLoan(activity);
    }

}
