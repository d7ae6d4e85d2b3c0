package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.text;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoadHouseTest {

    /** Opens the rate list from the given label, clicks a row and hands the result back. */
    private static void pickRate(LoadHouseActivity activity, int labelId, int position) {
        activity.findViewById(labelId).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        LoadRateListActivity list = Robolectric.buildActivity(LoadRateListActivity.class, request.intent).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.listView);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        ShadowActivity shadowList = shadowOf(list);
        shadowOf(activity).receiveResult(request.intent, shadowList.getResultCode(), shadowList.getResultIntent());
    }

    private static void waitForRateMessages() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void singleLoanRatesTotalsAndSchedule() throws Exception {
        CalcTestSupport.menuHost();
        LoadHouseActivity activity = Robolectric.buildActivity(LoadHouseActivity.class).setup().get();
        type(activity, R.id.txtLoadAmt_12, "12");
        type(activity, R.id.txtYear_12, "1");
        assertEquals("共12期", text(activity, R.id.txtSumMonth_12));

        activity.findViewById(R.id.txtLoadType_2).performClick(); // 公积金: last fund rate, 4.45 up to 5 years
        assertEquals("4.45", text(activity, R.id.txtRateValue_12));
        // 120000 at 4.45%: r = 0.0445 / 12, payment 120000 r (1+r)^12 / ((1+r)^12 - 1) = 10,242.677...;
        // x 12 = 122,912.13, interest 2,912.13
        assertEquals("122,912.13", text(activity, R.id.txtSumRepayAmt_12));
        assertEquals("2,912.13", text(activity, R.id.txtSumRepayRate_12));
        waitForRateMessages();
        assertFalse(activity.resultHandler.hasMessages(1)); // the listed rate is not rewritten forever
        type(activity, R.id.txtRateValue_12, "."); // rate half typed, then the amount edited
        type(activity, R.id.txtLoadAmt_12, "12");
        assertEquals("0.0", text(activity, R.id.txtSumRepayAmt_12)); // no result, as for a zero rate
        waitForRateMessages(); // the listed rate is written back

        pickRate(activity, R.id.txtRateText_12, 0); // 手动输入
        waitForRateMessages();
        type(activity, R.id.txtRateValue_12, "6");
        // 6%: r = 0.005, payment 10,327.97..., x 12 = 123,935.66, interest 3,935.66
        assertEquals("123,935.66", text(activity, R.id.txtSumRepayAmt_12));
        assertEquals("3,935.66", text(activity, R.id.txtSumRepayRate_12));

        pickRate(activity, R.id.txtRateText_12, 7); // 11年07月07日后, 4.45
        waitForRateMessages();
        assertEquals("11年07月07日后", text(activity, R.id.txtRateText_12));
        assertEquals("122,912.13", text(activity, R.id.txtSumRepayAmt_12));

        activity.findViewById(R.id.btn_right).performClick(); // 明细
        Intent detail = shadowOf(activity).getNextStartedActivity();
        Activity schedule = Robolectric.buildActivity(LoadRepayDetailListActivity.class, detail).setup().get();
        ListView rows = (ListView) schedule.findViewById(R.id.listView);
        assertEquals(13, rows.getAdapter().getCount());
        Map<?, ?> first = (Map<?, ?>) rows.getAdapter().getItem(1);
        // period 1: interest 120000 x 0.0445 / 12 = 445.00, principal 10,242.68 - 445.00 = 9,797.68
        assertEquals("445.00", first.get("strCHLixi"));
        assertEquals("9,797.68", first.get("strCHBenJin"));
        assertEquals("10,242.68", first.get("strCHBenXi"));
        assertEquals("110,202.32", first.get("strSYBenJin"));
    }

    @Test
    public void combinedLoanAddsBothParts() throws Exception {
        CalcTestSupport.menuHost();
        LoadHouseActivity activity = Robolectric.buildActivity(LoadHouseActivity.class).setup().get();
        activity.findViewById(R.id.txtLoadType_3).performClick();
        type(activity, R.id.txtYear_3, "1");
        type(activity, R.id.txtLoadAmt_3_buzz, "10");
        type(activity, R.id.txtLoadAmt_3_coun, "10");
        // 100000 at 7.05% over 12: 3,859.76 interest; 100000 at 4.9% over 12: 2,673.99 interest
        assertEquals("3,859.76", text(activity, R.id.txtSumRepayRate_3_buzz));
        assertEquals("2,673.99", text(activity, R.id.txtSumRepayRate_3_coun));
        assertEquals("6,533.75", text(activity, R.id.txtSumRepayRate_3));
        assertEquals("206,533.75", text(activity, R.id.txtSumRepayAmt_3));
    }
}
