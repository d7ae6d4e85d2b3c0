/*
 * Handler for the bank info list. On message 1 (loaded), 3 (load failed) or 2 (no data) it
 * rebuilds the MergeAdapter around activity.adapter, reloads rows when items is non-empty, and
 * attaches the adapter to pullListView. For every message, other codes included, it then restores
 * the scroll position, dismisses the progress dialog and ends the pull-to-refresh state.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.adapter.MergeAdapter;

//******************************** 处理函数 ********************************//

final class BankInfoListLoadHandler extends Handler {

	final BankInfoListBaseActivity activity;

    BankInfoListLoadHandler(BankInfoListBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (1 == msg.what) {
            activity.loader = new MergeAdapter();

            activity.pullListView.requestLayout();
            activity.loader.notifyDataSetChanged();

            // 初始化适配器并为其传入相关数据
            activity.loader.addAdapter(activity.adapter);
            // reload runs only when there are items; a null or empty list leaves the adapter as it
            // is.
            if ((activity.items != null) && (activity.items.size() > 0)) {
                activity.reload();
            }

            activity.pullListView.requestLayout();
            activity.loader.notifyDataSetChanged();

            // 将数据加载至pullListView中
            activity.pullListView.setAdapter(activity.loader);
            activity.pullListView.requestLayout();
            activity.loader.notifyDataSetChanged();
        } else if (3 == msg.what) {
            // 初始化适配器并为其传入相关数据
            activity.loader = new MergeAdapter();
            activity.loader.addAdapter(activity.adapter);
            if ((activity.items != null) && (activity.items.size() > 0)) {
                activity.reload();
            }

            // 将数据加载至pullListView中
            activity.pullListView.setAdapter(activity.loader);

            activity.adapter.notifyDataSetChanged();

            // 没有获取到数据
            String message = (String) activity.context4.getResources().getText(R.string.load_error);

            // The failure text is the load_error string, with the bundle's "message" extra added
            // on a new line when one is present.
            Bundle d = msg.getData();
            if (d != null) {
                String extr = d.getString("message");
                if (extr != null) {
                    message += ( "\n" + extr);
                }
            }

            Toast.makeText(activity.context4, message, Toast.LENGTH_SHORT).show();

        } else if (2 == msg.what) {

            Toast.makeText(activity.context4, "无相关数据", Toast.LENGTH_SHORT).show();

            // 初始化适配器并为其传入相关数据
            activity.loader = new MergeAdapter();
            activity.loader.addAdapter(activity.adapter);
            if ((activity.items != null) && (activity.items.size() > 0)) {
                activity.reload();
            }

            // 将数据加载至pullListView中
            activity.pullListView.setAdapter(activity.loader);

            activity.adapter.notifyDataSetChanged();

        }
        // loadState holds the row count from the previous pass, so when rows were added the first
        // new one is selected; for example, loadState 10 and count 25 selects row 10, and
        // loadState then becomes 25.
        if (activity.pullListView.getCount() > activity.loadState) {
            activity.pullListView.setSelection(activity.loadState);
        }
        activity.loadState = activity.pullListView.getCount();

        // 取消dialog，使用户可以执行后续操作
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        activity.pullListView.onRefreshComplete();

        // This last setSelection runs after the one above, so the list always ends on its final
        // row.
        activity.pullListView.setSelection(activity.pullListView.getAdapter().getCount() - 1);
    }
}
