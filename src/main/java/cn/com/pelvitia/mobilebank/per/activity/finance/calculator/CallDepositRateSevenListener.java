/*
 * Selects the seven-day rate on the call-deposit screen. It mirrors the one-day listener but also
 * writes a fixed rate text into the call_apr field. It then swaps the tab highlight to the
 * seven-day tab and recomputes the total.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class CallDepositRateSevenListener
    implements android.view.View.OnClickListener
{

    final CallDepositActivity activity;

    CallDepositRateSevenListener(CallDepositActivity callDepositActivity)
    {
        super();
        activity = callDepositActivity;
    }

    public final void onClick(View v)
    {
        // 7天利率
        activity.updating = true;
        activity.minDays = 7;
        activity.requestRate(activity.minDays);
        // After requesting the rate, the literal 1.48 is written straight into call_apr. The total
        // computed at the end of this method therefore sees that value, whatever requestRate later
        // produces.
        CallDepositActivity.setFieldText(activity, R.id.call_apr, "1.48");
        activity.oneDay.setBackgroundColor(ViewUtils.parseHexColor("d8d8d8"));
        // The colours are the mirror image of the one-day listener, so exactly one of the two tabs
        // shows as selected.
        activity.sevenDay.setBackgroundColor(ViewUtils.parseHexColor("004a7d"));
        activity.oneDay.setTextColor(ViewUtils.parseHexColor("000000"));
        activity.sevenDay.setTextColor(ViewUtils.parseHexColor("ffffff"));
        CallDepositActivity.updateTotal(activity);
    }
}
