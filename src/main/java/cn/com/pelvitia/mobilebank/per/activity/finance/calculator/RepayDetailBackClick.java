/*
 * Closes the repayment-detail page when its back control is clicked.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

/**
 * 还款明细预览界面，返回
 */
final class RepayDetailBackClick implements View.OnClickListener {

    final LoadRepayDetailListActivity activity;

    RepayDetailBackClick(LoadRepayDetailListActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Finishes the Activity held in LoadRepayDetailListActivity's activity field.
        activity.activity.finish();
    }

}
