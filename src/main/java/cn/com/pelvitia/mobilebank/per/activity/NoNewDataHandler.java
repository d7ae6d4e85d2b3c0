/*
 * Ends the list's pull-to-refresh state and shows a short toast with a fixed message for every
 * message it receives.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class NoNewDataHandler extends Handler {
    final InfoListBaseActivity activity;

    NoNewDataHandler(InfoListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // Ending the refresh first stops the indicator even though no rows change.
        this.activity.listView.onRefreshComplete();
        Toast toast = Toast.makeText(this.activity.context, "\u5F53\u524D\u6CA1\u6709\u6700\u65B0\u6570\u636E\uFF01", Toast.LENGTH_SHORT);
        toast.show();
    }
}
