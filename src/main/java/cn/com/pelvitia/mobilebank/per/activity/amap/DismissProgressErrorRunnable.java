/*
 * Runs on the main looper after ProgressTimeoutThread catches an exception, and opens the
 * navigation activity's message dialog.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

final class DismissProgressErrorRunnable implements Runnable {
	final ProgressTimeoutThread timeoutThread;

	DismissProgressErrorRunnable(ProgressTimeoutThread timeoutThread) {
		this.timeoutThread = timeoutThread;
	}

	@Override
	public final void run() {
		this.timeoutThread.activity.showMessageDialog();
	}
}
