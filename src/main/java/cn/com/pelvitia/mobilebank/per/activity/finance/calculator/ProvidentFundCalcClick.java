/*
 * Calls the activity's resetFields when its button is clicked.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

/**
 * 公积金计算器中的按钮点击监听类
 */
final class ProvidentFundCalcClick implements View.OnClickListener {

    final ProvidentFundActivity activity;

    ProvidentFundCalcClick(ProvidentFundActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        activity.resetFields();
    }

}
