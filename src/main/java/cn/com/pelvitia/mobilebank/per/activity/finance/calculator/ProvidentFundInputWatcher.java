package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.brinevik.mobilebank.web.ViewUtils;

/**
 * 公积金计算器中的输入框监控
 */
final class ProvidentFundInputWatcher implements TextWatcher {

    final ProvidentFundActivity activity;

    ProvidentFundInputWatcher(ProvidentFundActivity act) {
        this.activity = act;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Works on companyRatio, the field it is attached to. It limits and resizes the
        // text before calculate(), so the result uses the adjusted text.
        ViewUtils.limitRate(activity.companyRatio);
        ViewUtils.adjustTextSize(activity.companyRatio, false);
        activity.calculate();
    }

}
