package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class NoNewDataHandler2 extends Handler {
	final NewBankInforActivity activity;

	NoNewDataHandler2(final NewBankInforActivity newBankInforActivity) {
		super();
		activity = newBankInforActivity;
	}

	/**
	 * Every message, whatever its what code, ends the pull-to-refresh and shows a short toast.
	 */
	public final void handleMessage(final Message message) {
		activity.listView.onRefreshComplete();
		Toast.makeText(activity.context, "当前没有最新数据！", Toast.LENGTH_SHORT).show();
	}
}
