package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.latestMessage;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.pickDate;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.text;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brinevik.fjnx.mbank.android.LaunchTest;
import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class CallDepositTest {

    private static void waitForText(Activity activity, int id, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(text(activity, id)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, text(activity, id));
    }

    @Test
    public void tierRatesFromTheServerTipsWarningAndReset() throws Exception {
        LaunchTest.start(); // reads the saved server settings back; the user goes on to the main menu
        CalculatorMenuActivity menu = CalcTestSupport.calculatorMenu();
        menu.findViewById(R.id.calculator_menu_btn_06).performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        CallDepositActivity activity = Robolectric.buildActivity(CallDepositActivity.class, page).setup().get();
        waitForText(activity, R.id.call_apr, "0.80"); // one-day rate, data/calc/act022.properties 8.1
        pickDate(activity, R.id.call_storeDate, 2024, 1, 1);
        pickDate(activity, R.id.call_extractDate, 2024, 1, 8);
        type(activity, R.id.call_money, "100000");
        // 7 days + 1 minimum day: 100000 x 0.80% x 8 / 360 = 17.78
        assertEquals("100,017.78", text(activity, R.id.call_moneySum));

        activity.findViewById(R.id.seven_day).performClick();
        waitForText(activity, R.id.call_apr, "1.35"); // seven-day rate, 8.2
        assertTrue(StubServers.LOG.contains("POST /BG_MBManager/mobile.shtml?action=act022&typeA=8&typeB=2"));
        // 7 days + 7 minimum days: 100000 x 1.35% x 14 / 360 = 52.50
        assertEquals("100,052.50", text(activity, R.id.call_moneySum));

        pickDate(activity, R.id.call_extractDate, 2024, 1, 5); // 4 days, after the tier click
        assertEquals("初始存入日期须在提取日期前7天或7天以上", latestMessage());

        type(activity, R.id.call_money, "100");
        activity.money.requestFocus();
        activity.apr.requestFocus();
        assertEquals("50000元起存", latestMessage());

        activity.findViewById(R.id.btn_right).performClick(); // 重置
        assertEquals("0", text(activity, R.id.call_money));
        assertEquals("0.00", text(activity, R.id.call_moneySum));
        waitForText(activity, R.id.call_apr, "0.80");
    }
}
