package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.latestMessage;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.text;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveScatteredTest {

    @Test
    public void monthlyDepositsGiveTotalsResetAndBack() throws Exception {
        Activity host = CalcTestSupport.menuHost();
        SaveScatteredActivity activity = Robolectric.buildActivity(SaveScatteredActivity.class).setup().get();
        type(activity, R.id.txtSaveAmt, "100");
        // 1 year: 12 x 100 = 1,200.00 paid in; the deposits earn 12+11+...+1 = 78 deposit-months,
        // 2.60% x 100 x 78 / 12 = 16.90 interest.
        assertEquals("1,200.00", text(activity, R.id.txtTotalAmt));
        assertEquals("1,216.90", text(activity, R.id.txtFullAmt));
        activity.findViewById(R.id.txtYear_3).performClick();
        // 3 years at 2.80: 3,600.00 paid in; 36 x 37 / 2 = 666 deposit-months, 2.80% x 100 x 666 / 12 = 155.40.
        assertEquals("2.80", text(activity, R.id.txtYearRate));
        assertEquals("3,755.40", text(activity, R.id.txtFullAmt));

        activity.findViewById(R.id.btn_right).performClick(); // 重置
        assertEquals("0", text(activity, R.id.txtSaveAmt));
        assertEquals("2.60", text(activity, R.id.txtYearRate));
        assertEquals("0.00", text(activity, R.id.txtFullAmt));

        activity.findViewById(R.id.title_bar_left_button).performClick(); // back to the menu
        assertEquals(CalculatorMenuActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void amountBelowFiveYuanShowsTheMinimumTip() throws Exception {
        CalcTestSupport.menuHost();
        SaveScatteredActivity activity = Robolectric.buildActivity(SaveScatteredActivity.class).setup().get();
        type(activity, R.id.txtSaveAmt, "3");
        activity.amountInput.requestFocus();
        activity.rateInput.requestFocus();
        assertEquals("5元起存", latestMessage());
    }
}
