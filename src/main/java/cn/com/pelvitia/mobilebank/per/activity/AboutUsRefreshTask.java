/*
 * Runnable that, when run, calls AboutUsActivity.checkVersion on the activity held by the
 * VersionCheckTouchListener it was built with.
 */
package cn.com.pelvitia.mobilebank.per.activity;

final class AboutUsRefreshTask implements Runnable

{
	final VersionCheckTouchListener owner;
	
    AboutUsRefreshTask(VersionCheckTouchListener versionCheckTouchListener)
    {
        super();
        owner = versionCheckTouchListener;
    }

    public final void run()
    {
    	AboutUsActivity.checkVersion(owner.activity);
    }
}
