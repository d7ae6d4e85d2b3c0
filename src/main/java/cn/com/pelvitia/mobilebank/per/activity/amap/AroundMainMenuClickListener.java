package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

/**
 * Returns to the main menu and closes the nearby list page.
 */
final class AroundMainMenuClickListener implements View.OnClickListener {
    final AmapAroundListActivity activity;

    AroundMainMenuClickListener(AmapAroundListActivity activity) {
        this.activity = activity;
    }

    /**
     * The main menu is started first, and this page then closes so it is not left behind it.
     */
    @Override
    public final void onClick(View view) {
        MainMenu.startPage(MainMenu.class, "");
        activity.finish();
    }
}
