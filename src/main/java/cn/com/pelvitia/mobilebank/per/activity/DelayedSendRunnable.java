/*
 * Runs on the worker thread that KeypadClickListener starts, waits 400 ms, then posts an empty
 * Message to the LoginKeypad's delayHandler.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Message;

final class DelayedSendRunnable implements Runnable {
	final KeypadClickListener holder;

	DelayedSendRunnable(KeypadClickListener k) {
		this.holder = k;
	}
	
	public final void run() {
		try {
			// If the sleep is interrupted, the message is still sent, only sooner.
			Thread.sleep(400L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		this.holder.holder.delayHandler.sendMessage(new Message());
	}
}
