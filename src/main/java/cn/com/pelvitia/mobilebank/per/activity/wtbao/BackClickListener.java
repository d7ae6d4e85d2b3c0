/*
 * Click listener that finishes the activity held by its WTBDetailActivity, whatever view was
 * clicked.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	final WTBDetailActivity detailActivity;

	BackClickListener(WTBDetailActivity activity) {

		detailActivity = activity;
	}

	@Override
	public final void onClick(View v) {

		detailActivity.activity.finish();
	}
	
}
