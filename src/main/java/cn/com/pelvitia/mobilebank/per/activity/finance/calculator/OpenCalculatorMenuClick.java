/*
 * Opens CalculatorMenuActivity through MainMenu.startPage, passing an empty string, when clicked.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

/**
 * 贷款计算器专用的“返回计算器菜单”点击监听类。
 */
final class OpenCalculatorMenuClick implements View.OnClickListener {

    final LoadHouseActivity activity;

    OpenCalculatorMenuClick(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Navigation goes through MainMenu.startPage rather than an Intent started from this
        // activity.
        MainMenu.startPage(CalculatorMenuActivity.class, "");
    }

}
