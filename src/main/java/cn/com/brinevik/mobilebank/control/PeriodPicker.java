/*
 * Year-and-month picker built from two NumberPicker wheels. createView fills a 50-entry year wheel
 * and a 12-entry month wheel, setPeriod selects values from a "year-month" string, and getPeriod
 * reads them back. baseYear is set in createView, so createView must run before the other two.
 */
package cn.com.brinevik.mobilebank.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.brinevik.mobilebank.util.StringUtil;
import cn.com.brinevik.mobilebank.widget.NumberPicker;

import com.brinevik.fjnx.mbank.android.R;

import java.util.Date;

public final class PeriodPicker extends ViewGroup {
    private View pickerView;
    private NumberPicker periodPicker;
    private NumberPicker periodTypePicker;
    private int baseYear;
    private int currentMonth;
    private Context context = null;
    public PeriodPicker(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        
    }
    public final View createView() {
        pickerView = LayoutInflater.from(context).inflate(R.layout.period_picker, null);
        periodPicker = (NumberPicker)pickerView.findViewById(R.id.period);
        periodTypePicker = (NumberPicker)pickerView.findViewById(R.id.period_type);

        String[] strit = { "", "", "", "", "", "", "", "", "", "", "", "" };
        periodTypePicker.setRange(0, 11, strit);
        String[] years = new String[50];
        // Date.getYear counts from 1900, so adding 1896 puts baseYear four years before the
        // current year, and index 4 selects the current year. The month wheel starts at
        // Date.getMonth, which is 0-based.
        baseYear = new Date().getYear();
        currentMonth = new Date().getMonth();
        baseYear = baseYear + 1896;
        for (int i=0; i<years.length; i++) {
            years[i] = (baseYear + i) + "";
        }
        periodPicker.setRange(0, 49, years);
        periodPicker.setCurrent(4);
        periodTypePicker.setCurrent(currentMonth);
        return pickerView;
    }
    public final void setPeriod(String time) {
        if (time == null || time.indexOf("-") == -1) {
            return;
        }
        String timeStr[] = time.split("\\-");
        int year = StringUtil.parseInt(timeStr[0]) - baseYear;
        if (year > 50 || year < 0) {
            year = 0;
        }
        periodPicker.setCurrent(year);
        // Months are 1-based in the string and 0-based on the wheel. A year outside the range
        // falls back to index 0.
        int month = StringUtil.parseInt(timeStr[1]);
        periodTypePicker.setCurrent(month-1);
    }
    public final String getPeriod() {
        // Months are not zero-padded: year index 4 and month index 2 give (baseYear + 4) followed
        // by "-3".
        return (baseYear + periodPicker.getCurrent()) + "-" + (periodTypePicker.getCurrent() + 1);
    }
}
