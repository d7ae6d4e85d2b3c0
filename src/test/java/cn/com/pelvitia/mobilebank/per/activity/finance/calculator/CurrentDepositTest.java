package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.pickDate;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.text;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.type;
import static org.junit.Assert.assertEquals;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrentDepositTest {

    @Test
    public void interestRunsOverTheDaysBetweenTheDates() throws Exception {
        CalcTestSupport.menuHost();
        CurrentDepositActivity activity = Robolectric.buildActivity(CurrentDepositActivity.class).setup().get();
        pickDate(activity, R.id.storeDate, 2024, 1, 1);
        pickDate(activity, R.id.extractDate, 2024, 12, 26);
        assertEquals("2024-01-01 ", text(activity, R.id.storeDate));
        type(activity, R.id.money, "10000");
        // 2024-01-01 to 2024-12-26 is 360 days: 10000 x 0.35% x 360 / 360 = 35.00
        assertEquals("10,035.00", text(activity, R.id.moneySum));
        // extract before store: 0 days, principal only
        pickDate(activity, R.id.extractDate, 2023, 12, 1);
        assertEquals("10,000.00", text(activity, R.id.moneySum));

        activity.findViewById(R.id.btn_right).performClick(); // 重置
        assertEquals("0.35", text(activity, R.id.apr));
        assertEquals("0", text(activity, R.id.money));
        assertEquals("0.00", text(activity, R.id.moneySum));
    }
}
