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
     * Waits 2000 ms, then posts what 0 to handler4. If the sleep throws, nothing is posted.
     */
    public final void run()
    {
        try
        {
            Thread.sleep(2000L);
            parent.activity.handler4.sendEmptyMessage(0);
        }
        catch(Exception exception) { }
    }
}
