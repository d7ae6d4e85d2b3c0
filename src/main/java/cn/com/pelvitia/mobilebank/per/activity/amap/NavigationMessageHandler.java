/*
 * Reacts, on its looper's thread, to the navigation page's search codes. Code 4000 fills the items
 * for the activity's pageNumber when poiResult is set; 1230 and 4001 show toasts; and 1001
 * dismisses the progress dialog before its network error toast. Any other code only writes the
 * first debug log.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.com.brinevik.mobilebank.util.toast.ToastHelper;

/**
 * Handles POI search results for the navigation page on the UI thread.
 */
final class NavigationMessageHandler extends Handler {
    final AmapNavigationActivity activity;

    NavigationMessageHandler(AmapNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        Log.d("TAG", "handleMessage-----11111111111111111======>");
        if (msg.what == 4000) {
            Log.d("TAG", "handleMessage-----2222222222222222222======>");
            if (activity.poiResult != null) {
                Log.d("TAG", "handleMessage-----3333333333333333333333======>");
                AmapNavigationActivity.initItems(activity, activity.pageNumber);
            }
        } else if (msg.what == 1230) {
            ToastHelper.show(activity.getApplicationContext(), "没有更多的数据");
        } else if (msg.what == 4001) {
            ToastHelper.show(activity.getApplicationContext(), "没有搜索到数据");
        } else if (msg.what == 1001) {
            // Of the codes handled here, only 1001 closes the progress dialog.
            activity.dismissProgressDialog();
            ToastHelper.show(activity.getApplicationContext(), "搜索失败,请检查网络连接！");
        }
    }
}
