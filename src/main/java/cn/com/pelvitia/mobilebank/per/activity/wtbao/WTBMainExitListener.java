package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class WTBMainExitListener implements View.OnClickListener {

    /** The activity. */
    final WTBMainActivity activity;

    /**
     * Instantiates a new wTB main exit listener.
     *
     * @param wTBMainActivity the w tb main activity
     */
    WTBMainExitListener(WTBMainActivity wTBMainActivity) {
        activity = wTBMainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Opens the main menu first, then finishes this screen.
        MainMenu.startPage(MainMenu.class, "");
        activity.activity.finish();
    }
}
