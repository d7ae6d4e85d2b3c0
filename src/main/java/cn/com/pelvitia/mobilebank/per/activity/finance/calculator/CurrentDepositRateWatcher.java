/*
 * Recomputes the current-deposit total whenever the field it watches changes. The before and after
 * callbacks are empty.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

final class CurrentDepositRateWatcher
    implements android.text.TextWatcher
{

    final CurrentDepositActivity activity;

    CurrentDepositRateWatcher(CurrentDepositActivity currentDepositActivity)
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
        // Unlike the apr field watcher, no limiting or resizing runs first; the text goes to
        // updateTotal as typed.
        activity.updateTotal();
    }
}
