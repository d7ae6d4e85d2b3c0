package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.latestMessage;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.text;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.type;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PersonalLoanTest {

    @Test
    public void bothRepaymentMethodsAndTheSchedule() throws Exception {
        CalcTestSupport.menuHost();
        AssistantGeRenDaiKuanActivity activity = Robolectric.buildActivity(AssistantGeRenDaiKuanActivity.class).setup().get();
        type(activity, R.id.daikuanlilv, "12");
        type(activity, R.id.nianxian, "1");
        type(activity, R.id.daikuanjiner, "120000");
        // equal instalments, r = 1% a month, n = 12: 120000 x 0.01 x 1.01^12 / (1.01^12 - 1) = 10,661.854...
        // x 12 = 127,942.26 repaid, 7,942.26 interest
        assertEquals("127,942.26", text(activity, R.id.summoney));
        assertEquals("7,942.26", text(activity, R.id.sumlixi));

        activity.findViewById(R.id.debj).performClick();
        // equal principal: 10000 a month, interest 1200 + 1100 + ... + 100 = 7,800.00
        assertEquals("127,800.00", text(activity, R.id.summoney));
        assertEquals("7,800.00", text(activity, R.id.sumlixi));

        activity.findViewById(R.id.btn_right).performClick(); // 明细
        assertEquals(View.GONE, activity.findViewById(R.id.inputLinearLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
        ListView list = (ListView) activity.findViewById(R.id.financeListView);
        assertEquals(13, list.getAdapter().getCount());
        Map<?, ?> first = (Map<?, ?>) list.getAdapter().getItem(1);
        // period 1: interest 1,200.00, principal 10,000.00, paid 11,200.00, left 110,000.00
        assertEquals("1", first.get("number"));
        assertEquals("1,200.00", first.get("strCHLixi"));
        assertEquals("10,000.00", first.get("strCHBenJin"));
        assertEquals("11,200.00", first.get("strCHBenXi"));
        assertEquals("110,000.00", first.get("strSYBenJin"));

        activity.resultLayout.findViewById(R.id.title_bar_left_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inputLinearLayout).getVisibility());
        assertEquals(View.GONE, activity.resultLayout.getVisibility());
    }

    @Test
    public void zeroRateRepaysJustTheAmount() throws Exception {
        CalcTestSupport.menuHost();
        AssistantGeRenDaiKuanActivity activity = Robolectric.buildActivity(AssistantGeRenDaiKuanActivity.class).setup().get();
        type(activity, R.id.daikuanlilv, "0");
        type(activity, R.id.nianxian, "1");
        type(activity, R.id.daikuanjiner, "120000");
        // equal instalments at 0%: 120000 / 12 = 10000 a month, 120,000.00 repaid, no interest
        assertEquals("120,000.00", text(activity, R.id.summoney));
        assertEquals("0.00", text(activity, R.id.sumlixi));
    }

    @Test
    public void detailWithoutAnAmountAsksForIt() throws Exception {
        CalcTestSupport.menuHost();
        AssistantGeRenDaiKuanActivity activity = Robolectric.buildActivity(AssistantGeRenDaiKuanActivity.class).setup().get();
        activity.findViewById(R.id.btn_right).performClick();
        assertEquals("请输入贷款金额！", latestMessage());
    }
}
