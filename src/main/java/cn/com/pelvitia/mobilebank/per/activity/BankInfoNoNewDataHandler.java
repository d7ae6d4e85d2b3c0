/*
 * Handler that, on any message, ends the list's pull-to-refresh state and shows a toast saying
 * there is no newer data.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class BankInfoNoNewDataHandler extends Handler {

	final BankInfoListBaseActivity activity;

    BankInfoNoNewDataHandler(BankInfoListBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.pullListView.onRefreshComplete();

        Toast.makeText(activity.context4, "当前没有最新数据！", Toast.LENGTH_SHORT).show();
    }
}
