package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class SaveWholeBackClickListener implements View.OnClickListener {
    SaveWholeBackClickListener(SaveWholeActivity saveWholeActivity) {
        activity = saveWholeActivity;
    }

    /**
     * clearInitial runs first. The keyboard is then hidden using the amount field's window token,
     * and after that the calculator menu page is started.
     */
    public final void onClick(View view) {
        SaveWholeActivity.clearInitial(activity);
        ((InputMethodManager) activity.getSystemService("input_method"))
                .hideSoftInputFromWindow(activity.amountInput.getWindowToken(), 0);
        MainMenu.startPage(cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalculatorMenuActivity.class, "");
    }

    final SaveWholeActivity activity;
}
