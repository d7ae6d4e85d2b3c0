/*
 * Runnable, started on its own thread by BankInfoLoadMoreListener, that schedules message 5 on the
 * activity's errorHandler one second later.
 */
package cn.com.pelvitia.mobilebank.per.activity;

final class BankInfoDelayedRefreshRunnable implements Runnable {

	final BankInfoLoadMoreListener owner;

	BankInfoDelayedRefreshRunnable(BankInfoLoadMoreListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.activity.errorHandler.sendEmptyMessageDelayed(5, 1000);
	}
}
