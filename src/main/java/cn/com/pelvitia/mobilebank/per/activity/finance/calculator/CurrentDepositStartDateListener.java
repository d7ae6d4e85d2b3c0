/*
 * Receives the date chosen in the start-date picker, stores it in the activity's year, month and
 * day fields, and refreshes the start-date display.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class CurrentDepositStartDateListener
	implements android.app.DatePickerDialog.OnDateSetListener
{

	final CurrentDepositActivity activity;

	CurrentDepositStartDateListener(CurrentDepositActivity currentDepositActivity)
	{
		super();
		activity = currentDepositActivity;
	}

	public final void onDateSet(DatePicker datePicker, int year, int month, int day)
	{
		activity.year = year;
		activity.month = month;
		activity.day = day;
		// showStoreDate is called only after all three fields are written, so it reads a complete
		// date.
		CurrentDepositActivity.showStoreDate(activity);
	}
}
