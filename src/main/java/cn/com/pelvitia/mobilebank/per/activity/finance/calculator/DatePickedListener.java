/*
 * Date-set callback tied to one CallDepositActivity: it copies the picked date into that
 * activity's year, month and day fields and then asks the activity to redisplay them.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    final CallDepositActivity activity;


    DatePickedListener(CallDepositActivity activity) {
        this.activity = activity;

    }


    /**
     * Same field updates as YearMonthDayPickListener, but it refreshes through showExtractDate.
     * monthOfYear is zero-based.
     */
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        activity.year = year;
        activity.month = monthOfYear;
        activity.day = dayOfMonth;
        // Runs only after all three fields are written, so showExtractDate never reads a
        // half-updated date.
        CallDepositActivity.showExtractDate(activity);
    }
}
