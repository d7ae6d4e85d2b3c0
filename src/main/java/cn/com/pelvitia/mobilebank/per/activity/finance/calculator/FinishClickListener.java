/*
 * Click handler that finishes the activity stored in CallDepositActivity.context; that context
 * must be an Activity, or the cast throws ClassCastException.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.Activity;
import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final CallDepositActivity activity;
    FinishClickListener(CallDepositActivity activity) {
        this.activity = activity;

    }


    public final void onClick(View view) {
        ((Activity) activity.context).finish();
    }
}
