/*
 * Processes the delayed messages 1, 2 and 3 that the rate-field watchers post for the single,
 * first and second rates. Each case checks whether the typed text still equals the selected listed
 * rate, and either re-applies that rate or recalculates.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import java.util.List;

/**
 * LoadHouseActivity 的延迟消息处理器。
 */
final class LoadHouseHandler extends Handler {

	final LoadHouseActivity activity;

	LoadHouseHandler(LoadHouseActivity act) {
		activity = act;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// The listed rate is written again only when the field differs from it (that write posts
		// one more message); once it matches, the totals are recalculated.
		case 1:
			// Case 1 reads loanRateOptions when loanType is 1, and fundRateOptions for any other
			// type.
			if (differs(activity.rateValueInput, activity.loanType == 1 ? LoadHouseActivity.loanRateOptions : LoadHouseActivity.fundRateOptions, activity.selectedRateIndex, activity.years))
				LoadHouseActivity.selectRate(activity, activity.selectedRateIndex);
			else
				LoadHouseActivity.calculateLoan(activity);
			break;
		case 2:
			// The combined loan's first rate is checked against loanRateOptions using fundYears.
			// The third argument 1 selects that part.
			if (differs(activity.firstRateValueInput, LoadHouseActivity.loanRateOptions, activity.selectedFirstRateIndex, activity.fundYears))
				LoadHouseActivity.selectRateForType(activity, activity.selectedFirstRateIndex, 1);
			else
				LoadHouseActivity.calculateCombinedLoan(activity);
			break;
		case 3:
			// The second rate is checked against fundRateOptions, also using fundYears. The third
			// argument 2 selects that part.
			if (differs(activity.secondRateValueInput, LoadHouseActivity.fundRateOptions, activity.selectedSecondRateIndex, activity.fundYears))
				LoadHouseActivity.selectRateForType(activity, activity.selectedSecondRateIndex, 2);
			else
				LoadHouseActivity.calculateCombinedLoan(activity);
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

	/**
	 * Column 2 of the option row is used for terms of up to 5 years and column 3 beyond. For
	 * example, years 5 reads [2] and years 6 reads [3]. The value is compared as text after + "",
	 * so formatting differences count as a mismatch.
	 */
	private static boolean differs(EditText input, List<Object[]> options, int index, int years) {
		return !input.getText().toString().equals(options.get(index)[years <= 5 ? 2 : 3] + "");
	}

}
