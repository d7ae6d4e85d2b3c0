/*
 * Handles back on the current-deposit screen. It hides the soft keyboard, then opens the
 * calculator menu page.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class CurrentDepositBackListener
    implements android.view.View.OnClickListener
{

	final CurrentDepositActivity activity;

	CurrentDepositBackListener(CurrentDepositActivity currentDepositActivity)
	{
		super();
		activity = currentDepositActivity;
	}

	public final void onClick(View v)
	{
		 InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);  
	     // The money field's window token is used to close the keyboard before leaving.
	     imm.hideSoftInputFromWindow(activity.money.getWindowToken(), 0);
	     
		// The empty string is passed as the second argument, as the other back listeners here also
		// do.
		MainMenu.startPage(CalculatorMenuActivity.class, "");
	}
}
