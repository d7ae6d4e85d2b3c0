/*
 * A background thread that runs BankNameListActivity.parseBankData for one activity, off the
 * thread that starts it.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

final class BankListLoaderThread extends Thread {

	final BankNameListActivity owner;

	private BankListLoaderThread(BankNameListActivity bankNameListActivity) {
		owner = bankNameListActivity;
	}

	/**
	 * The byte argument is ignored. It only selects this package-visible constructor over the
	 * private one.
	 */
	BankListLoaderThread(BankNameListActivity bankNameListActivity, byte byte0) {
		this(bankNameListActivity);
	}

	@Override
	public final void run() {
		BankNameListActivity.parseBankData(owner);
	}
}
