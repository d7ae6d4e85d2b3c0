package cn.com.brinevik.mobilebank.control;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.com.brinevik.mobilebank.widget.NumberPicker;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeriodPickerTest {

    @Test
    public void thePeriodSetIsTheYearAndMonthReadBackWithTheMonthsLabelled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PeriodPicker picker = new PeriodPicker(activity);
        NumberPicker months = (NumberPicker) picker.createView().findViewById(R.id.period_type);
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 2;
        picker.setPeriod(year + "-03");
        assertEquals(year + "-3", picker.getPeriod());
        assertEquals("3", months.getDisplayedValues()[months.getCurrent()]);
    }
}
