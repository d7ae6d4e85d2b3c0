package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class BankInfoRefreshClickListener implements View.OnClickListener {
	final NewBankInforActivity activity;

	BankInfoRefreshClickListener(
			final NewBankInforActivity newBankInforActivity) {
		super();
		activity = newBankInforActivity;
	}

	/**
	 * Asks to exit: showExitButton made the title's right image the exit icon.
	 */
	public final void onClick(final View view) {
		activity.showExitConfirm(activity.context);
	}
}
