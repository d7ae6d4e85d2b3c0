/*
 * Footer click listener that loads more bank news. It removes the footer, calls nextPage and then
 * loadMoreMessages, appends every item of bankMessages to messages, and then sets a new adapter
 * over messages.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.util.Log;
import android.view.View;

import cn.com.brinevik.mobilebank.adapter.NewsListAdapter;

final class BankInfoLoadMoreClickListener implements View.OnClickListener {
	final NewBankInforActivity activity;

	BankInfoLoadMoreClickListener(final NewBankInforActivity newBankInforActivity) {
		super();
		activity = newBankInforActivity;
	}

	public final void onClick(final View view) {
		activity.listView.removeFooterView(activity.footerView);
		activity.nextPage();
		activity.loadMoreMessages();
		Log.e("LENTH", (new StringBuilder()).append("内容长度---------》")
				.append(activity.bankMessages.size()).toString());
		// Copies item by item through bankItem; an empty bankMessages adds nothing.
		for(int i=0; i<activity.bankMessages.size(); i++) {
			activity.bankItem=activity.bankMessages.get(i);
			activity.messages.add(activity.bankItem);
		}
		Log.e("LENTH", (new StringBuilder()).append("内容333333长度---------》")
				.append(activity.adapter.getCount()).toString());
		activity.adapter.notifyDataSetChanged();
		// A new adapter over the whole messages list is set, so the list shows the old and new
		// items together.
		activity.adapter = new NewsListAdapter(activity, activity.messages);
        activity.listView.setListAdapter(activity.adapter);
	}
}
