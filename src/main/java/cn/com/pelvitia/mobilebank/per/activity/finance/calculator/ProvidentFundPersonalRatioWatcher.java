/*
 * Responds to edits of the personal ratio field on ProvidentFundActivity. It applies limitRate,
 * resizes the text and recomputes the result.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class ProvidentFundPersonalRatioWatcher implements TextWatcher {
    ProvidentFundPersonalRatioWatcher(ProvidentFundActivity providentFundActivity) {
        activity = providentFundActivity;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    /**
     * This field uses limitRate rather than a digit count, unlike the two salary fields. The steps
     * still run in the order limit, resize, calculate.
     */
    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        ViewUtils.limitRate(activity.personalRatio);
        ViewUtils.adjustTextSize(activity.personalRatio, false);
        activity.calculate();
    }

    final ProvidentFundActivity activity;
}
