/*
 * Dialog button handler that closes the dialog, resets AppConfig.loginFailCount to 0 and starts
 * MainMenu's logout.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class LogoutDialogListener implements DialogInterface.OnClickListener {
    final MainMenu menu;

    LogoutDialogListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        dialog.cancel();
        // MainTabPagerAdapter reads loginFailCount as the tab to check while the network is off,
        // so 0 selects the mobile bank tab.
        AppConfig.loginFailCount = 0;
        MainMenu.startLogout(this.menu);
    }
}
