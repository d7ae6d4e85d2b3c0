/*
 * Click handler that holds its CallDepositActivity and, on any click, calls that activity's
 * resetForm; the clicked view is ignored.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class CalculateClickListener implements View.OnClickListener {
 final   CallDepositActivity activity;

    CalculateClickListener(CallDepositActivity activity) {
        this.activity = activity;

    }


    public final void onClick(View view) {
        activity.resetForm();
    }
}
