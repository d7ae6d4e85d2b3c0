/*
 * For message what 1, copies the client's message text into the txtYearRate view through
 * SaveWholeActivity.setViewText.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.os.Handler;
import android.os.Message;

import com.brinevik.fjnx.mbank.android.R;

final class SaveWholeRateHandler extends Handler {
    SaveWholeRateHandler(SaveWholeActivity saveWholeActivity) {
        activity = saveWholeActivity;
    }

    public final void handleMessage(Message message) {
        // Other what values change nothing on screen. The handler is bound to the looper of the
        // thread that created it.
        if (1 == message.what) {
            String s = activity.client.getMessage();
            SaveWholeActivity.setViewText(activity, R.id.txtYearRate, s);
        } else if (3 == message.what);
    }

    final SaveWholeActivity activity;
}
