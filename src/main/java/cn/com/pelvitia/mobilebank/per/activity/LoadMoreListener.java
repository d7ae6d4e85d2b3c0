/*
 * Pull-to-refresh listener that makes the same rowOffset against statusCode choice as
 * LoadMoreFooter. Both outcomes are delayed by 1000 ms: what 2 goes to cancelHandler, or a
 * LoadMoreTask queues what 5 for failureHandler.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Message;

import cn.com.brinevik.mobilebank.views.RefreshListener;

final class LoadMoreListener implements RefreshListener {
    final InfoListBaseActivity activity;

    LoadMoreListener(InfoListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        if(this.activity.rowOffset <= this.activity.statusCode) {
            Message message;
            (message = new Message()).what = 2;
            this.activity.cancelHandler.sendMessageDelayed(message, 1000L);
        } else {
            (new Thread(new LoadMoreTask(this))).start();
        }
    }
}
