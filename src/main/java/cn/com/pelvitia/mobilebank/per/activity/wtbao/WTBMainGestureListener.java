/*
 * Pages through the main screen's items on horizontal flings and opens the detail screen on a long
 * upward one. Each page change updates currentIndex, shows that item, and swaps the chart ring for
 * a new RingView built from the item's rate. The index wraps around at both ends.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.view.MotionEvent;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class WTBMainGestureListener extends android.view.GestureDetector.SimpleOnGestureListener {

    final WTBMainActivity activity;

    WTBMainGestureListener(WTBMainActivity wtbMainActivity) {
        super();
        activity = wtbMainActivity;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Deltas are start minus end, so a negative deltaX means the finger moved right and a
        // positive deltaY means it moved up.
        float deltaX = e1.getX() - e2.getX();
        float deltaY = e1.getY() - e2.getY();
        // A rightward move needs a distance over 300 px and a speed over 400 px/s. The leftward
        // case below checks only for a distance over 250 px.
        if (deltaX < -300F && velocityX > 400F) {
            activity.currentIndex = 1 + activity.currentIndex;
            if (activity.currentIndex < AppConfig.bannerTitles.length && activity.currentIndex >= 0) {
                WTBMainActivity.showItemOf(activity, activity.currentIndex);
                // The old ring is removed before the new one is built, so the previous item's
                // chart does not stay in the container.
                activity.chartContainer.removeAllViews();
                activity.ringView = new RingView(activity.context, activity.ringMargin,
                        AppConfig.rates[activity.currentIndex], activity.strokeWidth);
                activity.bindChartLayout();
            } else if (activity.currentIndex == AppConfig.bannerTitles.length) {
                activity.currentIndex = 0;
                WTBMainActivity.showItemOf(activity, activity.currentIndex);
                activity.chartContainer.removeAllViews();
                activity.ringView = new RingView(activity.context, activity.ringMargin,
                        AppConfig.rates[activity.currentIndex], activity.strokeWidth);
                activity.bindChartLayout();
            } else {
                // Any other out-of-range value is stepped back, which leaves currentIndex
                // unchanged.
                activity.currentIndex = -1 + activity.currentIndex;
            }
        }
        // No single fling can match both horizontal checks, so each fling makes at most one page
        // change.
        if (deltaX > 250F) {
            activity.currentIndex = -1 + activity.currentIndex;
            if (activity.currentIndex < AppConfig.bannerTitles.length && activity.currentIndex >= 0) {
                WTBMainActivity.showItemOf(activity, activity.currentIndex);
                activity.chartContainer.removeAllViews();
                activity.ringView = new RingView(activity.context, activity.ringMargin,
                        AppConfig.rates[activity.currentIndex], activity.strokeWidth);
                activity.bindChartLayout();
            } else if (activity.currentIndex == -1) {
                activity.currentIndex = -1 + AppConfig.bannerTitles.length;
                WTBMainActivity.showItemOf(activity, activity.currentIndex);
                activity.chartContainer.removeAllViews();
                activity.ringView = new RingView(activity.context, activity.ringMargin,
                        AppConfig.rates[activity.currentIndex], activity.strokeWidth);
                activity.bindChartLayout();
            } else {
                activity.currentIndex = 1 + activity.currentIndex;
            }
        }
        // An upward move of more than 470 px opens the detail screen for the item now shown, as a
        // click on it does (which empties the detail lists first). It applies even after paging in
        // the same fling.
        if (deltaY > 470F) {
            activity.bottomLayout.performClick();
            activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        // SimpleOnGestureListener's onFling returns false, so the fling is reported as not
        // consumed.
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
