/*
 * Selects the one-day rate on the call-deposit screen. It sets the activity's updating flag and
 * minDays, requests that rate, highlights the one-day tab and greys the seven-day tab, then
 * recomputes the total.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class CallDepositRateOneListener
    implements android.view.View.OnClickListener
{

    final CallDepositActivity activity;

    CallDepositRateOneListener(CallDepositActivity callDepositActivity)
    {
        super();
        activity = callDepositActivity;
    }

    public final void onClick(View v)
    {
        // The flag is raised before the rate request, so it is already set when requestRate runs.
        activity.updating = true;
        activity.minDays = 1;
        // The value just stored in minDays is passed back as the day count for the request.
        activity.requestRate(activity.minDays);
        activity.oneDay.setBackgroundColor(ViewUtils.parseHexColor("004a7d"));
        activity.sevenDay.setBackgroundColor(ViewUtils.parseHexColor("d8d8d8"));
        activity.oneDay.setTextColor(ViewUtils.parseHexColor("ffffff"));
        activity.sevenDay.setTextColor(ViewUtils.parseHexColor("000000"));
        // The total is recomputed after the tab colours change, using whatever rate field the
        // activity currently holds.
        CallDepositActivity.updateTotal(activity);
    }
}
