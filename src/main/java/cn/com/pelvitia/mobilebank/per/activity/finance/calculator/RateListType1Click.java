/*
 * Opens LoadRateListActivity for the combined loan's first rate, passing loadType 3 and rateType
 * 1.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.content.Intent;
import android.view.View;

/**
 * LoadHouseActivity 中的“查看利率表”点击监听类
 */
final class RateListType1Click implements View.OnClickListener {

    final LoadHouseActivity activity;

    RateListType1Click(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // 跳转
        Intent intent = new Intent(activity.activity, LoadRateListActivity.class);
        intent.putExtra("loadType", 3);
        intent.putExtra("rateType", 1);
        // Uses the same request code 1 as the other rate-list openers; only the extras tell them
        // apart.
        activity.startActivityForResult(intent, 1);
    }

}
