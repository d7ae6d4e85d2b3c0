/*
 * Shows a failure text in place of the news list. what 0 means a load failure. 1 means a refresh
 * failure and also ends the pull-to-refresh. Other codes do nothing.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class LoadErrorHandler extends Handler {
	final NewBankInforActivity activity;

	LoadErrorHandler(final NewBankInforActivity newBankInforActivity) {
		super();
		activity = newBankInforActivity;
	}

	public final void handleMessage(final Message message) {
		switch (message.what) {
		default:
			break;

		case 1:
			// 刷新失败处理
			activity.listView.onRefreshComplete();
			activity.listView.setVisibility(View.GONE);
			activity.failNoticeView.setVisibility(View.VISIBLE);
			activity.failNoticeView.setText("数据刷新失败，请重新尝试！");
			break;

		// Unlike case 1, this path does not call onRefreshComplete.
		case 0:
			activity.listView.setVisibility(View.GONE);
			activity.failNoticeView.setVisibility(View.VISIBLE);
			activity.failNoticeView.setText("数据加载失败，请重新尝试！");
			break;
		}
	}
}
