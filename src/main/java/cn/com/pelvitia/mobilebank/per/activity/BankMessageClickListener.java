/*
 * Any click on the attached view makes the owning BankMessageItem show its exit confirmation,
 * using the context that item stores.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class BankMessageClickListener implements View.OnClickListener {
	final BankMessageItem activity;

	BankMessageClickListener(BankMessageItem item) {
		this.activity = item;
	}

	public final void onClick(View view) {
		activity.showExitConfirm(activity.context);
	}
}
