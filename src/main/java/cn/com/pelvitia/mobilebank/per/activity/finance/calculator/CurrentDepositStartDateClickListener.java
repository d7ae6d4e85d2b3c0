/*
 * Click handler that opens the start-date picker of the current-deposit screen.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class CurrentDepositStartDateClickListener
	implements android.view.View.OnClickListener
{

	final CurrentDepositActivity activity;

	CurrentDepositStartDateClickListener(CurrentDepositActivity currentDepositActivity)
	{
		super();
		activity = currentDepositActivity;
	}

	public final void onClick(View v)
	{
		// Dialog id 0 is the start picker; the end-date click listener uses id 1.
		activity.showDialog(0);
	}
}
