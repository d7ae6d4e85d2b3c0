/*
 * Pull-to-refresh listener. While loadState is at most retryCount it posts message 2 to
 * refreshDoneHandler after one second. Otherwise it starts a thread running
 * BankInfoDelayedRefreshRunnable, which schedules message 5 on errorHandler.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Message;

import cn.com.brinevik.mobilebank.views.RefreshListener;

// ******************************** 响应刷新事件的函数
// ********************************//
final class BankInfoLoadMoreListener implements RefreshListener {

	final BankInfoListBaseActivity activity;

    BankInfoLoadMoreListener(BankInfoListBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        if (activity.loadState <= activity.retryCount) {
            Message m = new Message();
            m.what = 2;
            activity.refreshDoneHandler.sendMessageDelayed(m, 1000);
        } else {
            new Thread(new BankInfoDelayedRefreshRunnable(this)).start();
        }
    }
}
