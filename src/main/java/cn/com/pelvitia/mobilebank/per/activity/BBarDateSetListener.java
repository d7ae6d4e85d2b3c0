/*
 * Date-picker callback for BBarActivity. It stores the chosen date in the activity and builds a
 * quoted date hint. It then checks the hint against optional lower and upper bounds in pickerText1
 * and pickerText2. If the date is out of range it shows the matching alert text when one is set;
 * otherwise it puts the hint into the pageTitle script and runs that script in the current web
 * view.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import java.util.Date;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class BBarDateSetListener implements DatePickerDialog.OnDateSetListener {

	final BBarActivity activity;

    BBarDateSetListener(BBarActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void onDateSet(DatePicker datePicker, int year, int month,
			int day) {
		// pickerDay 0 means the page's date has no day: the spinner picker's day field is hidden
		// (the calendar picker has none). This check must run before pickerDay is overwritten below.
		View dayField = datePicker.findViewById(
				Resources.getSystem().getIdentifier("day", "id", "android"));
		if(activity.pickerDay==0 && dayField != null)
		{
			dayField.setVisibility(View.GONE);
		}

		activity.pickerYear = year;
		activity.pickerMonth = month;
		activity.pickerDay = day;

		// Date takes years since 1900 and a zero-based month, which fits the picker's values; the
		// single quotes make the hint a JavaScript string literal.
		activity.pickerHint = "'" + activity.dateFormat.format(new Date(year - 1900, month, day))
				+ "'";

		// A bound applies only when it is exactly ten characters long, and the check is plain
		// string order on the hint with its quotes removed.
		if ((activity.pickerText1 != null) && (activity.pickerText1.length() == 10)
				&& (activity.pickerHint.replaceAll("'", "").compareTo(activity.pickerText1) < 0)) {
			if (ViewUtils.isNotEmpty(activity.pickerText3)) {
				BBarActivity.showAlert(activity, activity.pickerText3);
			}

		} else if ((activity.pickerText2 != null) && (activity.pickerText2.length() == 10)
				&& (activity.pickerHint.replaceAll("'", "").compareTo(activity.pickerText2) > 0)) {

			if (ViewUtils.isNotEmpty(activity.pickerText4)) {
				BBarActivity.showAlert(activity, activity.pickerText4);
			}
		} else {
			// pageTitle is overwritten with the substituted text and then run as a javascript:
			// URL.
			activity.pageTitle = activity.pageTitle.replace("@", activity.pickerHint);
			activity.currentView.getWebView().loadUrl("javascript:" + activity.pageTitle);
		}


	}

}
