package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.view.View;

/**
 * Switches the main screen to its no-data state.
 */
final class WTBMainRefreshRunnable implements Runnable {

    /** The activity. */
    final WTBMainActivity activity;

    /**
     * Instantiates a new wTB main refresh runnable.
     *
     * @param wTBMainActivity the w tb main activity
     */
    WTBMainRefreshRunnable(WTBMainActivity wTBMainActivity) {
        activity = wTBMainActivity;
    }

    @Override
    public final void run() {
        activity.waitingView.setVisibility(View.GONE);
        activity.noDataView.setVisibility(View.VISIBLE);
        // Only error code 1 replaces the message text and clears the gesture detector.
        if (activity.errorCode == 1) {
            activity.noDataView.setText("\u7F51\u7EDC\u5F02\u5E38\uFF0C\u8BF7\u68C0\u67E5\u60A8\u7684\u7F51\u7EDC\u94FE\u63A5");
            activity.gestureDetector = null;
        }
        activity.contentLayout.setVisibility(View.GONE);
        // The dialog is dismissed only if it exists and is showing.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
    }
}
