package cn.com.pelvitia.mobilebank.per.activity;

import android.util.Log;
import android.view.View;

/**
 * Posted to listHandler, so it runs where that handler dispatches. It hides the list and shows the
 * given text in failNoticeView.
 */
final class ErrorMessageTask  implements Runnable {
	private final String message;
	final BankInfoFetchTask parent;

	ErrorMessageTask(final BankInfoFetchTask task,
			final String s) {
		super();
		parent = task;
		message = s;
	}

	public final void run() {
		Log.e("TAG", (new StringBuilder()).append("信息-----").append(message)
				.toString());
		parent.activity.listView.setVisibility(View.GONE);
		parent.activity.failNoticeView.setVisibility(View.VISIBLE);
		parent.activity.failNoticeView.setText(message);
	}
}
