/*
 * Reacts to edits of the apr field. On each change it applies ViewUtils rate limiting and text
 * sizing to that field, then recomputes the total.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class CurrentDepositFirstFieldWatcher
    implements android.text.TextWatcher
{

    final CurrentDepositActivity activity;

    CurrentDepositFirstFieldWatcher(CurrentDepositActivity currentDepositActivity)
    {
        super();
        activity = currentDepositActivity;
    }

    public final void afterTextChanged(Editable s)
    {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // limitRate and adjustTextSize run before updateTotal, so the total is computed from
        // whatever text these two calls leave in apr.
        ViewUtils.limitRate(activity.apr);
        ViewUtils.adjustTextSize(activity.apr, false);
        // Every keystroke reaches updateTotal, including ones that leave a partial number.
        activity.updateTotal();
    }
}
