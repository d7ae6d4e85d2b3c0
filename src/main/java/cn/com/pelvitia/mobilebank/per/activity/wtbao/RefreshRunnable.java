package cn.com.pelvitia.mobilebank.per.activity.wtbao;

/**
 * Runs WTBDetailActivity.requestDetail on whatever thread executes or posts it.
 */
final class RefreshRunnable implements Runnable
{
	RefreshRunnable(WTBDetailActivity wtbDetailActivity)
	{
		  detailActivity = wtbDetailActivity;
	}

	public final void run()
	{
		WTBDetailActivity.requestDetail(detailActivity);
	}
	
	final WTBDetailActivity detailActivity;
}
