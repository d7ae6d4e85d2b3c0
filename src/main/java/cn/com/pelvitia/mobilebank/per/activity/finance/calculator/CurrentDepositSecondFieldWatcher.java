/*
 * Reacts to edits of the money field. On each change it limits that field's decimal digits,
 * adjusts its text size, then recomputes the total.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class CurrentDepositSecondFieldWatcher implements android.text.TextWatcher {

	final CurrentDepositActivity activity;

	CurrentDepositSecondFieldWatcher(CurrentDepositActivity currentDepositActivity) {
		super();
		activity = currentDepositActivity;
	}

	public final void afterTextChanged(Editable s) {
	}

	public final void beforeTextChanged(CharSequence s, int i, int j, int k) {
	}

	public final void onTextChanged(CharSequence s, int i, int j, int k) {
		// The limit of 10 is passed to ViewUtils.limitDecimalDigits before the total is
		// recomputed, so updateTotal reads the text as that call leaves it.
		ViewUtils.limitDecimalDigits(activity.money, 10);
		ViewUtils.adjustTextSize(activity.money, false);
		activity.updateTotal();
	}
}
