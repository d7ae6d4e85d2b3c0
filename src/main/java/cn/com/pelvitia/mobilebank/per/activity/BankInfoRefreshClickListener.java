package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class BankInfoRefreshClickListener implements View.OnClickListener {
	final NewBankInforActivity activity;

	BankInfoRefreshClickListener(
			final NewBankInforActivity newbankinforactivity) {
		super();
		activity = newbankinforactivity;
	}

	/**
	 * Starts a refresh of the news list using the activity's context7.
	 */
	public final void onClick(final View view) {
		activity.refresh(activity.context7);
	}
}
