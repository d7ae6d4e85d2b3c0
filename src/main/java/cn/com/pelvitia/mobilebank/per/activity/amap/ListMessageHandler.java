/*
 * Reacts, on the thread whose looper it was created with, to the what codes sent by the list's
 * search and paging tasks. Code 4000 fills the items for currentPage; 1230, 4001 and 1001 show
 * no-more-data, no-data and network-failure toasts; and 5000 starts a background page load. Any
 * other code is ignored.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Handler;
import android.os.Message;

import cn.com.brinevik.mobilebank.util.toast.ToastHelper;

/**
 * Handles POI search results and paging for the result list on the UI thread.
 */
final class ListMessageHandler extends Handler {
    final AmapListActivity activity;

    ListMessageHandler(AmapListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 4000) {
            if (activity.poiResult != null) {
                AmapListActivity.initItems(activity, activity.currentPage);
                // The first result has no adapter yet, so initList builds the list; later results
                // only refresh the existing adapter.
                if (activity.resultAdapter != null) {
                    activity.resultAdapter.notifyDataSetChanged();
                } else {
                    AmapListActivity.initList(activity);
                }
            }
        } else if (msg.what == 1230) {
            ToastHelper.show(activity.getApplicationContext(), "没有更多的数据");
        } else if (msg.what == 4001) {
            ToastHelper.show(activity.getApplicationContext(), "没有搜索到数据");
        } else if (msg.what == 1001) {
            ToastHelper.show(activity.getApplicationContext(), "搜索失败,请检查网络连接！");
        } else if (msg.what == 5000) {
            new Thread(new ListPageLoadTask(this)).start();
        }
    }
}
