package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.latestMessage;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.text;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.type;
import static org.junit.Assert.assertEquals;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SaveWholeTest {

    @Test
    public void lumpSumTermTotalsTipAndReset() throws Exception {
        CalcTestSupport.menuHost();
        SaveWholeActivity activity = Robolectric.buildActivity(SaveWholeActivity.class).setup().get();
        type(activity, R.id.txtSaveAmt, "10000");
        // 3 months at 2.60: 10000 x 2.60% / 12 x 3 = 65.00
        assertEquals("10,065.00", text(activity, R.id.txtFullAmt));

        activity.findViewById(R.id.linearSaveType).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.save1_3ZhengBtn).performClick();
        // 一年 at 3.00: 10000 x 3.00% = 300.00
        assertEquals("一年", text(activity, R.id.txtSaveType));
        assertEquals("10,300.00", text(activity, R.id.txtFullAmt));

        activity.findViewById(R.id.btn_right).performClick(); // 重置
        assertEquals("三个月", text(activity, R.id.txtSaveType));
        assertEquals("2.60", text(activity, R.id.txtYearRate));
        assertEquals("0.00", text(activity, R.id.txtFullAmt));

        type(activity, R.id.txtSaveAmt, "20");
        activity.amountInput.requestFocus();
        activity.rateInput.requestFocus();
        assertEquals("50元起存", latestMessage());
    }
}
