/*
 * Runs once after the chart container is laid out: it records the container's measured size in
 * AppConfig, initializes the ring and adds it to the container.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class WTBMainLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {

    final WTBMainActivity activity;

    WTBMainLayoutListener(WTBMainActivity wtbMainActivity) {
        super();
        activity = wtbMainActivity;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first stops the addView below, which triggers another layout, from
        // running this again.
        activity.chartContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        AppConfig.pageSizeLimit = activity.chartContainer.getMeasuredWidth();
        AppConfig.maxRetryCount = activity.chartContainer.getMeasuredHeight();
        activity.ringView.initialize();
        activity.chartContainer.addView(activity.ringView);
    }
}
