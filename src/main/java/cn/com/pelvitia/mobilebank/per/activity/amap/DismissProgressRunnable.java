/*
 * Posted to the main looper when the sixty-second progress timeout expires; it opens the
 * navigation activity's message dialog.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

final class DismissProgressRunnable implements Runnable {
	final ProgressTimeoutThread timeoutThread;

	DismissProgressRunnable(ProgressTimeoutThread timeoutThread) {
		this.timeoutThread = timeoutThread;
	}

	@Override
	public final void run() {
		this.timeoutThread.activity.showMessageDialog();
	}
}
