/*
 * Click handler that asks its CallDepositActivity to show managed dialog 1, the counterpart of
 * FirstDialogClickListener's dialog 0.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class SecondDialogClickListener implements View.OnClickListener {

    final CallDepositActivity activity;


    SecondDialogClickListener(CallDepositActivity activity) {
        this.activity = activity;

    }


    public final void onClick(View view) {
        activity.showDialog(1);
    }
}
