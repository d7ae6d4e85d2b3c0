/*
 * Footer view whose load-more action chooses between two paths by comparing rowOffset, the rows
 * already shown, with statusCode from the last response. One path sends what 2 to cancelHandler at
 * once. The other starts a thread that asks failureHandler to handle message 5.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.Context;
import android.os.Message;

import cn.com.brinevik.mobilebank.views.LoadMoreView;

final class LoadMoreFooter extends LoadMoreView {
    final InfoListBaseActivity activity;

    LoadMoreFooter(InfoListBaseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void performLoadMore() {
        // E.g. rowOffset 20 with statusCode 20 sends what 2; rowOffset 21 with statusCode 20
        // starts the thread instead.
        if(this.activity.rowOffset <= this.activity.statusCode) {
            Message message;
            (message = new Message()).what = 2;
            this.activity.cancelHandler.sendMessage(message);
        } else {
            (new Thread(new LoadMoreFooterTask(this))).start();
        }
    }
}
