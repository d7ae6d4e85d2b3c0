package cn.com.pelvitia.mobilebank.per.activity;

final class DelayedRetryTask implements Runnable

{
    final BankInfoFetchTask parent;
	
    DelayedRetryTask(BankInfoFetchTask task)
    {
        super();
        parent = task;
    }

    /**
     * Waits 2000 ms, then posts what 0 to listHandler. If the sleep throws, nothing is posted.
     */
    public final void run()
    {
        try
        {
            Thread.sleep(2000L);
            parent.activity.listHandler.sendEmptyMessage(0);
        }
        catch(Exception exception) { }
    }
}
