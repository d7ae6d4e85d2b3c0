package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

/**
 * 利率输入框监控
 */
final class DelayedInputWatcher3 implements TextWatcher {

    final LoadHouseActivity activity;

    DelayedInputWatcher3(LoadHouseActivity act) {
        this.activity = act;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // If a listed rate is selected (index not 0), handling waits maxLimit milliseconds and
        // runs as message 3. Index 0 limits the typed rate, resizes it and recalculates through
        // calculateCombinedLoan at once. Every change posts its own message.
        if (activity.selectedSecondRateIndex != 0) {
            Message msg = new Message();
            msg.what = 3;
            activity.resultHandler.sendMessageDelayed(msg, activity.maxLimit);
        } else {
            ViewUtils.limitRate(activity.secondRateValueInput);
            ViewUtils.adjustTextSize(activity.secondRateValueInput, false);
            LoadHouseActivity.calculateCombinedLoan(activity);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
