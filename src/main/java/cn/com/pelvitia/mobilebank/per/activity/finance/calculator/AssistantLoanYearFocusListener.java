/*
 * When the loan-years field loses focus, shows a DialogUtil message if the trimmed text is empty.
 * It also shows the message when the value is not positive while firstLoad is set.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.util.DialogUtil;

final class AssistantLoanYearFocusListener implements View.OnFocusChangeListener {
    AssistantLoanYearFocusListener(AssistantGeRenDaiKuanActivity assistantGeRenDaiKuanActivity) {
        activity = assistantGeRenDaiKuanActivity;
    }

    public final void onFocusChange(View view, boolean flag) {
        if (!flag) {
            String s = activity.yearsInput.getText().toString().trim();
            // Example: "0" with firstLoad true shows the message, "0" with firstLoad false returns
            // silently, and "5" returns in both cases.
            if (!ViewUtils.isEmpty(s) && (Integer.parseInt(s) > 0 || !activity.firstLoad))
                return;
            DialogUtil.showMessage(activity.context, "\u8bf7\u8f93\u5165\u8d37\u6b3e\u5e74\u9650\uff01");
        }
    }

    final AssistantGeRenDaiKuanActivity activity;
}
