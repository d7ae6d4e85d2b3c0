/*
 * Recomputes the current-deposit total on every edit of the field it is attached to. Only
 * onTextChanged does work.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

final class CurrentDepositAmountWatcher
	implements android.text.TextWatcher
{

	final CurrentDepositActivity activity;

	CurrentDepositAmountWatcher(CurrentDepositActivity currentDepositActivity)
	{
		super();
		activity = currentDepositActivity;
	}

	public final void afterTextChanged(Editable s)
	{
	}

	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// This fires for each change while the text is being edited, so a partly typed amount is
		// also passed through updateTotal.
		activity.updateTotal();
	}
}
