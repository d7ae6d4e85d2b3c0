package cn.com.pelvitia.mobilebank.per.activity.wtbao;

/**
 * When started, runs WTBMainActivity.loadData for the given activity off the UI thread.
 */
final class WTBMainLoaderThread extends Thread {

    final WTBMainActivity activity;

    private WTBMainLoaderThread(WTBMainActivity wtbmainactivity) {
        super();
        activity = wtbmainactivity;
    }

    WTBMainLoaderThread(WTBMainActivity wtbmainactivity, byte byte0) {
        this(wtbmainactivity);
    }

    @Override
    public final void run() {
        WTBMainActivity.loadData(activity);
    }
}
