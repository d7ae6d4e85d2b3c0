/*
 * Starts NewBankInforActivity from the owning BankMessageItem, then finishes that item, so back
 * navigation does not return to it.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.Intent;
import android.view.View;

final class OpenBankInforClickListener implements View.OnClickListener {
	final BankMessageItem activity;

	OpenBankInforClickListener(BankMessageItem item) {
		this.activity = item;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.context, NewBankInforActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
