package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class YearMonthDayPickListener implements DatePickerDialog.OnDateSetListener {

    final CallDepositActivity activity;


    YearMonthDayPickListener(CallDepositActivity activity) {
        this.activity = activity;

    }


    /**
     * month is the picker's zero-based value (0 = January), stored unchanged. All three fields are
     * set before showStoreDate reads them.
     */
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        activity.year = year;
        activity.month = month;
        activity.day = day;
        CallDepositActivity.showStoreDate(activity);
    }
}
