/*
 * Closes the navigation activity's progress dialog sixty seconds after it was shown. It reads
 * progressDialog and loadingState directly. Only when loadingState is still 1 does it set the
 * state to 2 and post a runnable that opens the message dialog on the main looper.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Handler;
import android.util.Log;

final class ProgressTimeoutThread extends Thread {
	final AmapNavigationActivity activity;

	ProgressTimeoutThread(AmapNavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			// 60000 ms is sixty seconds; the dialog reference is read only after waking, so it is
			// whatever dialog is showing then.
			Thread.sleep(60000L);
			if (this.activity.progressDialog != null) {
				this.activity.progressDialog.dismiss();
				this.activity.progressDialog.cancel();
				if ("1".equals(this.activity.loadingState)) {
					this.activity.loadingState = "2";
					Log.d("TAG", "");
					new Handler(this.activity.getMainLooper())
							.post(new DismissProgressRunnable(this));
				}
			}
		} catch (Exception e) {
			// An exception, such as an interrupt during the sleep, runs the same steps at once but
			// posts the error runnable.
			if (this.activity.progressDialog != null) {
				this.activity.progressDialog.dismiss();
				this.activity.progressDialog.cancel();
				if ("1".equals(this.activity.loadingState)) {
					this.activity.loadingState = "2";
					Log.d("TAG", "");
					new Handler(this.activity.getMainLooper())
							.post(new DismissProgressErrorRunnable(this));
				}
			}
		}
	}
}
