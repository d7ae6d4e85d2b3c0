/*
 * Closes the rate-list page when its back control is clicked.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

/**
 * 利率表专用的“返回上一个页面”点击监听类。
 */
final class RateListBackClick implements View.OnClickListener {

    final LoadRateListActivity activity;

    RateListBackClick(LoadRateListActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Finishes the Activity held in LoadRateListActivity's activity field.
        activity.activity.finish();
    }

}
