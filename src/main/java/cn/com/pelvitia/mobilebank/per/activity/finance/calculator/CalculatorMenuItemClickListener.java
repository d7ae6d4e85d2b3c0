/*
 * Routes the calculator menu's seven buttons to their pages. Each recognized button id calls
 * MainMenu.startPage with the matching activity class and an empty string. Afterwards the listener
 * reads the menu activity's intent field. When that field is set, the listener starts it from the
 * activity's activity field and turns transition animations off with overridePendingTransition(0,
 * 0). Button 04 opens AssistantGeRenDaiKuanActivity, the loan screen.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

import com.brinevik.fjnx.mbank.android.R;

final class CalculatorMenuItemClickListener implements View.OnClickListener {
    CalculatorMenuItemClickListener(CalculatorMenuActivity calculatorMenuActivity) {
        activity = calculatorMenuActivity;
    }

    /**
     * Buttons 01 to 07 each open a calculator page through startPage. Any other id returns
     * early and never reaches the intent step below.
     */
    public final void onClick(View view) {
        // Mapping: 01 SaveScatteredActivity, 02 SaveWholeActivity, 03 CurrentDepositActivity, 04
        // AssistantGeRenDaiKuanActivity, 05 LoadHouseActivity, 06 CallDepositActivity, 07
        // ProvidentFundActivity.
        if (view.getId() == R.id.calculator_menu_btn_01)
            MainMenu.startPage(cn.com.pelvitia.mobilebank.per.activity.finance.calculator.SaveScatteredActivity.class, "");
        else if (view.getId() == R.id.calculator_menu_btn_02)
            MainMenu.startPage(cn.com.pelvitia.mobilebank.per.activity.finance.calculator.SaveWholeActivity.class, "");
        else if (view.getId() == R.id.calculator_menu_btn_03)
            MainMenu
                    .startPage(cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CurrentDepositActivity.class, "");
        else if (view.getId() == R.id.calculator_menu_btn_04)
            MainMenu.startPage(
                    cn.com.pelvitia.mobilebank.per.activity.finance.calculator.AssistantGeRenDaiKuanActivity.class, "");
        else if (view.getId() == R.id.calculator_menu_btn_05)
            MainMenu.startPage(cn.com.pelvitia.mobilebank.per.activity.finance.calculator.LoadHouseActivity.class, "");
        else if (view.getId() == R.id.calculator_menu_btn_06)
            MainMenu.startPage(cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CallDepositActivity.class, "");
        else if (view.getId() == R.id.calculator_menu_btn_07)
            MainMenu.startPage(cn.com.pelvitia.mobilebank.per.activity.finance.calculator.ProvidentFundActivity.class, "");
        else
            return;
        // This step runs only after a matched button. A null intent skips it, and in that case the
        // startPage call is the only navigation made here.
        if (activity.intent != null) {
            activity.activity.startActivity(activity.intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    final CalculatorMenuActivity activity;
}
