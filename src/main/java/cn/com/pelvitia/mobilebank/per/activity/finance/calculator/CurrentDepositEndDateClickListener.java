/*
 * Click handler that opens the end-date picker of the current-deposit screen.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class CurrentDepositEndDateClickListener
	implements android.view.View.OnClickListener
{

	final CurrentDepositActivity activity;

	CurrentDepositEndDateClickListener(CurrentDepositActivity currentDepositActivity)
	{
		super();
		activity = currentDepositActivity;
	}

	public final void onClick(View v)
	{
		// Requests the activity's managed dialog 1, while the start-date click listener requests
		// dialog 0.
		activity.showDialog(1);
	}
}
