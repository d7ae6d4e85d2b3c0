/*
 * Handles the back button on the personal-loan assistant screen: it calls disableFirstLoad on the
 * activity, hides the soft keyboard, then opens the calculator menu page with no transition
 * animation.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class AssistantLoanBackListener implements android.view.View.OnClickListener {

	final AssistantGeRenDaiKuanActivity activity;

	AssistantLoanBackListener(AssistantGeRenDaiKuanActivity assistantGeRenDaiKuanActivity) {
		super();
		activity = assistantGeRenDaiKuanActivity;
	}

	@Override
	public final void onClick(View v) {
		// This runs on the activity before anything else, so it takes effect before the page
		// switch below.
		AssistantGeRenDaiKuanActivity.disableFirstLoad(activity);

		// 隐藏键盘
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
		// The loan amount field's window token is used, so the keyboard is dismissed before
		// navigating.
		imm.hideSoftInputFromWindow(activity.loanAmountInput.getWindowToken(), 0);
		MainMenu.startPage(CalculatorMenuActivity.class, "");
		// Passing 0 for both animations turns off the enter and exit transitions for the page
		// switch.
		activity.overridePendingTransition(0, 0);
	}
}
