package cn.com.pelvitia.mobilebank.per.activity.wtbao;

/**
 * Runs WTBDetailActivity.access$3000 on whatever thread executes or posts it.
 */
final class RefreshRunnable implements Runnable
{
	RefreshRunnable(WTBDetailActivity paramWTBDetailActivity)
	{
		  detailActivity = paramWTBDetailActivity;
	}

	public final void run()
	{
		WTBDetailActivity.access$3000(detailActivity);
	}
	
	final WTBDetailActivity detailActivity;
}
