package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.os.Handler;
import android.os.Message;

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
		// Codes 1, 2 and 3 come from the three delayed rate watchers; other codes are ignored.
		// Indexes are read when the message is handled, not when it was sent.
		switch (msg.what) {
		case 1:
			LoadHouseActivity.access$2900(activity, activity.selectedRateIndex);
			break;
		case 2:
			LoadHouseActivity.access$3000(activity, activity.selectedFirstRateIndex, 1);
			break;
		case 3:
			LoadHouseActivity.access$3000(activity, activity.selectedSecondRateIndex, 2);
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}
