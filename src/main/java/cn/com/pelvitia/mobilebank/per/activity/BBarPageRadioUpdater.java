/*
 * Runnable that checks the radio button matching BBarActivity.currentPager: "0" selects
 * mobileBankRadio, "1" selects moreServiceRadio and any other value selects abusRadio, while a
 * null value leaves every button unchanged.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.util.Log;

final class BBarPageRadioUpdater implements Runnable {

	final BBarActivity activity;

    BBarPageRadioUpdater(BBarActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void run() {

		if (activity.currentPager != null) {
			if (activity.currentPager.equals("0")) {
				Log.e("TAG", "当前页数" + activity.currentPager);
				activity.mobileBankRadio.setChecked(true);

			} else if (activity.currentPager.equals("1")) {
				Log.e("TAG", "当前页数1" + activity.currentPager);
				activity.moreServiceRadio.setChecked(true);

			} else {
				Log.e("TAG", "当前页数2" + activity.currentPager);
				activity.abusRadio.setChecked(true);
			}
		}
	}

}
