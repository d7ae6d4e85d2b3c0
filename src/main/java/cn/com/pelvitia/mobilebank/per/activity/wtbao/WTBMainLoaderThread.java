/*
 * Calls WTBMainActivity.loadData for its activity on a separate thread once started. The byte
 * constructor argument is ignored.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

final class WTBMainLoaderThread extends Thread {

    final WTBMainActivity activity;

    private WTBMainLoaderThread(WTBMainActivity wtbMainActivity) {
        super();
        activity = wtbMainActivity;
    }

    WTBMainLoaderThread(WTBMainActivity wtbMainActivity, byte byte0) {
        this(wtbMainActivity);
    }

    @Override
    public final void run() {
        WTBMainActivity.loadData(activity);
    }
}
