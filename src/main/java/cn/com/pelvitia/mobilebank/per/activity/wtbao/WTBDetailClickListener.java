package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.view.View;

/**
 * Forwards any click to the detail activity's showExitConfirm with its context field. The clicked
 * view is ignored.
 */
final class WTBDetailClickListener implements View.OnClickListener {

    /** The activity. */
    final WTBDetailActivity activity;

    /**
     * Instantiates a new wTB detail click listener.
     *
     * @param wTBDetailActivity the w tb detail activity
     */
    WTBDetailClickListener(WTBDetailActivity wTBDetailActivity) {
        activity = wTBDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.showExitConfirm(activity.context);
    }
}
