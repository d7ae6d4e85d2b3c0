/*
 * Opens LoadRateListActivity for a result, telling it which loan type is active.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.content.Intent;
import android.view.View;

/**
 * LoadHouseActivity 中的“查看利率表”点击监听类
 */
final class RateListOpenClick implements View.OnClickListener {

    final LoadHouseActivity activity;

    RateListOpenClick(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // 跳转
        Intent intent = new Intent(activity.activity, LoadRateListActivity.class);
        // loanType 1 or 2 is passed on as the same "loadType" value. Any other type, such as 3,
        // adds no extra.
        if (activity.loanType == 1) {
            intent.putExtra("loadType", 1);
        } else if (activity.loanType == 2) {
            intent.putExtra("loadType", 2);
        }
        // Request code 1 is shared with RateListType1Click and RateListType2Click.
        activity.startActivityForResult(intent, 1);
    }

}
