/*
 * Click handler on the current-deposit screen. A click only resets the form.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class CurrentDepositCalcListener
	implements android.view.View.OnClickListener
{

	final CurrentDepositActivity activity;

	CurrentDepositCalcListener(CurrentDepositActivity currentDepositActivity)
	{
		super();
		activity = currentDepositActivity;
	}

	public final void onClick(View v)
	{
		// Despite the class name, nothing is calculated here. resetForm is the only call made.
		activity.resetForm();
	}
}
