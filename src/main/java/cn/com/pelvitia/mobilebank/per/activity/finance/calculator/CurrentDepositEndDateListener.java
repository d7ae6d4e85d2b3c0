/*
 * Receives the date chosen in the end-date picker. It stores it in the activity's shared year,
 * month and day fields, then refreshes the end-date display.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class CurrentDepositEndDateListener
	implements android.app.DatePickerDialog.OnDateSetListener
{

	final CurrentDepositActivity activity;

	CurrentDepositEndDateListener(CurrentDepositActivity currentDepositActivity)
	{
		super();
		activity = currentDepositActivity;
	}

	public final void onDateSet(DatePicker datePicker, int year, int month, int day)
	{
		// Same fields as the start-date listener; only the follow-up call, showExtractDate, differs.
		activity.year = year;
		// Month arrives from DatePicker as a zero-based value and is stored unchanged. The
		// start-date listener writes these same fields, so whichever date was picked last is what
		// they hold.
		activity.month = month;
		activity.day = day;
		CurrentDepositActivity.showExtractDate(activity);
	}
}
