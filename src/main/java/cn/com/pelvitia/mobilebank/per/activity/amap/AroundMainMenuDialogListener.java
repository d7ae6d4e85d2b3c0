package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.content.DialogInterface;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

/**
 * Returns to the main menu when the dialog button is pressed.
 */
final class AroundMainMenuDialogListener implements DialogInterface.OnClickListener {
    final AmapAroundListActivity activity;

    AroundMainMenuDialogListener(AmapAroundListActivity activity) {
        this.activity = activity;
    }

    /**
     * Only starts the main menu; unlike the click listener, this page is not finished here.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainMenu.startPage(MainMenu.class, "");
    }
}
