/*
 * Copies the date picked in a DatePickerDialog into the activity's year, month and day fields,
 * then refreshes the date text.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class SaveScatteredDateSetListener implements DatePickerDialog.OnDateSetListener {
    SaveScatteredDateSetListener(SaveScatteredActivity saveScatteredActivity) {
        activity = saveScatteredActivity;
    }

    /**
     * Month is stored exactly as the picker passes it, which in DatePickerDialog is zero-based.
     */
    public final void onDateSet(DatePicker datePicker, int i, int j, int k) {
        activity.year = i;
        activity.month = j;
        activity.day = k;
        activity.updateDateText();
    }

    final SaveScatteredActivity activity;
}
