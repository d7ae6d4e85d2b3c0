/*
 * Sends the user from the calculator menu back to MainMenu by calling MainMenu.startPage with an
 * empty second argument. The stored activity reference is never read.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class CalculatorMenuBackClickListener implements View.OnClickListener {
    CalculatorMenuBackClickListener(CalculatorMenuActivity calculatorMenuActivity) {
        activity = calculatorMenuActivity;
    }

    public final void onClick(View view) {
        MainMenu.startPage(cn.com.pelvitia.mobilebank.per.activity.MainMenu.class, "");
    }

    final CalculatorMenuActivity activity;
}
