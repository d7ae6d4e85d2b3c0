/*
 * Load-more footer view with the same loadState check as BankInfoLoadMoreListener, except that
 * message 2 goes to refreshDoneHandler at once and the other branch starts a thread running
 * MessageSendTask.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.Context;
import android.os.Message;

import cn.com.brinevik.mobilebank.views.LoadMoreView;

final class BankInfoLoadingView extends LoadMoreView {

	final BankInfoListBaseActivity activity;

    BankInfoLoadingView(BankInfoListBaseActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void performLoadMore() {
        if (activity.loadState <= activity.retryCount) {
            Message m = new Message();
            m.what = 2;
            activity.refreshDoneHandler.sendMessage(m);
        } else {
            new Thread(new MessageSendTask(this)).start();
        }
    }
}
