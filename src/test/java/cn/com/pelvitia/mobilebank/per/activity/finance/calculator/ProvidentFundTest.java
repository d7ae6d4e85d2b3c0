package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.text;
import static cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalcTestSupport.type;
import static org.junit.Assert.assertEquals;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvidentFundTest {

    @Test
    public void contributionsUseTheClampedBaseAndBothRatios() throws Exception {
        CalcTestSupport.menuHost();
        ProvidentFundActivity activity = Robolectric.buildActivity(ProvidentFundActivity.class).setup().get();
        type(activity, R.id.txt_cs_pjgz, "5000");
        type(activity, R.id.txt_gr_pjgz, "2000");
        type(activity, R.id.txt_dw_jc_bl, "10");
        // base 2000 is below 0.6 x 5000, so 3000: company 10% = 300.00, personal 12% = 360.00
        assertEquals("300.00", text(activity, R.id.txt_dw_jc));
        assertEquals("360.00", text(activity, R.id.txt_gr_jc));
        assertEquals("660.00", text(activity, R.id.txt_sum_jc));

        activity.findViewById(R.id.btn_right).performClick(); // 重置
        assertEquals("12", text(activity, R.id.txt_dw_jc_bl));
        assertEquals("0.00", text(activity, R.id.txt_sum_jc));
    }
}
