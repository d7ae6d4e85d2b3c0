/*
 * Back-button listener for DaohangActivity that opens MainMenu through its static startPage,
 * passing an empty string argument.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class DaohangClickListener implements View.OnClickListener {

	final DaohangActivity activity;

    DaohangClickListener(DaohangActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {

		MainMenu.startPage(MainMenu.class, "");

	}

}
