/*
 * Receives QueryThread's status codes on the main thread. It acts only on code 1, writing
 * rateService's message into the R.id.call_apr field; codes 2 and 3 are dropped without any
 * feedback.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.os.Handler;
import android.os.Message;

import com.brinevik.fjnx.mbank.android.R;

final class ResultHandler extends Handler {

    final CallDepositActivity activity;


    ResultHandler(CallDepositActivity activity) {
        this.activity = activity;

    }


    public final void handleMessage(Message message) {
        if (1 == message.what) {
            CallDepositActivity.setFieldText(activity, R.id.call_apr, activity.rateService.getMessage());
        }
    }
}
