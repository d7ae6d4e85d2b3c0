/*
 * Opens LoadRepayDetailListActivity from the loan calculator.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.content.Intent;
import android.view.View;

/**
 * LoadHouseActivity 中的“查看还款明细”点击监听类
 */
final class RepayDetailOpenClick implements View.OnClickListener {

	final LoadHouseActivity activity;

	RepayDetailOpenClick(LoadHouseActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		// 跳转
		Intent intent = new Intent(activity.activity, LoadRepayDetailListActivity.class);
        // Uses startActivity with no extras and no request code, so no data goes through the
        // Intent and no result comes back.
        activity.startActivity(intent);
	}

}
