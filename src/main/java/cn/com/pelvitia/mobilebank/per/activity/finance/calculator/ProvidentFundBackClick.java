/*
 * Leaves the provident-fund calculator for CalculatorMenuActivity, first closing the soft
 * keyboard.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

/**
 * 公积金计算器专用的“返回计算器菜单”点击监听类。
 */
final class ProvidentFundBackClick implements View.OnClickListener {

    final ProvidentFundActivity activity;

    ProvidentFundBackClick(ProvidentFundActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        // The keyboard is hidden through cityAvgSalary's window token before navigating, so it
        // does not stay open over the next page.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.cityAvgSalary.getWindowToken(), 0);
        MainMenu.startPage(CalculatorMenuActivity.class, "");
    }

}
