/*
 * On click, creates a non-cancelable LoadingDialog on the menu activity and then asks the activity
 * to show its exit dialog.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

final class CalculatorMenuExitClickListener implements View.OnClickListener {
    CalculatorMenuExitClickListener(CalculatorMenuActivity calculatorMenuActivity) {
        activity = calculatorMenuActivity;
    }

    public final void onClick(View view) {
        // The loading dialog is assigned to the activity's field before showExitDialog is called,
        // so it is already in place when that method runs.
        activity.loadingDialog = new LoadingDialog(activity.activity, "退出中，请稍候...");
        activity.loadingDialog.setCancelable(false);
        activity.showExitDialog();
    }

    final CalculatorMenuActivity activity;
}
