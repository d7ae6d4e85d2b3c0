package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.view.View;

/**
 * Forwards any click to the main activity's showExitConfirm with its context field. The clicked view
 * is ignored.
 */
final class WTBMainClickListener implements View.OnClickListener {

    /** The activity. */
    final WTBMainActivity activity;

    /**
     * Instantiates a new wTB main click listener.
     *
     * @param wTBMainActivity the w tb main activity
     */
    WTBMainClickListener(WTBMainActivity wTBMainActivity) {
        activity = wTBMainActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.showExitConfirm(activity.context);
    }
}
