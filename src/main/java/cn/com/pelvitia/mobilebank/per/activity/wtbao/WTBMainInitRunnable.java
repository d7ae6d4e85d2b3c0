/*
 * Sets up the main screen's chart and buttons once data is ready. It sizes the ring from the
 * display, builds the first RingView, hides the waiting view, shows item 0 and attaches the apply
 * and detail listeners. It touches views, so it must run on the main thread.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class WTBMainInitRunnable implements Runnable {

    /** The activity. */
    final WTBMainActivity activity;

    /**
     * Instantiates a new wTB main init runnable.
     *
     * @param wTBMainActivity the w tb main activity
     */
    WTBMainInitRunnable(WTBMainActivity wTBMainActivity) {
        activity = wTBMainActivity;
    }

    @Override
    public final void run() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.heightPixels;
        int j = displayMetrics.widthPixels;
        // The defaults are margin 150 and stroke 15. A width up to 480 or a height up to 800 drops
        // them to 128 and 7. A height of exactly 1776 then sets the margin to 140, so 1080x1776
        // gives 140 and 15.
        activity.ringMargin = 150;
        activity.strokeWidth = 15;
        if (j <= 480 || i <= 800) {
            activity.ringMargin = 128;
            activity.strokeWidth = 7;
        }
        if (i == 1776) {
            activity.ringMargin = 140;
        }
        activity.chartContainer = (LinearLayout) activity.findViewById(R.id.circle);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
        activity.ringView = new RingView(activity.context, activity.ringMargin, AppConfig.rates[activity.currentIndex],
                activity.strokeWidth);
        activity.bindChartLayout();
        activity.actionButton = (Button) activity.findViewById(R.id.applyMoney);
        activity.waitingView.setVisibility(View.GONE);
        WTBMainActivity.showItemOf(activity, 0);
        activity.actionButton.setOnClickListener(new WTBMainApplyClickListener(this));
        activity.bottomLayout.setOnClickListener(new WTBMainDetailClickListener(this));
    }
}
