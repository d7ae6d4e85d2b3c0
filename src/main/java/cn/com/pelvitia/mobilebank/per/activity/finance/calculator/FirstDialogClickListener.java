/*
 * Click handler that asks its CallDepositActivity to show managed dialog 0;
 * SecondDialogClickListener does the same for dialog 1.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class FirstDialogClickListener implements View.OnClickListener {

    final CallDepositActivity activity;


    FirstDialogClickListener(CallDepositActivity activity) {
        this.activity = activity;

    }


    public final void onClick(View view) {
        activity.showDialog(0);
    }
}
