/*
 * When run, sends an empty message with what value 5 to the errorHandler of the activity held by
 * the BankInfoLoadingView.
 */
package cn.com.pelvitia.mobilebank.per.activity;

final class MessageSendTask implements java.lang.Runnable {
	final BankInfoLoadingView activity;

	MessageSendTask(BankInfoLoadingView activity2) {
		this.activity = activity2;
	}

	public final void run() {
		this.activity.activity.errorHandler.sendEmptyMessage(5);
	}
}
